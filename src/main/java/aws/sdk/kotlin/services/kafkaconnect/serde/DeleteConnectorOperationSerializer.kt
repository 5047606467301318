/*
 * Builds the HTTP DELETE request that removes a connector: the path is v1/connectors/ followed by
 * the connector ARN, and currentVersion, when present, becomes a query parameter. No body is set.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DeleteConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConnectorOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // Fails with IllegalArgumentException before any part of the URL is written if the ARN is
        // missing.
        require(input.connectorArn != null) { "connectorArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("connectors"))
            add(PercentEncoding.SmithyLabel.encode(input.connectorArn))
        }

        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null currentVersion adds no parameter at all, rather than an empty one.
            input.currentVersion?.let { add("currentVersion", it) }
        }

        return builder
    }
}
