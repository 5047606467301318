/*
 * Names the custom plugin to delete by a single nullable ARN. The companion invoke builds it from
 * a DSL block, and equality and hashing cover only that field.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomPluginRequest private constructor(builder: Builder) {
    public val customPluginArn: kotlin.String? = builder.customPluginArn

    override fun toString(): kotlin.String = buildString {
        append("DeleteCustomPluginRequest(")
        append("customPluginArn=$customPluginArn")
        append(")")
    }

    /**
     * With one field, the hash is just the ARN's hash, or 0 when the ARN is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = customPluginArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as DeleteCustomPluginRequest

        if (customPluginArn != other.customPluginArn) return false

        return true
    }

    public companion object {
        /**
         * Builds the request even if the block leaves customPluginArn unset, because no field is
         * checked.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCustomPluginRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customPluginArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCustomPluginRequest = DeleteCustomPluginRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
