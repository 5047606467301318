/*
 * Carries an optional capacity update, connector ARN, connector configuration map and current
 * version as an immutable request. The companion invoke runs the caller's block on a Builder, and
 * build passes it to the private constructor, which assigns each field once. The map reference is
 * stored as the builder held it. No field is required, so build never throws over a missing value.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConnectorRequest private constructor(builder: Builder) {
    public val capacity: CapacityUpdate? = builder.capacity

    public val connectorArn: kotlin.String? = builder.connectorArn

    public val connectorConfiguration: Map<kotlin.String, kotlin.String>? = builder.connectorConfiguration

    public val currentVersion: kotlin.String? = builder.currentVersion

    override fun toString(): kotlin.String = buildString {
        append("UpdateConnectorRequest(")
        append("capacity=$capacity,")
        append("connectorArn=$connectorArn,")
        // A fixed placeholder replaces the configuration map, so its contents never appear in the
        // string form, even when the map is null.
        append("connectorConfiguration=*** Sensitive Data Redacted ***,")
        append("currentVersion=$currentVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = capacity?.hashCode() ?: 0
        result = 31 * result + (connectorArn?.hashCode() ?: 0)
        // Although it is hidden from toString, the map still takes part in hashing and equality,
        // through the Map contract's content-based hash.
        result = 31 * result + (connectorConfiguration?.hashCode() ?: 0)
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

        other as UpdateConnectorRequest

        if (capacity != other.capacity) return false
        if (connectorArn != other.connectorArn) return false
        // Maps compare by their entries, so two requests with separately built but identical
        // configurations are equal.
        if (connectorConfiguration != other.connectorConfiguration) return false
        if (currentVersion != other.currentVersion) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConnectorRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacity: CapacityUpdate? = null

        public var connectorArn: kotlin.String? = null

        public var connectorConfiguration: Map<kotlin.String, kotlin.String>? = null

        public var currentVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateConnectorRequest = UpdateConnectorRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
