/*
 * Builds an HTTP GET request with no body from a DescribeConnectorRequest. Only connectorArn is
 * read, and it becomes the last of three path segments after v1 and connectors.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeConnectorOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectorRequest> {
    public override fun serialize(context: ExecutionContext, input: DescribeConnectorRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // require throws IllegalArgumentException with this message when connectorArn is null,
            // so no request is produced for a missing ARN.
            require(input.connectorArn != null) { "connectorArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("connectors"))
                add(PercentEncoding.SmithyLabel.encode(input.connectorArn))
            }
        }
    }
}
