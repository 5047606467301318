/*
 * Immutable request holding a result limit, a name prefix and a continuation token, all optional;
 * callers build it with the companion invoke, and toString, hashCode and equals use the three
 * fields in that order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListWorkerConfigurationsRequest private constructor(builder: Builder) {
    /**
     * No range check is applied here, so zero or negative values pass through unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    public val namePrefix: kotlin.String? = builder.namePrefix

    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListWorkerConfigurationsRequest(")
        append("maxResults=$maxResults,")
        append("namePrefix=$namePrefix,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int's hash is its own value, so maxResults 10 with both strings null gives
        // 31*(31*10+0)+0 = 9610.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (namePrefix?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as ListWorkerConfigurationsRequest

        if (maxResults != other.maxResults) return false
        if (namePrefix != other.namePrefix) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkerConfigurationsRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var namePrefix: kotlin.String? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListWorkerConfigurationsRequest = ListWorkerConfigurationsRequest(this)

        /**
         * No defaults are applied, so unset fields stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
