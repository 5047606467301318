/*
 * Writes a Plugin as a JSON object whose only possible key, customPlugin, is encoded by
 * serializeCustomPluginDocument.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.Plugin
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// The following is used to encode JSON bodies from structures

public fun serializePluginDocument(serializer: Serializer, input: Plugin) {
    with(input) {
        // The name customPlugin has to match the key the matching deserializer expects.
        val CUSTOMPLUGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customPlugin"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CUSTOMPLUGIN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null customPlugin omits the key, so a Plugin with nothing set becomes an empty
            // object {}.
            customPlugin?.let { field(CUSTOMPLUGIN_DESCRIPTOR, it, ::serializeCustomPluginDocument) }
        }
    }
}
