/*
 * Immutable request that names one connector operation by ARN, created by passing a configuration
 * block to the companion invoke, which applies the block to a fresh Builder and builds.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConnectorOperationRequest private constructor(builder: Builder) {
    public val connectorOperationArn: kotlin.String? = builder.connectorOperationArn

    override fun toString(): kotlin.String = buildString {
        append("DescribeConnectorOperationRequest(")
        append("connectorOperationArn=$connectorOperationArn")
        append(")")
    }

    /**
     * Equals the ARN's hash, or 0 when the ARN is null, so requests that are equal also hash
     * alike, as equals requires.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectorOperationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Matches on the exact class rather than an is-check, so only instances of this class can
        // compare equal.
        if (other == null || this::class != other::class) {
            return false
        }

        other as DescribeConnectorOperationRequest

        if (connectorOperationArn != other.connectorOperationArn) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConnectorOperationRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorOperationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeConnectorOperationRequest = DescribeConnectorOperationRequest(this)

        /**
         * Changes nothing and returns the same builder, since this request has no required field
         * to fill in.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
