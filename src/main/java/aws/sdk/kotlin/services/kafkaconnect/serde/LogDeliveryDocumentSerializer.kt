/*
 * Writes a LogDelivery as a JSON object whose only possible key, workerLogDelivery, is encoded by
 * serializeWorkerLogDeliveryDocument.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.LogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// The following is used to encode JSON bodies from structures

public fun serializeLogDeliveryDocument(serializer: Serializer, input: LogDelivery) {
    with(input) {
        // This JSON name must match the key the description deserializer looks for, or the value
        // will not round-trip.
        val WORKERLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerLogDelivery"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(WORKERLOGDELIVERY_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When workerLogDelivery is null the key is omitted, so an input with nothing set is
            // written as an empty object {}.
            workerLogDelivery?.let { field(WORKERLOGDELIVERY_DESCRIPTOR, it, ::serializeWorkerLogDeliveryDocument) }
        }
    }
}
