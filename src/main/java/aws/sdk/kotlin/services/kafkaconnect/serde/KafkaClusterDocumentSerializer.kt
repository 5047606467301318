/*
 * Writes a KafkaCluster as a JSON object whose apacheKafkaCluster member is encoded by
 * serializeApacheKafkaClusterDocument.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKafkaClusterDocument(serializer: Serializer, input: KafkaCluster) {
    val APACHEKAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apacheKafkaCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APACHEKAFKACLUSTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null apacheKafkaCluster is left out of the object rather than written as null, so with
        // that member null the output is an empty object {}.
        input.apacheKafkaCluster?.let { field(APACHEKAFKACLUSTER_DESCRIPTOR, it, ::serializeApacheKafkaClusterDocument) }
    }
}
