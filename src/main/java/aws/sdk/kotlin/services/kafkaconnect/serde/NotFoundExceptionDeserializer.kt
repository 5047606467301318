package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.NotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<NotFoundException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): NotFoundException {
        val builder = NotFoundException.Builder()
        // With a null payload, nothing is read from the body and the message stays unset.
        payload?.also { deserializeNotFoundExceptionError(builder, it) }
        // Runs whether or not a payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
