/*
 * Writes a WorkerLogDelivery as a JSON object with up to three nested members, and each member is
 * written by the serializer for its own shape. A member that is null is left out of the object
 * entirely rather than written as a JSON null, so an input with nothing set produces an empty
 * object.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkerLogDeliveryDocument(serializer: Serializer, input: WorkerLogDelivery) {
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The descriptor ties the value to its JSON key, and the function passed alongside it
        // writes the nested object's own fields.
        input.cloudWatchLogs?.let { field(CLOUDWATCHLOGS_DESCRIPTOR, it, ::serializeCloudWatchLogsLogDeliveryDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, Serializer::serializeFirehoseLogDeliveryDocument) }
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3LogDeliveryDocument) }
    }
}
