/*
 * Turns each typed Kafka Connect request into one HTTP exchange and turns the reply back into a
 * typed response. Each public operation only picks the serializer and deserializer pair for its
 * request type and passes them to execute. execute serializes the input, sends it through the
 * client's one HTTP engine to the fixed endpoint URL, reads the whole response body and hands it
 * to the deserializer. The engine and the endpoint are the only state, and every call on a client
 * shares them, while each call gets its own ExecutionContext. Adding an operation means adding a
 * method that pairs its own serializer and deserializer with execute.
 */
package aws.sdk.kotlin.services.kafkaconnect

import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginResponse
import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginResponse
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeCustomPluginResponse
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationResponse
import aws.sdk.kotlin.services.kafkaconnect.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.kafkaconnect.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsRequest
import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsResponse
import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.model.UpdateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.UpdateConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.serde.CreateConnectorOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.CreateConnectorOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.CreateCustomPluginOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.CreateCustomPluginOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.CreateWorkerConfigurationOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.CreateWorkerConfigurationOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DeleteConnectorOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DeleteConnectorOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DeleteCustomPluginOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DeleteCustomPluginOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeConnectorOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeConnectorOperationOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeConnectorOperationOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeConnectorOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeCustomPluginOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeCustomPluginOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeWorkerConfigurationOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.DescribeWorkerConfigurationOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.ListWorkerConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.ListWorkerConfigurationsOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.RestartConnectorOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.RestartConnectorOperationSerializer
import aws.sdk.kotlin.services.kafkaconnect.serde.UpdateConnectorOperationDeserializer
import aws.sdk.kotlin.services.kafkaconnect.serde.UpdateConnectorOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends each operation to the service at [endpointUrl], for example http://127.0.0.1:8080. Errors
 * the service answers with are thrown as KafkaConnectException or one of its modeled subclasses.
 */
public class KafkaConnectClient(private val endpointUrl: String) {
    /**
     * The client creates a single engine at construction and reuses it for every roundTrip, so all
     * operations on one client share it for the client's lifetime.
     */
    private val engine = HttpEngine()

    /**
     * Like every operation below, this creates new serializer and deserializer instances on each
     * call and keeps nothing between calls. The request type decides which pair is used.
     */
    public suspend fun createConnector(input: CreateConnectorRequest): CreateConnectorResponse =
        execute(input, CreateConnectorOperationSerializer(), CreateConnectorOperationDeserializer())

    public suspend fun createCustomPlugin(input: CreateCustomPluginRequest): CreateCustomPluginResponse =
        execute(input, CreateCustomPluginOperationSerializer(), CreateCustomPluginOperationDeserializer())

    public suspend fun createWorkerConfiguration(input: CreateWorkerConfigurationRequest): CreateWorkerConfigurationResponse =
        execute(input, CreateWorkerConfigurationOperationSerializer(), CreateWorkerConfigurationOperationDeserializer())

    public suspend fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse =
        execute(input, DeleteConnectorOperationSerializer(), DeleteConnectorOperationDeserializer())

    public suspend fun deleteCustomPlugin(input: DeleteCustomPluginRequest): DeleteCustomPluginResponse =
        execute(input, DeleteCustomPluginOperationSerializer(), DeleteCustomPluginOperationDeserializer())

    /**
     * describeConnector uses the pair without the doubled word in its name;
     * describeConnectorOperation below uses the pair named with OperationOperation.
     */
    public suspend fun describeConnector(input: DescribeConnectorRequest): DescribeConnectorResponse =
        execute(input, DescribeConnectorOperationSerializer(), DescribeConnectorOperationDeserializer())

    /**
     * execute's type parameters require this serializer to accept
     * DescribeConnectorOperationRequest and this deserializer to produce
     * DescribeConnectorOperationResponse. That is why the pair named with OperationOperation
     * belongs here, and why it can't be swapped with describeConnector's pair.
     */
    public suspend fun describeConnectorOperation(input: DescribeConnectorOperationRequest): DescribeConnectorOperationResponse =
        execute(input, DescribeConnectorOperationOperationSerializer(), DescribeConnectorOperationOperationDeserializer())

    public suspend fun describeCustomPlugin(input: DescribeCustomPluginRequest): DescribeCustomPluginResponse =
        execute(input, DescribeCustomPluginOperationSerializer(), DescribeCustomPluginOperationDeserializer())

    public suspend fun describeWorkerConfiguration(input: DescribeWorkerConfigurationRequest): DescribeWorkerConfigurationResponse =
        execute(input, DescribeWorkerConfigurationOperationSerializer(), DescribeWorkerConfigurationOperationDeserializer())

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    public suspend fun listWorkerConfigurations(input: ListWorkerConfigurationsRequest): ListWorkerConfigurationsResponse =
        execute(input, ListWorkerConfigurationsOperationSerializer(), ListWorkerConfigurationsOperationDeserializer())

    public suspend fun restartConnector(input: RestartConnectorRequest): RestartConnectorResponse =
        execute(input, RestartConnectorOperationSerializer(), RestartConnectorOperationDeserializer())

    /**
     * Update and the other write operations go through the same execute path as reads. The only
     * difference between operations is the pair of serde objects.
     */
    public suspend fun updateConnector(input: UpdateConnectorRequest): UpdateConnectorResponse =
        execute(input, UpdateConnectorOperationSerializer(), UpdateConnectorOperationDeserializer())

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context is made for each call and given to both serialize and deserialize.
        // Whatever one step puts in it is visible to the other for this exchange only, and nothing
        // is carried between calls.
        val context = ExecutionContext()
        // Serialization runs before the engine is used, so if serialize throws, nothing reaches
        // the engine. execute makes exactly one roundTrip per operation, with the stored
        // endpointUrl.
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        // The body is read in full before decoding, so the whole response is held in memory at
        // once. The deserializer receives these bytes together with the call, which still carries
        // the response.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
