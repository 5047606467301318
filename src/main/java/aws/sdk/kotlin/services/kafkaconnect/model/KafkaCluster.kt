package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about the Apache Kafka cluster to which the connector is connected.
 */
public class KafkaCluster private constructor(builder: Builder) {
    /**
     * Information about the Apache Kafka cluster.
     */
    public val apacheKafkaCluster: aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster? = builder.apacheKafkaCluster

    public companion object {
        /**
         * Create a new KafkaCluster from a builder instance
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaCluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KafkaCluster")
        append("(")
        append("apacheKafkaCluster=$apacheKafkaCluster")
        append(")")
    }

    /**
     * A null apacheKafkaCluster hashes to 0, and two instances that both lack it are equal.
     */
    override fun hashCode(): Int {
        var result: Int = apacheKafkaCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KafkaCluster

        // Equality depends on ApacheKafkaCluster's own equals.
        if (apacheKafkaCluster != other.apacheKafkaCluster) return false

        return true
    }

    /**
     * The copy reuses the same ApacheKafkaCluster instance rather than building a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaCluster = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * Information about the Apache Kafka cluster.
         */
        public var apacheKafkaCluster: aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster? = null

        /**
         * Create a new KafkaCluster from this builder
         */
        @PublishedApi
        internal fun build(): KafkaCluster = KafkaCluster(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KafkaCluster) : this() {
            this.apacheKafkaCluster = x.apacheKafkaCluster
        }

        // The only field is optional, so there is nothing to default.
        internal fun correctErrors(): Builder {
            return this
        }

        /**
         * Information about the Apache Kafka cluster.
         */
        public inline fun apacheKafkaCluster(block: ApacheKafkaCluster.Builder.() -> kotlin.Unit) {
            // This builds a fresh ApacheKafkaCluster and replaces any earlier value wholesale.
            // Fields set before this call are not merged.
            this.apacheKafkaCluster = aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster(block)
        }
    }
}
