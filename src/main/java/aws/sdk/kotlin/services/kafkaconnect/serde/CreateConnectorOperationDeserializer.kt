package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConnectorOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectorResponse {
        // Non-success statuses go to throwCreateConnectorError before any body parsing is
        // attempted.
        if (!call.response.status.isSuccess())
            throwCreateConnectorError(context, call, payload)
        val builder = CreateConnectorResponse.Builder()
        // A missing payload still produces a response, built from an untouched builder after
        // correctErrors.
        if (payload != null) deserializeCreateConnectorOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
