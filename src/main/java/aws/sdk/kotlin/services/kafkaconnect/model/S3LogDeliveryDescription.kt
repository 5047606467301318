/*
 * Describes S3 log delivery as a read-only value, with an optional bucket and prefix and a plain
 * Boolean enabled that defaults to false in the Builder. The companion invoke fills that builder
 * from the caller's block, and build copies the three values into the object. Later changes to the
 * builder do not affect the built object.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3LogDeliveryDescription private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket

    public val enabled: kotlin.Boolean = builder.enabled

    public val prefix: kotlin.String? = builder.prefix

    override fun toString(): kotlin.String = buildString {
        append("S3LogDeliveryDescription(")
        append("bucket=$bucket,")
        append("enabled=$enabled,")
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (enabled.hashCode())
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as S3LogDeliveryDescription

        if (bucket != other.bucket) return false
        // enabled is compared as a primitive, so a flag left unset equals an explicit false.
        if (enabled != other.enabled) return false
        if (prefix != other.prefix) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3LogDeliveryDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null

        public var enabled: kotlin.Boolean = false

        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3LogDeliveryDescription = S3LogDeliveryDescription(this)

        /**
         * enabled already defaults to false and the other fields may be null, so nothing is
         * corrected here and the builder is returned as is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
