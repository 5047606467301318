/*
 * Closed set of authentication types parsed from strings: NONE and IAM map to singleton objects,
 * and any other text is kept verbatim in SdkUnknown, so the original string remains available
 * through value.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class KafkaClusterClientAuthenticationType {
    public abstract val value: kotlin.String

    public object None : KafkaClusterClientAuthenticationType() {
        override val value: kotlin.String = "NONE"
        override fun toString(): kotlin.String = value
    }

    public object Iam : KafkaClusterClientAuthenticationType() {
        override val value: kotlin.String = "IAM"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : KafkaClusterClientAuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "iam" yields SdkUnknown("iam") rather than Iam.
         */
        public fun fromValue(value: kotlin.String): KafkaClusterClientAuthenticationType = when (value) {
            "NONE" -> None
            "IAM" -> Iam
            else -> SdkUnknown(value)
        }
    }
}
