/*
 * Writes a FirehoseLogDelivery as a JSON object with the keys deliveryStream and enabled, using
 * descriptors that give each key's name and kind.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Serializer.serializeFirehoseLogDeliveryDocument(input: FirehoseLogDelivery) {
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStream"))
        val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAM_DESCRIPTOR)
            field(ENABLED_DESCRIPTOR)
            
    }

    beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // deliveryStream is written only when it is non-null, so a null value leaves the key
            // out rather than writing null.
            input.deliveryStream?.let{field(DELIVERYSTREAM_DESCRIPTOR, it)}
            // enabled is written without a null check.
            field(ENABLED_DESCRIPTOR, input.enabled)
            
        }.endStruct()
}
