/*
 * Points to an S3 object by bucket ARN, file key and an optional object version, as an immutable
 * value. The companion invoke runs the caller's block on a Builder, and build passes it to the
 * private constructor, which insists that bucketArn and fileKey are set. Running correctErrors on
 * the builder beforehand fills those two fields with empty strings, so build does not throw.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Location private constructor(builder: Builder) {
    /**
     * If the builder left bucketArn null, requireNotNull throws IllegalArgumentException with this
     * message, so build fails instead of creating a partial location; fileKey below works the same
     * way.
     */
    public val bucketArn: kotlin.String = requireNotNull(builder.bucketArn) { "A non-null value must be provided for bucketArn" }
    public val fileKey: kotlin.String = requireNotNull(builder.fileKey) { "A non-null value must be provided for fileKey" }
    public val objectVersion: kotlin.String? = builder.objectVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.S3Location = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Location(")
        append("bucketArn=$bucketArn,")
        append("fileKey=$fileKey,")
        append("objectVersion=$objectVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The two required fields are hashed directly with no null check, because the constructor
        // has already guaranteed they are non-null.
        var result = bucketArn.hashCode()
        result = 31 * result + (fileKey.hashCode())
        result = 31 * result + (objectVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.S3Location

        if (bucketArn != other.bucketArn) return false
        if (fileKey != other.fileKey) return false
        if (objectVersion != other.objectVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucketArn: kotlin.String? = null
        public var fileKey: kotlin.String? = null
        public var objectVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.S3Location = aws.sdk.kotlin.services.kafkaconnect.model.S3Location(this)

        internal fun correctErrors(): Builder {
            if (bucketArn == null) {
                bucketArn = ""
            }
            if (fileKey == null) {
                fileKey = ""
            }
            return this
        }
    }
}
