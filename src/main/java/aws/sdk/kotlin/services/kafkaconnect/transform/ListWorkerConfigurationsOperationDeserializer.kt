package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWorkerConfigurationsOperationDeserializer : HttpDeserialize<ListWorkerConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListWorkerConfigurationsResponse {
        val response = call.response
        // A non-2xx status never reaches the builder: the error path returns Nothing, so it always
        // throws.
        if (!response.status.isSuccess()) throwListWorkerConfigurationsError(context, call)

        val builder = ListWorkerConfigurationsResponse.Builder()

        val payload = response.body.readAll()
        // An empty body leaves every field unset instead of failing.
        if (payload != null) {
            deserializeListWorkerConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
