package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        // A non-success status never reaches body parsing; throwListTagsForResourceError returns
        // Nothing, so this branch always ends in an exception.
        if (!call.response.status.isSuccess()) {
            throwListTagsForResourceError(context, call, payload)
        }

        val builder = ListTagsForResourceResponse.Builder()
        // With no body, the builder keeps its defaults and build still runs.
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
