package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable value built only through Builder. Every field is nullable and stays null when the
 * builder never set it.
 */
class DescribeWorkerConfigurationResponse private constructor(builder: Builder) {
    /**
     * The time that the worker configuration was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The description of the worker configuration.
     */
    val description: kotlin.String? = builder.description
    /**
     * A summary of the latest revision of the worker configuration.
     */
    val latestRevision: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationRevisionDescription? = builder.latestRevision
    /**
     * The name of the worker configuration.
     */
    val name: kotlin.String? = builder.name
    /**
     * The Amazon Resource Name (ARN) of the worker configuration.
     */
    val workerConfigurationArn: kotlin.String? = builder.workerConfigurationArn
    /**
     * The state of the worker configuration.
     */
    val workerConfigurationState: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState? = builder.workerConfigurationState

    /**
     * The builder starts empty, so any field the block leaves untouched is null in the result.
     */
    companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse] using a lambda inline function.
         * The newly created instance is passed to [block] for configuration.
         *
         * ```
         * val response = DescribeWorkerConfigurationResponse {
         *   // build DSL function
         * }
         * ```
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWorkerConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("DescribeWorkerConfigurationResponse(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("latestRevision=$latestRevision,")
        append("name=$name,")
        append("workerConfigurationArn=$workerConfigurationArn,")
        append("workerConfigurationState=$workerConfigurationState)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with every field null hashes to 0. Fields are
        // folded in the same order that equals compares them.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (latestRevision?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (workerConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (workerConfigurationState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // one.
        if (other == null || this::class != other::class) return false

        other as DescribeWorkerConfigurationResponse

        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (latestRevision != other.latestRevision) return false
        if (name != other.name) return false
        if (workerConfigurationArn != other.workerConfigurationArn) return false
        if (workerConfigurationState != other.workerConfigurationState) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so only fields the block assigns differ. With the
     * default empty block, the result is equal to this instance but is a separate object.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeWorkerConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The time that the worker configuration was created.
         */
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description of the worker configuration.
         */
        var description: kotlin.String? = null
        /**
         * A summary of the latest revision of the worker configuration.
         */
        var latestRevision: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationRevisionDescription? = null
        /**
         * The name of the worker configuration.
         */
        var name: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the worker configuration.
         */
        var workerConfigurationArn: kotlin.String? = null
        /**
         * The state of the worker configuration.
         */
        var workerConfigurationState: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState? = null

        // Marked PublishedApi so the public inline invoke and copy can call it from callers' code
        // while it stays internal.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse) : this() {
            this.creationTime = x.creationTime
            this.description = x.description
            this.latestRevision = x.latestRevision
            this.name = x.name
            this.workerConfigurationArn = x.workerConfigurationArn
            this.workerConfigurationState = x.workerConfigurationState
        }

        @PublishedApi
        internal fun build(): DescribeWorkerConfigurationResponse = DescribeWorkerConfigurationResponse(this)

        /**
         * A summary of the latest revision of the worker configuration.
         */
        inline fun latestRevision(block: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationRevisionDescription.Builder.() -> kotlin.Unit) {
            // Replaces any earlier latestRevision with a freshly built value. Fields set on the
            // previous one are not merged in.
            this.latestRevision = WorkerConfigurationRevisionDescription(block)
        }

        // Returns the builder unchanged. Unset fields are not filled with defaults, so they stay
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
