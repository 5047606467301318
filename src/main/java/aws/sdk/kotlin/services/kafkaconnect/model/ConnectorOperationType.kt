/*
 * Turns the service's connector operation type strings into four singleton objects and wraps any
 * other string in SdkUnknown, so a value the client does not know still parses. Both directions
 * are covered: fromValue maps a string to a member, and value maps a member back to its string.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class ConnectorOperationType {
    public abstract val value: kotlin.String

    public object UpdateWorkerSetting : ConnectorOperationType() {
        override val value: kotlin.String = "UPDATE_WORKER_SETTING"
        override fun toString(): kotlin.String = value
    }

    public object UpdateConnectorConfiguration : ConnectorOperationType() {
        override val value: kotlin.String = "UPDATE_CONNECTOR_CONFIGURATION"
        override fun toString(): kotlin.String = value
    }

    public object IsolateConnector : ConnectorOperationType() {
        override val value: kotlin.String = "ISOLATE_CONNECTOR"
        override fun toString(): kotlin.String = value
    }

    public object RestoreConnector : ConnectorOperationType() {
        override val value: kotlin.String = "RESTORE_CONNECTOR"
        override fun toString(): kotlin.String = value
    }

    /**
     * This is a data class, so equality and hashing follow the wrapped string; toString marks the
     * value as unrecognised, while value keeps the raw text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectorOperationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: only these four spellings map to singletons, and every other input,
         * including a different case, becomes a new SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ConnectorOperationType = when (value) {
            "UPDATE_WORKER_SETTING" -> UpdateWorkerSetting
            "UPDATE_CONNECTOR_CONFIGURATION" -> UpdateConnectorConfiguration
            "ISOLATE_CONNECTOR" -> IsolateConnector
            "RESTORE_CONNECTOR" -> RestoreConnector
            else -> SdkUnknown(value)
        }
    }
}
