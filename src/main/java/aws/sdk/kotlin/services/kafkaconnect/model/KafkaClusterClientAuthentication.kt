package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The type of client authentication used to connect to the Apache Kafka cluster.
 */
public class KafkaClusterClientAuthentication private constructor(builder: Builder) {
    /**
     * The type of client authentication used to connect to the Apache Kafka cluster.
     */
    public val authenticationType: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationType = requireNotNull(builder.authenticationType) { "A non-null value must be provided for authenticationType" }

    public companion object {
        /**
         * Create a new KafkaClusterClientAuthentication from a builder instance
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaClusterClientAuthentication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KafkaClusterClientAuthentication")
        append("(")
        append("authenticationType=$authenticationType")
        append(")")
    }

    /**
     * No null fallback is needed because the constructor rejects a null authenticationType.
     */
    override fun hashCode(): Int {
        var result = authenticationType.hashCode()
        return result
    }

    /**
     * Two instances are equal when they are of the same class and have equal authenticationType
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KafkaClusterClientAuthentication

        if (authenticationType != other.authenticationType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaClusterClientAuthentication = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The type of client authentication used to connect to the Apache Kafka cluster.
         */
        public var authenticationType: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationType? = null

        /**
         * Create a new KafkaClusterClientAuthentication from this builder
         */
        @PublishedApi
        internal fun build(): KafkaClusterClientAuthentication = KafkaClusterClientAuthentication(this)

        // build() throws IllegalArgumentException while authenticationType is still null.
        @PublishedApi
        internal constructor()

        // The source always holds a non-null type, so a copy fails only if the block sets it back
        // to null.
        @PublishedApi
        internal constructor(x: KafkaClusterClientAuthentication) : this() {
            this.authenticationType = x.authenticationType
        }

        // This replaces a missing type with an SdkUnknown placeholder. That lets a later build()
        // succeed instead of failing the requireNotNull check.
        internal fun correctErrors(): Builder {
            if (authenticationType == null) {
                authenticationType = aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
