/*
 * Summary of a worker configuration revision with creation time, description and revision number,
 * without the properties file content that the fuller revision description carries. It is built
 * through the companion invoke and Builder. build has no required fields, so it never throws, and
 * revision reads 0 when not set.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerConfigurationRevisionSummary private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public val description: kotlin.String? = builder.description

    public val revision: kotlin.Long = builder.revision

    override fun toString(): kotlin.String = buildString {
        append("WorkerConfigurationRevisionSummary(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("revision=$revision")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The fold follows field order: creationTime, description, then revision. For example, two
        // nulls with revision 1 give 31 * (31 * 0 + 0) + 1 = 1.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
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

        other as WorkerConfigurationRevisionSummary

        // Instant and String compare through their own equals, so two summaries match only if
        // every field, creation time included, matches.
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (revision != other.revision) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerConfigurationRevisionSummary =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var revision: kotlin.Long = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkerConfigurationRevisionSummary = WorkerConfigurationRevisionSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
