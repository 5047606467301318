/*
 * Reads one JSON object into a ConnectorOperationStep. It takes stepState and stepType as strings
 * and turns each into its enum type through fromValue, while passing over any other keys.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationStep
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationStepState
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationStepType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorOperationStepDocument(deserializer: Deserializer): ConnectorOperationStep {
    val builder = ConnectorOperationStep.Builder()
    val stepStateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepState"))
    val stepTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepType"))
    val descriptor = SdkObjectDescriptor.build {
        field(stepStateDescriptor)
        field(stepTypeDescriptor)
    }
    // Fields may come in any order because each is matched by descriptor index rather than by
    // position. The loop stops when findNextFieldIndex reports null, which marks the end of the
    // object.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted at once, so the builder only ever holds the enum
                // form.
                stepStateDescriptor.index -> builder.stepState = deserializeString().let { ConnectorOperationStepState.fromValue(it) }
                stepTypeDescriptor.index -> builder.stepType = deserializeString().let { ConnectorOperationStepType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
