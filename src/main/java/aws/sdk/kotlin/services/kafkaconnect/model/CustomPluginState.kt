/*
 * Maps custom plugin lifecycle state strings onto six singletons, with SdkUnknown holding anything
 * else. Creation and update each have a separate failed state. fromValue parses a string into a
 * member, value gives the string back, and CreateCustomPluginResponse stores the result.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class CustomPluginState {
    public abstract val value: kotlin.String

    public object Creating : CustomPluginState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = value
    }

    public object CreateFailed : CustomPluginState() {
        override val value: kotlin.String = "CREATE_FAILED"
        override fun toString(): kotlin.String = value
    }

    public object Active : CustomPluginState() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    public object Updating : CustomPluginState() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = value
    }

    public object UpdateFailed : CustomPluginState() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = value
    }

    public object Deleting : CustomPluginState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, an unrecognised state still has value-based equality and a
     * toString that marks it as unknown.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CustomPluginState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "CREATE_FAILED" gives CreateFailed, while "CREATE-FAILED" or any
         * other spelling becomes a new SdkUnknown that holds that text.
         */
        public fun fromValue(value: kotlin.String): CustomPluginState = when (value) {
            "CREATING" -> Creating
            "CREATE_FAILED" -> CreateFailed
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            "UPDATE_FAILED" -> UpdateFailed
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
