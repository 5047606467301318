// Stand-in for the runtime's REST/JSON error reader: written for this library from its callers, not
// the runtime itself.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ErrorDetails(public val code: String?, public val message: String?)

public object RestJsonErrorDeserializer {
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_CAPITALIZED = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ = SdkObjectDescriptor.build {
        field(CODE)
        field(TYPE)
        field(MESSAGE)
        field(MESSAGE_CAPITALIZED)
    }

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's code or __type; the
     * message from the body. A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var message: String? = null
        if (payload != null) {
            JsonDeserializer(payload).deserializeStruct(OBJ) {
                while (true) {
                    when (findNextFieldIndex()) {
                        CODE.index, TYPE.index -> code = deserializeString()
                        MESSAGE.index, MESSAGE_CAPITALIZED.index -> message = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(sanitize(headers["X-Amzn-ErrorType"] ?: code), message)
    }

    // "aws.service#NotFoundException:http://..." names the code NotFoundException.
    private fun sanitize(code: String?): String? = code?.substringBefore(':')?.substringAfter('#')
}
