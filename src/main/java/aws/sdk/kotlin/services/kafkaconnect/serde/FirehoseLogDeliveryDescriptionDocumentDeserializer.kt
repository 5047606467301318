/*
 * Reads a JSON object into a FirehoseLogDeliveryDescription by matching the keys deliveryStream
 * and enabled and assigning each match to a builder. The field descriptors are created on each
 * call and registered in an object descriptor, which the struct reader uses to turn key names into
 * descriptor indices.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFirehoseLogDeliveryDescriptionDocument(deserializer: Deserializer): FirehoseLogDeliveryDescription {
    val builder = FirehoseLogDeliveryDescription.Builder()
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStream"))
        val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAM_DESCRIPTOR)
            field(ENABLED_DESCRIPTOR)
            
    }

    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Unknown keys are
        // skipped, so extra keys in the response do not fail parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DELIVERYSTREAM_DESCRIPTOR.index -> builder.deliveryStream = deserializeString()
                    ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                    null -> break@loop
                    else -> skipValue()
                }
        }
    }
    // Keys that are absent from the JSON stay unset on the builder, and the builder passes through
    // correctErrors before build.
    return builder.correctErrors().build()
}
