package aws.sdk.kotlin.services.kafkaconnect.model

import kotlin.PublishedApi

/**
 * Summary of a connector.
 */
public class ConnectorSummary private constructor(builder: Builder) {
    /**
     * The capacity of the connector.
     */
    public val capacity: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription? = builder.capacity

    /**
     * The Amazon Resource Name (ARN) of the connector.
     */
    public val connectorArn: kotlin.String? = builder.connectorArn

    /**
     * A description of the connector.
     */
    public val connectorDescription: kotlin.String? = builder.connectorDescription

    /**
     * The name of the connector.
     */
    public val connectorName: kotlin.String? = builder.connectorName

    /**
     * The state of the connector.
     */
    public val connectorState: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState? = builder.connectorState

    /**
     * The time that the connector was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The current version of the connector.
     */
    public val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * The details of the Apache Kafka cluster to which the connector is connected.
     */
    public val kafkaCluster: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription? = builder.kafkaCluster

    /**
     * Details of the client authentication used by the Apache Kafka cluster.
     */
    public val kafkaClusterClientAuthentication: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription? = builder.kafkaClusterClientAuthentication

    /**
     * Details of encryption in transit to the Apache Kafka cluster.
     */
    public val kafkaClusterEncryptionInTransit: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription? = builder.kafkaClusterEncryptionInTransit

    /**
     * The version of Kafka Connect. It has to be compatible with both the Apache Kafka cluster's version and the plugins.
     */
    public val kafkaConnectVersion: kotlin.String? = builder.kafkaConnectVersion

    /**
     * Details of log delivery.
     */
    public val logDelivery: aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription? = builder.logDelivery

    /**
     * The type of IP address of the workers.
     */
    public val networkType: aws.sdk.kotlin.services.kafkaconnect.model.NetworkType? = builder.networkType

    /**
     * Details of the plugin.
     */
    public val plugins: List<aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription>? = builder.plugins

    /**
     * If you are not using a VPC, you need to provide an IAM role that the Apache Kafka Connect service can assume to make connector API calls to that cluster on your behalf. The trust policy for this IAM role must allow the service principal kafkaconnect.amazonaws.com to assume your service execution role. You can see an example of such a trust policy in the "Prerequisites" section of the "Getting started" page in the Amazon MSK Developer Guide.
     */
    public val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn

    /**
     * Information about the worker configuration.
     */
    public val workerConfiguration: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription? = builder.workerConfiguration

    /**
     * The invoke operator lets callers write ConnectorSummary { ... } as if calling a constructor.
     * The block runs on a fresh builder whose fields all start as null.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order, separated by commas, with no comma after the last one.
     * Nested values print through their own toString, and a null field prints as the word null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ConnectorSummary(")
        append("capacity=$capacity,")
        append("connectorArn=$connectorArn,")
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
        append("workerConfiguration=$workerConfiguration")
        append(")")
    }

    /**
     * This must combine exactly the fields that equals compares, or equal summaries could land in
     * different hash buckets. Each null field contributes 0, so a summary with every field unset
     * hashes to 0. Int arithmetic wraps silently on overflow, which only changes the value and
     * never throws.
     */
    override fun hashCode(): kotlin.Int {
        var result = capacity?.hashCode() ?: 0
        result = 31 * result + (connectorArn?.hashCode() ?: 0)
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
        // The list hash depends on every element's hash and their order, matching the
        // order-sensitive comparison in equals.
        result = 31 * result + (plugins?.hashCode() ?: 0)
        result = 31 * result + (serviceExecutionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (workerConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Identity short-circuit: the same instance is always equal to itself without comparing
        // sixteen fields.
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means an instance only equals
        // another ConnectorSummary of exactly this class. A null other yields a null class here,
        // so the method returns false without a separate null test.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast cannot fail. It only exists so the following
        // lines can read the other instance's fields.
        other as aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary

        if (capacity != other.capacity) return false
        if (connectorArn != other.connectorArn) return false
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
        // List equality compares elements pairwise in order. The same plugins listed in a
        // different order make two summaries unequal, and an empty list never equals null.
        if (plugins != other.plugins) return false
        if (serviceExecutionRoleArn != other.serviceExecutionRoleArn) return false
        if (workerConfiguration != other.workerConfiguration) return false

        return true
    }

    /**
     * Returns a copy of this object with the given properties modified.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The capacity of the connector.
         */
        public var capacity: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription? = null

        /**
         * The Amazon Resource Name (ARN) of the connector.
         */
        public var connectorArn: kotlin.String? = null

        /**
         * A description of the connector.
         */
        public var connectorDescription: kotlin.String? = null

        /**
         * The name of the connector.
         */
        public var connectorName: kotlin.String? = null

        /**
         * The state of the connector.
         */
        public var connectorState: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState? = null

        /**
         * The time that the connector was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The current version of the connector.
         */
        public var currentVersion: kotlin.String? = null

        /**
         * The details of the Apache Kafka cluster to which the connector is connected.
         */
        public var kafkaCluster: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription? = null

        /**
         * Details of the client authentication used by the Apache Kafka cluster.
         */
        public var kafkaClusterClientAuthentication: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription? = null

        /**
         * Details of encryption in transit to the Apache Kafka cluster.
         */
        public var kafkaClusterEncryptionInTransit: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription? = null

        /**
         * The version of Kafka Connect. It has to be compatible with both the Apache Kafka cluster's version and the plugins.
         */
        public var kafkaConnectVersion: kotlin.String? = null

        /**
         * Details of log delivery.
         */
        public var logDelivery: aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription? = null

        /**
         * The type of IP address of the workers.
         */
        public var networkType: aws.sdk.kotlin.services.kafkaconnect.model.NetworkType? = null

        /**
         * Details of the plugin.
         */
        public var plugins: List<aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription>? = null

        /**
         * If you are not using a VPC, you need to provide an IAM role that the Apache Kafka Connect service can assume to make connector API calls to that cluster on your behalf. The trust policy for this IAM role must allow the service principal kafkaconnect.amazonaws.com to assume your service execution role. You can see an example of such a trust policy in the "Prerequisites" section of the "Getting started" page in the Amazon MSK Developer Guide.
         */
        public var serviceExecutionRoleArn: kotlin.String? = null

        /**
         * Information about the worker configuration.
         */
        public var workerConfiguration: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription? = null

        // The public inline copy function calls this constructor, and an inline public function
        // may only reach internal members marked as published. Removing the annotation would stop
        // copy from compiling.
        @PublishedApi
        internal constructor()

        // Used by copy so that only the properties changed in its block differ from the source;
        // every other field keeps the source's value.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary) : this() {
            // Each field is assigned by reference, so the builder starts out holding the same
            // values as the source. In particular the plugins list is the same List instance, not
            // a new one, and a copy shares it with the original until it is reassigned.
            this.capacity = x.capacity
            this.connectorArn = x.connectorArn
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
            this.workerConfiguration = x.workerConfiguration
        }

        // Published for the same reason as the constructors: the inline copy function calls build
        // directly. Because the summary's constructor is private, build, invoke and copy are the
        // only ways to obtain an instance.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary = aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary(this)

        /**
         * The capacity of the connector.
         */
        public fun capacity(block: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription.Builder.() -> kotlin.Unit) {
            // This assigns a newly built value, replacing anything set earlier through the
            // property or a previous call; fields of an earlier value are not merged in.
            this.capacity = CapacityDescription(block)
        }

        /**
         * The details of the Apache Kafka cluster to which the connector is connected.
         */
        public fun kafkaCluster(block: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription.Builder.() -> kotlin.Unit) {
            // As with capacity, calling this again discards the previously assigned cluster
            // description.
            this.kafkaCluster = KafkaClusterDescription(block)
        }

        /**
         * Details of the client authentication used by the Apache Kafka cluster.
         */
        public fun kafkaClusterClientAuthentication(block: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription.Builder.() -> kotlin.Unit) {
            // Replaces any client authentication set before; nothing from an earlier value carries
            // over.
            this.kafkaClusterClientAuthentication = KafkaClusterClientAuthenticationDescription(block)
        }

        /**
         * Details of encryption in transit to the Apache Kafka cluster.
         */
        public fun kafkaClusterEncryptionInTransit(block: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription.Builder.() -> kotlin.Unit) {
            // Replaces any encryption-in-transit value set before.
            this.kafkaClusterEncryptionInTransit = KafkaClusterEncryptionInTransitDescription(block)
        }

        /**
         * Details of log delivery.
         */
        public fun logDelivery(block: aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription.Builder.() -> kotlin.Unit) {
            // Replaces any log delivery value set before.
            this.logDelivery = LogDeliveryDescription(block)
        }

        /**
         * Information about the worker configuration.
         */
        public fun workerConfiguration(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription.Builder.() -> kotlin.Unit) {
            // Replaces any worker configuration set before.
            this.workerConfiguration = WorkerConfigurationDescription(block)
        }

        // Every field of the summary is nullable and none is required, so there is nothing to
        // default here. The builder is returned unchanged.
        internal fun correctErrors(): aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary.Builder {
            return this
        }
    }
}
