/*
 * Reads a WorkerConfigurationSummary from a document. The nested latestRevision object is handed
 * to the revision-summary reader, and the state string is converted to a WorkerConfigurationState.
 * Each member found in the struct is assigned to a builder and unknown members are skipped. Once
 * the struct ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeWorkerConfigurationSummaryDocument(deserializer: Deserializer): WorkerConfigurationSummary {
    val builder = WorkerConfigurationSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // latestRevision is declared with the Struct kind because its value is a nested object rather
    // than a scalar.
    val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val WORKERCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationArn"))
    val WORKERCONFIGURATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LATESTREVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(WORKERCONFIGURATIONARN_DESCRIPTOR)
        field(WORKERCONFIGURATIONSTATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> {
                    builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                }
                DESCRIPTION_DESCRIPTOR.index -> {
                    builder.description = deserializeString()
                }
                LATESTREVISION_DESCRIPTOR.index -> {
                    // The same deserializer is passed down, so the nested reader consumes the
                    // whole latestRevision object from the current position. It returns a finished
                    // WorkerConfigurationRevisionSummary before this loop looks for the next
                    // member.
                    builder.latestRevision = deserializeWorkerConfigurationRevisionSummaryDocument(deserializer)
                }
                NAME_DESCRIPTOR.index -> {
                    builder.name = deserializeString()
                }
                WORKERCONFIGURATIONARN_DESCRIPTOR.index -> {
                    builder.workerConfigurationArn = deserializeString()
                }
                WORKERCONFIGURATIONSTATE_DESCRIPTOR.index -> {
                    // The raw string is read first and then mapped by
                    // WorkerConfigurationState.fromValue. That mapping, not this loop, decides how
                    // an unrecognised value is handled.
                    builder.workerConfigurationState = WorkerConfigurationState.fromValue(deserializeString())
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As in the other readers, correctErrors comes after the loop, so it sees every member that
    // was set.
    builder.correctErrors()
    return builder.build()
}
