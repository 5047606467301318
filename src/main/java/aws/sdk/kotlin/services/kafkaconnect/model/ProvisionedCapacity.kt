/*
 * Stores two integer capacity settings, mcuCount and workerCount, as an immutable pair. They are
 * set on a Builder through the companion invoke and copied into the object by build. Both default
 * to 0 when the block leaves them unset, and nothing checks their range.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProvisionedCapacity private constructor(builder: Builder) {
    public val mcuCount: kotlin.Int = builder.mcuCount
    public val workerCount: kotlin.Int = builder.workerCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProvisionedCapacity(")
        append("mcuCount=$mcuCount,")
        append("workerCount=$workerCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so mcuCount 2 and workerCount 3 give 31 * 2 + 3 = 65;
        // the arithmetic wraps on overflow without error.
        var result = mcuCount.hashCode()
        result = 31 * result + (workerCount.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity

        if (mcuCount != other.mcuCount) return false
        if (workerCount != other.workerCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * With primitive defaults, an unset count cannot be told apart from one set to 0.
         */
        public var mcuCount: kotlin.Int = 0
        public var workerCount: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity = aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
