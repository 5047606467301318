package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about delivering logs to Amazon CloudWatch Logs.
 */
public class CloudWatchLogsLogDelivery private constructor(builder: Builder) {
    /**
     * Whether log delivery to Amazon CloudWatch Logs is enabled.
     */
    public val enabled: Boolean = builder.enabled

    /**
     * The name of the CloudWatch log group that is the destination for log delivery.
     */
    public val logGroup: kotlin.String? = builder.logGroup
    public companion object {
        /**
         * A block that never sets enabled builds an instance with enabled = false, because that is
         * the Builder's default; logGroup stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CloudWatchLogsLogDelivery(")
        append("enabled=$enabled,")
        append("logGroup=$logGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // enabled is non-null and is hashed directly, while a null logGroup adds 0. For example,
        // enabled = true with no logGroup gives 31 * 1231 + 0 = 38161 on the JVM.
        var result = enabled.hashCode()
        result = 31 * result + (logGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so this type never equals a
        // CloudWatchLogsLogDeliveryDescription with the same fields.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery

        if (enabled != other.enabled) return false
        if (logGroup != other.logGroup) return false

        return true
    }

    /**
     * Seeds the Builder from both fields, so the block only needs to set what changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * Whether log delivery to Amazon CloudWatch Logs is enabled.
         */
        public var enabled: kotlin.Boolean = false

        /**
         * The name of the CloudWatch log group that is the destination for log delivery.
         */
        public var logGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery) : this() {
            this.enabled = x.enabled
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery = aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

}
