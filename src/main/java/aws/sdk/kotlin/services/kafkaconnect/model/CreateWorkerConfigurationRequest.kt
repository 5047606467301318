/*
 * Holds the inputs for creating a worker configuration as an immutable value built through a DSL
 * builder. Callers use the companion invoke or copy, and both fill a Builder through a lambda and
 * then call build, which reads each builder field once into a read-only property. Every field is
 * nullable and no check runs at build time, so an empty block yields a request with all four
 * values null. Equality and hashing cover all four fields, and toString hides the properties file
 * content.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWorkerConfigurationRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description

    public val name: kotlin.String? = builder.name

    public val propertiesFileContent: kotlin.String? = builder.propertiesFileContent

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): kotlin.String = buildString {
        append("CreateWorkerConfigurationRequest(")
        append("description=$description,")
        append("name=$name,")
        // The properties file content is masked here while the other fields print as they are, so
        // logging a request never shows that content.
        append("propertiesFileContent=*** Sensitive Data Redacted ***,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only name set to hash h, the result is h times 961, since each later null field
        // adds 0 after a multiply by 31.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (propertiesFileContent?.hashCode() ?: 0)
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

        other as CreateWorkerConfigurationRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (propertiesFileContent != other.propertiesFileContent) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWorkerConfigurationRequest =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWorkerConfigurationRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null

        public var name: kotlin.String? = null

        public var propertiesFileContent: kotlin.String? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWorkerConfigurationRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.propertiesFileContent = x.propertiesFileContent
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateWorkerConfigurationRequest = CreateWorkerConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
