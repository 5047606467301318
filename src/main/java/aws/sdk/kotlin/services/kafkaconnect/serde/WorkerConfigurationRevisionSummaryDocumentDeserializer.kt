/*
 * Reads a WorkerConfigurationRevisionSummary, which carries the same members as a revision
 * description except propertiesFileContent. The reader walks the struct's members in whatever
 * order they arrive and stores each one in a builder, which is built once the struct ends.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationRevisionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeWorkerConfigurationRevisionSummaryDocument(deserializer: Deserializer): WorkerConfigurationRevisionSummary {
    val builder = WorkerConfigurationRevisionSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members may appear in any order and any of them may be absent. An absent member leaves
        // its builder property unassigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> {
                    builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                }
                DESCRIPTION_DESCRIPTOR.index -> {
                    builder.description = deserializeString()
                }
                REVISION_DESCRIPTOR.index -> {
                    builder.revision = deserializeLong()
                }
                // Ending on null stops the loop. Any other unmatched member is consumed by
                // skipValue, so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every member has been read, and build then produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
