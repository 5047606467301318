/*
 * Represents a resource-in-use service error as an exception that carries only a message. Its init
 * marks the error metadata as a client-side fault. Instances come from the companion invoke or
 * from copy, and both fill a Builder and hand it to the private constructor, which passes the
 * message up to the parent exception.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Resource in use.
 */
public class ConflictException private constructor(builder: Builder) : KafkaConnectException(builder.message) {
    init {
        // This runs on every construction, so each instance, whether from invoke or copy, carries
        // the Client error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.ConflictException = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Only the message counts for hashing and equality, and a null message hashes to 0. Two of
        // these exceptions with equal messages are therefore equal even if their stack traces
        // differ.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.ConflictException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafkaconnect.model.ConflictException = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafkaconnect.model.ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.ConflictException = aws.sdk.kotlin.services.kafkaconnect.model.ConflictException(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

}
