/*
 * Read-only pair of a revision number and an optional worker configuration ARN, made through the
 * companion invoke and its Builder. Unlike WorkerConfiguration, the ARN may stay null, so build
 * never fails. revision falls back to the builder's 0 when unset. equals, hashCode and toString
 * cover both fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerConfigurationDescription private constructor(builder: Builder) {
    public val revision: kotlin.Long = builder.revision

    public val workerConfigurationArn: kotlin.String? = builder.workerConfigurationArn

    override fun toString(): kotlin.String = buildString {
        append("WorkerConfigurationDescription(")
        append("revision=$revision,")
        append("workerConfigurationArn=$workerConfigurationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = revision.hashCode()
        // A null ARN contributes 0. For example, revision 2 with no ARN hashes to 31 * 2 = 62.
        result = 31 * result + (workerConfigurationArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as WorkerConfigurationDescription

        if (revision != other.revision) return false
        if (workerConfigurationArn != other.workerConfigurationArn) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerConfigurationDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Primitive default: a description built without a revision reports 0, which cannot be
         * told apart from an explicit 0.
         */
        public var revision: kotlin.Long = 0

        public var workerConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkerConfigurationDescription = WorkerConfigurationDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
