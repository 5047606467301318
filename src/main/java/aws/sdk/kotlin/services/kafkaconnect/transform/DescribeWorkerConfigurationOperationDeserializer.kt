/*
 * Turns the HTTP response of the Kafka Connect DescribeWorkerConfiguration call into either a
 * response object or a thrown exception. The deserializer class checks the status first. On
 * failure, the error function reads the body, wraps those bytes into a copied call and picks an
 * exception type from the restJson1 error code. On success, the body bytes go to the body
 * function, which fills a builder field by field from JSON before the builder is built.
 */
package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState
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
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeWorkerConfigurationOperationDeserializer : HttpDeserialize<DescribeWorkerConfigurationResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): DescribeWorkerConfigurationResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) { throwDescribeWorkerConfigurationError(context, call) }
        val builder = DescribeWorkerConfigurationResponse.Builder()
        // If readAll yields null, JSON parsing is skipped and the builder goes on to correctErrors
        // and build with no field set from the body.
        response.body.readAll()?.also { deserializeDescribeWorkerConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDescribeWorkerConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and the same bytes feed both the error code lookup and the
    // wrapped response given to the per-code deserializers.
    val payload: ByteArray? = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, a generic exception carrying the cause is
        // thrown, with metadata but no error details.
        val err = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // For example, code "NotFoundException" sends wrappedCall to the NotFound deserializer, while
    // an unlisted code falls back to a generic exception holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KafkaConnectException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
/**
 * Reads a JSON object and copies each recognised key into the builder, leaving keys that do not
 * appear unset.
 */
internal fun deserializeDescribeWorkerConfigurationOperationBody(builder: DescribeWorkerConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATION_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LATEST_REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val WORKER_CONFIGURATION_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationArn"))
    val WORKER_CONFIGURATION_STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationState"))

    // Registering the fields gives each descriptor the index that findNextFieldIndex reports in
    // the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATION_TIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LATEST_REVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(WORKER_CONFIGURATION_ARN_DESCRIPTOR)
        field(WORKER_CONFIGURATION_STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, and keys with no descriptor reach
        // the else branch and are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationTime is read as an ISO-8601 string rather than a number.
                CREATION_TIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The helper is given the same deserializer, so it reads the nested object in
                // place.
                LATEST_REVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeWorkerConfigurationRevisionDescriptionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                WORKER_CONFIGURATION_ARN_DESCRIPTOR.index -> builder.workerConfigurationArn = deserializeString()
                // The raw string is converted to the WorkerConfigurationState type through
                // fromValue.
                WORKER_CONFIGURATION_STATE_DESCRIPTOR.index -> builder.workerConfigurationState = deserializeString().let { WorkerConfigurationState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
