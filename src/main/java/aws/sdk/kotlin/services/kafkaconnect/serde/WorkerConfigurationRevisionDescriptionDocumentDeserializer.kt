/*
 * Reads a WorkerConfigurationRevisionDescription from a document. Four field descriptors name the
 * JSON members and their kinds, and an object descriptor groups them. A loop over the struct then
 * fills a builder one member at a time until the struct ends, after which the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationRevisionDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeWorkerConfigurationRevisionDescriptionDocument(deserializer: Deserializer): WorkerConfigurationRevisionDescription {
    val builder = WorkerConfigurationRevisionDescription.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val PROPERTIESFILECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertiesFileContent"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    // The when branches below match on each descriptor's index, so every descriptor read in the
    // loop has to be registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(PROPERTIESFILECONTENT_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> {
                    // creationTime is read as an ISO 8601 timestamp string and parsed into an
                    // Instant.
                    builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                }
                DESCRIPTION_DESCRIPTOR.index -> {
                    builder.description = deserializeString()
                }
                PROPERTIESFILECONTENT_DESCRIPTOR.index -> {
                    builder.propertiesFileContent = deserializeString()
                }
                REVISION_DESCRIPTOR.index -> {
                    builder.revision = deserializeLong()
                }
                // A null index marks the end of the struct. Members with no matching descriptor
                // are consumed by skipValue, so unknown keys are ignored rather than failing the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
