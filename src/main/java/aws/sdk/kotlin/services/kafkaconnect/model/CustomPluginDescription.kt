/*
 * Pairs a custom plugin ARN with a revision number. It is built through the same DSL builder
 * pattern, and its equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomPluginDescription private constructor(builder: Builder) {
    public val customPluginArn: kotlin.String? = builder.customPluginArn

    /**
     * Non-null, and 0 when the builder leaves it unset, so equality cannot tell "no revision
     * given" apart from revision 0.
     */
    public val revision: kotlin.Long = builder.revision

    override fun toString(): kotlin.String = buildString {
        append("CustomPluginDescription(")
        append("customPluginArn=$customPluginArn,")
        append("revision=$revision")
        append(")")
    }

    /**
     * This is 31 * arnHash + revision.hashCode(). For example, a null ARN with revision 2 gives
     * 31*0 + 2 = 2.
     */
    override fun hashCode(): kotlin.Int {
        var result = customPluginArn?.hashCode() ?: 0
        result = 31 * result + (revision.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as CustomPluginDescription

        if (customPluginArn != other.customPluginArn) return false
        if (revision != other.revision) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomPluginDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customPluginArn: kotlin.String? = null

        /**
         * Starts at 0 rather than null, unlike the ARN field next to it.
         */
        public var revision: kotlin.Long = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomPluginDescription = CustomPluginDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
