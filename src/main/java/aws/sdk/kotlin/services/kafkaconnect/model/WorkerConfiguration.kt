/*
 * Pairs a worker configuration ARN, which must be non-null, with a revision number that is 0 when
 * not set. The companion invoke builds through the DSL Builder. The private constructor throws
 * IllegalArgumentException if the ARN is still null. If correctErrors is called first, it sets a
 * null ARN to an empty string so that build succeeds.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerConfiguration private constructor(builder: Builder) {
    /**
     * revision is a non-null Long in the builder, so an unset revision arrives here as 0 rather
     * than null.
     */
    public val revision: kotlin.Long = builder.revision
    public val workerConfigurationArn: kotlin.String = requireNotNull(builder.workerConfigurationArn) { "A non-null value must be provided for workerConfigurationArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerConfiguration(")
        append("revision=$revision,")
        append("workerConfigurationArn=$workerConfigurationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts the fold from the Long hash. For example, revision 0 with ARN s gives 31 * 0 +
        // s.hashCode(), which is just the ARN's hash.
        var result = revision.hashCode()
        result = 31 * result + (workerConfigurationArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration

        if (revision != other.revision) return false
        if (workerConfigurationArn != other.workerConfigurationArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var revision: kotlin.Long = 0
        public var workerConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration = aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration(this)

        internal fun correctErrors(): Builder {
            if (workerConfigurationArn == null) {
                workerConfigurationArn = ""
            }
            return this
        }
    }
}
