/*
 * Reads one connector summary JSON object from the deserializer's current position into a
 * ConnectorSummary. Field descriptors pair each JSON key with a serial kind, and the object
 * descriptor built from them gives each a numeric index. The loop inside deserializeStruct asks
 * for the index of the next known key and sends it either to a scalar read or to the nested reader
 * for that shape. The builder is filled as keys appear, in any order, and correctErrors and build
 * run once the object is used up. Nested readers take this same deserializer, so each must consume
 * exactly its own value.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorSummary
import aws.sdk.kotlin.services.kafkaconnect.model.NetworkType
import aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Extension on Deserializer: the caller must have placed it at the start of a connector summary
 * object, and the call consumes that whole object.
 */
fun Deserializer.deserializeConnectorSummaryDocument(): ConnectorSummary {
    // Keys absent from the JSON leave the matching builder properties unset.
    val builder = ConnectorSummary.Builder()

    // Descriptors are created again on every call; the Struct kind marks values that go to nested
    // readers instead of being read as scalars.
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacity"))
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorDescription"))
    val CONNECTORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorName"))
    val CONNECTORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorState"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val KAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaCluster"))
    val KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaClusterClientAuthentication"))
    val KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaClusterEncryptionInTransit"))
    val KAFKACONNECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaConnectVersion"))
    val LOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDelivery"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkType"))
    val PLUGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("plugins"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val WORKERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerConfiguration"))
    // Each descriptor must be registered here, because findNextFieldIndex can only report keys
    // this object descriptor knows; an unregistered key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(CONNECTORARN_DESCRIPTOR)
        field(CONNECTORDESCRIPTION_DESCRIPTOR)
        field(CONNECTORNAME_DESCRIPTOR)
        field(CONNECTORSTATE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(KAFKACLUSTER_DESCRIPTOR)
        field(KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR)
        field(KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR)
        field(KAFKACONNECTVERSION_DESCRIPTOR)
        field(LOGDELIVERY_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PLUGINS_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(WORKERCONFIGURATION_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; a key repeated in
        // the JSON is read again and the later value overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeCapacityDescriptionDocument(this)
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                CONNECTORDESCRIPTION_DESCRIPTOR.index -> builder.connectorDescription = deserializeString()
                CONNECTORNAME_DESCRIPTOR.index -> builder.connectorName = deserializeString()
                // The raw string is converted through ConnectorState.fromValue instead of being
                // stored as text.
                CONNECTORSTATE_DESCRIPTOR.index -> builder.connectorState = ConnectorState.fromValue(deserializeString())
                // Creation time is parsed from an ISO 8601 timestamp string into an Instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                KAFKACLUSTER_DESCRIPTOR.index -> builder.kafkaCluster = deserializeKafkaClusterDescriptionDocument(this)
                KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR.index -> builder.kafkaClusterClientAuthentication = deserializeKafkaClusterClientAuthenticationDescriptionDocument(this)
                KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR.index -> builder.kafkaClusterEncryptionInTransit = deserializeKafkaClusterEncryptionInTransitDescriptionDocument(this)
                KAFKACONNECTVERSION_DESCRIPTOR.index -> builder.kafkaConnectVersion = deserializeString()
                LOGDELIVERY_DESCRIPTOR.index -> builder.logDelivery = deserializeLogDeliveryDescriptionDocument(this)
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                // A JSON array of plugin objects becomes a list in the same order, and an empty
                // array gives an empty list.
                PLUGINS_DESCRIPTOR.index -> builder.plugins =
                    deserializeList(PLUGINS_DESCRIPTOR) {
                        val col0 = ArrayList<PluginDescription>()
                        while (hasNextElement()) {
                            // A null element is rejected with DeserializationException instead of
                            // being added, so a response with one null entry among three plugins
                            // fails the whole read.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'plugins'.")
                            }
                            val el0 = deserializePluginDescriptionDocument(this)
                            col0.add(el0)
                        }
                        col0
                    }
                SERVICEEXECUTIONROLEARN_DESCRIPTOR.index -> builder.serviceExecutionRoleArn = deserializeString()
                WORKERCONFIGURATION_DESCRIPTOR.index -> builder.workerConfiguration = deserializeWorkerConfigurationDescriptionDocument(this)
                // null means no fields remain in this object, which ends the labeled loop.
                null -> break@loop
                else ->  skipValue()
            }
        }
    }

    // Runs after every key has been read, just before the builder produces the result.
    builder.correctErrors()
    return builder.build()
}
