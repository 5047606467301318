// Stand-in for the runtime's service exception and its error metadata: written for this library
// from its callers, not the runtime itself.
package aws.smithy.kotlin.runtime

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    public enum class ErrorType { Client, Server }
}

/**
 * What is known of a service error besides its message, keyed by the names in the companion.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val StatusCode: String = "StatusCode"
    }
}
