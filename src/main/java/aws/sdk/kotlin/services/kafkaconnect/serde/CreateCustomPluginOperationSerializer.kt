/*
 * Turns a CreateCustomPluginRequest into a POST to /v1/custom-plugins with a JSON body of up to
 * five members. serialize sets the method and the fixed path, then calls
 * serializeCreateCustomPluginOperationBody. That function writes each non-null member in the order
 * listed in the struct block and passes the nested location to
 * serializeCustomPluginLocationDocument.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginRequest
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

internal class CreateCustomPluginOperationSerializer : HttpSerializer.NonStreaming<CreateCustomPluginRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomPluginRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // No part of the input appears in the URL. The path is assigned in encoded form and
            // sent as written.
            path.encoded = "/v1/custom-plugins"
        }
        val payload = serializeCreateCustomPluginOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Declares the five body members and writes the ones present in the input. The descriptors are
 * rebuilt on each call.
 */
private fun serializeCreateCustomPluginOperationBody(context: ExecutionContext, input: CreateCustomPluginRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // contentType is an enum, so its value string is what gets written to the JSON, not the
        // Kotlin constant name.
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it, ::serializeCustomPluginLocationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null tags map is omitted, while an empty one is written as "tags":{}. Each entry is
        // written as a string key and value.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
