/*
 * Writes a Capacity as a JSON object. Each of its two members, autoScaling and
 * provisionedCapacity, is delegated to its own document serializer.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.Capacity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCapacityDocument(serializer: Serializer, input: Capacity) {
    val AUTOSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScaling"))
    val PROVISIONEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALING_DESCRIPTOR)
        field(PROVISIONEDCAPACITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as null, so a Capacity with
        // both properties null produces an object with no keys.
        input.autoScaling?.let { field(AUTOSCALING_DESCRIPTOR, it, ::serializeAutoScalingDocument) }
        // Keys are written in the order of these calls, with autoScaling before
        // provisionedCapacity.
        input.provisionedCapacity?.let { field(PROVISIONEDCAPACITY_DESCRIPTOR, it, ::serializeProvisionedCapacityDocument) }
    }
}
