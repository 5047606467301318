/*
 * Turns the HTTP response for describing a worker configuration into a
 * DescribeWorkerConfigurationResponse, or throws when the status is not a success. On failure,
 * throwDescribeWorkerConfigurationError parses the restJson1 error code and builds the matching
 * exception. On success, deserializeDescribeWorkerConfigurationOperationBody reads the JSON object
 * into a builder, which is then corrected and built. The latestRevision object is handed to a
 * separate document helper that reads from the same deserializer.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeWorkerConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorkerConfigurationResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWorkerConfigurationResponse {
        // Because the error function returns Nothing, a failed status never reaches the builder
        // code below.
        if (!call.response.status.isSuccess()) {
            throwDescribeWorkerConfigurationError(context, call, payload)
        }
        val builder = DescribeWorkerConfigurationResponse.Builder()
        // Body parsing is skipped when payload is null, and the builder is still corrected and
        // built afterwards.
        payload?.also { deserializeDescribeWorkerConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Ends in a throw on every path, whether the error body fails to parse or a code is matched.
 */
internal fun throwDescribeWorkerConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response keeps the payload bytes available to the specific exception
    // deserializers, which receive the copied call rather than the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure while reading the error code becomes a KafkaConnectException with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks one of seven specific deserializers; for example,
    // TooManyRequestsException goes to TooManyRequestsExceptionDeserializer, and an unlisted code
    // gives a generic KafkaConnectException with the parsed message.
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
    // Setting metadata here, after selection, gives every branch, including the generic one, the
    // response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
/**
 * Fills the builder from the successful JSON body; each call constructs its own descriptors and a
 * new JsonDeserializer over the payload.
 */
internal fun deserializeDescribeWorkerConfigurationOperationBody(builder: DescribeWorkerConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val WORKERCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationArn"))
        val WORKERCONFIGURATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationState"))
    
        // Only descriptors added here can be returned by findNextFieldIndex; a descriptor left out
        // would make its key fall through to skipValue.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(LATESTREVISION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(WORKERCONFIGURATIONARN_DESCRIPTOR)
            field(WORKERCONFIGURATIONSTATE_DESCRIPTOR)
            
    }

    
    // Reading repeats until findNextFieldIndex reports null at the end of the object, and unknown
    // keys are skipped rather than rejected.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // creationTime is expected as ISO 8601 text.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    // The nested revision is read by a helper using the same deserializer, so it
                    // consumes that value in place before the loop continues.
                    LATESTREVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeWorkerConfigurationRevisionDescriptionDocument(deserializer)
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    WORKERCONFIGURATIONARN_DESCRIPTOR.index -> builder.workerConfigurationArn = deserializeString()
                    // The state string is passed through WorkerConfigurationState.fromValue before
                    // it is stored on the builder.
                    WORKERCONFIGURATIONSTATE_DESCRIPTOR.index -> builder.workerConfigurationState = deserializeString().let { WorkerConfigurationState.fromValue(it) }
                    null -> break@loop
                    else -> skipValue()
                }
        }
    }
}
