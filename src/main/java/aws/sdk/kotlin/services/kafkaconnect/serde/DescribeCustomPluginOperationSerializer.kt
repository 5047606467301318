package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.DescribeCustomPluginRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeCustomPluginOperationSerializer : HttpSerializer.NonStreaming<DescribeCustomPluginRequest> {
    public override fun serialize(context: ExecutionContext, input: DescribeCustomPluginRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null ARN fails here, before the path is built or a request is sent.
            require(input.customPluginArn != null) { "customPluginArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("custom-plugins"))
                // The label encoding keeps the ARN as one segment, giving
                // /v1/custom-plugins/{encoded ARN}.
                add(PercentEncoding.SmithyLabel.encode(input.customPluginArn))
            }
        }
    }
}
