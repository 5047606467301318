// Stand-in for the runtime's JSON deserializer: written for this library from its callers, not the
// runtime itself. It hands on to jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.time.format.DateTimeParseException

/**
 * Reads [payload] token by token. An empty payload reads as an empty struct.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = try {
                parser.nextToken()
            } catch (e: JsonProcessingException) {
                throw DeserializationException("Invalid JSON: ${e.originalMessage}", e)
            }
            hasPeeked = true
        }
        return peeked
    }

    private fun take(): JsonToken? = peek().also { hasPeeked = false }

    private fun expect(vararg tokens: JsonToken?): JsonToken? {
        val token = take()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT, null)
        structs.addLast(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor) {
        expect(JsonToken.START_ARRAY)
    }

    override fun beginMap(descriptor: SdkFieldDescriptor) {
        expect(JsonToken.START_OBJECT)
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT, null) != JsonToken.FIELD_NAME) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            // A member sent as null reads as absent.
            if (peek() == JsonToken.VALUE_NULL) {
                take()
                continue
            }
            return structs.last().fields.find { it.serialName == name }?.index ?: Deserializer.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        val token = take()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = endsWith(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = endsWith(JsonToken.END_OBJECT)

    private fun endsWith(end: JsonToken): Boolean {
        if (peek() != end) return true
        take()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    /**
     * The format argument is ignored in this stub, and every timestamp is parsed as ISO-8601 text
     * with an offset, whereas the runtime reads by the given format, epoch seconds sent as a
     * number included.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            Instant.fromIso8601(text)
        } catch (e: DateTimeParseException) {
            throw DeserializationException("Invalid ISO-8601 timestamp: $text", e)
        }
    }
}
