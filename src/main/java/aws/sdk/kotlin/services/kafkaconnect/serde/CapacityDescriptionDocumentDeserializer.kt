/*
 * Reads a JSON object into a CapacityDescription. The autoScaling and provisionedCapacity values
 * are filled by passing the same deserializer to the nested description readers, and any other key
 * is skipped.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCapacityDescriptionDocument(deserializer: Deserializer): CapacityDescription {
    val builder = CapacityDescription.Builder()
    val AUTOSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScaling"))
    val PROVISIONEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALING_DESCRIPTOR)
        field(PROVISIONEDCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader consumes its whole sub-object from the shared deserializer,
                // so the loop resumes at the next sibling key.
                AUTOSCALING_DESCRIPTOR.index -> builder.autoScaling = deserializeAutoScalingDescriptionDocument(deserializer)
                PROVISIONEDCAPACITY_DESCRIPTOR.index -> builder.provisionedCapacity = deserializeProvisionedCapacityDescriptionDocument(deserializer)
                // Running out of keys ends the loop. If neither key appears, both properties stay
                // unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build even when the object was empty and the builder was never
    // touched.
    builder.correctErrors()
    return builder.build()
}
