/*
 * Wraps the two ways of sizing a connector, autoScaling and provisionedCapacity, both optional.
 * Nothing here requires exactly one of them: build succeeds with neither set or with both set, and
 * correctErrors leaves the builder as it is. equals and hashCode rely on the nested types' own
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Capacity private constructor(builder: Builder) {
    public val autoScaling: aws.sdk.kotlin.services.kafkaconnect.model.AutoScaling? = builder.autoScaling
    public val provisionedCapacity: aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity? = builder.provisionedCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.Capacity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Capacity(")
        append("autoScaling=$autoScaling,")
        append("provisionedCapacity=$provisionedCapacity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null part adds 0. With only provisionedCapacity set, as in the example program, the
        // result is 31*0 plus that object's hash, which is simply its hash.
        var result = autoScaling?.hashCode() ?: 0
        result = 31 * result + (provisionedCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.Capacity

        if (autoScaling != other.autoScaling) return false
        if (provisionedCapacity != other.provisionedCapacity) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var autoScaling: aws.sdk.kotlin.services.kafkaconnect.model.AutoScaling? = null
        public var provisionedCapacity: aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.Capacity = aws.sdk.kotlin.services.kafkaconnect.model.Capacity(this)

        /**
         * Nothing is filled in, because both fields may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
