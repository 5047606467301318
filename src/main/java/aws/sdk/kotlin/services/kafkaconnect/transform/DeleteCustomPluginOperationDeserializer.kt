package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCustomPluginOperationDeserializer : HttpDeserialize<DeleteCustomPluginResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCustomPluginResponse {
        val response = call.response
        // Non-success statuses go to the error path before any body is parsed as a response.
        if (!response.status.isSuccess()) {
            throwDeleteCustomPluginError(context, call)
        }
        val builder = DeleteCustomPluginResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder keeps its defaults.
        if (payload != null) deserializeDeleteCustomPluginOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
