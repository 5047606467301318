/*
 * Reads a JSON object into a KafkaClusterClientAuthenticationDescription. The authenticationType
 * string becomes the KafkaClusterClientAuthenticationType enum, any other key is skipped, and the
 * builder corrects errors before building.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationDescription
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterClientAuthenticationDescriptionDocument(deserializer: Deserializer): KafkaClusterClientAuthenticationDescription {
    val builder = KafkaClusterClientAuthenticationDescription.Builder()
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authenticationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string passes through fromValue; the enum type, not this loop, decides
                // how an unlisted value is represented.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = KafkaClusterClientAuthenticationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs whether or not authenticationType was present, so a missing key is handled by the
    // builder rather than by the loop.
    builder.correctErrors()
    return builder.build()
}
