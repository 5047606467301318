/*
 * Holds two optional ARNs, one for the connector and one for the connector operation, as a
 * response value. It is built by running a block on a Builder through the companion invoke, then
 * handing the builder to the private constructor in build. All fields are nullable, so an empty
 * block yields a response with both ARNs null.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RestartConnectorResponse private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    public val connectorOperationArn: kotlin.String? = builder.connectorOperationArn

    override fun toString(): kotlin.String = buildString {
        append("RestartConnectorResponse(")
        append("connectorArn=$connectorArn,")
        append("connectorOperationArn=$connectorOperationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0, so two responses with both ARNs null hash to 31 * 0 + 0 = 0 and
        // compare equal.
        var result = connectorArn?.hashCode() ?: 0
        result = 31 * result + (connectorOperationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as RestartConnectorResponse

        if (connectorArn != other.connectorArn) return false
        if (connectorOperationArn != other.connectorOperationArn) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestartConnectorResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        public var connectorOperationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RestartConnectorResponse = RestartConnectorResponse(this)

        /**
         * No field needs a default, so the builder is returned untouched.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
