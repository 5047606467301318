/*
 * Builds the HTTP request for creating a worker configuration. serialize sets POST and a fixed
 * path, then calls the body function to encode the request as one JSON object, which it attaches
 * as a byte body. Only request fields that are non-null become JSON keys.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateWorkerConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateWorkerConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateWorkerConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed because the request has no path or query parameters.
            path.encoded = "/v1/worker-configurations"
        }
        val payload = serializeCreateWorkerConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already set on the request, so application/json is
        // only the default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Descriptors are rebuilt on each call, and their serial names set the JSON keys. A null field is
 * left out entirely, so a request with every field null encodes as an empty JSON object.
 */
private fun serializeCreateWorkerConfigurationOperationBody(context: ExecutionContext, input: CreateWorkerConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROPERTIESFILECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertiesFileContent"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIESFILECONTENT_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let writes a key only when the value is present. For example, description "demo"
        // with name null gives {"description":"demo"} and no name key.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.propertiesFileContent?.let { field(PROPERTIESFILECONTENT_DESCRIPTOR, it) }
        // A present but empty tags map still writes "tags":{}, while a null map omits the key. A
        // map such as env=dev becomes "tags":{"env":"dev"}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    // The bytes are read only after serializeStruct has closed the object, so they hold the
    // finished JSON.
    return serializer.toByteArray()
}
