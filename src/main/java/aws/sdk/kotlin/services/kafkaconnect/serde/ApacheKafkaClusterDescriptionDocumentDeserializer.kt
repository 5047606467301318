/*
 * Reads an Apache Kafka cluster description object field by field into a Builder, then calls
 * correctErrors before build. Descriptors map the JSON names bootstrapServers and vpc to indexes.
 * The loop asks for the next field index, fills the matching builder property, skips unknown
 * fields and stops when no field remains.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaClusterDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApacheKafkaClusterDescriptionDocument(deserializer: Deserializer): ApacheKafkaClusterDescription {
    val builder = ApacheKafkaClusterDescription.Builder()
    val BOOTSTRAPSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapServers"))
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOTSTRAPSERVERS_DESCRIPTOR)
        field(VPC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BOOTSTRAPSERVERS_DESCRIPTOR.index -> builder.bootstrapServers = deserializeString()
                // The nested vpc object goes to deserializeVpcDescriptionDocument with the same
                // deserializer, so it is read in full before the next field index is requested.
                VPC_DESCRIPTOR.index -> builder.vpc = deserializeVpcDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
