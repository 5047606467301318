/*
 * Turns an UpdateConnectorRequest into an HTTP PUT request. The connector ARN goes into the URL
 * path, currentVersion goes into the query, and capacity and connectorConfiguration go into a JSON
 * body. serialize builds the URL first and then calls serializeUpdateConnectorOperationBody for
 * the payload. It adds a JSON Content-Type only when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.UpdateConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateConnectorOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The ARN is the last path segment, so a null value fails here with
        // IllegalArgumentException before any part of the URL is built.
        require(input.connectorArn != null) { "connectorArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("connectors"))
            // The fixed segments use path encoding, but the caller-supplied ARN is encoded with
            // the label rules, so it stays within one segment of the path.
            add(PercentEncoding.SmithyLabel.encode(input.connectorArn))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // When currentVersion is null, no currentVersion query parameter is written at all.
            input.currentVersion?.let { add("currentVersion", it) }
        }
        val payload = serializeUpdateConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder rather than overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes a single JSON object, leaving out any field that is null on the input. Capacity is handed
 * to serializeCapacityUpdateDocument.
 */
private fun serializeUpdateConnectorOperationBody(context: ExecutionContext, input: UpdateConnectorRequest): ByteArray  {
    val serializer = JsonSerializer()
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacity"))
    val CONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("connectorConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(CONNECTORCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.capacity?.let { field(CAPACITY_DESCRIPTOR, it, ::serializeCapacityUpdateDocument) }
        if (input.connectorConfiguration != null) {
            mapField(CONNECTORCONFIGURATION_DESCRIPTOR) {
                // Each configuration pair becomes one string entry in the JSON map, written in the
                // map's iteration order.
                input.connectorConfiguration.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
