/*
 * Writes an ApacheKafkaCluster as a JSON object with bootstrapServers and vpc keys. The same field
 * descriptors are first registered on the object descriptor and then used to emit each value. The
 * vpc value is passed to serializeVpcDocument, which writes it as a nested object.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApacheKafkaClusterDocument(serializer: Serializer, input: ApacheKafkaCluster) {
    val BOOTSTRAPSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapServers"))
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOTSTRAPSERVERS_DESCRIPTOR)
        field(VPC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(BOOTSTRAPSERVERS_DESCRIPTOR, input.bootstrapServers)
        field(VPC_DESCRIPTOR, input.vpc, ::serializeVpcDocument)
    }
}
