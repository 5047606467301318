/*
 * Carries the result of creating a worker configuration as an immutable value: a Builder gathers
 * the creation time, latest revision summary, name, ARN and state, and build copies them into
 * read-only properties. The companion invoke starts from an empty builder, while copy seeds one
 * from an existing response before applying the caller's lambda, so fields the lambda leaves alone
 * keep their old values. No field is required, so build accepts an empty builder. equals and
 * hashCode compare and combine all five fields in the same order.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWorkerConfigurationResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val latestRevision: WorkerConfigurationRevisionSummary? = builder.latestRevision

    public val name: kotlin.String? = builder.name

    public val workerConfigurationArn: kotlin.String? = builder.workerConfigurationArn

    public val workerConfigurationState: WorkerConfigurationState? = builder.workerConfigurationState

    override fun toString(): kotlin.String = buildString {
        append("CreateWorkerConfigurationResponse(")
        append("creationTime=$creationTime,")
        append("latestRevision=$latestRevision,")
        append("name=$name,")
        append("workerConfigurationArn=$workerConfigurationArn,")
        append("workerConfigurationState=$workerConfigurationState")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0; for example, with only the state set to hash s, the result is
        // just s, because it is added after the last multiply by 31.
        var result = creationTime?.hashCode() ?: 0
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
        // Comparing ::class rejects any other type before the cast below, so that cast cannot
        // fail.
        if (other == null || this::class != other::class) {
            return false
        }

        other as CreateWorkerConfigurationResponse

        if (creationTime != other.creationTime) return false
        if (latestRevision != other.latestRevision) return false
        if (name != other.name) return false
        if (workerConfigurationArn != other.workerConfigurationArn) return false
        if (workerConfigurationState != other.workerConfigurationState) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWorkerConfigurationResponse =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWorkerConfigurationResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var latestRevision: WorkerConfigurationRevisionSummary? = null

        public var name: kotlin.String? = null

        public var workerConfigurationArn: kotlin.String? = null

        public var workerConfigurationState: WorkerConfigurationState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWorkerConfigurationResponse) : this() {
            this.creationTime = x.creationTime
            this.latestRevision = x.latestRevision
            this.name = x.name
            this.workerConfigurationArn = x.workerConfigurationArn
            this.workerConfigurationState = x.workerConfigurationState
        }

        @PublishedApi
        internal fun build(): CreateWorkerConfigurationResponse = CreateWorkerConfigurationResponse(this)

        /**
         * Lets callers build the nested revision summary inline; it replaces any earlier
         * latestRevision with a new one built only from this block, without merging with the old
         * value.
         */
        public inline fun latestRevision(block: WorkerConfigurationRevisionSummary.Builder.() -> kotlin.Unit) {
            this.latestRevision = WorkerConfigurationRevisionSummary(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
