/*
 * Holds an optional state code and message as a read-only pair. It is created by running the
 * caller's block on a Builder from the companion invoke and passing the builder to the private
 * constructor in build. Both fields stay nullable, so a description with neither one set is valid.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StateDescription private constructor(builder: Builder) {
    public val code: kotlin.String? = builder.code

    public val message: kotlin.String? = builder.message

    override fun toString(): kotlin.String = buildString {
        append("StateDescription(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        // With code and message both null the hash is 0. A value set in only one field gives a
        // different hash depending on which field it is in, because code is multiplied by 31 and
        // message is not.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }

        other as StateDescription

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StateDescription =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StateDescription = StateDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
