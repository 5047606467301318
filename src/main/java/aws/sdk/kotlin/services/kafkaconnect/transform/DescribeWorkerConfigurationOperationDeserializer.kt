package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeWorkerConfigurationOperationDeserializer : HttpDeserialize<DescribeWorkerConfigurationResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): DescribeWorkerConfigurationResponse {
        val response = call.response
        // throwDescribeWorkerConfigurationError returns Nothing, so a non-success status never
        // reaches the builder.
        if (!response.status.isSuccess()) { throwDescribeWorkerConfigurationError(context, call) }
        val builder = DescribeWorkerConfigurationResponse.Builder()
        // A null body skips field parsing and leaves the builder with no fields set.
        response.body.readAll()?.also { deserializeDescribeWorkerConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
