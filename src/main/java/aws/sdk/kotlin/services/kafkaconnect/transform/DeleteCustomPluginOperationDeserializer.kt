/*
 * Turns the HTTP response of a delete-custom-plugin call into a DeleteCustomPluginResponse or a
 * thrown exception. The deserializer class checks the status first: non-success statuses go to
 * throwDeleteCustomPluginError, which never returns. Success bodies are parsed by
 * deserializeDeleteCustomPluginOperationBody into a builder that is then corrected and built. The
 * error path reads the body once, maps the restJson1 error code to a matching exception
 * deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginState
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteCustomPluginOperationDeserializer : HttpDeserialize<DeleteCustomPluginResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCustomPluginResponse {
        val response = call.response
        // Because throwDeleteCustomPluginError returns Nothing, the code below this check runs
        // only for success statuses.
        if (!response.status.isSuccess()) {
            throwDeleteCustomPluginError(context, call)
        }
        val builder = DeleteCustomPluginResponse.Builder()
        val payload = response.body.readAll()
        // The body is parsed only when readAll gives a non-null payload; otherwise the builder
        // keeps its defaults.
        if (payload != null) deserializeDeleteCustomPluginOperationBody(builder, payload)
        // correctErrors is applied after any body fields have been set and before build().
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteCustomPluginError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so rawResponse and callWithBody carry the same bytes and each
    // exception deserializer below can parse the body again.
    val payload = call.response.body.readAll()
    val rawResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = rawResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as a restJson1 error yields a generic exception wrapping the
        // parse failure, with no error details in its metadata.
        throw KafkaConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, rawResponse, null)
        }
    }

    // Each listed code gets its own exception type, and any other code becomes a plain
    // KafkaConnectException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callWithBody)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, callWithBody)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, callWithBody)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, callWithBody)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, callWithBody)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, callWithBody)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, callWithBody)
        else -> KafkaConnectException(errorDetails.message)
    }

    setAseErrorMetadata(exception, rawResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteCustomPluginOperationBody(builder: DeleteCustomPluginResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CUSTOMPLUGINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginArn"))
    val CUSTOMPLUGINSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPLUGINARN_DESCRIPTOR)
        field(CUSTOMPLUGINSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and
        // unrecognised keys are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMPLUGINARN_DESCRIPTOR.index -> builder.customPluginArn = deserializeString()

                CUSTOMPLUGINSTATE_DESCRIPTOR.index -> builder.customPluginState = deserializeString().let { CustomPluginState.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
