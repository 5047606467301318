/*
 * Summary of one worker configuration: creation time, description, name, ARN, state and the
 * summary of its latest revision, all optional. The companion invoke runs a DSL block on a new
 * Builder, and build copies each property into a read-only field. latestRevision nests a
 * WorkerConfigurationRevisionSummary and workerConfigurationState holds a
 * WorkerConfigurationState. Equality, hashing and printing of this class therefore delegate to
 * those types for those two fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerConfigurationSummary private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val description: kotlin.String? = builder.description

    /**
     * Compared through WorkerConfigurationRevisionSummary.equals, which checks creation time,
     * description and revision field by field.
     */
    public val latestRevision: WorkerConfigurationRevisionSummary? = builder.latestRevision

    public val name: kotlin.String? = builder.name

    public val workerConfigurationArn: kotlin.String? = builder.workerConfigurationArn

    /**
     * Active and Deleting are singleton objects, so equality for them is identity. An SdkUnknown
     * compares by its string, as a data class.
     */
    public val workerConfigurationState: WorkerConfigurationState? = builder.workerConfigurationState

    override fun toString(): kotlin.String = buildString {
        append("WorkerConfigurationSummary(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("latestRevision=$latestRevision,")
        append("name=$name,")
        append("workerConfigurationArn=$workerConfigurationArn,")
        append("workerConfigurationState=$workerConfigurationState")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // The nested summary contributes its own field-based hash, so the values inside the latest
        // revision also decide this result.
        result = 31 * result + (latestRevision?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (workerConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (workerConfigurationState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as WorkerConfigurationSummary

        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (latestRevision != other.latestRevision) return false
        if (name != other.name) return false
        if (workerConfigurationArn != other.workerConfigurationArn) return false
        if (workerConfigurationState != other.workerConfigurationState) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerConfigurationSummary =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        /**
         * This Builder has no DSL block helper for the nested type. A caller assigns a finished
         * WorkerConfigurationRevisionSummary, for example one made with that class's invoke.
         */
        public var latestRevision: WorkerConfigurationRevisionSummary? = null

        public var name: kotlin.String? = null

        public var workerConfigurationArn: kotlin.String? = null

        public var workerConfigurationState: WorkerConfigurationState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkerConfigurationSummary = WorkerConfigurationSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
