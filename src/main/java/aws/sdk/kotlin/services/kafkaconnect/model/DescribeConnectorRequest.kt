/*
 * Immutable request carrying one optional connector ARN; the companion invoke assembles it from a
 * DSL block on a Builder, and it is compared, hashed and printed by that single field.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConnectorRequest private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    override fun toString(): kotlin.String = buildString {
        append("DescribeConnectorRequest(")
        append("connectorArn=$connectorArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Just the ARN's hash, or 0 for a null ARN, so two requests without an ARN are equal and
        // hash alike.
        var result = connectorArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as DescribeConnectorRequest

        if (connectorArn != other.connectorArn) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConnectorRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Build does no validation: a request whose ARN was never set is still created, with
         * connectorArn null.
         */
        @PublishedApi
        internal fun build(): DescribeConnectorRequest = DescribeConnectorRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
