package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Immutable snapshot of a describe-connector result. Every field is nullable and build() does no
 * validation, so any field may be absent. New fields must also be added to toString, hashCode,
 * equals and the copying Builder constructor.
 */
class DescribeConnectorResponse private constructor(builder: Builder) {
    /**
     * Brief description of the connector's capacity.
     */
    val capacity: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription? = builder.capacity
    /**
     * The Amazon Resource Name (ARN) of the connector you want to describe.
     */
    val connectorArn: kotlin.String? = builder.connectorArn
    /**
     * A map of keys to values that represent the configuration for the connector.
     */
    val connectorConfiguration: Map<kotlin.String, kotlin.String>? = builder.connectorConfiguration
    /**
     * A summary description of the connector.
     */
    val connectorDescription: kotlin.String? = builder.connectorDescription
    /**
     * The name of the connector that you want to describe.
     */
    val connectorName: kotlin.String? = builder.connectorName
    /**
     * The state of the connector.
     */
    val connectorState: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState? = builder.connectorState
    /**
     * The time that the connector was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The current version of the connector.
     */
    val currentVersion: kotlin.String? = builder.currentVersion
    /**
     * The cluster that the connector is connected to.
     */
    val kafkaCluster: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription? = builder.kafkaCluster
    /**
     * The client authentication information used in order to authenticate with the Apache Kafka cluster.
     */
    val kafkaClusterClientAuthentication: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription? = builder.kafkaClusterClientAuthentication
    /**
     * The details of the encryption in transit set up for the Apache Kafka cluster.
     */
    val kafkaClusterEncryptionInTransit: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription? = builder.kafkaClusterEncryptionInTransit
    /**
     * The version of Apache Kafka Connect used with the Apache Kafka cluster.
     */
    val kafkaConnectVersion: kotlin.String? = builder.kafkaConnectVersion
    /**
     * Specifies which worker log delivery settings are used.
     */
    val logDelivery: aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription? = builder.logDelivery
    /**
     * The type of IP address of the network in use by the connector.
     */
    val networkType: aws.sdk.kotlin.services.kafkaconnect.model.NetworkType? = builder.networkType
    /**
     * An array of descriptions of the plugins that the connector can use.
     */
    val plugins: List<aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription>? = builder.plugins
    /**
     * The Amazon Resource Name (ARN) of the IAM role used by the connector to access Amazon Web Services resources.
     */
    val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn
    /**
     * Details about the state of a connector.
     */
    val stateDescription: aws.sdk.kotlin.services.kafkaconnect.model.StateDescription? = builder.stateDescription
    /**
     * Specifies which worker configuration was used for the connector.
     */
    val workerConfiguration: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription? = builder.workerConfiguration

    companion object {
        /**
         * Lets callers write DescribeConnectorResponse { ... }. Any field the block does not set
         * stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConnectorResponse(")
        append("capacity=$capacity,")
        append("connectorArn=$connectorArn,")
        // Only the field name is printed here, never the map. Printing the map would put every
        // connector configuration value into any log or debug output of this object, while equals
        // and hashCode still compare the real contents.
        append("connectorConfiguration=*** Sensitive Data Redacted ***,")
        append("connectorDescription=$connectorDescription,")
        append("connectorName=$connectorName,")
        append("connectorState=$connectorState,")
        append("creationTime=$creationTime,")
        append("currentVersion=$currentVersion,")
        append("kafkaCluster=$kafkaCluster,")
        append("kafkaClusterClientAuthentication=$kafkaClusterClientAuthentication,")
        append("kafkaClusterEncryptionInTransit=$kafkaClusterEncryptionInTransit,")
        append("kafkaConnectVersion=$kafkaConnectVersion,")
        append("logDelivery=$logDelivery,")
        append("networkType=$networkType,")
        append("plugins=$plugins,")
        append("serviceExecutionRoleArn=$serviceExecutionRoleArn,")
        append("stateDescription=$stateDescription,")
        // The last entry has no trailing comma, so the string ends as "workerConfiguration=...)".
        append("workerConfiguration=$workerConfiguration")
        append(")")
    }

    /**
     * Must stay in step with equals: the same eighteen fields in the same order. A null field adds
     * 0. Each step multiplies by 31 and lets Int overflow wrap. For example, if only
     * serviceExecutionRoleArn is set, with hash 5, the result is 5 * 31 * 31 = 4805. If only
     * workerConfiguration is set, with hash 5, the result is 5.
     */
    override fun hashCode(): Int {
        // capacity seeds the hash, so its value is multiplied by 31 seventeen times, and the order
        // of later lines changes the result.
        var result = capacity?.hashCode() ?: 0
        result = 31 * result + (connectorArn?.hashCode() ?: 0)
        result = 31 * result + (connectorConfiguration?.hashCode() ?: 0)
        result = 31 * result + (connectorDescription?.hashCode() ?: 0)
        result = 31 * result + (connectorName?.hashCode() ?: 0)
        result = 31 * result + (connectorState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (currentVersion?.hashCode() ?: 0)
        result = 31 * result + (kafkaCluster?.hashCode() ?: 0)
        result = 31 * result + (kafkaClusterClientAuthentication?.hashCode() ?: 0)
        result = 31 * result + (kafkaClusterEncryptionInTransit?.hashCode() ?: 0)
        result = 31 * result + (kafkaConnectVersion?.hashCode() ?: 0)
        result = 31 * result + (logDelivery?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (plugins?.hashCode() ?: 0)
        result = 31 * result + (serviceExecutionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (stateDescription?.hashCode() ?: 0)
        result = 31 * result + (workerConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same fields as hashCode. The map and the list are compared by content through
     * ==, so two responses built from equal but separate collections are equal.
     */
    override fun equals(other: Any?): Boolean {
        // A same-instance check returns before any field comparison.
        if (this === other) return true
        // The exact class must match. Because the class is final, this behaves like an is-check
        // and keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as DescribeConnectorResponse

        if (capacity != other.capacity) return false
        if (connectorArn != other.connectorArn) return false
        if (connectorConfiguration != other.connectorConfiguration) return false
        if (connectorDescription != other.connectorDescription) return false
        if (connectorName != other.connectorName) return false
        if (connectorState != other.connectorState) return false
        if (creationTime != other.creationTime) return false
        if (currentVersion != other.currentVersion) return false
        if (kafkaCluster != other.kafkaCluster) return false
        if (kafkaClusterClientAuthentication != other.kafkaClusterClientAuthentication) return false
        if (kafkaClusterEncryptionInTransit != other.kafkaClusterEncryptionInTransit) return false
        if (kafkaConnectVersion != other.kafkaConnectVersion) return false
        if (logDelivery != other.logDelivery) return false
        if (networkType != other.networkType) return false
        if (plugins != other.plugins) return false
        if (serviceExecutionRoleArn != other.serviceExecutionRoleArn) return false
        if (stateDescription != other.stateDescription) return false
        if (workerConfiguration != other.workerConfiguration) return false

        // Reached only when all eighteen fields are equal, with two nulls counting as equal.
        return true
    }

    /**
     * Starts from a builder filled with every current value, so the block only needs to set the
     * fields that change. Fields the block leaves alone keep their old values, including nulls.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse = Builder(this).apply(block).build()

    /**
     * Each nested DSL function below builds a fresh nested object and replaces the whole field. It
     * never merges with a value set earlier, so a later call discards an earlier one.
     */
    @SdkDsl
    class Builder {
        /**
         * Brief description of the connector's capacity.
         */
        var capacity: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription? = null
        /**
         * The Amazon Resource Name (ARN) of the connector you want to describe.
         */
        var connectorArn: kotlin.String? = null
        /**
         * A map of keys to values that represent the configuration for the connector.
         */
        var connectorConfiguration: Map<kotlin.String, kotlin.String>? = null
        /**
         * A summary description of the connector.
         */
        var connectorDescription: kotlin.String? = null
        /**
         * The name of the connector that you want to describe.
         */
        var connectorName: kotlin.String? = null
        /**
         * The state of the connector.
         */
        var connectorState: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState? = null
        /**
         * The time that the connector was created.
         */
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The current version of the connector.
         */
        var currentVersion: kotlin.String? = null
        /**
         * The cluster that the connector is connected to.
         */
        var kafkaCluster: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription? = null
        /**
         * The client authentication information used in order to authenticate with the Apache Kafka cluster.
         */
        var kafkaClusterClientAuthentication: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription? = null
        /**
         * The details of the encryption in transit set up for the Apache Kafka cluster.
         */
        var kafkaClusterEncryptionInTransit: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription? = null
        /**
         * The version of Apache Kafka Connect used with the Apache Kafka cluster.
         */
        var kafkaConnectVersion: kotlin.String? = null
        /**
         * Specifies which worker log delivery settings are used.
         */
        var logDelivery: aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription? = null
        /**
         * The type of IP address of the network in use by the connector.
         */
        var networkType: aws.sdk.kotlin.services.kafkaconnect.model.NetworkType? = null
        /**
         * An array of descriptions of the plugins that the connector can use.
         */
        var plugins: List<aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription>? = null
        /**
         * The Amazon Resource Name (ARN) of the IAM role used by the connector to access Amazon Web Services resources.
         */
        var serviceExecutionRoleArn: kotlin.String? = null
        /**
         * Details about the state of a connector.
         */
        var stateDescription: aws.sdk.kotlin.services.kafkaconnect.model.StateDescription? = null
        /**
         * Specifies which worker configuration was used for the connector.
         */
        var workerConfiguration: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription? = null

        // These constructors are @PublishedApi because the public inline copy calls them, and an
        // inline body can only reach public or @PublishedApi members.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse) : this() {
            this.capacity = x.capacity
            this.connectorArn = x.connectorArn
            this.connectorConfiguration = x.connectorConfiguration
            this.connectorDescription = x.connectorDescription
            this.connectorName = x.connectorName
            this.connectorState = x.connectorState
            this.creationTime = x.creationTime
            this.currentVersion = x.currentVersion
            this.kafkaCluster = x.kafkaCluster
            this.kafkaClusterClientAuthentication = x.kafkaClusterClientAuthentication
            this.kafkaClusterEncryptionInTransit = x.kafkaClusterEncryptionInTransit
            this.kafkaConnectVersion = x.kafkaConnectVersion
            this.logDelivery = x.logDelivery
            this.networkType = x.networkType
            this.plugins = x.plugins
            this.serviceExecutionRoleArn = x.serviceExecutionRoleArn
            this.stateDescription = x.stateDescription
            this.workerConfiguration = x.workerConfiguration
        }

        // The only path to the private constructor, so every instance passes through a Builder.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse = DescribeConnectorResponse(this)

        /**
         * Brief description of the connector's capacity.
         */
        inline fun capacity(block: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription.Builder.() -> kotlin.Unit) { this.capacity = aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription.invoke(block) }

        /**
         * The cluster that the connector is connected to.
         */
        inline fun kafkaCluster(block: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription.Builder.() -> kotlin.Unit) { this.kafkaCluster = aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription.invoke(block) }

        /**
         * The client authentication information used in order to authenticate with the Apache Kafka cluster.
         */
        inline fun kafkaClusterClientAuthentication(block: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription.Builder.() -> kotlin.Unit) { this.kafkaClusterClientAuthentication = aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription.invoke(block) }

        /**
         * The details of the encryption in transit set up for the Apache Kafka cluster.
         */
        inline fun kafkaClusterEncryptionInTransit(block: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription.Builder.() -> kotlin.Unit) { this.kafkaClusterEncryptionInTransit = aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription.invoke(block) }

        /**
         * Specifies which worker log delivery settings are used.
         */
        inline fun logDelivery(block: aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription.Builder.() -> kotlin.Unit) { this.logDelivery = aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription.invoke(block) }

        /**
         * Details about the state of a connector.
         */
        inline fun stateDescription(block: aws.sdk.kotlin.services.kafkaconnect.model.StateDescription.Builder.() -> kotlin.Unit) { this.stateDescription = aws.sdk.kotlin.services.kafkaconnect.model.StateDescription.invoke(block) }

        /**
         * Specifies which worker configuration was used for the connector.
         */
        inline fun workerConfiguration(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription.Builder.() -> kotlin.Unit) { this.workerConfiguration = aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription.invoke(block) }

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
