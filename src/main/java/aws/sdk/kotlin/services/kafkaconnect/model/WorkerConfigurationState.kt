/*
 * Maps wire strings to known worker configuration states and keeps any other string in SdkUnknown,
 * so new values are carried through instead of failing. fromValue matches exactly and
 * case-sensitively: "ACTIVE" gives Active, while "active" gives SdkUnknown("active"), whose value
 * still returns the original text.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class WorkerConfigurationState {
    public abstract val value: kotlin.String

    public object Active : WorkerConfigurationState() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    public object Deleting : WorkerConfigurationState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : WorkerConfigurationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): WorkerConfigurationState = when (value) {
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
