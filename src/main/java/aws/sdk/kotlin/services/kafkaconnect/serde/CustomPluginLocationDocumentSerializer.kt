/*
 * Writes a CustomPluginLocation as a JSON object with one s3Location member, whose contents
 * serializeS3LocationDocument writes.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomPluginLocationDocument(serializer: Serializer, input: CustomPluginLocation) {
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written with no null check, so every object this produces carries an s3Location key; the
        // function reference nests the S3 fields inside it.
        field(S3LOCATION_DESCRIPTOR, input.s3Location, ::serializeS3LocationDocument)
    }
}
