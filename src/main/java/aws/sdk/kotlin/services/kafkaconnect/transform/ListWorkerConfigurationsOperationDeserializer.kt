/*
 * Turns the HTTP response of the list-worker-configurations call into a
 * ListWorkerConfigurationsResponse, or throws a KafkaConnectException. deserialize checks the
 * status first. On failure, throwListWorkerConfigurationsError reads the body, classifies the
 * error code and hands a call rebuilt around the already-read payload to a per-code deserializer.
 * On success, a present body goes to deserializeListWorkerConfigurationsOperationBody, which fills
 * the builder before it is corrected and built.
 */
package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListWorkerConfigurationsOperationDeserializer : HttpDeserialize<ListWorkerConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListWorkerConfigurationsResponse {
        val response = call.response
        // The error function returns Nothing, so execution only continues past this line for
        // success statuses.
        if (!response.status.isSuccess()) throwListWorkerConfigurationsError(context, call)

        val builder = ListWorkerConfigurationsResponse.Builder()

        val payload = response.body.readAll()
        // A null payload leaves the builder at its defaults, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeListWorkerConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwListWorkerConfigurationsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream has been consumed by readAll, so the response is rewrapped with the bytes so
    // that the per-code deserializers can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, no error details exist, so the metadata is set
        // with null details.
        throw KafkaConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes not in this list fall back to a plain KafkaConnectException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" ->
            ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedException" ->
            UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" ->
            BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" ->
            ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" ->
            NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" ->
            InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" ->
            TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KafkaConnectException(errorDetails.message)
    }
    // Metadata is attached to both the specific and the fallback exceptions before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListWorkerConfigurationsOperationBody(builder: ListWorkerConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and each field's index comes from its registration
    // order in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val WORKERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workerConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKERCONFIGURATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop;
            // unknown keys are skipped by the else branch.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each occurrence of the key replaces the whole list; a JSON array of three
                // entries whose middle one is null yields a list of two summaries.
                WORKERCONFIGURATIONS_DESCRIPTOR.index -> builder.workerConfigurations = buildList {
                    deserializer.deserializeList(WORKERCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) {
                                deserializeWorkerConfigurationSummaryDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            el0?.let { add(it) }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
