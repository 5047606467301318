/*
 * Immutable request naming one worker configuration by an optional ARN, built through the
 * companion invoke, which applies the caller's block to a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeWorkerConfigurationRequest private constructor(builder: Builder) {
    public val workerConfigurationArn: kotlin.String? = builder.workerConfigurationArn

    override fun toString(): kotlin.String = buildString {
        append("DescribeWorkerConfigurationRequest(")
        append("workerConfigurationArn=$workerConfigurationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The single field's hash, or 0 when it is null, which keeps hashCode consistent with
        // equals below.
        var result = workerConfigurationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // A null or different-class argument is unequal, and checking the exact class guarantees
        // that the following cast succeeds.
        if (other == null || this::class != other::class) {
            return false
        }

        other as DescribeWorkerConfigurationRequest

        if (workerConfigurationArn != other.workerConfigurationArn) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWorkerConfigurationRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workerConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeWorkerConfigurationRequest = DescribeWorkerConfigurationRequest(this)

        /**
         * Leaves the builder as it is and returns it, since the ARN has no default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
