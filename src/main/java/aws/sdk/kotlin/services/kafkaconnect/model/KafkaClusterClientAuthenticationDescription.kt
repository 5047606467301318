/*
 * Immutable holder of a cluster's client authentication type, which may be NONE, IAM or an
 * unrecognised value kept as SdkUnknown; it is built with the companion invoke and compared by
 * that one field.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KafkaClusterClientAuthenticationDescription private constructor(builder: Builder) {
    public val authenticationType: KafkaClusterClientAuthenticationType? = builder.authenticationType

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterClientAuthenticationDescription(")
        append("authenticationType=$authenticationType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Known types are singleton objects and SdkUnknown is a data class, so equal types hash
        // alike; a null type hashes to 0.
        var result = authenticationType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as KafkaClusterClientAuthenticationDescription

        // Compares the types with ==, so SdkUnknown("X") matches another SdkUnknown("X") but never
        // matches Iam.
        if (authenticationType != other.authenticationType) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaClusterClientAuthenticationDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationType: KafkaClusterClientAuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KafkaClusterClientAuthenticationDescription = KafkaClusterClientAuthenticationDescription(this)

        /**
         * Returns the builder untouched, so a missing type stays null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
