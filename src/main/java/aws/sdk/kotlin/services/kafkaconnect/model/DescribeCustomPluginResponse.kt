/*
 * Immutable description of a custom plugin: creation instant, ARN, state, description text, latest
 * revision summary, name and state description, all nullable. A Builder filled by the companion
 * invoke block supplies every value, and toString, hashCode and equals walk the seven fields in
 * the same order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCustomPluginResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val customPluginArn: kotlin.String? = builder.customPluginArn

    public val customPluginState: CustomPluginState? = builder.customPluginState

    public val description: kotlin.String? = builder.description

    public val latestRevision: CustomPluginRevisionSummary? = builder.latestRevision

    public val name: kotlin.String? = builder.name

    public val stateDescription: StateDescription? = builder.stateDescription

    /**
     * No field is masked here; nested values print through their own toString, and nulls print as
     * null.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeCustomPluginResponse(")
        append("creationTime=$creationTime,")
        append("customPluginArn=$customPluginArn,")
        append("customPluginState=$customPluginState,")
        append("description=$description,")
        append("latestRevision=$latestRevision,")
        append("name=$name,")
        append("stateDescription=$stateDescription")
        append(")")
    }

    /**
     * Starts from creationTime's hash, then for each later field multiplies by 31 and adds that
     * field's hash, or 0 when it is null; with only name set, to a value hashing to 7, the steps
     * give 0,0,0,0,0,7 and finally 31*7+0 = 217.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (customPluginArn?.hashCode() ?: 0)
        result = 31 * result + (customPluginState?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (latestRevision?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stateDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as DescribeCustomPluginResponse

        // Compares field by field and stops at the first difference; the nested revision summary
        // and state description rely on their own equals.
        if (creationTime != other.creationTime) return false
        if (customPluginArn != other.customPluginArn) return false
        if (customPluginState != other.customPluginState) return false
        if (description != other.description) return false
        if (latestRevision != other.latestRevision) return false
        if (name != other.name) return false
        if (stateDescription != other.stateDescription) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCustomPluginResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var customPluginArn: kotlin.String? = null

        public var customPluginState: CustomPluginState? = null

        public var description: kotlin.String? = null

        public var latestRevision: CustomPluginRevisionSummary? = null

        public var name: kotlin.String? = null

        public var stateDescription: StateDescription? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call produces a new response from the builder's current values.
         */
        @PublishedApi
        internal fun build(): DescribeCustomPluginResponse = DescribeCustomPluginResponse(this)

        /**
         * A no-op that returns this builder, since none of the seven fields is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
