/*
 * Turns the HTTP reply to a CreateCustomPlugin call into either a CreateCustomPluginResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwCreateCustomPluginError, which reads the restJson1 error code and picks an error-specific
 * deserializer. A success status goes to deserializeCreateCustomPluginOperationBody, which copies
 * up to four JSON members into the response builder before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginResponse
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginState
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateCustomPluginOperationDeserializer : HttpDeserializer.NonStreaming<CreateCustomPluginResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCustomPluginResponse {
        // throwCreateCustomPluginError returns Nothing, so on an error status no builder is
        // created and nothing below runs.
        if (!call.response.status.isSuccess()) { throwCreateCustomPluginError(context, call, payload) }
        val builder = CreateCustomPluginResponse.Builder()
        // With a null payload, every builder property keeps its default. correctErrors and build
        // still run.
        if (payload != null) deserializeCreateCustomPluginOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateCustomPluginError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the error deserializers and the error
    // metadata can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a KafkaConnectException that wraps the parse failure
    // is thrown instead. Its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // The code is matched as an exact string. For example, "ConflictException" selects
    // ConflictExceptionDeserializer, while any code not listed here, including a null one, falls
    // through to null.
    val deserializer = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
        "BadRequestException" -> BadRequestExceptionDeserializer()
        "ForbiddenException" -> ForbiddenExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        else -> null
    }
    val exception = when (deserializer) {
        // An unrecognised code still produces an exception, a generic KafkaConnectException that
        // carries only the parsed message.
        null -> KafkaConnectException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall, payload)
    }
    // Error metadata from the response and the parsed details is attached on both branches before
    // the exception is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateCustomPluginOperationBody(builder: CreateCustomPluginResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CUSTOMPLUGINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginArn"))
    val CUSTOMPLUGINSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginState"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    // Each field index comes from the order of registration here. findNextFieldIndex returns these
    // indexes, and the when below matches on them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CUSTOMPLUGINARN_DESCRIPTOR)
            field(CUSTOMPLUGINSTATE_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(REVISION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads members until findNextFieldIndex returns null at the end of the object.
        // Members with no descriptor are skipped. For example, {"name":"p","extra":1,"revision":3}
        // sets name to "p", skips extra and sets revision to 3L.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMPLUGINARN_DESCRIPTOR.index -> builder.customPluginArn = deserializeString()
                // The state arrives as a string and is converted with CustomPluginState.fromValue.
                CUSTOMPLUGINSTATE_DESCRIPTOR.index -> builder.customPluginState = deserializeString()
                                                    .let { CustomPluginState.fromValue(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
