/*
 * Reports which connector a delete acted on and the ConnectorState returned with it. It is built
 * through the standard DSL builder, and equality covers both fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConnectorResponse private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    /**
     * Holds a ConnectorState, so a state string the client does not know shows up as SdkUnknown,
     * not as null.
     */
    public val connectorState: ConnectorState? = builder.connectorState

    override fun toString(): kotlin.String = buildString {
        append("DeleteConnectorResponse(")
        append("connectorArn=$connectorArn,")
        append("connectorState=$connectorState")
        append(")")
    }

    /**
     * Uses the same fold: 31 * arnHash + stateHash. A known state's hash is the singleton's
     * identity hash, while an SdkUnknown hashes by its string.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectorArn?.hashCode() ?: 0
        result = 31 * result + (connectorState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as DeleteConnectorResponse

        if (connectorArn != other.connectorArn) return false
        if (connectorState != other.connectorState) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConnectorResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        public var connectorState: ConnectorState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteConnectorResponse = DeleteConnectorResponse(this)

        /**
         * Leaves the builder unchanged. Both fields may still be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
