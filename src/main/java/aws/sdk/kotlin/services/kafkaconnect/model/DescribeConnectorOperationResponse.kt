/*
 * Immutable snapshot of one connector operation: its connector and operation ARNs, state, type,
 * creation and end instants, error details, steps, and the connector configuration and worker
 * setting before and after. Callers set any subset of the twelve nullable fields on a Builder
 * inside the companion invoke block, and the private constructor reads each field into a val once.
 * toString, hashCode and equals all cover the twelve fields in one fixed order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConnectorOperationResponse private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    public val connectorOperationArn: kotlin.String? = builder.connectorOperationArn

    public val connectorOperationState: ConnectorOperationState? = builder.connectorOperationState

    public val connectorOperationType: ConnectorOperationType? = builder.connectorOperationType

    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    public val errorInfo: StateDescription? = builder.errorInfo

    public val operationSteps: List<ConnectorOperationStep>? = builder.operationSteps

    /**
     * Key-value configuration from before the operation; its entries never appear in toString but
     * still take part in equals and hashCode.
     */
    public val originConnectorConfiguration: Map<kotlin.String, kotlin.String>? = builder.originConnectorConfiguration

    public val originWorkerSetting: WorkerSetting? = builder.originWorkerSetting

    /**
     * Configuration from after the operation, masked in toString just like the origin map.
     */
    public val targetConnectorConfiguration: Map<kotlin.String, kotlin.String>? = builder.targetConnectorConfiguration

    public val targetWorkerSetting: WorkerSetting? = builder.targetWorkerSetting

    /**
     * Prints every field as name=value and prints null fields as null, except the two
     * configuration maps, which are replaced by a fixed redaction marker so that printing the
     * response does not expose their entries.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeConnectorOperationResponse(")
        append("connectorArn=$connectorArn,")
        append("connectorOperationArn=$connectorOperationArn,")
        append("connectorOperationState=$connectorOperationState,")
        append("connectorOperationType=$connectorOperationType,")
        append("creationTime=$creationTime,")
        append("endTime=$endTime,")
        append("errorInfo=$errorInfo,")
        append("operationSteps=$operationSteps,")
        append("originConnectorConfiguration=*** Sensitive Data Redacted ***,")
        append("originWorkerSetting=$originWorkerSetting,")
        append("targetConnectorConfiguration=*** Sensitive Data Redacted ***,")
        append("targetWorkerSetting=$targetWorkerSetting")
        append(")")
    }

    /**
     * Standard 31-multiplier fold over all twelve fields in declaration order, with each null
     * adding 0; for example two null ARNs followed by a state hashing to 5 give 0, then 0, then
     * 31*0+5 = 5. Int overflow wraps silently, which does not matter for a hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectorArn?.hashCode() ?: 0
        result = 31 * result + (connectorOperationArn?.hashCode() ?: 0)
        result = 31 * result + (connectorOperationState?.hashCode() ?: 0)
        result = 31 * result + (connectorOperationType?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (errorInfo?.hashCode() ?: 0)
        // List and map hashes depend on element contents, so two responses with equal steps and
        // configurations hash the same.
        result = 31 * result + (operationSteps?.hashCode() ?: 0)
        result = 31 * result + (originConnectorConfiguration?.hashCode() ?: 0)
        result = 31 * result + (originWorkerSetting?.hashCode() ?: 0)
        result = 31 * result + (targetConnectorConfiguration?.hashCode() ?: 0)
        result = 31 * result + (targetWorkerSetting?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, then compares the fields one by one and returns false at
        // the first mismatch; lists and maps compare by content.
        if (other == null || this::class != other::class) {
            return false
        }

        other as DescribeConnectorOperationResponse

        if (connectorArn != other.connectorArn) return false
        if (connectorOperationArn != other.connectorOperationArn) return false
        if (connectorOperationState != other.connectorOperationState) return false
        if (connectorOperationType != other.connectorOperationType) return false
        if (creationTime != other.creationTime) return false
        if (endTime != other.endTime) return false
        if (errorInfo != other.errorInfo) return false
        if (operationSteps != other.operationSteps) return false
        if (originConnectorConfiguration != other.originConnectorConfiguration) return false
        if (originWorkerSetting != other.originWorkerSetting) return false
        if (targetConnectorConfiguration != other.targetConnectorConfiguration) return false
        if (targetWorkerSetting != other.targetWorkerSetting) return false

        return true
    }

    public companion object {
        /**
         * Builds in one expression: a new Builder, the caller's block applied to it, then build;
         * any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConnectorOperationResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        public var connectorOperationArn: kotlin.String? = null

        public var connectorOperationState: ConnectorOperationState? = null

        public var connectorOperationType: ConnectorOperationType? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var errorInfo: StateDescription? = null

        public var operationSteps: List<ConnectorOperationStep>? = null

        public var originConnectorConfiguration: Map<kotlin.String, kotlin.String>? = null

        public var originWorkerSetting: WorkerSetting? = null

        public var targetConnectorConfiguration: Map<kotlin.String, kotlin.String>? = null

        public var targetWorkerSetting: WorkerSetting? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call creates a new response from the builder's current values, and later changes to
         * the builder do not alter responses already built.
         */
        @PublishedApi
        internal fun build(): DescribeConnectorOperationResponse = DescribeConnectorOperationResponse(this)

        /**
         * Returns the builder unchanged; every field here is optional, so there is nothing to
         * default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
