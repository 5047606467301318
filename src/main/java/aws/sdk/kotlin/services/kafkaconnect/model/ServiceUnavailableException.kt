/*
 * Represents a service error that carries only a message. The companion invoke builds it from a
 * Builder, and the init block marks each instance's error metadata with the Server error type. The
 * other three exceptions in this package are tagged Client instead.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ServiceUnavailableException private constructor(builder: Builder) : KafkaConnectException(builder.message) {
    init {
        // This runs after the superclass constructor, so sdkErrorMetadata already exists when the
        // tag is written.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceUnavailableException(")
        append("message=${this@ServiceUnavailableException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result: Int = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceUnavailableException

        // Equality compares only the runtime class and the message.
        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
