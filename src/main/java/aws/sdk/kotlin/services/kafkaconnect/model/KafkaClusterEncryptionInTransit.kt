/*
 * Immutable encryption-in-transit setting whose type is mandatory: build fails with
 * IllegalArgumentException if the Builder's encryptionType is null, unless correctErrors has first
 * filled it with an SdkUnknown placeholder.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KafkaClusterEncryptionInTransit private constructor(builder: Builder) {
    /**
     * requireNotNull throws with the given message when the value is missing, so every built
     * instance holds a non-null type.
     */
    public val encryptionType: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitType = requireNotNull(builder.encryptionType) { "A non-null value must be provided for encryptionType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransit = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterEncryptionInTransit(")
        append("encryptionType=$encryptionType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null check is needed here, because encryptionType cannot be null once the object is
        // constructed.
        var result = encryptionType.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransit

        if (encryptionType != other.encryptionType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var encryptionType: aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransit = aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransit(this)

        /**
         * Must run before build to avoid the exception: a null type becomes SdkUnknown("no value
         * provided"), while a type that is already set, such as Tls, is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (encryptionType == null) {
                encryptionType = aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
