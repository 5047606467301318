// Stand-in for the runtime's request builder: written for this library from its callers, not the
// runtime itself.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpRequest
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun url(block: UrlBuilder.() -> Unit) {
        url.apply(block)
    }

    /** The request against [endpoint], a base URL such as http://127.0.0.1:8080. */
    public fun build(endpoint: String): HttpRequest = HttpRequest(method, endpoint.trimEnd('/') + url.encoded, headers, body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url(block)

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParameters = QueryParameters()

    /** The path and the query, percent-encoded. */
    public val encoded: String
        get() = if (parameters.encoded.isEmpty()) path.encoded else "${path.encoded}?${parameters.encoded}"
}

public class PathBuilder {
    public var encoded: String = ""

    /** Sets the path to the given segments, each already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class QueryParameters {
    private val decoded = MutableMultiMap<String, String>()
    private var encoding: PercentEncoding = PercentEncoding.SmithyLabel

    /** Adds parameters in their decoded form, to be encoded with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: MutableMultiMap<String, String>.() -> Unit) {
        this.encoding = encoding
        decoded.apply(block)
    }

    public val encoded: String
        get() = decoded.entries.joinToString("&") { (k, v) -> "${encoding.encode(k)}=${encoding.encode(v)}" }
}
