/*
 * Identifies a custom plugin by ARN and revision as an immutable value made through a DSL builder,
 * with build reading the builder's fields into properties. The ARN is required and the revision
 * defaults to 0, so a builder that never sets the ARN fails at build.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomPlugin private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's ARN is
     * still null.
     */
    public val customPluginArn: kotlin.String = requireNotNull(builder.customPluginArn) { "A non-null value must be provided for customPluginArn" }

    public val revision: kotlin.Long = builder.revision

    override fun toString(): kotlin.String = buildString {
        append("CustomPlugin(")
        append("customPluginArn=$customPluginArn,")
        append("revision=$revision")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = customPluginArn.hashCode()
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

        other as CustomPlugin

        if (customPluginArn != other.customPluginArn) return false
        if (revision != other.revision) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomPlugin = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomPlugin = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customPluginArn: kotlin.String? = null

        public var revision: kotlin.Long = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomPlugin) : this() {
            this.customPluginArn = x.customPluginArn
            this.revision = x.revision
        }

        @PublishedApi
        internal fun build(): CustomPlugin = CustomPlugin(this)

        /**
         * Swaps a null ARN for an empty string, so a later build passes the requireNotNull check
         * instead of throwing; the revision needs no change since it is never null.
         */
        internal fun correctErrors(): Builder = apply {
            if (customPluginArn == null) {
                customPluginArn = ""
            }
        }
    }
}
