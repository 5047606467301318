package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWorkerConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkerConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkerConfigurationsResponse {
        // A non-success status never reaches body parsing; throwListWorkerConfigurationsError
        // returns Nothing, so this branch always throws.
        if (!call.response.status.isSuccess()) {
            throwListWorkerConfigurationsError(context, call, payload)
        }

        val builder = ListWorkerConfigurationsResponse.Builder()
        // With no body, the builder keeps its defaults, so nextToken and workerConfigurations stay
        // unset.
        if (payload != null) {
            deserializeListWorkerConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
