/*
 * Writes an AutoScalingUpdate as a JSON object with the same three integer keys as the AutoScaling
 * serializer: maxWorkerCount, mcuCount and minWorkerCount. Descriptors are created on each call
 * and registered on the object descriptor. Each is then paired with the matching input property
 * inside serializeStruct.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAutoScalingUpdateDocument(serializer: Serializer, input: AutoScalingUpdate) {
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val MCUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mcuCount"))
    val MINWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minWorkerCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(MCUCOUNT_DESCRIPTOR)
        field(MINWORKERCOUNT_DESCRIPTOR)
    }
    // One field call per descriptor. Adding a property needs both a descriptor registered above
    // and a call here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MAXWORKERCOUNT_DESCRIPTOR, input.maxWorkerCount)
        field(MCUCOUNT_DESCRIPTOR, input.mcuCount)
        field(MINWORKERCOUNT_DESCRIPTOR, input.minWorkerCount)
    }
}
