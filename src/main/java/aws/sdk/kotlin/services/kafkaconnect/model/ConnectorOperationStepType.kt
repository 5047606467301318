/*
 * Maps the service's connector operation step strings onto singleton objects, one per known value,
 * plus an SdkUnknown holder for any other string, so parsing a response never fails on a value it
 * has not seen. fromValue turns a string into a member and the value property turns it back. Known
 * members are compared by identity, since each is a single object. SdkUnknown is a data class, so
 * two holders with the same string are equal.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class ConnectorOperationStepType {
    public abstract val value: kotlin.String

    public object InitializeUpdate : ConnectorOperationStepType() {
        override val value: kotlin.String = "INITIALIZE_UPDATE"
        override fun toString(): kotlin.String = value
    }

    public object FinalizeUpdate : ConnectorOperationStepType() {
        override val value: kotlin.String = "FINALIZE_UPDATE"
        override fun toString(): kotlin.String = value
    }

    public object UpdateWorkerSetting : ConnectorOperationStepType() {
        override val value: kotlin.String = "UPDATE_WORKER_SETTING"
        override fun toString(): kotlin.String = value
    }

    public object UpdateConnectorConfiguration : ConnectorOperationStepType() {
        override val value: kotlin.String = "UPDATE_CONNECTOR_CONFIGURATION"
        override fun toString(): kotlin.String = value
    }

    public object ValidateUpdate : ConnectorOperationStepType() {
        override val value: kotlin.String = "VALIDATE_UPDATE"
        override fun toString(): kotlin.String = value
    }

    /**
     * The wrapped toString tells an unrecognised value apart from a known one in logs, while value
     * still holds the raw string, so fromValue(x.value) gives back an equal SdkUnknown.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectorOperationStepType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "VALIDATE_UPDATE" gives ValidateUpdate, but
         * "validate_update" gives SdkUnknown("validate_update").
         */
        public fun fromValue(value: kotlin.String): ConnectorOperationStepType = when (value) {
            "INITIALIZE_UPDATE" -> InitializeUpdate
            "FINALIZE_UPDATE" -> FinalizeUpdate
            "UPDATE_WORKER_SETTING" -> UpdateWorkerSetting
            "UPDATE_CONNECTOR_CONFIGURATION" -> UpdateConnectorConfiguration
            "VALIDATE_UPDATE" -> ValidateUpdate
            else -> SdkUnknown(value)
        }
    }
}
