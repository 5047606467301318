/*
 * Immutable result holding a custom plugin's ARN and state, built only through the companion
 * invoke with a DSL block that fills a Builder; equality, hashing and toString all read the same
 * two fields in the same order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomPluginResponse private constructor(builder: Builder) {
    public val customPluginArn: kotlin.String? = builder.customPluginArn

    public val customPluginState: CustomPluginState? = builder.customPluginState

    override fun toString(): kotlin.String = buildString {
        append("DeleteCustomPluginResponse(")
        append("customPluginArn=$customPluginArn,")
        append("customPluginState=$customPluginState")
        append(")")
    }

    /**
     * Folds the two fields with multiplier 31, where null counts as 0: with no ARN the result is
     * just the state's hash, and with both fields null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = customPluginArn?.hashCode() ?: 0
        result = 31 * result + (customPluginState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as DeleteCustomPluginResponse

        if (customPluginArn != other.customPluginArn) return false
        if (customPluginState != other.customPluginState) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCustomPluginResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customPluginArn: kotlin.String? = null

        public var customPluginState: CustomPluginState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCustomPluginResponse = DeleteCustomPluginResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
