package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConnectorOperationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorOperationResponse {
        // throwDescribeConnectorOperationError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwDescribeConnectorOperationError(context, call, payload)

        val builder = DescribeConnectorOperationResponse.Builder()
        // With no body, the response is built with every field left unset.
        if (payload != null) {
            deserializeDescribeConnectorOperationOperationBody(builder, payload)
        }
        return builder.correctErrors()
            .build()
    }
}
