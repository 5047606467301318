/*
 * Reads an auto scaling description object into a Builder. maxWorkerCount, mcuCount and
 * minWorkerCount are each read as an Int by matching the index returned for the next field.
 * Unrecognised keys are skipped with skipValue, so extra fields in the input do not fail the read,
 * and a null index ends the loop. correctErrors runs on the finished builder before build.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoScalingDescriptionDocument(deserializer: Deserializer): AutoScalingDescription {
    val builder = AutoScalingDescription.Builder()
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val MCUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mcuCount"))
    val MINWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minWorkerCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(MCUCOUNT_DESCRIPTOR)
        field(MINWORKERCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field order in the input does not matter, since each key is matched by index; a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                MAXWORKERCOUNT_DESCRIPTOR.index -> builder.maxWorkerCount = deserializeInt()
                MCUCOUNT_DESCRIPTOR.index -> builder.mcuCount = deserializeInt()
                MINWORKERCOUNT_DESCRIPTOR.index -> builder.minWorkerCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
