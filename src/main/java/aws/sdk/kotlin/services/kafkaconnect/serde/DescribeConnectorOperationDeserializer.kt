/*
 * Turns the HTTP response of a describe-connector call into either a DescribeConnectorResponse or
 * a thrown exception. The class's deserialize checks the status first. Failures go to
 * throwDescribeConnectorError, which reads the restJson1 error code and picks a matching exception
 * deserializer. For successes, deserializeDescribeConnectorOperationBody walks the JSON body field
 * by field into one shared builder, and then correctErrors and build run on that builder, in that
 * order. Nested objects are handed to per-type document deserializers that read from the same
 * JsonDeserializer, so the read position carries across them.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.NetworkType
import aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription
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

public class DescribeConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorResponse {
        // Non-success statuses take the throwing error path, so the body below is only parsed for
        // successful calls.
        if (!call.response.status.isSuccess()) throwDescribeConnectorError(context, call, payload)

        // One builder gathers every field the body supplies; fields absent from the JSON are
        // simply never set on it.
        val builder = DescribeConnectorResponse.Builder()

        // With no body the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeConnectorOperationBody(builder, payload)
        }

        // Runs only after every field has been assigned and before build, so whatever it adjusts
        // on the builder is what build sees.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing because every path ends in a throw: either the parse-failure
 * exception or the exception picked for the error code.
 */
internal fun throwDescribeConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are passed in separately, so the response is rewrapped with them and the
    // copied call carries that response; the per-code deserializers and the metadata step below
    // all receive this wrapped call or response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed into error details, a generic
    // KafkaConnectException is thrown with the parse failure as its cause, and its metadata is set
    // with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KafkaConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Exact string match on the parsed code: for example, "NotFoundException" is handled by
    // NotFoundExceptionDeserializer, while any code not listed here falls back to a plain
    // KafkaConnectException that carries only the message.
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

    // Metadata is attached to whichever exception was chosen, including the fallback, so every
    // thrown error carries the response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on each call and matched by JSON name, so keys may arrive in any order.
 * A key that appears twice is assigned twice, and the later value wins on the builder.
 */
internal fun deserializeDescribeConnectorOperationBody(builder: DescribeConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacity"))
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("connectorConfiguration"))
    val CONNECTORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorDescription"))
    val CONNECTORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorName"))
    val CONNECTORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorState"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val KAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaCluster"))
    val KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaClusterClientAuthentication"))
    val KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kafkaClusterEncryptionInTransit"))
    val KAFKACONNECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaConnectVersion"))
    val LOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDelivery"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkType"))
    val PLUGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("plugins"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val STATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateDescription"))
    val WORKERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerConfiguration"))
    // The when below matches on each descriptor's index, so any descriptor it tests must also be
    // registered here; one left out could not be matched by its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(CONNECTORARN_DESCRIPTOR)
        field(CONNECTORCONFIGURATION_DESCRIPTOR)
        field(CONNECTORDESCRIPTION_DESCRIPTOR)
        field(CONNECTORNAME_DESCRIPTOR)
        field(CONNECTORSTATE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(KAFKACLUSTER_DESCRIPTOR)
        field(KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR)
        field(KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR)
        field(KAFKACONNECTVERSION_DESCRIPTOR)
        field(LOGDELIVERY_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PLUGINS_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(STATEDESCRIPTION_DESCRIPTOR)
        field(WORKERCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key and its value. The loop only ends through the null branch, when
        // the object has no more fields.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are read with the same deserializer instance, so after the call
                // returns, the cursor sits just past the nested object.
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeCapacityDescriptionDocument(deserializer)
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                // Builds a String-to-String map from the JSON object. Entries are stored in the
                // order they are read.
                CONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.connectorConfiguration =
                    deserializer.deserializeMap(CONNECTORCONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null is rejected rather than stored, so
                            // the map never holds null values.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'connectorConfiguration'.")
                            }
                            val v0 = deserializeString()
                            // A repeated key overwrites the earlier entry: {"a":"1","a":"2"}
                            // yields a single entry a=2.
                            map0[k0] = v0
                        }
                        map0
                    }
                CONNECTORDESCRIPTION_DESCRIPTOR.index -> builder.connectorDescription = deserializeString()
                CONNECTORNAME_DESCRIPTOR.index -> builder.connectorName = deserializeString()
                // The raw string is converted to the enum through fromValue; the conversion rules
                // live in ConnectorState.
                CONNECTORSTATE_DESCRIPTOR.index -> builder.connectorState = ConnectorState.fromValue(deserializeString())
                // The timestamp is expected as ISO 8601 text, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                KAFKACLUSTER_DESCRIPTOR.index -> builder.kafkaCluster = deserializeKafkaClusterDescriptionDocument(deserializer)
                KAFKACLUSTERCLIENTAUTHENTICATION_DESCRIPTOR.index -> builder.kafkaClusterClientAuthentication = deserializeKafkaClusterClientAuthenticationDescriptionDocument(deserializer)
                KAFKACLUSTERENCRYPTIONINTRANSIT_DESCRIPTOR.index -> builder.kafkaClusterEncryptionInTransit = deserializeKafkaClusterEncryptionInTransitDescriptionDocument(deserializer)
                KAFKACONNECTVERSION_DESCRIPTOR.index -> builder.kafkaConnectVersion = deserializeString()
                LOGDELIVERY_DESCRIPTOR.index -> builder.logDelivery = deserializeLogDeliveryDescriptionDocument(deserializer)
                // Converted the same way as connectorState, through NetworkType.fromValue.
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                // Elements keep the order in which they appear in the JSON array.
                PLUGINS_DESCRIPTOR.index -> builder.plugins =
                    deserializer.deserializeList(PLUGINS_DESCRIPTOR) {
                        val col0 = mutableListOf<PluginDescription>()
                        while (hasNextElement()) {
                            // A null array element aborts the whole response with a
                            // DeserializationException instead of being skipped, so the list never
                            // contains nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'plugins'.")
                            }
                            // Each element is a nested object read by the plugin deserializer from
                            // the shared cursor.
                            val el0 = deserializePluginDescriptionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                SERVICEEXECUTIONROLEARN_DESCRIPTOR.index -> builder.serviceExecutionRoleArn = deserializeString()
                STATEDESCRIPTION_DESCRIPTOR.index -> builder.stateDescription = deserializeStateDescriptionDocument(deserializer)
                WORKERCONFIGURATION_DESCRIPTOR.index -> builder.workerConfiguration = deserializeWorkerConfigurationDescriptionDocument(deserializer)
                // A null index means the object is finished. Any other index that matches no
                // descriptor has its value skipped by the branch that follows, so unknown keys
                // from the service are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
