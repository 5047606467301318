/*
 * Writes a ProvisionedCapacityUpdate as a JSON object with the integer keys mcuCount and
 * workerCount. One field descriptor per key sits under an object descriptor, and serializeStruct
 * wraps the field writes in that object.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacityUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProvisionedCapacityUpdateDocument(serializer: Serializer, input: ProvisionedCapacityUpdate) {
    val MCUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mcuCount"))
    val WORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MCUCOUNT_DESCRIPTOR)
        field(WORKERCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key names are the same as in the ProvisionedCapacity serializer, so either input
        // type yields the same JSON shape.
        field(MCUCOUNT_DESCRIPTOR, input.mcuCount)
        field(WORKERCOUNT_DESCRIPTOR, input.workerCount)
    }
}
