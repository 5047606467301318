package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForbiddenException {
        val response = call.response

        val builder = ForbiddenException.Builder()

        // With no payload, the exception carries only the builder's initial state. Otherwise its
        // fields are filled from the JSON body.
        if (payload != null) {
            deserializeForbiddenExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
