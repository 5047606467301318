/*
 * Models an unexpected internal server failure reported by the Kafka Connect service, holding only
 * an optional message. Instances come only from build, which passes the Builder to the private
 * constructor. invoke fills a new Builder through the caller's block, and copy starts from a
 * Builder that holds this instance's message. Equality and hashCode compare nothing but the
 * message, so two instances with the same message are equal.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Server error: unexpected internal server error.
 */
public class InternalServerErrorException private constructor(builder: Builder) : KafkaConnectException(builder.message) {
    init {
        // Each instance is tagged as a server-side error in its metadata as soon as it is built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        /**
         * Create a new InternalServerErrorException from a builder instance
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerErrorException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("InternalServerErrorException(")
        append("message=${this@InternalServerErrorException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result: Int = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerErrorException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerErrorException = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * Create a new InternalServerErrorException from this builder
         */
        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerErrorException) : this() {
            this.message = x.message
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
