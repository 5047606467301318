/*
 * Reads a WorkerConfigurationDescription from a JSON object. revision is read as a Long and
 * workerConfigurationArn as a String. Fields it does not know are skipped, and the loop ends when
 * findNextFieldIndex reports no more fields. Anything absent from the response is never assigned
 * on the builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWorkerConfigurationDescriptionDocument(deserializer: Deserializer): WorkerConfigurationDescription {
    val builder = WorkerConfigurationDescription.Builder()
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val WORKERCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVISION_DESCRIPTOR)
        field(WORKERCONFIGURATIONARN_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The revision is read as a 64-bit integer to match its Long descriptor.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeLong()
                WORKERCONFIGURATIONARN_DESCRIPTOR.index -> builder.workerConfigurationArn = deserializeString()
                // A null index means the object has no more fields, so the loop ends and the
                // builder is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}
