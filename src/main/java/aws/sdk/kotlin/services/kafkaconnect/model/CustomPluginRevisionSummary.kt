/*
 * Summarises one revision of a custom plugin: its content type, creation time, description,
 * storage location and revision number. It is built through the standard DSL builder, and
 * toString, hashCode and equals cover all five fields in the same order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomPluginRevisionSummary private constructor(builder: Builder) {
    public val contentType: CustomPluginContentType? = builder.contentType

    /**
     * This is the Smithy runtime Instant. Equality relies on Instant's own equals, so two
     * summaries match only if their timestamps compare equal.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val description: kotlin.String? = builder.description

    /**
     * Uses the description form of the location, whose s3Location may be null, rather than
     * CustomPluginLocation, whose s3Location is required.
     */
    public val location: CustomPluginLocationDescription? = builder.location

    /**
     * Non-null and 0 when unset, so it always adds to equality and hashing.
     */
    public val revision: kotlin.Long = builder.revision

    override fun toString(): kotlin.String = buildString {
        append("CustomPluginRevisionSummary(")
        append("contentType=$contentType,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("location=$location,")
        append("revision=$revision")
        append(")")
    }

    /**
     * Nullable fields add 0 when absent. revision always adds its hash, so for a summary with only
     * revision 4 set, the result is 4.
     */
    override fun hashCode(): kotlin.Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (revision.hashCode())
        return result
    }

    /**
     * Checks identity, then the exact runtime class, then the fields in declaration order,
     * returning false at the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as CustomPluginRevisionSummary

        if (contentType != other.contentType) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (location != other.location) return false
        if (revision != other.revision) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomPluginRevisionSummary =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentType: CustomPluginContentType? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var location: CustomPluginLocationDescription? = null

        /**
         * Defaults to 0, so build always has a value to copy for this field.
         */
        public var revision: kotlin.Long = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomPluginRevisionSummary = CustomPluginRevisionSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
