/*
 * Turns a CreateConnectorRequest into a POST to the fixed path /v1/connectors with a JSON body.
 * serialize sets the method and path, then passes the input to
 * serializeCreateConnectorOperationBody, which declares the thirteen top-level JSON members and
 * writes only those the input holds. Nested structures and plugin list elements are written by the
 * serialize…Document functions passed into each call, so this file fixes only the top-level member
 * names, their kinds and their order.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateConnectorOperationSerializer : HttpSerializer.NonStreaming<CreateConnectorRequest> {
    /**
     * Builds the request in one pass and keeps no state between calls, so one serializer instance
     * can serve every CreateConnector request.
     */
    override fun serialize(context: ExecutionContext, input: CreateConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no labels, so nothing from the input goes into the URL. It is assigned
            // in encoded form and is sent exactly as written.
            path.encoded = "/v1/connectors"
        }
        val payload = serializeCreateConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added for a non-Empty body. setMissing leaves any Content-Type
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON object for the request body and returns its bytes. The descriptors are created
 * again on every call and are not shared with other operations.
 */
private fun serializeCreateConnectorOperationBody(context: ExecutionContext, input: CreateConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JsonSerialName is the exact, case-sensitive member name written to the wire. The
    // SerialKind tells the serializer whether to expect a string, struct, list or map value.
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacity"))
    val CONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("connectorConfiguration"))
    val CONNECTORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorDescription"))
    val CONNECTORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorName"))
    val KAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaCluster"))
    val KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaClusterClientAuthentication"))
    val KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaClusterEncryptionInTransit"))
    val KAFKACONNECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaConnectVersion"))
    val LOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDelivery"))
    val PLUGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("plugins"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val WORKERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerConfiguration"))
    // The object descriptor lists every member the body may contain. The field calls inside
    // serializeStruct below must use these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(CONNECTORCONFIGURATION_DESCRIPTOR)
        field(CONNECTORDESCRIPTION_DESCRIPTOR)
        field(CONNECTORNAME_DESCRIPTOR)
        field(KAFKACLUSTER_DESCRIPTOR)
        field(KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR)
        field(KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR)
        field(KAFKACONNECTVERSION_DESCRIPTOR)
        field(LOGDELIVERY_DESCRIPTOR)
        field(PLUGINS_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKERCONFIGURATION_DESCRIPTOR)
    }

    // Members are written in the order of these statements, and a null input property is left out
    // of the object rather than written as null. For example, an input with only connectorName =
    // "c1" produces {"connectorName":"c1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.capacity?.let { field(CAPACITY_DESCRIPTOR, it, ::serializeCapacityDocument) }
        // A null map is skipped, but an empty map is still written, as
        // "connectorConfiguration":{}. Each key and value is written as a string pair, in the
        // map's iteration order.
        if (input.connectorConfiguration != null) {
            mapField(CONNECTORCONFIGURATION_DESCRIPTOR) {
                input.connectorConfiguration.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        input.connectorDescription?.let { field(CONNECTORDESCRIPTION_DESCRIPTOR, it) }
        input.connectorName?.let { field(CONNECTORNAME_DESCRIPTOR, it) }
        input.kafkaCluster?.let { field(KAFKACLUSTER_DESCRIPTOR, it, ::serializeKafkaClusterDocument) }
        input.kafkaClusterClientAuthentication?.let { field(KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR, it, ::serializeKafkaClusterClientAuthenticationDocument) }
        input.kafkaClusterEncryptionInTransit?.let { field(KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR, it, ::serializeKafkaClusterEncryptionInTransitDocument) }
        input.kafkaConnectVersion?.let { field(KAFKACONNECTVERSION_DESCRIPTOR, it) }
        input.logDelivery?.let { field(LOGDELIVERY_DESCRIPTOR, it, ::serializeLogDeliveryDocument) }
        // Each plugin is written as an object inside the array, through the list's serializer.
        if (input.plugins != null) {
            listField(PLUGINS_DESCRIPTOR) {
                for (el0 in input.plugins) {
                    serializePluginDocument(this, el0)
                }
            }
        }
        input.serviceExecutionRoleArn?.let { field(SERVICEEXECUTIONROLEARN_DESCRIPTOR, it) }
        // Follows the same rule as connectorConfiguration: tags are omitted when null and written
        // as {} when the map is empty.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        input.workerConfiguration?.let { field(WORKERCONFIGURATION_DESCRIPTOR, it, ::serializeWorkerConfigurationDocument) }
    }
    // The bytes are taken only after serializeStruct has returned, so the object's closing brace
    // is already written.
    return serializer.toByteArray()
}
