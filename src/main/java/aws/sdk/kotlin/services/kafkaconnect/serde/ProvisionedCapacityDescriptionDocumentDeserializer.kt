/*
 * Reads a JSON object into a ProvisionedCapacityDescription. The mcuCount and workerCount keys are
 * read as integers into the builder, and every other key is skipped. The builder is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacityDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProvisionedCapacityDescriptionDocument(deserializer: Deserializer): ProvisionedCapacityDescription {
    val builder = ProvisionedCapacityDescription.Builder()
    val MCUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mcuCount"))
    val WORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerCount"))
    // The object descriptor gives each field descriptor its index. The when branches below match
    // those indexes against the result of findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MCUCOUNT_DESCRIPTOR)
        field(WORKERCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MCUCOUNT_DESCRIPTOR.index -> builder.mcuCount = deserializeInt()
                WORKERCOUNT_DESCRIPTOR.index -> builder.workerCount = deserializeInt()
                // A null index means the object has no more keys. Any key not in the descriptor
                // falls to else, and its value is skipped so parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that is missing from the input leaves its builder property untouched. correctErrors
    // runs after the loop, so it sees the final builder state before build.
    builder.correctErrors()
    return builder.build()
}
