/*
 * Writes a CloudWatchLogsLogDelivery as a JSON object with the keys enabled and logGroup, using
 * descriptors that mirror the ones the description reader declares.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchLogsLogDeliveryDocument(serializer: Serializer, input: CloudWatchLogsLogDelivery) {
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val logGroupDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))
    val descriptor = SdkObjectDescriptor.build {
        field(enabledDescriptor)
        field(logGroupDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        field(enabledDescriptor, input.enabled)
        // enabled is written on every call, but logGroup only when it is set, so a null group
        // leaves that key out of the object entirely.
        input.logGroup?.let { field(logGroupDescriptor, it) }
    }
}
