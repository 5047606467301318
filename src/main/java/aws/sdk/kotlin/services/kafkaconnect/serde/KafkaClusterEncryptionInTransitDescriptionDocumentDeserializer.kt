/*
 * Reads a JSON object into a KafkaClusterEncryptionInTransitDescription, converting encryptionType
 * into the KafkaClusterEncryptionInTransitType enum through fromValue and skipping any other key.
 * Fields are matched by JSON key name, not by position.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitDescription
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterEncryptionInTransitDescriptionDocument(deserializer: Deserializer): KafkaClusterEncryptionInTransitDescription {
    val builder = KafkaClusterEncryptionInTransitDescription.Builder()
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is read first and then mapped; the enum type decides how an unknown
                // value is kept.
                ENCRYPTIONTYPE_DESCRIPTOR.index -> builder.encryptionType = KafkaClusterEncryptionInTransitType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, which covers the case where encryptionType never appeared in the
    // payload.
    builder.correctErrors()
    return builder.build()
}
