/*
 * Holds the inputs for creating a connector as an immutable object that can only be built through
 * a DSL builder. A caller writes CreateConnectorRequest { connectorName = ...; capacity = ... }.
 * The companion invoke makes a Builder, runs the block on it and calls build, and the private
 * constructor then copies each builder field. Every field is nullable and none is checked here, so
 * a request with missing values builds without error. toString, hashCode and equals all cover the
 * same thirteen fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property reads its builder field once, at construction time. Changing the builder
 * afterwards does not change this instance.
 */
public class CreateConnectorRequest private constructor(builder: Builder) {
    public val capacity: Capacity? = builder.capacity

    /**
     * The map reference is stored as it was given. If the caller passed a MutableMap and later
     * changes it, this request and its hashCode change too.
     */
    public val connectorConfiguration: Map<kotlin.String, kotlin.String>? = builder.connectorConfiguration

    public val connectorDescription: kotlin.String? = builder.connectorDescription

    public val connectorName: kotlin.String? = builder.connectorName

    public val kafkaCluster: KafkaCluster? = builder.kafkaCluster

    public val kafkaClusterClientAuthentication: KafkaClusterClientAuthentication? = builder.kafkaClusterClientAuthentication

    public val kafkaClusterEncryptionInTransit: KafkaClusterEncryptionInTransit? = builder.kafkaClusterEncryptionInTransit

    public val kafkaConnectVersion: kotlin.String? = builder.kafkaConnectVersion

    public val logDelivery: LogDelivery? = builder.logDelivery

    public val plugins: List<Plugin>? = builder.plugins

    public val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public val workerConfiguration: WorkerConfiguration? = builder.workerConfiguration

    /**
     * Prints every field in declaration order. Only connectorConfiguration is replaced by a fixed
     * redaction marker, so its keys and values never reach logs through this method.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateConnectorRequest(")
        append("capacity=$capacity,")
        append("connectorConfiguration=*** Sensitive Data Redacted ***,")
        append("connectorDescription=$connectorDescription,")
        append("connectorName=$connectorName,")
        append("kafkaCluster=$kafkaCluster,")
        append("kafkaClusterClientAuthentication=$kafkaClusterClientAuthentication,")
        append("kafkaClusterEncryptionInTransit=$kafkaClusterEncryptionInTransit,")
        append("kafkaConnectVersion=$kafkaConnectVersion,")
        append("logDelivery=$logDelivery,")
        append("plugins=$plugins,")
        append("serviceExecutionRoleArn=$serviceExecutionRoleArn,")
        append("tags=$tags,")
        append("workerConfiguration=$workerConfiguration")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with a null field
     * counting as 0, and Int overflow simply wraps. For example, if only workerConfiguration is
     * set, with a hash of 5, every earlier step stays 0 and the result is 5. A request with all
     * fields null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = capacity?.hashCode() ?: 0
        result = 31 * result + (connectorConfiguration?.hashCode() ?: 0)
        result = 31 * result + (connectorDescription?.hashCode() ?: 0)
        result = 31 * result + (connectorName?.hashCode() ?: 0)
        result = 31 * result + (kafkaCluster?.hashCode() ?: 0)
        result = 31 * result + (kafkaClusterClientAuthentication?.hashCode() ?: 0)
        result = 31 * result + (kafkaClusterEncryptionInTransit?.hashCode() ?: 0)
        result = 31 * result + (kafkaConnectVersion?.hashCode() ?: 0)
        result = 31 * result + (logDelivery?.hashCode() ?: 0)
        result = 31 * result + (plugins?.hashCode() ?: 0)
        result = 31 * result + (serviceExecutionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workerConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first, then requires exactly the same runtime class, then compares every
     * field with ==. The map and list fields are therefore compared by content, and two requests
     * built separately with the same values are equal, matching hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as CreateConnectorRequest

        if (capacity != other.capacity) return false
        if (connectorConfiguration != other.connectorConfiguration) return false
        if (connectorDescription != other.connectorDescription) return false
        if (connectorName != other.connectorName) return false
        if (kafkaCluster != other.kafkaCluster) return false
        if (kafkaClusterClientAuthentication != other.kafkaClusterClientAuthentication) return false
        if (kafkaClusterEncryptionInTransit != other.kafkaClusterEncryptionInTransit) return false
        if (kafkaConnectVersion != other.kafkaConnectVersion) return false
        if (logDelivery != other.logDelivery) return false
        if (plugins != other.plugins) return false
        if (serviceExecutionRoleArn != other.serviceExecutionRoleArn) return false
        if (tags != other.tags) return false
        if (workerConfiguration != other.workerConfiguration) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectorRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacity: Capacity? = null

        public var connectorConfiguration: Map<kotlin.String, kotlin.String>? = null

        public var connectorDescription: kotlin.String? = null

        public var connectorName: kotlin.String? = null

        public var kafkaCluster: KafkaCluster? = null

        public var kafkaClusterClientAuthentication: KafkaClusterClientAuthentication? = null

        public var kafkaClusterEncryptionInTransit: KafkaClusterEncryptionInTransit? = null

        public var kafkaConnectVersion: kotlin.String? = null

        public var logDelivery: LogDelivery? = null

        public var plugins: List<Plugin>? = null

        public var serviceExecutionRoleArn: kotlin.String? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        public var workerConfiguration: WorkerConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands this builder to the private constructor and performs no validation. Calling it
         * twice gives two separate, equal requests.
         */
        @PublishedApi
        internal fun build(): CreateConnectorRequest = CreateConnectorRequest(this)

        /**
         * Returns the builder unchanged, leaving fields that were not set as null. Contrast
         * CustomPluginLocation.Builder, whose correctErrors fills in a required field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
