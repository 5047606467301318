/*
 * Describes where worker logs go in CloudWatch Logs, as an immutable value made of an enabled flag
 * and an optional log group name. Both the companion invoke and copy fill a Builder and call
 * build. build hands the builder to the private constructor, which reads each field once.
 * Equality, hashing and toString all use both fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the CloudWatch Logs destination for worker logs.
 */
public class CloudWatchLogsLogDeliveryDescription private constructor(builder: Builder) {
    /**
     * Specifies whether worker logs are delivered to CloudWatch Logs.
     */
    public val enabled: Boolean = builder.enabled

    /**
     * The name of the destination log group.
     */
    public val logGroup: kotlin.String? = builder.logGroup
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CloudWatchLogsLogDeliveryDescription(")
        append("enabled=$enabled,")
        append("logGroup=$logGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So enabled=true with a null
        // logGroup hashes to 31 * 1231 + 0 = 38161.
        var result = enabled.hashCode()
        result = 31 * result + (logGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription

        if (enabled != other.enabled) return false
        if (logGroup != other.logGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription = Builder(this).apply(block).build()
    /**
     * enabled starts as false rather than null, so a block that never sets it builds a value with
     * delivery off, while logGroup starts as null.
     */
    @SdkDsl
    public class Builder {
        /**
         * Specifies whether worker logs are delivered to CloudWatch Logs.
         */
        public var enabled: kotlin.Boolean = false

        /**
         * The name of the destination log group.
         */
        public var logGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription) : this() {
            this.enabled = x.enabled
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription = aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

}
