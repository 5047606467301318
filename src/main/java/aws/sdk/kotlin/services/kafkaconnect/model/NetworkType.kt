/*
 * Defines a closed set of network type values: two known singletons plus SdkUnknown, which keeps
 * any other wire string instead of rejecting it.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class NetworkType {
    public abstract val value: kotlin.String

    public object Ipv4 : NetworkType() {
        override val value: kotlin.String = "IPV4"
        override fun toString(): kotlin.String = value
    }

    public object Dual : NetworkType() {
        override val value: kotlin.String = "DUAL"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ipv4" yields SdkUnknown("ipv4"), not Ipv4.
         */
        public fun fromValue(value: kotlin.String): NetworkType = when (value) {
            "IPV4" -> Ipv4
            "DUAL" -> Dual
            else -> SdkUnknown(value)
        }
    }
}
