/*
 * Reads a PluginDescription from a JSON object by filling a builder one key at a time. The only
 * recognised key is customPlugin, whose object is parsed by
 * deserializeCustomPluginDescriptionDocument on the same stream; any other key is skipped.
 * correctErrors is applied before build returns the description.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.PluginDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// The following is used to decode JSON bodies into structures

public fun deserializePluginDescriptionDocument(deserializer: Deserializer): PluginDescription {
    val builder = PluginDescription.Builder()

    val CUSTOMPLUGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customPlugin"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPLUGIN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the end of the object, and
        // skipValue consumes each unknown key's value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested call consumes the entire customPlugin object, so the next lookup
                // starts after it.
                CUSTOMPLUGIN_DESCRIPTOR.index -> builder.customPlugin = deserializeCustomPluginDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
