/*
 * Reads a JSON object into a KafkaClusterDescription. Its one known key, apacheKafkaCluster, is a
 * nested object decoded by deserializeApacheKafkaClusterDescriptionDocument on the same
 * deserializer; other keys are skipped.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterDescriptionDocument(deserializer: Deserializer): KafkaClusterDescription {
    val builder = KafkaClusterDescription.Builder()
    val APACHEKAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apacheKafkaCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APACHEKAFKACLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads from the shared deserializer and leaves it just past the
                // apacheKafkaCluster object, so findNextFieldIndex continues with this object's
                // next key.
                APACHEKAFKACLUSTER_DESCRIPTOR.index -> builder.apacheKafkaCluster = deserializeApacheKafkaClusterDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called even when the object was empty.
    builder.correctErrors()
    return builder.build()
}
