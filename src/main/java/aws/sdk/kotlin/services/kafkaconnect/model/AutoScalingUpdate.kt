/*
 * Holds new scaling counts for a connector update. It has the same three Int fields and 0 defaults
 * as AutoScaling but is a type of its own. Because equals compares classes, an AutoScalingUpdate
 * is never equal to an AutoScaling with the same numbers. Any count not set in the invoke block is
 * built as 0.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoScalingUpdate private constructor(builder: Builder) {
    public val maxWorkerCount: kotlin.Int = builder.maxWorkerCount
    public val mcuCount: kotlin.Int = builder.mcuCount
    public val minWorkerCount: kotlin.Int = builder.minWorkerCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutoScalingUpdate(")
        append("maxWorkerCount=$maxWorkerCount,")
        append("mcuCount=$mcuCount,")
        append("minWorkerCount=$minWorkerCount")
        append(")")
    }

    /**
     * A builder left at its defaults gives 0, then 31*0+0=0, then 31*0+0=0, so an all-default
     * update hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxWorkerCount.hashCode()
        result = 31 * result + (mcuCount.hashCode())
        result = 31 * result + (minWorkerCount.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check also makes a comparison with null or with another model type return
        // false before the cast below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate

        if (maxWorkerCount != other.maxWorkerCount) return false
        if (mcuCount != other.mcuCount) return false
        if (minWorkerCount != other.minWorkerCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxWorkerCount: kotlin.Int = 0
        public var mcuCount: kotlin.Int = 0
        public var minWorkerCount: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate = aws.sdk.kotlin.services.kafkaconnect.model.AutoScalingUpdate(this)

        /**
         * The builder is returned as it is, because no field can be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
