/*
 * Writes an S3LogDelivery as a JSON object with bucket, enabled and prefix, omitting either string
 * when it is null.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.S3LogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LogDeliveryDocument(serializer: Serializer, input: S3LogDelivery) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null bucket leaves the key out rather than writing null.
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        // enabled is written with no null check, so it appears in every object. For example, an
        // input with only enabled = false gives {"enabled":false}.
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
    }
}
