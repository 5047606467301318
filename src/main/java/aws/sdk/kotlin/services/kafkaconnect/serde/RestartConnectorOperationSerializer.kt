/*
 * Builds the POST request that restarts a connector. The connector ARN becomes a path segment and
 * onlyFailedTasks becomes an optional query parameter. No body is set here.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RestartConnectorOperationSerializer : HttpSerializer.NonStreaming<RestartConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: RestartConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // connectorArn must be present because it fills a path segment. A null value makes require
        // throw IllegalArgumentException before any URL is built.
        require(input.connectorArn != null) { "connectorArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("connectors"))
            // The fixed segments use Path encoding while the ARN uses SmithyLabel encoding, giving
            // the path v1/connectors/{encoded arn}/restart.
            add(PercentEncoding.SmithyLabel.encode(input.connectorArn))
            add(PercentEncoding.Path.encode("restart"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The parameter is added only when onlyFailedTasks is non-null, with its value from
            // toString. For example, true gives onlyFailedTasks=true.
            if (input.onlyFailedTasks != null) add("onlyFailedTasks", input.onlyFailedTasks.toString())
        }
        return builder
    }
}
