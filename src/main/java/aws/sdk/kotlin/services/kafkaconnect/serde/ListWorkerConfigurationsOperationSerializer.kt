/*
 * Builds the HTTP request for listing worker configurations. It sends a GET with no body to a
 * fixed path. serialize sets the method and path, then passes the URL's query-parameter map to
 * serializeParameters, which adds only the optional request fields that are set.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListWorkerConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListWorkerConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListWorkerConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/v1/worker-configurations"
        // Values are added in decoded form, and the map applies the SmithyLabel percent-encoding
        // to them, so the caller never pre-encodes a prefix or token.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            serializeParameters(input, this)
        }
        return builder
    }

    private fun serializeParameters(input: ListWorkerConfigurationsRequest, multiMap: MutableMultiMap<String, String>) {
        // A null field leaves its key out of the query entirely; maxResults is written as its
        // decimal text, e.g. 10 becomes maxResults=10.
        input.maxResults?.let { multiMap.add("maxResults", it.toString()) }
        input.namePrefix?.let { multiMap.add("namePrefix", it) }
        input.nextToken?.let { multiMap.add("nextToken", it) }
    }
}
