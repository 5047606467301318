package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeWorkerConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorkerConfigurationResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWorkerConfigurationResponse {
        val response = call.response
        // Every non-success status goes to the error helper. That helper always throws, so parsing
        // below happens only on success.
        if (!response.status.isSuccess()) {
            throwDescribeWorkerConfigurationError(context, call, payload)
        }
        val builder = DescribeWorkerConfigurationResponse.Builder()
        with(builder) {
            // A missing payload yields a response with all fields unset.
            payload?.also { payload ->
                deserializeDescribeWorkerConfigurationOperationBody(builder, payload)
            }
        }
        // This runs even when no body was read, right before build().
        builder.correctErrors()
        return builder.build()
    }
}
