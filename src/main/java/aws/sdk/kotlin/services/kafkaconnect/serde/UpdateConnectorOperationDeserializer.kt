/*
 * Turns the HTTP response of an UpdateConnector call into an UpdateConnectorResponse, or throws.
 * deserialize checks the status first. On a non-success status it hands off to
 * throwUpdateConnectorError, which never returns. Otherwise it reads connectorArn,
 * connectorOperationArn and connectorState from the JSON body. The error path parses the error
 * code, picks a per-code exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.UpdateConnectorResponse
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

internal class UpdateConnectorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectorResponse {
        // Must come before the builder is filled. throwUpdateConnectorError returns Nothing, so a
        // failed call is never read as a success body.
        if (!call.response.status.isSuccess()) {
            throwUpdateConnectorError(context, call, payload)
        }
        val builder = UpdateConnectorResponse.Builder()

        // A null payload gives a response with every field unset.
        if (payload != null) {
            deserializeUpdateConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the already read payload in its response. That wrapped call is what the
    // per-code deserializers and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a generic KafkaConnectException wrapping
    // the cause is thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Example: a code of "TooManyRequestsException" builds that type through its deserializer. A
    // code not listed, or a null code, falls to the else branch, which is a plain
    // KafkaConnectException carrying only the parsed message.
    val e: KafkaConnectException = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaConnectException(errorDetails.message)
    }

    // Metadata is set from the wrapped response and the parsed details before throwing, on both
    // the known and the fallback paths.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateConnectorOperationBody(builder: UpdateConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTOROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationArn"))
    val CONNECTORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
        field(CONNECTOROPERATIONARN_DESCRIPTOR)
        field(CONNECTORSTATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                CONNECTOROPERATIONARN_DESCRIPTOR.index -> builder.connectorOperationArn = deserializeString()
                // connectorState is mapped from its string through ConnectorState.fromValue.
                CONNECTORSTATE_DESCRIPTOR.index -> builder.connectorState = ConnectorState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
