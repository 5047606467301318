package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about delivering logs to Amazon Kinesis Data Firehose.
 */
class FirehoseLogDelivery private constructor(builder: Builder) {
    /**
     * The name of the Kinesis Data Firehose delivery stream that is the destination for log delivery.
     */
    val deliveryStream: kotlin.String? = builder.deliveryStream
    /**
     * Specifies whether connector logs get delivered to Amazon Kinesis Data Firehose.
     */
    val enabled: kotlin.Boolean = builder.enabled

    companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery] using a lambda inline function.
         * The newly created instance is passed to [block] for configuration.
         *
         * ```
         * val firehose = FirehoseLogDelivery {
         *   // build DSL function
         * }
         * ```
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FirehoseLogDelivery = Builder().apply(block).build()
    }

    /**
     * enabled is always printed, because it is never null.
     */
    override fun toString() = buildString {
        append("FirehoseLogDelivery(")
        append("deliveryStream=$deliveryStream,")
        append("enabled=$enabled)")
    }

    /**
     * Example: a null deliveryStream gives 0, and the result is 31 * 0 + enabled.hashCode().
     */
    override fun hashCode(): Int {
        var result = deliveryStream?.hashCode() ?: 0
        result = 31 * result + (enabled.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // one.
        if (other == null || this::class != other::class) return false

        other as FirehoseLogDelivery

        if (deliveryStream != other.deliveryStream) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * An empty block yields an equal but separate instance.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): FirehoseLogDelivery = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the Kinesis Data Firehose delivery stream that is the destination for log delivery.
         */
        var deliveryStream: kotlin.String? = null
        /**
         * Specifies whether connector logs get delivered to Amazon Kinesis Data Firehose.
         */
        var enabled: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery) : this() {
            this.deliveryStream = x.deliveryStream
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): FirehoseLogDelivery = FirehoseLogDelivery(this)

        // Returns the builder unchanged. Nothing is validated or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
