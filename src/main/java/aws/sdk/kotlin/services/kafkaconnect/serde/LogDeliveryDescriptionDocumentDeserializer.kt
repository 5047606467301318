/*
 * Reads a LogDeliveryDescription from a JSON object by filling a builder one key at a time. The
 * only recognised key is workerLogDelivery, which is handed to the nested deserializer on the same
 * stream; every other key is skipped. correctErrors is applied to the builder before build returns
 * the result.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.LogDeliveryDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// The following is used to decode JSON bodies into structures

public fun deserializeLogDeliveryDescriptionDocument(deserializer: Deserializer): LogDeliveryDescription {
    val builder = LogDeliveryDescription.Builder()

    val WORKERLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerLogDelivery"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKERLOGDELIVERY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; skipValue
        // consumes the value of any unknown key so the next lookup starts at the following key.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested call reads the whole inner object from the shared deserializer,
                // leaving the stream positioned at the next key.
                WORKERLOGDELIVERY_DESCRIPTOR.index -> builder.workerLogDelivery = deserializeWorkerLogDeliveryDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
