/*
 * Immutable result holding a resource's tags as a nullable string map, built through the companion
 * invoke and Builder and compared by that map alone.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        // Tags are printed in full as the map's own text, unlike the masked configuration maps in
        // DescribeConnectorOperationResponse.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The map's hash depends only on its entries, so an empty map hashes to 0 just like a
        // missing one, yet equals still tells them apart.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
