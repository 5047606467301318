/*
 * Turns the HTTP response of the Kafka Connect DescribeConnectorOperation call into either a
 * DescribeConnectorOperationResponse or a thrown exception. The deserializer class checks the
 * status code first. Non-success responses go to the error function, which reads a restJson1 error
 * code and picks the matching modeled exception. Success bodies go to the body function, which
 * walks the JSON object field by field and fills the response builder. Nested structures, list
 * elements and maps are read in place from the same JsonDeserializer, so each helper continues
 * from the current cursor position.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationState
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationStep
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationType
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Entry point the operation pipeline calls with the whole response body already read into payload.
 */
internal class DescribeConnectorOperationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorOperationResponse {
        // The error function returns Nothing, so a failed status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwDescribeConnectorOperationError(context, call, payload)

        val builder = DescribeConnectorOperationResponse.Builder()
        // A null payload skips parsing, so every field of the builder keeps its unset state.
        if (payload != null) {
            deserializeDescribeConnectorOperationOperationBody(builder, payload)
        }
        return builder.correctErrors()
            .build()
    }
}

/**
 * Always throws: either a modeled exception chosen by error code, or a KafkaConnectException when
 * the code is unknown or the body cannot be parsed as a restJson1 error.
 */
internal fun throwDescribeConnectorOperationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already read bytes so the modeled error deserializers and
    // the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the response headers and the payload together.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure keeps the original exception as the cause and gets metadata with null
        // error details, since no code or message could be read.
        val err = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known error codes map to their modeled exceptions; anything else becomes a generic service exception.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaConnectException(errorDetails.message)
    }
    // Metadata goes onto whichever exception was chosen, modeled or generic, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from a JSON object body; fields that are absent from the body stay unset on
 * the builder.
 */
internal fun deserializeDescribeConnectorOperationOperationBody(builder: DescribeConnectorOperationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call; the index values the when branches below compare
    // against come from their registration in OBJ_DESCRIPTOR.
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTOROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationArn"))
    val CONNECTOROPERATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationState"))
    val CONNECTOROPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInfo"))
    val OPERATIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operationSteps"))
    val ORIGINCONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("originConnectorConfiguration"))
    val ORIGINWORKERSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("originWorkerSetting"))
    val TARGETCONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("targetConnectorConfiguration"))
    val TARGETWORKERSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetWorkerSetting"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
        field(CONNECTOROPERATIONARN_DESCRIPTOR)
        field(CONNECTOROPERATIONSTATE_DESCRIPTOR)
        field(CONNECTOROPERATIONTYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(OPERATIONSTEPS_DESCRIPTOR)
        field(ORIGINCONNECTORCONFIGURATION_DESCRIPTOR)
        field(ORIGINWORKERSETTING_DESCRIPTOR)
        field(TARGETCONNECTORCONFIGURATION_DESCRIPTOR)
        field(TARGETWORKERSETTING_DESCRIPTOR)
    }

    // Each pass reads one key. A registered key dispatches to its branch, an unregistered key has
    // its value skipped, and null marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                CONNECTOROPERATIONARN_DESCRIPTOR.index -> builder.connectorOperationArn = deserializeString()
                // The enum fields are read as plain strings and converted through fromValue.
                CONNECTOROPERATIONSTATE_DESCRIPTOR.index -> builder.connectorOperationState = ConnectorOperationState.fromValue(deserializeString())
                CONNECTOROPERATIONTYPE_DESCRIPTOR.index -> builder.connectorOperationType = ConnectorOperationType.fromValue(deserializeString())
                // Both timestamps are parsed as ISO 8601 strings, not as epoch numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The nested object is handed to its own document reader, which consumes it from
                // the shared deserializer.
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo = deserializeStateDescriptionDocument(deserializer)
                // List elements keep the order they have in the JSON array.
                OPERATIONSTEPS_DESCRIPTOR.index -> builder.operationSteps =
                    deserializer.deserializeList(OPERATIONSTEPS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConnectorOperationStep>()
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being dropped;
                            // for example [step, null] throws on the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'operationSteps'.")
                            }
                            val el0 = deserializeConnectorOperationStepDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Keys and values are both strings, and if a key appears twice the later value
                // replaces the earlier one in map0.
                ORIGINCONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.originConnectorConfiguration =
                    deserializer.deserializeMap(ORIGINCONNECTORCONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null map value throws, so a body like {"a": null} rejects the
                            // response.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'originConnectorConfiguration'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                // Origin and target worker settings share the same reader but are stored in
                // separate builder fields.
                ORIGINWORKERSETTING_DESCRIPTOR.index -> builder.originWorkerSetting = deserializeWorkerSettingDocument(deserializer)
                // Built the same way as the origin map, with its own error message naming the
                // field.
                TARGETCONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.targetConnectorConfiguration =
                    deserializer.deserializeMap(TARGETCONNECTORCONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'targetConnectorConfiguration'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                TARGETWORKERSETTING_DESCRIPTOR.index -> builder.targetWorkerSetting = deserializeWorkerSettingDocument(deserializer)
                // The labeled break is needed because a plain break inside when would not leave
                // the enclosing while loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
