package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Description of the Firehose log delivery.
 */
class FirehoseLogDeliveryDescription private constructor(builder: Builder) {
    /**
     * The name of the Firehose log delivery stream.
     */
    val deliveryStream: kotlin.String? = builder.deliveryStream
    /**
     * Specifies whether the Firehose logs are sent to the specified destination.
     */
    val enabled: kotlin.Boolean = builder.enabled

    companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription] using a lambda inline function.
         * The newly created instance is passed to [block] for configuration.
         *
         * ```
         * val firehose = FirehoseLogDeliveryDescription {
         *   // build DSL function
         * }
         * ```
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FirehoseLogDeliveryDescription = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("FirehoseLogDeliveryDescription(")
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

        other as FirehoseLogDeliveryDescription

        if (deliveryStream != other.deliveryStream) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Starts from the current values. An empty block yields an equal but separate instance.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): FirehoseLogDeliveryDescription = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the Firehose log delivery stream.
         */
        var deliveryStream: kotlin.String? = null
        /**
         * Specifies whether the Firehose logs are sent to the specified destination.
         */
        var enabled: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription) : this() {
            this.deliveryStream = x.deliveryStream
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): FirehoseLogDeliveryDescription = FirehoseLogDeliveryDescription(this)

        // Returns the builder unchanged. Nothing is validated or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
