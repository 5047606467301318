/*
 * Reads a JSON object into an S3LocationDescription with three string fields: bucketArn, fileKey
 * and objectVersion. The order of keys in the payload does not matter, since findNextFieldIndex
 * matches each one by name.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.S3LocationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3LocationDescriptionDocument(deserializer: Deserializer): S3LocationDescription {
    val builder = S3LocationDescription.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val FILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileKey"))
    val OBJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(FILEKEY_DESCRIPTOR)
        field(OBJECTVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each known key maps to one builder field. A key that appears twice overwrites the
            // earlier value, and unknown keys are skipped with skipValue.
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                FILEKEY_DESCRIPTOR.index -> builder.fileKey = deserializeString()
                OBJECTVERSION_DESCRIPTOR.index -> builder.objectVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the loop has consumed the whole object, so it sees all three fields or their
    // absence.
    builder.correctErrors()
    return builder.build()
}
