/*
 * Builds a body-less GET request to /v1/worker-configurations, carrying the paging inputs as query
 * parameters.
 */
package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWorkerConfigurationsOperationSerializer : HttpSerialize<ListWorkerConfigurationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListWorkerConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/v1/worker-configurations"
            parameters {
                // A maxResults of 0 is treated as unset and omitted; 10 appends maxResults=10.
                if (input.maxResults != 0) append("maxResults", input.maxResults.toString())
                // nextToken is appended only when non-null, so the first page request carries no
                // token.
                input.nextToken?.let { append("nextToken", it) }
            }
        }

        return builder
    }
}
