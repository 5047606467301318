/*
 * Holds an optional worker log delivery setting as an immutable value. It is created only through
 * the companion invoke, which runs the caller's block on a fresh Builder and then calls build to
 * copy the builder's one field into the object. Equality, hashing and the text form all depend on
 * that single field alone.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogDelivery private constructor(builder: Builder) {
    public val workerLogDelivery: aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery? = builder.workerLogDelivery

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.LogDelivery = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogDelivery(")
        append("workerLogDelivery=$workerLogDelivery")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = workerLogDelivery?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.LogDelivery

        if (workerLogDelivery != other.workerLogDelivery) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var workerLogDelivery: aws.sdk.kotlin.services.kafkaconnect.model.WorkerLogDelivery? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.LogDelivery = aws.sdk.kotlin.services.kafkaconnect.model.LogDelivery(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
