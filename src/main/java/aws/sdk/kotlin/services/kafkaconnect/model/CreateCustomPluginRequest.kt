/*
 * Holds the inputs for creating a custom plugin: its content type, an optional description, where
 * the plugin is stored, its name and its tags. The companion invoke runs a DSL block on a Builder
 * and calls build, and the private constructor copies the five nullable fields. Because nothing is
 * checked at build time, a request can be built with no location at all, even though
 * CustomPluginLocation itself requires an s3Location.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomPluginRequest private constructor(builder: Builder) {
    /**
     * Stores a CustomPluginContentType, so a string that was wrapped as SdkUnknown can still be
     * carried here.
     */
    public val contentType: CustomPluginContentType? = builder.contentType

    public val description: kotlin.String? = builder.description

    /**
     * The nested CustomPluginLocation is already built, so its own s3Location check ran when it
     * was created. This field can still be left null.
     */
    public val location: CustomPluginLocation? = builder.location

    public val name: kotlin.String? = builder.name

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Unlike CreateConnectorRequest, nothing is redacted here: the tags map and the description
     * are printed in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateCustomPluginRequest(")
        append("contentType=$contentType,")
        append("description=$description,")
        append("location=$location,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * The usual 31-multiplier fold over the five fields, with a null field counting as 0. If only
     * name is set, with hash 7, the result is 7, because every earlier step is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as CreateCustomPluginRequest

        if (contentType != other.contentType) return false
        if (description != other.description) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The inline invoke creates a Builder, applies the block and builds. Fields the block does not
     * set remain null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCustomPluginRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentType: CustomPluginContentType? = null

        public var description: kotlin.String? = null

        public var location: CustomPluginLocation? = null

        public var name: kotlin.String? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCustomPluginRequest = CreateCustomPluginRequest(this)

        /**
         * Does nothing and returns the same builder, so fields that were not set remain null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
