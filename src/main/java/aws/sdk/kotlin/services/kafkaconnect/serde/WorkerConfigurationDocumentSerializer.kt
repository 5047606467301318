/*
 * Writes a WorkerConfiguration into a structured document through the Serializer, as an object
 * with two members: revision as a long and workerConfigurationArn as a string.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkerConfigurationDocument(serializer: Serializer, input: WorkerConfiguration) {
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val WORKERCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVISION_DESCRIPTOR)
        field(WORKERCONFIGURATIONARN_DESCRIPTOR)
    }
    // Members are written in the order of the field calls, inside one struct opened with the
    // object descriptor built just above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REVISION_DESCRIPTOR, input.revision)
        field(WORKERCONFIGURATIONARN_DESCRIPTOR, input.workerConfigurationArn)
    }
}
