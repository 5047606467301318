/*
 * Builds the HTTP request for describing one worker configuration: a GET whose path is
 * v1/worker-configurations followed by the encoded ARN. No body, headers or query parameters are
 * set.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeWorkerConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeWorkerConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeWorkerConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()    
        builder.method = HttpMethod.GET
        builder.url {
            // Throws IllegalArgumentException before any path segment is added when the ARN is
            // null, because the path cannot be formed without it.
            require(input.workerConfigurationArn != null) { "workerConfigurationArn is bound to the URI and must not be null" }

            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("worker-configurations"))
                // The literal segments use Path encoding, but the caller-supplied ARN goes through
                // the label encoder instead.
                add(PercentEncoding.SmithyLabel.encode(input.workerConfigurationArn))
            
            }
        }
        
        return builder
    }
}
