/*
 * Holds an optional CustomPluginDescription as a read-only description. It is assembled by running
 * the caller's block on a Builder via the companion invoke and then calling build, which hands the
 * builder to the private constructor.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PluginDescription private constructor(builder: Builder) {
    public val customPlugin: CustomPluginDescription? = builder.customPlugin

    override fun toString(): kotlin.String = buildString {
        append("PluginDescription(")
        append("customPlugin=$customPlugin")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a null plugin the hash is 0, which agrees with equals treating two instances with a
        // null customPlugin as equal.
        var result = customPlugin?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as PluginDescription

        if (customPlugin != other.customPlugin) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PluginDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customPlugin: CustomPluginDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PluginDescription = PluginDescription(this)

        /**
         * No field gets a default here, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
