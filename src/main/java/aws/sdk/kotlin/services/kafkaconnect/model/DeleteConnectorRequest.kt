/*
 * Identifies a connector to delete by its ARN, together with a current version string. Both fields
 * are nullable and unchecked. It is built with the same invoke DSL and private constructor as the
 * other requests.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConnectorRequest private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    /**
     * Optional, and copied as given. It takes part in equality and hashing like the ARN does.
     */
    public val currentVersion: kotlin.String? = builder.currentVersion

    override fun toString(): kotlin.String = buildString {
        append("DeleteConnectorRequest(")
        append("connectorArn=$connectorArn,")
        append("currentVersion=$currentVersion")
        append(")")
    }

    /**
     * This is 31 * arnHash + versionHash, with null counted as 0. With only currentVersion set,
     * with hash v, the result is v.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectorArn?.hashCode() ?: 0
        result = 31 * result + (currentVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as DeleteConnectorRequest

        if (connectorArn != other.connectorArn) return false
        if (currentVersion != other.currentVersion) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConnectorRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        public var currentVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies both fields without validation, so a request with no ARN still builds.
         */
        @PublishedApi
        internal fun build(): DeleteConnectorRequest = DeleteConnectorRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
