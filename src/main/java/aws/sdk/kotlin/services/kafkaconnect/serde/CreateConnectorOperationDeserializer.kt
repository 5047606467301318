/*
 * Turns the HTTP response of a create-connector call into either a CreateConnectorResponse or a
 * thrown exception. The status is checked first. A non-success status goes to
 * throwCreateConnectorError, which reads the restJson1 error code and hands the body to a matching
 * error deserializer. A success status parses the JSON body into the response builder. Both paths
 * work from the same payload bytes already read from the response.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState
import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorResponse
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

class CreateConnectorOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectorResponse> {
    /**
     * payload is the body already read in full; it may be null when there is no body.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectorResponse {
        // throwCreateConnectorError returns Nothing, so on a failed status control never reaches
        // the builder below.
        if (!call.response.status.isSuccess())
            throwCreateConnectorError(context, call, payload)
        val builder = CreateConnectorResponse.Builder()
        // A null payload skips parsing and leaves the builder as constructed before correctErrors
        // runs.
        if (payload != null) deserializeCreateConnectorOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a parse failure, a known error code and an unknown one each end in an exception
 * that carries error metadata.
 */
internal fun throwCreateConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around payload so the per-code deserializer and the metadata step
    // can see a body even though it was already read once.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Matching is on the exact code string; for example "ConflictException" selects
    // ConflictExceptionDeserializer, while any code not listed gives null.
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
        // Unknown codes fall back to the generic service exception, which carries only the parsed
        // message.
        null -> KafkaConnectException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall, payload)
    }
    // Metadata is attached after the exception is built, so the known and generic cases get the
    // same response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads only the three top-level keys of the create response, using a new JSON reader over
 * payload.
 */
internal fun deserializeCreateConnectorOperationBody(builder: CreateConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorName"))
    val CONNECTORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONNECTORARN_DESCRIPTOR)
            field(CONNECTORNAME_DESCRIPTOR)
            field(CONNECTORSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null; any other keys are skipped with skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                CONNECTORNAME_DESCRIPTOR.index -> builder.connectorName = deserializeString()
                // The state string goes through ConnectorState.fromValue, the same conversion the
                // connector summary reader uses.
                CONNECTORSTATE_DESCRIPTOR.index -> builder.connectorState = deserializeString()
                                                    .let { ConnectorState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
