/*
 * Maps connector lifecycle state strings onto singleton objects and keeps any unmatched string in
 * SdkUnknown instead of throwing. Response types such as CreateConnectorResponse and
 * DeleteConnectorResponse hold these values, so their equality relies on these members.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class ConnectorState {
    public abstract val value: kotlin.String

    public object Running : ConnectorState() {
        override val value: kotlin.String = "RUNNING"
        override fun toString(): kotlin.String = value
    }

    public object Creating : ConnectorState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = value
    }

    public object Updating : ConnectorState() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = value
    }

    public object Deleting : ConnectorState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    public object Failed : ConnectorState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, two responses that carry the same unrecognised state string
     * still compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectorState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "FAILED" returns the Failed singleton, but "Failed" does not match any
         * branch and is wrapped as SdkUnknown("Failed").
         */
        public fun fromValue(value: kotlin.String): ConnectorState = when (value) {
            "RUNNING" -> Running
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
