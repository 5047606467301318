/*
 * Writes a CustomPlugin as a JSON object, with customPluginArn as a string and revision as a long;
 * these are the same keys and kinds the custom plugin description deserializer reads. Descriptors
 * are built on each call and registered on the object descriptor before serializeStruct emits each
 * input property against its descriptor.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.CustomPlugin
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomPluginDocument(serializer: Serializer, input: CustomPlugin) {
    val CUSTOMPLUGINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customPluginArn"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPLUGINARN_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CUSTOMPLUGINARN_DESCRIPTOR, input.customPluginArn)
        field(REVISION_DESCRIPTOR, input.revision)
    }
}
