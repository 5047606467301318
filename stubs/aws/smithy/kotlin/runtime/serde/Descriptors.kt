// Stand-in for the runtime's serde descriptors: written for this library from its callers, not the
// runtime itself.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { String, Struct, List, Map, Long, Integer, Boolean, Timestamp }

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * One member of a shape. [index] is its place in the [SdkObjectDescriptor] that registers it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, name: JsonSerialName) {
    public val serialName: String = name.name
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
