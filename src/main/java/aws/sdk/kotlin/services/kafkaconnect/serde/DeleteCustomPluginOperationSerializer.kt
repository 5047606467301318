/*
 * Builds the HTTP DELETE request that removes a custom plugin, with the path v1/custom-plugins/
 * followed by the plugin ARN and no query string or body.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteCustomPluginOperationSerializer : HttpSerializer.NonStreaming<DeleteCustomPluginRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCustomPluginRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // The ARN is the only input used; when it is null, require throws IllegalArgumentException
        // and no request is produced.
        require(input.customPluginArn != null) { "customPluginArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("custom-plugins"))
            // The fixed segments use path encoding, while the ARN uses label encoding.
            add(PercentEncoding.SmithyLabel.encode(input.customPluginArn))
        }

        return builder
    }
}
