/*
 * Maps the text state of a connector operation onto a closed set of singleton objects, with
 * SdkUnknown keeping any string it does not recognise. fromValue turns wire text into a case and
 * value turns it back. For every named object, toString returns value unchanged. The named
 * singletons compare by identity, while SdkUnknown is a data class that compares by its string.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class ConnectorOperationState {
    /**
     * value is the exact upper-case text that fromValue matches, so for every named object x,
     * fromValue(x.value) returns x itself.
     */
    public abstract val value: kotlin.String

    public object Pending : ConnectorOperationState() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = value
    }

    public object UpdateInProgress : ConnectorOperationState() {
        override val value: kotlin.String = "UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = value
    }

    public object UpdateCompleted : ConnectorOperationState() {
        override val value: kotlin.String = "UPDATE_COMPLETED"
        override fun toString(): kotlin.String = value
    }

    public object UpdateFailed : ConnectorOperationState() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = value
    }

    public object RollbackInProgress : ConnectorOperationState() {
        override val value: kotlin.String = "ROLLBACK_IN_PROGRESS"
        override fun toString(): kotlin.String = value
    }

    public object RollbackFailed : ConnectorOperationState() {
        override val value: kotlin.String = "ROLLBACK_FAILED"
        override fun toString(): kotlin.String = value
    }

    public object RollbackComplete : ConnectorOperationState() {
        override val value: kotlin.String = "ROLLBACK_COMPLETE"
        override fun toString(): kotlin.String = value
    }

    /**
     * Holds any text outside the named set, so an unrecognised state is kept instead of causing an
     * error. Its toString wraps the text in SdkUnknown( ), so toString differs from value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectorOperationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "PENDING" yields Pending, while "pending" or "
         * PENDING" yields SdkUnknown holding that string as given.
         */
        public fun fromValue(value: kotlin.String): ConnectorOperationState = when (value) {
            "PENDING" -> Pending
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_COMPLETED" -> UpdateCompleted
            "UPDATE_FAILED" -> UpdateFailed
            "ROLLBACK_IN_PROGRESS" -> RollbackInProgress
            "ROLLBACK_FAILED" -> RollbackFailed
            "ROLLBACK_COMPLETE" -> RollbackComplete
            else -> SdkUnknown(value)
        }
    }
}
