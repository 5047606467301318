/*
 * Builds the HTTP request for deleting a custom plugin: it sets the DELETE method and puts the
 * plugin ARN into the URL path, with no body or headers.
 */
package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteCustomPluginOperationSerializer : HttpSerialize<DeleteCustomPluginRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteCustomPluginRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The ARN is label-encoded so its characters are escaped within this single path
            // segment.
            path = "/v1/custom-plugins/${(input.customPluginArn.toString()).encodeLabel()}"
        }
        return builder
    }
}
