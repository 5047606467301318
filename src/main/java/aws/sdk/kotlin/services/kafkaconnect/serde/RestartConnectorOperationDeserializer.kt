/*
 * Turns the HTTP response of the restart-connector call into a RestartConnectorResponse or a
 * thrown KafkaConnectException. deserialize checks the status first. On failure,
 * throwRestartConnectorError reads the restJson1 error code and picks a matching exception
 * deserializer. On success, deserializeRestartConnectorOperationBody reads the optional JSON body
 * into a builder, which deserialize then corrects and builds.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorResponse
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

internal class RestartConnectorOperationDeserializer : HttpDeserializer.NonStreaming<RestartConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestartConnectorResponse {
        // throwRestartConnectorError returns Nothing, so a non-success status never reaches the
        // builder code below.
        if (!call.response.status.isSuccess()) {
            throwRestartConnectorError(context, call, payload)
        }
        val builder = RestartConnectorResponse.Builder()

        // With a null payload, connectorArn and connectorOperationArn stay unset on the builder.
        if (payload != null) {
            deserializeRestartConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRestartConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload, and a copied call is built around it. This wrapped
    // call, not the original, goes to the exception deserializers and supplies the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error details can't be parsed, a generic KafkaConnectException is thrown instead. It
    // carries the parse failure as its cause, and its metadata comes from the wrapped response
    // with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The error code picks one of seven exception deserializers. A code not listed here falls back
    // to a plain KafkaConnectException built from the parsed message.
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

    // Metadata is attached to each exception the when yields, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * This builds its own JsonDeserializer from the raw bytes and fills the caller's builder instead
 * of returning a value. It does not call correctErrors; deserialize does that afterwards.
 */
internal fun deserializeRestartConnectorOperationBody(builder: RestartConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTOROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
        field(CONNECTOROPERATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                CONNECTOROPERATIONARN_DESCRIPTOR.index -> builder.connectorOperationArn = deserializeString()
                // The loop ends at the close of the JSON object, and unrecognized keys are skipped
                // along the way.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
