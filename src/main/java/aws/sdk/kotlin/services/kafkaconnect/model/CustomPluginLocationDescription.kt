/*
 * Describes where a custom plugin's files are stored, as reported back, through an optional
 * S3LocationDescription. It has the same builder, equality and hashing shape as the other types,
 * but unlike CustomPluginLocation its field may be null, so building never fails.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomPluginLocationDescription private constructor(builder: Builder) {
    /**
     * Nullable, with no requireNotNull, so an empty description builds without error.
     */
    public val s3Location: S3LocationDescription? = builder.s3Location

    override fun toString(): kotlin.String = buildString {
        append("CustomPluginLocationDescription(")
        append("s3Location=$s3Location")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null s3Location hashes to 0. Otherwise the result is the S3LocationDescription's own
        // hash.
        var result = s3Location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as CustomPluginLocationDescription

        if (s3Location != other.s3Location) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomPluginLocationDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Location: S3LocationDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomPluginLocationDescription = CustomPluginLocationDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
