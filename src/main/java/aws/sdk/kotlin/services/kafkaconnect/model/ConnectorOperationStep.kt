/*
 * Pairs the state and the type of one step within a connector operation, both optional. It is
 * built only through the companion's invoke block, and build never fails. equals and hashCode
 * cover both fields, treating null as a value of its own.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectorOperationStep private constructor(builder: Builder) {
    public val stepState: ConnectorOperationStepState? = builder.stepState

    public val stepType: ConnectorOperationStepType? = builder.stepType

    override fun toString(): kotlin.String = buildString {
        append("ConnectorOperationStep(")
        append("stepState=$stepState,")
        append("stepType=$stepType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null state adds 0. Named state objects hash by identity, which stays stable for a
        // singleton within one run, while an SdkUnknown state hashes by its string.
        var result = stepState?.hashCode() ?: 0
        result = 31 * result + (stepType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as ConnectorOperationStep

        // For named states, != comes down to an identity check between singletons. For SdkUnknown
        // states it compares the wrapped strings.
        if (stepState != other.stepState) return false
        if (stepType != other.stepType) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectorOperationStep =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stepState: ConnectorOperationStepState? = null

        public var stepType: ConnectorOperationStepType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConnectorOperationStep = ConnectorOperationStep(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
