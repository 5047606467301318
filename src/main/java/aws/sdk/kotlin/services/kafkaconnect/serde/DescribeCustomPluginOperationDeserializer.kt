package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeCustomPluginResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCustomPluginOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCustomPluginResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCustomPluginResponse {
        // Any non-success status ends here, because the error helper always throws. The code below
        // runs only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwDescribeCustomPluginError(context, call, payload)
        }
        val builder = DescribeCustomPluginResponse.Builder()
        // With no payload, every field stays unset instead of failing.
        payload?.also { deserializeDescribeCustomPluginOperationBody(builder, it) }
        // This runs whether or not a body was read, just before build().
        builder.correctErrors()
        return builder.build()
    }
}
