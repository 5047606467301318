/*
 * Builds the HTTP request for deleting a connector: a DELETE to /v1/connectors/ followed by the
 * label-encoded connector ARN, with currentVersion as an optional query parameter.
 */
package aws.sdk.kotlin.services.kafkaconnect.transform

import aws.sdk.kotlin.services.kafkaconnect.model.DeleteConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConnectorOperationSerializer : HttpSerialize<DeleteConnectorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = listOf(
                "v1", "connectors", "${input.connectorArn}".encodeLabel()
            )
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // No currentVersion parameter is sent when the field is null.
                input.currentVersion?.let { append("currentVersion", it) }
            }
        }
        return builder
    }
}
