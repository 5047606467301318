/*
 * Defines an access-forbidden error for the Kafka Connect client that carries only an optional
 * message. The companion invoke creates a fresh Builder, runs the caller's block on it and calls
 * build, which hands the builder to the private constructor. copy follows the same path from a
 * Builder seeded with an existing instance's message. Equality and hashing look only at the
 * message.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Client error: access forbidden.
 */
public class ForbiddenException private constructor(builder: Builder) : KafkaConnectException(builder.message) {
    init {
        // Every instance, whether made by invoke or copy, is tagged as a client-side error in its
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Create a new ForbiddenException from a builder instance
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ForbiddenException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ForbiddenException(")
        append("message=${this@ForbiddenException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals, since equals treats two null messages
        // as equal.
        var result: Int = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ForbiddenException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ForbiddenException = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * Create a new ForbiddenException from this builder
         */
        @PublishedApi
        internal fun build(): ForbiddenException = ForbiddenException(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ForbiddenException) : this() {
            this.message = x.message
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
