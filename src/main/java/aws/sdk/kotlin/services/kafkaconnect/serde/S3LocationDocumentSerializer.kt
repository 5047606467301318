/*
 * Writes an S3Location as a JSON object with bucketArn, fileKey and, when present, objectVersion.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LocationDocument(serializer: Serializer, input: S3Location) {
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val FILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileKey"))
    val OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(FILEKEY_DESCRIPTOR)
        field(OBJECTVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // bucketArn and fileKey are written unconditionally, so both keys appear in every object
        // this produces.
        field(BUCKETARN_DESCRIPTOR, input.bucketArn)
        field(FILEKEY_DESCRIPTOR, input.fileKey)
        // objectVersion is optional. When it is null the key is omitted, so an input with only
        // bucket and key yields a two-member object.
        input.objectVersion?.let { field(OBJECTVERSION_DESCRIPTOR, it) }
    }
}
