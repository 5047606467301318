/*
 * Writes a CapacityUpdate as a JSON object with the same two key names as Capacity, but each value
 * is handed to the update-specific serializers.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCapacityUpdateDocument(serializer: Serializer, input: CapacityUpdate) {
    val AUTOSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScaling"))
    val PROVISIONEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALING_DESCRIPTOR)
        field(PROVISIONEDCAPACITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are emitted. Unlike serializeCapacityDocument, these calls use
        // the AutoScalingUpdate and ProvisionedCapacityUpdate writers, even though the JSON key
        // names are identical.
        input.autoScaling?.let { field(AUTOSCALING_DESCRIPTOR, it, ::serializeAutoScalingUpdateDocument) }
        input.provisionedCapacity?.let { field(PROVISIONEDCAPACITY_DESCRIPTOR, it, ::serializeProvisionedCapacityUpdateDocument) }
    }
}
