/*
 * Describes an S3 object location with a bucket ARN, file key and object version, all optional, as
 * a read-only value. The companion invoke applies the caller's block to a Builder, and build
 * copies the three fields into the object. Unlike S3Location, no field is required, so build never
 * throws over a missing value.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3LocationDescription private constructor(builder: Builder) {
    public val bucketArn: kotlin.String? = builder.bucketArn

    public val fileKey: kotlin.String? = builder.fileKey

    public val objectVersion: kotlin.String? = builder.objectVersion

    override fun toString(): kotlin.String = buildString {
        append("S3LocationDescription(")
        append("bucketArn=$bucketArn,")
        append("fileKey=$fileKey,")
        append("objectVersion=$objectVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The three fields fold as (bucketArn * 31 + fileKey) * 31 + objectVersion, with 0 for any
        // null, so an instance with all three null hashes to 0.
        var result = bucketArn?.hashCode() ?: 0
        result = 31 * result + (fileKey?.hashCode() ?: 0)
        result = 31 * result + (objectVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as S3LocationDescription

        // Fields are compared in declaration order and the first mismatch returns false; a null
        // field equals only another null.
        if (bucketArn != other.bucketArn) return false
        if (fileKey != other.fileKey) return false
        if (objectVersion != other.objectVersion) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3LocationDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketArn: kotlin.String? = null

        public var fileKey: kotlin.String? = null

        public var objectVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3LocationDescription = S3LocationDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
