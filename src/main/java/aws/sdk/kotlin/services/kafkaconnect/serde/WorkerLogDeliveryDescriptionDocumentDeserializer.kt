/*
 * Reads one JSON object into a WorkerLogDeliveryDescription. The three member names are registered
 * as field descriptors on an object descriptor, and a loop asks the deserializer for the index of
 * the next known field. Each nested object is handed to its own document deserializer, and the
 * result is stored on a builder. Unknown keys are skipped, and once the object ends the builder's
 * errors are corrected and it is built.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDeliveryDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkerLogDeliveryDescriptionDocument(deserializer: Deserializer): WorkerLogDeliveryDescription {
    val builder = WorkerLogDeliveryDescription.Builder()
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudWatchLogs = deserializeCloudWatchLogsLogDeliveryDescriptionDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseLogDeliveryDescriptionDocument(deserializer)
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3LogDeliveryDescriptionDocument(deserializer)
                // findNextFieldIndex returns null at the end of the object, which is the only way
                // out of the loop. Any unregistered key lands in else, and its whole value is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
