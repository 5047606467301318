/*
 * Turns the HTTP reply to a delete-custom-plugin call into a DeleteCustomPluginResponse or a
 * thrown exception. A non-success status sends the call to throwDeleteCustomPluginError, which
 * parses the restJson1 error envelope and chooses a typed exception from its code. Otherwise the
 * JSON body, if any, is read by deserializeDeleteCustomPluginOperationBody into a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginState
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteCustomPluginOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCustomPluginResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCustomPluginResponse {
        // Because the helper's return type is Nothing, an error status always ends here with a
        // throw.
        if (!call.response.status.isSuccess()) throwDeleteCustomPluginError(context, call, payload)
        val builder = DeleteCustomPluginResponse.Builder()
        // With no payload, customPluginArn and customPluginState stay unset in the built response.
        if (payload != null) deserializeDeleteCustomPluginOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteCustomPluginError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // attach the body to the response
    val wrappedResponse = call.response.withPayload(payload)
    // Typed error deserializers receive this copy, whose response carries the same payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable error envelope still yields an exception, with the
        // response attached and null error details.
        throw KafkaConnectException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }
    // Unlisted codes produce the base service exception with the envelope's message instead of a
    // typed one.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaConnectException(errorDetails.message)
    }

    // finally set the parsed error metadata on the throwable
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDeleteCustomPluginOperationBody(builder: DeleteCustomPluginResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)

    // Field indexes used in the loop are assigned when these descriptors are registered in
    // OBJ_DESCRIPTOR below.
    val CUSTOMPLUGINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginArn"))
    val CUSTOMPLUGINSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginState"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPLUGINARN_DESCRIPTOR)
        field(CUSTOMPLUGINSTATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and breaks the loop; unknown keys have
            // their values skipped so parsing continues.
            when (findNextFieldIndex()) {
                CUSTOMPLUGINARN_DESCRIPTOR.index -> builder.customPluginArn = deserializeString()
                CUSTOMPLUGINSTATE_DESCRIPTOR.index -> builder.customPluginState = CustomPluginState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
