// Stand-in for the runtime's deserializer interface: written for this library from its callers, not
// the runtime itself.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * One cursor over a payload. Struct, list and map readers nest on the same cursor, so a document
 * reader called inside another continues where its caller stands.
 */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun beginList(descriptor: SdkFieldDescriptor)
    public fun beginMap(descriptor: SdkFieldDescriptor)

    /**
     * The index of the next member of the current struct that has a value, [UNKNOWN_FIELD] for a
     * member the descriptor does not name, or null at the struct's end.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()

    public fun hasNextElement(): Boolean
    public fun hasNextEntry(): Boolean
    public fun key(): String

    /** False when the next value is null. */
    public fun nextHasValue(): Boolean

    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    public companion object {
        public const val UNKNOWN_FIELD: Int = -2
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList(descriptor)
    return block()
}

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginMap(descriptor)
    return block()
}
