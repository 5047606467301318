package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A description of the delivery of worker logs to a chosen destination.
 */
public class WorkerLogDeliveryDescription private constructor(builder: Builder) {
    /**
     * Details about delivering logs to Amazon CloudWatch Logs.
     */
    public val cloudWatchLogs: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription? = builder.cloudWatchLogs
    /**
     * Details about delivering logs to Amazon Kinesis Data Firehose.
     */
    public val firehose: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription? = builder.firehose
    /**
     * Details about delivering logs to Amazon S3.
     */
    public val s3: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDeliveryDescription? = builder.s3

    public companion object {
        /**
         * Builds an instance from a configuration block. Any field the block leaves unset stays
         * null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription = aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription.Builder().apply(block).build()
    }

    /**
     * Every field is printed, including unset ones, which appear as "null".
     */
    override fun toString(): String = buildString {
        append("WorkerLogDeliveryDescription(")
        append("cloudWatchLogs=$cloudWatchLogs,")
        append("firehose=$firehose,")
        append("s3=$s3")
        append(")")
    }

    /**
     * Must agree with equals, so it uses the same three fields. An unset field contributes 0. For
     * example, with only s3 set and a hash of h, the result is (0 * 31 + 0) * 31 + h = h.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        result = 31 * result + (firehose?.hashCode() ?: 0)
        result = 31 * result + (s3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as WorkerLogDeliveryDescription

        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (firehose != other.firehose) return false
        if (s3 != other.s3) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's field references, so the nested descriptions
     * are shared, not duplicated. The receiver itself is left unchanged.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription = aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription.Builder(this).apply(block).build()

    /**
     * A builder for [aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription]
     */
    @SdkDsl
    public class Builder {
        /**
         * Details about delivering logs to Amazon CloudWatch Logs.
         */
        public var cloudWatchLogs: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription? = null
        /**
         * Details about delivering logs to Amazon Kinesis Data Firehose.
         */
        public var firehose: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription? = null
        /**
         * Details about delivering logs to Amazon S3.
         */
        public var s3: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDeliveryDescription? = null

        // PublishedApi lets the public inline copy reach these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription) : this() {
            // Assigns references only. The nested description objects are not rebuilt.
            this.cloudWatchLogs = x.cloudWatchLogs
            this.firehose = x.firehose
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription = WorkerLogDeliveryDescription(this)

        /**
         * Details about delivering logs to Amazon CloudWatch Logs.
         */
        public fun cloudWatchLogs(block: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription.Builder.() -> kotlin.Unit) {
            // Builds a fresh nested value from the block and replaces any value set earlier.
            this.cloudWatchLogs = CloudWatchLogsLogDeliveryDescription(block)
        }

        /**
         * Details about delivering logs to Amazon Kinesis Data Firehose.
         */
        public fun firehose(block: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription.Builder.() -> kotlin.Unit) {
            this.firehose = FirehoseLogDeliveryDescription(block)
        }

        /**
         * Details about delivering logs to Amazon S3.
         */
        public fun s3(block: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDeliveryDescription.Builder.() -> kotlin.Unit) {
            this.s3 = S3LogDeliveryDescription(block)
        }

        // Returns the builder as is, because every field here may stay null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
