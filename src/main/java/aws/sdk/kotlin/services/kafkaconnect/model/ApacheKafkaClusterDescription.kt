/*
 * Read-only view of a cluster's bootstrap servers and VPC description, with both fields optional.
 * Neither field is checked, so build succeeds even when nothing is set. equals and hashCode treat
 * null as a value in its own right: two instances with both fields null are equal.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApacheKafkaClusterDescription private constructor(builder: Builder) {
    public val bootstrapServers: kotlin.String? = builder.bootstrapServers

    public val vpc: VpcDescription? = builder.vpc

    override fun toString(): kotlin.String = buildString {
        append("ApacheKafkaClusterDescription(")
        append("bootstrapServers=$bootstrapServers,")
        append("vpc=$vpc")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0 to the hash. With both fields null the result is 31*0+0 = 0. With
        // only vpc set the result is just vpc's hash.
        var result = bootstrapServers?.hashCode() ?: 0
        result = 31 * result + (vpc?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as ApacheKafkaClusterDescription

        if (bootstrapServers != other.bootstrapServers) return false
        if (vpc != other.vpc) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ApacheKafkaClusterDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bootstrapServers: kotlin.String? = null

        public var vpc: VpcDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ApacheKafkaClusterDescription = ApacheKafkaClusterDescription(this)

        /**
         * Nothing is changed here, because no field of this type is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
