/*
 * Read-only record of a VPC's security groups and subnets. Both are optional, unlike Vpc where
 * subnets is required, so build never throws here. It is built only through the companion invoke
 * and its Builder. equals and hashCode compare the lists by content, in field order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcDescription private constructor(builder: Builder) {
    public val securityGroups: List<kotlin.String>? = builder.securityGroups

    public val subnets: List<kotlin.String>? = builder.subnets

    override fun toString(): kotlin.String = buildString {
        append("VpcDescription(")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityGroups?.hashCode() ?: 0
        // A null list hashes as 0, so a description with both lists absent hashes to 0 and equals
        // any other such description.
        result = 31 * result + (subnets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Any other class, including Vpc with the same lists, is never equal to this one.
        if (other == null || this::class != other::class) {
            return false
        }

        other as VpcDescription

        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var securityGroups: List<kotlin.String>? = null

        public var subnets: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcDescription = VpcDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
