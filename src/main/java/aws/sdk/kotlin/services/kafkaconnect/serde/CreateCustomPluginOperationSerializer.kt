package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCustomPluginOperationSerializer : HttpSerializer.NonStreaming<CreateCustomPluginRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomPluginRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is a fixed constant with no labels, so it is assigned directly in encoded
            // form.
            path.encoded = "/v1/custom-plugins"
        }
        val payload = serializeCreateCustomPluginOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // No Content-Type is added for an empty body. setMissing keeps a Content-Type the builder
        // already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
