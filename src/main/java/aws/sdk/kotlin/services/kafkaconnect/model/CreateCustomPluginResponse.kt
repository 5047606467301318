/*
 * Carries the result of creating a custom plugin: its ARN, its state, its name and a revision
 * number. Builder, constructor, toString, hashCode and equals work as in the other model types,
 * except that revision is a non-null Long and not a nullable reference.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomPluginResponse private constructor(builder: Builder) {
    public val customPluginArn: kotlin.String? = builder.customPluginArn

    public val customPluginState: CustomPluginState? = builder.customPluginState

    public val name: kotlin.String? = builder.name

    /**
     * Not nullable: if the builder never sets it, this reads 0, so an unset revision cannot be
     * told apart from a real revision of 0.
     */
    public val revision: kotlin.Long = builder.revision

    override fun toString(): kotlin.String = buildString {
        append("CreateCustomPluginResponse(")
        append("customPluginArn=$customPluginArn,")
        append("customPluginState=$customPluginState,")
        append("name=$name,")
        append("revision=$revision")
        append(")")
    }

    /**
     * revision always adds its own hash, because it is never null. With the other three fields
     * null and revision 3, the result is the hash of 3L, which is 3.
     */
    override fun hashCode(): kotlin.Int {
        var result = customPluginArn?.hashCode() ?: 0
        result = 31 * result + (customPluginState?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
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

        other as CreateCustomPluginResponse

        if (customPluginArn != other.customPluginArn) return false
        if (customPluginState != other.customPluginState) return false
        if (name != other.name) return false
        // This is a primitive comparison. A response whose revision is 0 equals one where revision
        // was never set, provided the other fields match.
        if (revision != other.revision) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCustomPluginResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customPluginArn: kotlin.String? = null

        public var customPluginState: CustomPluginState? = null

        public var name: kotlin.String? = null

        /**
         * Defaults to 0 rather than null, so build always has a value to copy for this field.
         */
        public var revision: kotlin.Long = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCustomPluginResponse = CreateCustomPluginResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
