/*
 * Immutable request that names, by an optional ARN, the resource whose tags are wanted; the
 * companion invoke applies a caller's block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hash of the ARN alone, or 0 when it is null.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // The null guard plus the exact class match mean the cast below cannot throw.
        if (other == null || this::class != other::class) {
            return false
        }

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads resourceArn from this builder at call time, so later changes to the builder do not
         * reach the built request.
         */
        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
