/*
 * Groups up to three optional log destinations for workers: CloudWatch Logs, Firehose and S3. The
 * Builder accepts each destination either as a finished object or as a DSL block. A block is
 * passed to that type's invoke, and the result is stored, replacing any earlier value. build then
 * copies the three into read-only fields; none is required, so build never throws.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerLogDelivery private constructor(builder: Builder) {
    public val cloudWatchLogs: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery? = builder.cloudWatchLogs
    public val firehose: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery? = builder.firehose
    public val s3: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDelivery? = builder.s3

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerLogDelivery(")
        append("cloudWatchLogs=$cloudWatchLogs,")
        append("firehose=$firehose,")
        append("s3=$s3")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        // Each null destination adds 0. With only s3 set, the result is s3.hashCode().
        result = 31 * result + (firehose?.hashCode() ?: 0)
        result = 31 * result + (s3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery

        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (firehose != other.firehose) return false
        if (s3 != other.s3) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchLogs: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery? = null
        public var firehose: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery? = null
        public var s3: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDelivery? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery = aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery(this)

        /**
         * Each call replaces the stored value with CloudWatchLogsLogDelivery(block). The block
         * does not receive the value already held here, so an earlier call's settings are not
         * merged in.
         */
        public fun cloudWatchLogs(block: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery.Builder.() -> kotlin.Unit) {
            this.cloudWatchLogs = CloudWatchLogsLogDelivery(block)
        }

        /**
         * Same replace-on-call rule as cloudWatchLogs: the last call wins.
         */
        public fun firehose(block: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery.Builder.() -> kotlin.Unit) {
            this.firehose = FirehoseLogDelivery(block)
        }

        public fun s3(block: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDelivery.Builder.() -> kotlin.Unit) {
            this.s3 = S3LogDelivery(block)
        }

        /**
         * Returns the builder unchanged; no field here needs a default for build to succeed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
