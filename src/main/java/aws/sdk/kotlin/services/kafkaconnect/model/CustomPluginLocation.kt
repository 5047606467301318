/*
 * Holds a required S3Location for a custom plugin. It is the only type here whose constructor
 * enforces a field: build throws IllegalArgumentException, from requireNotNull, when s3Location
 * was never set. The internal correctErrors path avoids that failure by filling in a default
 * S3Location before build is called. Because the field is non-null, hashCode and equals use it
 * directly, with no null handling.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomPluginLocation private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder's s3Location
     * is null. A caller who skips the field finds out at construction time, not later.
     */
    public val s3Location: aws.sdk.kotlin.services.kafkaconnect.model.S3Location = requireNotNull(builder.s3Location) { "A non-null value must be provided for s3Location" }

    public companion object {
        /**
         * Runs the block and then build, so an invoke block that does not set s3Location throws at
         * once.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomPluginLocation(")
        append("s3Location=$s3Location")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // There is no null fallback to 0 here, because the constructor has already guaranteed that
        // s3Location is non-null.
        var result = s3Location.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation

        if (s3Location != other.s3Location) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var s3Location: aws.sdk.kotlin.services.kafkaconnect.model.S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation = aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation(this)

        /**
         * If s3Location is missing, this sets it to an S3Location built from a fresh builder after
         * that builder's own correctErrors. This builder's later build then passes the
         * requireNotNull check instead of throwing. A value that was already set is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (s3Location == null) {
                s3Location = aws.sdk.kotlin.services.kafkaconnect.model.S3Location.Builder().correctErrors().build()
            }
            return this
        }
    }
}
