/*
 * Response-side counterpart of Capacity, holding an optional AutoScalingDescription and an
 * optional ProvisionedCapacityDescription. build never fails and correctErrors changes nothing.
 * equals and hashCode compare both nested descriptions, treating null as a value of its own.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityDescription private constructor(builder: Builder) {
    public val autoScaling: AutoScalingDescription? = builder.autoScaling

    public val provisionedCapacity: ProvisionedCapacityDescription? = builder.provisionedCapacity

    override fun toString(): kotlin.String = buildString {
        append("CapacityDescription(")
        append("autoScaling=$autoScaling,")
        append("provisionedCapacity=$provisionedCapacity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With autoScaling null and provisionedCapacity set, the result is 31*0 plus that
        // description's hash. With both null it is 0.
        var result = autoScaling?.hashCode() ?: 0
        result = 31 * result + (provisionedCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Exact class matching means a Capacity request object with the same settings never equals
        // this description.
        if (other == null || this::class != other::class) {
            return false
        }

        other as CapacityDescription

        if (autoScaling != other.autoScaling) return false
        if (provisionedCapacity != other.provisionedCapacity) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CapacityDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoScaling: AutoScalingDescription? = null

        public var provisionedCapacity: ProvisionedCapacityDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CapacityDescription = CapacityDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
