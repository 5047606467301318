package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateWorkerConfigurationOperationSerializer : HttpSerialize<CreateWorkerConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateWorkerConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed because the request has no path or query parameters.
            path = "/v1/worker-configurations"
        }
        val payload = serializeCreateWorkerConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already set on the request, so application/json is
        // only the default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
