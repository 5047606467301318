/*
 * Immutable wrapper around an optional ApacheKafkaClusterDescription, made through the companion
 * invoke from a block that sets the Builder's single field.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KafkaClusterDescription private constructor(builder: Builder) {
    public val apacheKafkaCluster: ApacheKafkaClusterDescription? = builder.apacheKafkaCluster

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterDescription(")
        append("apacheKafkaCluster=$apacheKafkaCluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Delegates to the nested description's hash, or 0 when it is absent, matching the
        // equality test below.
        var result = apacheKafkaCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as KafkaClusterDescription

        // Equality goes only as deep as ApacheKafkaClusterDescription's own equals.
        if (apacheKafkaCluster != other.apacheKafkaCluster) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaClusterDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var apacheKafkaCluster: ApacheKafkaClusterDescription? = null

        @PublishedApi
        internal constructor()

        /**
         * No validation is done, so an empty builder produces a description whose
         * apacheKafkaCluster is null.
         */
        @PublishedApi
        internal fun build(): KafkaClusterDescription = KafkaClusterDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
