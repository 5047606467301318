package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RestartConnectorOperationDeserializer : HttpDeserializer.NonStreaming<RestartConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestartConnectorResponse {
        // Any non-success status throws from here, because throwRestartConnectorError returns
        // Nothing, so no response is built.
        if (!call.response.status.isSuccess()) {
            throwRestartConnectorError(context, call, payload)
        }
        val builder = RestartConnectorResponse.Builder()

        // A null payload yields a response with every field unset instead of failing.
        if (payload != null) {
            deserializeRestartConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
