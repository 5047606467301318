/*
 * Builds the HTTP GET request that describes one connector operation. The request has no body, and
 * its path is three segments with the operation ARN last. The null check on the ARN runs inside
 * the url block, before any segment is added.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeConnectorOperationOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectorOperationRequest> {
    public override fun serialize(context: ExecutionContext, input: DescribeConnectorOperationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            require(input.connectorOperationArn != null) { "connectorOperationArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("connectorOperations"))
                // The ARN is added as a single segment using label encoding, while the two fixed
                // segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.connectorOperationArn))
            }
        }
    }
}
