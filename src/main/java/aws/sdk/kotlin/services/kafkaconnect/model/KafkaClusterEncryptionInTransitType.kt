/*
 * Closed set of encryption-in-transit types: PLAINTEXT and TLS parse to singleton objects, and any
 * other string is kept unchanged inside SdkUnknown, whose toString wraps it, for example
 * SdkUnknown(SSL).
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class KafkaClusterEncryptionInTransitType {
    public abstract val value: kotlin.String

    public object Plaintext : KafkaClusterEncryptionInTransitType() {
        override val value: kotlin.String = "PLAINTEXT"
        override fun toString(): kotlin.String = value
    }

    public object Tls : KafkaClusterEncryptionInTransitType() {
        override val value: kotlin.String = "TLS"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : KafkaClusterEncryptionInTransitType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "tls" becomes SdkUnknown("tls"), which is not
         * equal to Tls.
         */
        public fun fromValue(value: kotlin.String): KafkaClusterEncryptionInTransitType = when (value) {
            "PLAINTEXT" -> Plaintext
            "TLS" -> Tls
            else -> SdkUnknown(value)
        }
    }
}
