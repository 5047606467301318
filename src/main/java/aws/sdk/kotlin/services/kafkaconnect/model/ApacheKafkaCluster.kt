/*
 * Holds the bootstrap servers and VPC of an Apache Kafka cluster. It is built only through the
 * companion's invoke block, which fills a Builder and then calls build. Construction checks both
 * fields and throws if either was left null. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApacheKafkaCluster private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder value is
     * null, so build() fails for any block that never sets bootstrapServers; vpc on the next line
     * is checked the same way.
     */
    public val bootstrapServers: kotlin.String = requireNotNull(builder.bootstrapServers) { "A non-null value must be provided for bootstrapServers" }
    public val vpc: aws.sdk.kotlin.services.kafkaconnect.model.Vpc = requireNotNull(builder.vpc) { "A non-null value must be provided for vpc" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ApacheKafkaCluster(")
        append("bootstrapServers=$bootstrapServers,")
        append("vpc=$vpc")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = bootstrapServers.hashCode()
        result = 31 * result + (vpc.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster

        if (bootstrapServers != other.bootstrapServers) return false
        if (vpc != other.vpc) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bootstrapServers: kotlin.String? = null
        public var vpc: aws.sdk.kotlin.services.kafkaconnect.model.Vpc? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster = aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster(this)

        /**
         * Fills each missing required field so that a later build() cannot fail. A null
         * bootstrapServers becomes an empty string, and a null vpc becomes a Vpc built from an
         * empty Vpc builder after its own correctErrors pass. Fields that are already set are left
         * alone.
         */
        internal fun correctErrors(): Builder {
            if (bootstrapServers == null) {
                bootstrapServers = ""
            }
            if (vpc == null) {
                vpc = aws.sdk.kotlin.services.kafkaconnect.model.Vpc.Builder().correctErrors().build()
            }
            return this
        }
    }
}
