// Stand-in for the runtime's percent-encoding: written for this library from its callers, not the
// runtime itself.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, keeping only the characters that [keep] allows.
 */
public class PercentEncoding private constructor(private val keep: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in keep) append(c) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')

        /** A path segment: sub-delimiters, ':' and '@' stay as they are; '/' is encoded. */
        @JvmField
        public val Path: PercentEncoding = PercentEncoding((UNRESERVED + "!$&'()*+,;=:@".toList()).toSet())

        /** A label bound to one path segment or a query value: only unreserved characters stay. */
        @JvmField
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED.toSet())
    }
}
