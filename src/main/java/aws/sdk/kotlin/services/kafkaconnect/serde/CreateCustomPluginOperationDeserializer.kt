package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCustomPluginOperationDeserializer : HttpDeserializer.NonStreaming<CreateCustomPluginResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCustomPluginResponse {
        // A non-success status goes to the error path, which always throws. The builder below is
        // only reached for success responses.
        if (!call.response.status.isSuccess()) { throwCreateCustomPluginError(context, call, payload) }
        val builder = CreateCustomPluginResponse.Builder()
        // A null payload leaves every field unset, but correctErrors still runs before build.
        if (payload != null) deserializeCreateCustomPluginOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
