/*
 * Describes a VPC setting as an optional list of security groups plus a required list of subnets.
 * The companion invoke fills a Builder through a DSL block, and build passes the builder to the
 * private constructor. The constructor throws IllegalArgumentException if subnets is still null.
 * Calling correctErrors before build replaces a null subnets with an empty list, so construction
 * succeeds.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Vpc private constructor(builder: Builder) {
    public val securityGroups: kotlin.collections.List<kotlin.String>? = builder.securityGroups
    /**
     * requireNotNull makes this the only field whose absence fails build; an empty list is
     * accepted.
     */
    public val subnets: kotlin.collections.List<kotlin.String> = requireNotNull(builder.subnets) { "A non-null value must be provided for subnets" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.Vpc = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Vpc(")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityGroups?.hashCode() ?: 0
        result = 31 * result + (subnets.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.Vpc

        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var securityGroups: kotlin.collections.List<kotlin.String>? = null
        public var subnets: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.Vpc = aws.sdk.kotlin.services.kafkaconnect.model.Vpc(this)

        /**
         * Example: a builder with only securityGroups set would fail in build, but after this call
         * it yields subnets = [].
         */
        internal fun correctErrors(): Builder {
            if (subnets == null) {
                subnets = emptyList()
            }
            return this
        }
    }
}
