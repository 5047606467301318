/*
 * Immutable report of encryption in transit whose type is optional, unlike
 * KafkaClusterEncryptionInTransit, so an unset type builds to null instead of failing; creation
 * goes through the companion invoke and the Builder.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KafkaClusterEncryptionInTransitDescription private constructor(builder: Builder) {
    public val encryptionType: KafkaClusterEncryptionInTransitType? = builder.encryptionType

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterEncryptionInTransitDescription(")
        append("encryptionType=$encryptionType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The type's hash, or 0 when it is null; because the known types are singleton objects,
        // equal descriptions hash alike.
        var result = encryptionType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as KafkaClusterEncryptionInTransitDescription

        // Plaintext and Tls compare by identity, while SdkUnknown values compare by their text.
        if (encryptionType != other.encryptionType) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaClusterEncryptionInTransitDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var encryptionType: KafkaClusterEncryptionInTransitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KafkaClusterEncryptionInTransitDescription = KafkaClusterEncryptionInTransitDescription(this)

        /**
         * Does nothing here, in contrast to the placeholder that KafkaClusterEncryptionInTransit's
         * builder inserts.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
