/*
 * Reads a JSON object into a CustomPluginLocationDescription. The nested s3Location object goes to
 * deserializeS3LocationDescriptionDocument on the same deserializer, and any other key is skipped.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomPluginLocationDescriptionDocument(deserializer: Deserializer): CustomPluginLocationDescription {
    val builder = CustomPluginLocationDescription.Builder()
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole s3Location object from the shared
                // deserializer, so the loop picks up at this object's next key.
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it also runs when no s3Location key appeared at all.
    builder.correctErrors()
    return builder.build()
}
