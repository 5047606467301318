/*
 * Holds a connector ARN and an optional onlyFailedTasks flag as an immutable request. The
 * companion invoke runs the caller's block on a new Builder, and build copies both nullable fields
 * into the object. Nothing here requires connectorArn, so a request with a null ARN builds without
 * error.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RestartConnectorRequest private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    public val onlyFailedTasks: kotlin.Boolean? = builder.onlyFailedTasks

    override fun toString(): kotlin.String = buildString {
        append("RestartConnectorRequest(")
        append("connectorArn=$connectorArn,")
        append("onlyFailedTasks=$onlyFailedTasks")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = connectorArn?.hashCode() ?: 0
        // A null flag adds 0, while Boolean true and false hash to 1231 and 1237 on the JVM, so
        // null, true and false each give a different contribution to the result.
        result = 31 * result + (onlyFailedTasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as RestartConnectorRequest

        if (connectorArn != other.connectorArn) return false
        if (onlyFailedTasks != other.onlyFailedTasks) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestartConnectorRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        public var onlyFailedTasks: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RestartConnectorRequest = RestartConnectorRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
