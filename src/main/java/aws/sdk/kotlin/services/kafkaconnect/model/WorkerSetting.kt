package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The worker setting.
 */
public class WorkerSetting private constructor(builder: Builder) {
    /**
     * Specifies how many workers are used to run the connectors. Each worker maps to one Kafka Connect cluster Amazon
     * EC2 instance.
     */
    public val capacity: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription? = builder.capacity

    /**
     * Builds a setting from a configuration block. Capacity stays null if the block does not set
     * it.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting = aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkerSetting(")
        append("capacity=$capacity")
        append(")")
    }

    /**
     * Must agree with equals. A null capacity hashes to 0.
     */
    override fun hashCode(): Int {
        var result = capacity?.hashCode() ?: 0
        return result
    }

    /**
     * Two settings are equal only when their classes match exactly and their capacities are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkerSetting

        if (capacity != other.capacity) return false

        return true
    }

    /**
     * The new builder holds the same capacity reference, so the block only changes what it
     * assigns.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting = aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting.Builder(this).apply(block).build()

    /**
     * A builder for [aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting]
     */
    @SdkDsl
    public class Builder {
        /**
         * Specifies how many workers are used to run the connectors. Each worker maps to one Kafka Connect cluster Amazon
         * EC2 instance.
         */
        public var capacity: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription? = null

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting) : this() {
            this.capacity = x.capacity
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.WorkerSetting = WorkerSetting(this)

        /**
         * Specifies how many workers are used to run the connectors. Each worker maps to one Kafka Connect cluster Amazon
         * EC2 instance.
         */
        public fun capacity(block: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription.Builder.() -> kotlin.Unit) {
            // Replaces any capacity set earlier with one built from the block.
            this.capacity = CapacityDescription(block)
        }

        // Makes no changes, because capacity may stay null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
