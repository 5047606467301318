package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConnectorOperationDeserializer : HttpDeserialize<DescribeConnectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeConnectorResponse {
        val response = call.response
        // Non-success statuses take the throwing error path, so the body below is only parsed for
        // successful calls.
        if (!response.status.isSuccess()) throwDescribeConnectorError(context, call)

        val builder = DescribeConnectorResponse.Builder()

        val payload = call.response.body.readAll()
        // With no body the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
