// Stand-in for the runtime's HTTP client engine: written for this library, not the runtime itself.
// It hands on to the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

public class HttpEngine {
    private val client = HttpClient.newHttpClient()

    /** Sends the request built by [builder] to [endpoint] and reads the whole response. */
    public suspend fun roundTrip(endpoint: String, builder: HttpRequestBuilder): HttpCall {
        val request = builder.build(endpoint)
        val body = request.body.readAll()
        val jdkRequest = HttpRequest.newBuilder(URI.create(request.url))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
            .apply { request.headers.entries.forEach { (k, v) -> header(k, v) } }
            .build()
        val jdkResponse = client.sendAsync(jdkRequest, HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers().apply { jdkResponse.headers().map().forEach { (k, v) -> set(k, v.joinToString(",")) } }
        val response = aws.smithy.kotlin.runtime.http.HttpResponse(HttpStatusCode(jdkResponse.statusCode()), headers, HttpBody.fromBytes(jdkResponse.body()))
        return HttpCall(response)
    }
}
