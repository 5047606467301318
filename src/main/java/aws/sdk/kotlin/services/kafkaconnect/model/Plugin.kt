/*
 * Wraps an optional CustomPlugin in an immutable value. The companion invoke creates a Builder,
 * configures it with the caller's block and turns it into a Plugin. The constructor reads the
 * builder's field once, so the object is fixed after build.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Plugin private constructor(builder: Builder) {
    public val customPlugin: aws.sdk.kotlin.services.kafkaconnect.model.CustomPlugin? = builder.customPlugin

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.Plugin = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Plugin(")
        append("customPlugin=$customPlugin")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = customPlugin?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps equality symmetric; because the class is final this is a
        // Plugin-only check, after which the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.Plugin

        if (customPlugin != other.customPlugin) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var customPlugin: aws.sdk.kotlin.services.kafkaconnect.model.CustomPlugin? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.Plugin = aws.sdk.kotlin.services.kafkaconnect.model.Plugin(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
