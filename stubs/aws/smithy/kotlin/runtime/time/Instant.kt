// Stand-in for the runtime's timestamp type: written for this library from its callers, not the
// runtime itself. It hands on to java.time.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

public enum class TimestampFormat { ISO_8601 }

public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Reads a date-time such as 2024-05-01T10:15:30Z or 2024-05-01T12:15:30.5+02:00.
         */
        public fun fromIso8601(ts: String): Instant = Instant(OffsetDateTime.parse(ts).toInstant())
    }
}
