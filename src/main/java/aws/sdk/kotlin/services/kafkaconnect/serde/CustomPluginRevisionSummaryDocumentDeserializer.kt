/*
 * Reads a JSON object into a CustomPluginRevisionSummary by matching each key to one of five field
 * descriptors and converting its value by kind: an enum string, an ISO 8601 timestamp, plain text,
 * a nested location object and a long. Keys absent from the payload leave their builder fields
 * unset, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginContentType
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginRevisionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCustomPluginRevisionSummaryDocument(deserializer: Deserializer): CustomPluginRevisionSummary {
    val builder = CustomPluginRevisionSummary.Builder()
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the raw string onto the CustomPluginContentType enum; what it
                // yields for an unlisted string is decided by that type, not here.
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = CustomPluginContentType.fromValue(deserializeString())
                // The timestamp is read as ISO 8601 text, so changing the format here changes
                // which payload shape is accepted.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeCustomPluginLocationDescriptionDocument(deserializer)
                // revision is read as a Long, so values beyond the 32-bit range are kept intact.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
