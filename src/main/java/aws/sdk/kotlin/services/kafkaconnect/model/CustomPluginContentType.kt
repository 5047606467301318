/*
 * Maps the plugin archive kind strings "JAR" and "ZIP" onto two singletons and wraps any other
 * string in SdkUnknown. CreateCustomPluginRequest and CustomPluginRevisionSummary hold this type.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class CustomPluginContentType {
    public abstract val value: kotlin.String

    public object Jar : CustomPluginContentType() {
        override val value: kotlin.String = "JAR"
        override fun toString(): kotlin.String = value
    }

    public object Zip : CustomPluginContentType() {
        override val value: kotlin.String = "ZIP"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : CustomPluginContentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "zip" becomes SdkUnknown("zip"), not Zip.
         */
        public fun fromValue(value: kotlin.String): CustomPluginContentType = when (value) {
            "JAR" -> Jar
            "ZIP" -> Zip
            else -> SdkUnknown(value)
        }
    }
}
