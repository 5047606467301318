/*
 * Carries an optional WorkerLogDeliveryDescription as a read-only value. A caller fills a Builder
 * through the companion invoke, and build passes that builder to the private constructor. The
 * constructor reads the field once, so later changes to the builder do not touch the built object.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogDeliveryDescription private constructor(builder: Builder) {
    public val workerLogDelivery: WorkerLogDeliveryDescription? = builder.workerLogDelivery

    override fun toString(): kotlin.String = buildString {
        append("LogDeliveryDescription(")
        append("workerLogDelivery=$workerLogDelivery")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = workerLogDelivery?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // The exact-class test makes an instance unequal to null and to anything that is not a
        // LogDeliveryDescription, before the cast below can run.
        if (other == null || this::class != other::class) {
            return false
        }

        other as LogDeliveryDescription

        if (workerLogDelivery != other.workerLogDelivery) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogDeliveryDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workerLogDelivery: WorkerLogDeliveryDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogDeliveryDescription = LogDeliveryDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
