/*
 * Turns the HTTP response of a CreateWorkerConfiguration call into a
 * CreateWorkerConfigurationResponse, or throws a typed error. The deserializer class checks the
 * status first. On failure it hands the raw body to the error function, which never returns. On
 * success it fills a response builder from the JSON body and then builds it. The error function
 * reads the restJson1 error code, picks the matching exception deserializer and attaches error
 * metadata before throwing, while the body function walks the JSON object field by field into the
 * builder.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.Instant

internal class CreateWorkerConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateWorkerConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateWorkerConfigurationResponse {
        // Any non-success status goes here, and because throwCreateWorkerConfigurationError
        // returns Nothing, the code below runs only for successful statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateWorkerConfigurationError(context, call, payload)
        }
        val builder = CreateWorkerConfigurationResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeCreateWorkerConfigurationOperationBody(builder, payload)
        }
        // This runs after body parsing, so it sees whatever fields the body set before build is
        // called.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateWorkerConfigurationError(context: ExecutionContext, call: HttpCall, rawResponseBody: ByteArray?): Nothing {
    // The body is rewrapped, so each error deserializer below can read it again from wrappedCall.
    val wrappedHttpResponse = call.response.withPayload(rawResponseBody)
    val wrappedCall = call.copy(response = wrappedHttpResponse)

    // If the error body itself cannot be parsed, a generic KafkaConnectException wraps the parse
    // failure and gets metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, rawResponseBody)
    } catch (ex: Exception) {
        val baseEx = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedHttpResponse, null)
        throw baseEx
    }

    // Codes are matched exactly. For example, code "ConflictException" goes to
    // ConflictExceptionDeserializer with the rewrapped call, while an unlisted code falls back to
    // a generic KafkaConnectException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, rawResponseBody)
        else -> KafkaConnectException(errorDetails.message)
    }

    // inject error metadata
    setAseErrorMetadata(ex, wrappedHttpResponse, errorDetails)

    throw ex
}

private fun deserializeCreateWorkerConfigurationOperationBody(builder: CreateWorkerConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val latestRevisionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val workerConfigurationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationArn"))
    val workerConfigurationStateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationState"))
    // Registering each descriptor here is what lets findNextFieldIndex report a matching JSON key
    // by that descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(creationTimeDescriptor)
        field(latestRevisionDescriptor)
        field(nameDescriptor)
        field(workerConfigurationArnDescriptor)
        field(workerConfigurationStateDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationTime arrives as an ISO 8601 string and is parsed into an Instant, so a
                // malformed string makes the parse fail.
                creationTimeDescriptor.index -> builder.creationTime = deserializeString().let { Instant.fromIso8601(it) }
                // The nested latestRevision object is read by a separate function that shares this
                // JsonDeserializer, so it consumes the object in place before the loop continues.
                latestRevisionDescriptor.index -> builder.latestRevision = deserializeWorkerConfigurationRevisionSummaryDocument(deserializer)
                nameDescriptor.index -> builder.name = deserializeString()
                workerConfigurationArnDescriptor.index -> builder.workerConfigurationArn = deserializeString()
                workerConfigurationStateDescriptor.index -> builder.workerConfigurationState = WorkerConfigurationState.fromValue(deserializeString())
                // A null index means the object has no more fields and ends the loop. Unrecognised
                // keys fall to the else branch and have their values skipped, so extra response
                // fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
