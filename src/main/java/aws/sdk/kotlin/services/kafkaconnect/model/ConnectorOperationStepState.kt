/*
 * Maps the text state of a single operation step onto five named singletons, with SdkUnknown
 * holding any other string. fromValue compares strings exactly, and value gives back the text each
 * named case was matched from.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

public sealed class ConnectorOperationStepState {
    public abstract val value: kotlin.String

    public object Pending : ConnectorOperationStepState() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = value
    }

    public object InProgress : ConnectorOperationStepState() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = value
    }

    public object Completed : ConnectorOperationStepState() {
        override val value: kotlin.String = "COMPLETED"
        override fun toString(): kotlin.String = value
    }

    public object Failed : ConnectorOperationStepState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    public object Cancelled : ConnectorOperationStepState() {
        override val value: kotlin.String = "CANCELLED"
        override fun toString(): kotlin.String = value
    }

    /**
     * Being a data class, two SdkUnknown values with the same string are equal and have the same
     * hash, even though they are separate instances.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectorOperationStepState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact spellings below match. fromValue("CANCELED"), with a single L, returns
         * SdkUnknown("CANCELED") rather than Cancelled.
         */
        public fun fromValue(value: kotlin.String): ConnectorOperationStepState = when (value) {
            "PENDING" -> Pending
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }
    }
}
