/*
 * Holds an immutable pair of optional capacity settings, one for auto scaling and one for
 * provisioned capacity, filled in through a mutable DSL builder. Callers create one with the
 * companion invoke, which runs a block on a fresh Builder and then calls build. The copy method
 * instead seeds a Builder from an existing instance, so its block changes only the fields it
 * touches. The private constructor reads each builder field once, so later changes to the builder
 * do not reach an already built object. Equality, hashing and the string form all use both fields,
 * and null counts as a value of its own.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The target capacity.
 */
public class CapacityUpdate private constructor(builder: Builder) {
    /**
     * Returns the value of the AutoScaling property for this object.
     */
    public val autoScaling: aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate? = builder.autoScaling

    /**
     * Returns the value of the ProvisionedCapacity property for this object.
     */
    public val provisionedCapacity: aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacityUpdate? = builder.provisionedCapacity
    public companion object {
        /**
         * Fields the block never sets stay null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CapacityUpdate(")
        append("autoScaling=$autoScaling,")
        append("provisionedCapacity=$provisionedCapacity")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two instances with both fields null both hash to 0. If only
        // provisionedCapacity is set and it hashes to 7, the result is 31 * 0 + 7 = 7.
        var result = autoScaling?.hashCode() ?: 0
        result = 31 * result + (provisionedCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This needs an exact class match rather than an is-check, so a subclass instance is never
        // equal to this one.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate

        if (autoScaling != other.autoScaling) return false
        if (provisionedCapacity != other.provisionedCapacity) return false

        return true
    }

    /**
     * With the default empty block, the result equals this object but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * Returns the value of the AutoScaling property for this object.
         */
        public var autoScaling: aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate? = null

        /**
         * Returns the value of the ProvisionedCapacity property for this object.
         */
        public var provisionedCapacity: aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacityUpdate? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate) : this() {
            this.autoScaling = x.autoScaling
            this.provisionedCapacity = x.provisionedCapacity
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate = aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate(this)
        /**
         * DSL-style builder for the [aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate.autoScaling] property.
         */
        public fun autoScaling(block: AutoScalingUpdate.Builder.() -> Unit) {
            // This replaces any earlier autoScaling value outright instead of merging into it.
            this.autoScaling = AutoScalingUpdate(block)
        }
        /**
         * DSL-style builder for the [aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate.provisionedCapacity] property.
         */
        public fun provisionedCapacity(block: ProvisionedCapacityUpdate.Builder.() -> Unit) {
            this.provisionedCapacity = ProvisionedCapacityUpdate(block)
        }
        // There are no fields to adjust, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }

}
