/*
 * Reads a JSON object into a CloudWatchLogsLogDeliveryDescription. It builds a descriptor for the
 * two known keys, walks the object's fields in whatever order they arrive, and copies each
 * recognized value into a builder that is finished only after the whole object is consumed.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchLogsLogDeliveryDescriptionDocument(deserializer: Deserializer): CloudWatchLogsLogDeliveryDescription {
    val builder = CloudWatchLogsLogDeliveryDescription.Builder()
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val logGroupDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))
    val descriptor = SdkObjectDescriptor.build {
        field(enabledDescriptor)
        field(logGroupDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        // Each pass matches one field by its descriptor index. A null index means the object has
        // no more fields, and any key outside the descriptor is skipped, so extra keys do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                logGroupDescriptor.index -> builder.logGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
