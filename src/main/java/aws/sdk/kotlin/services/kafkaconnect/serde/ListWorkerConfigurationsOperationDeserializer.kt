/*
 * Turns the HTTP response of the Kafka Connect ListWorkerConfigurations call into a
 * ListWorkerConfigurationsResponse, or throws a typed exception. Error statuses go to
 * throwListWorkerConfigurationsError, which always throws. Success bodies are read by
 * deserializeListWorkerConfigurationsOperationBody into a builder holding a page of summaries and
 * an optional nextToken. Each list element is handed to
 * deserializeWorkerConfigurationSummaryDocument on the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsResponse
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationSummary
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListWorkerConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkerConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkerConfigurationsResponse {
        if (!call.response.status.isSuccess()) {
            throwListWorkerConfigurationsError(context, call, payload)
        }

        // With a null payload the response is built with neither nextToken nor
        // workerConfigurations set.
        val builder = ListWorkerConfigurationsResponse.Builder()
        if (payload != null) {
            deserializeListWorkerConfigurationsOperationBody(builder, payload)
        }

        // Applied whether or not a body was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListWorkerConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the already-read payload, so each exception deserializer below can
    // parse the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a readable restJson1 error becomes a generic KafkaConnectException with
    // the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // An exact code match picks a specific exception. For example "TooManyRequestsException" uses
    // TooManyRequestsExceptionDeserializer, and an unknown code falls back to
    // KafkaConnectException with the server message.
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

    // Status and error details are attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListWorkerConfigurationsOperationBody(builder: ListWorkerConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Loops over top-level fields until findNextFieldIndex returns null; unknown fields are
    // skipped, so extra server fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Elements are added in body order. An empty JSON array yields an empty list, not
                // null.
                WORKERCONFIGURATIONS_DESCRIPTOR.index -> builder.workerConfigurations =
                    deserializer.deserializeList(WORKERCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<WorkerConfigurationSummary>()
                        while (hasNextElement()) {
                            // A null element rejects the whole response, so [{...}, null] throws
                            // DeserializationException and no partial list is kept.
                            val el0 = if (nextHasValue()) {
                                // The nested reader consumes exactly one element object from the
                                // shared deserializer before hasNextElement is checked again.
                                deserializeWorkerConfigurationSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'workerConfigurations'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Field indexes come from the order of registration in OBJ_DESCRIPTOR below, and the body's when
 * branches compare against them.
 */
private val WORKERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workerConfigurations"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(WORKERCONFIGURATIONS_DESCRIPTOR)
}
