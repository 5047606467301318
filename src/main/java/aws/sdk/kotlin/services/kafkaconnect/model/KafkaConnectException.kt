/*
 * Open base exception for this service's errors, extending ServiceException and passing the
 * message and cause straight to it.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import aws.smithy.kotlin.runtime.ServiceException

public open class KafkaConnectException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
