/*
 * Reads one JSON object into a ConnectorOperationSummary with five known fields. The ARN is read
 * as a plain string, the state and type as strings mapped to their enum types, and the creation
 * and end times as ISO 8601 timestamps. Fields are matched by descriptor index in whatever order
 * they appear, unknown keys are skipped, and the builder is finished only after the object ends.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationState
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationSummary
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConnectorOperationSummaryDocument(deserializer: Deserializer): ConnectorOperationSummary {
    val builder = ConnectorOperationSummary.Builder()
    val connectorOperationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationArn"))
    val connectorOperationStateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationState"))
    val connectorOperationTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorOperationType"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val endTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    // The descriptor lists every field the loop below can match; a key left out here would fall to
    // the else branch and be skipped.
    val descriptor = SdkObjectDescriptor.build {
        field(connectorOperationArnDescriptor)
        field(connectorOperationStateDescriptor)
        field(connectorOperationTypeDescriptor)
        field(creationTimeDescriptor)
        field(endTimeDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                connectorOperationArnDescriptor.index -> builder.connectorOperationArn = deserializeString()
                connectorOperationStateDescriptor.index -> builder.connectorOperationState = deserializeString().let { ConnectorOperationState.fromValue(it) }
                connectorOperationTypeDescriptor.index -> builder.connectorOperationType = deserializeString().let { ConnectorOperationType.fromValue(it) }
                // Timestamps are expected as ISO 8601 text rather than epoch seconds, and endTime
                // uses the same format.
                creationTimeDescriptor.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                endTimeDescriptor.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
