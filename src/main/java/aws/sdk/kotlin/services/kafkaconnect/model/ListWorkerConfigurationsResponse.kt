/*
 * Immutable result of listing worker configurations, holding a list of summaries and an optional
 * token; it is created through the companion invoke and Builder and compared by both fields.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListWorkerConfigurationsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Stays null when never set, and equals treats null as different from an empty list.
     */
    public val workerConfigurations: List<WorkerConfigurationSummary>? = builder.workerConfigurations

    override fun toString(): kotlin.String = buildString {
        append("ListWorkerConfigurationsResponse(")
        append("nextToken=$nextToken,")
        append("workerConfigurations=$workerConfigurations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The token's hash times 31 plus the list's content hash; a null token with an empty list
        // gives 31*0+1 = 1, since an empty list hashes to 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (workerConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as ListWorkerConfigurationsResponse

        if (nextToken != other.nextToken) return false
        if (workerConfigurations != other.workerConfigurations) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkerConfigurationsResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var workerConfigurations: List<WorkerConfigurationSummary>? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call makes a new response, storing the builder's list reference as it is.
         */
        @PublishedApi
        internal fun build(): ListWorkerConfigurationsResponse = ListWorkerConfigurationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
