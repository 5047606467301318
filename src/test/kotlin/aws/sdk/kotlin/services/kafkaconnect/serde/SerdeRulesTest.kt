/*
 * Drives the generated operation serializers and deserializers directly, with no client or
 * network. Each operation serializer builds a request, which is checked by method, encoded URL,
 * headers and a JSON body parsed with Jackson. Responses go through read, which wraps a body,
 * status and headers in an HttpCall for a deserializer. The tests cover path labels, optional
 * query parameters, omitted body members and tolerant reading of unknown keys. They also cover
 * null elements in required collections and the mapping of error codes to exception classes.
 */
package aws.sdk.kotlin.services.kafkaconnect.serde

import aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster
import aws.sdk.kotlin.services.kafkaconnect.model.BadRequestException
import aws.sdk.kotlin.services.kafkaconnect.model.Capacity
import aws.sdk.kotlin.services.kafkaconnect.model.ConflictException
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState
import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPlugin
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaCluster
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaConnectException
import aws.sdk.kotlin.services.kafkaconnect.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsRequest
import aws.sdk.kotlin.services.kafkaconnect.model.NetworkType
import aws.sdk.kotlin.services.kafkaconnect.model.NotFoundException
import aws.sdk.kotlin.services.kafkaconnect.model.Plugin
import aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity
import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.TooManyRequestsException
import aws.sdk.kotlin.services.kafkaconnect.model.UpdateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.Vpc
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class SerdeRulesTest {
    /**
     * A single ExecutionContext is passed to every serialize and deserialize call in the class.
     */
    private val ctx = ExecutionContext()
    /**
     * Jackson trees compare objects without regard to key order, so body checks don't depend on
     * the order in which fields are written.
     */
    private val mapper = ObjectMapper()

    /**
     * Builds a response from the status, the headers and the body bytes. The same bytes are also
     * passed as the already-read payload, or null when the body is empty, as in read(op, "", ...).
     */
    private fun <T> read(deserializer: HttpDeserializer.NonStreaming<T>, body: String, status: Int = 200, vararg headers: Pair<String, String>): T {
        val bytes = body.toByteArray()
        val response = HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { (k, v) -> set(k, v) } }, HttpBody.fromBytes(bytes))
        val call = HttpCall(response)
        return deserializer.deserialize(ctx, call, bytes.takeIf { it.isNotEmpty() })
    }

    @Test
    fun pathLabelsKeepAnArnInOneSegment() {
        val arn = "arn:aws:kafkaconnect:us-east-1:123456789012:connector/my-conn/abc-1"
        // Each ':' becomes %3A and each '/' becomes %2F, so the whole ARN stays one path segment
        // instead of adding routes after /connectors/.
        val enc = "arn%3Aaws%3Akafkaconnect%3Aus-east-1%3A123456789012%3Aconnector%2Fmy-conn%2Fabc-1"
        val cases = listOf(
            DescribeConnectorOperationSerializer().serialize(ctx, DescribeConnectorRequest { connectorArn = arn }) to "GET /v1/connectors/$enc",
            RestartConnectorOperationSerializer().serialize(ctx, RestartConnectorRequest { connectorArn = arn }) to "POST /v1/connectors/$enc/restart",
            UpdateConnectorOperationSerializer().serialize(ctx, UpdateConnectorRequest { connectorArn = arn }) to "PUT /v1/connectors/$enc",
            DeleteCustomPluginOperationSerializer().serialize(ctx, DeleteCustomPluginRequest { customPluginArn = arn }) to "DELETE /v1/custom-plugins/$enc",
            DescribeWorkerConfigurationOperationSerializer().serialize(ctx, DescribeWorkerConfigurationRequest { workerConfigurationArn = arn }) to "GET /v1/worker-configurations/$enc",
            ListTagsForResourceOperationSerializer().serialize(ctx, ListTagsForResourceRequest { resourceArn = arn }) to "GET /v1/tags/$enc",
            DescribeConnectorOperationOperationSerializer().serialize(ctx, DescribeConnectorOperationRequest { connectorOperationArn = arn }) to "GET /v1/connectorOperations/$enc",
        )
        // Each case is compared as "METHOD encoded-url", so a wrong HTTP verb fails just like a
        // wrong path.
        for ((request, expected) in cases) assertEquals(expected, "${request.method} ${request.url.encoded}")

        // An unset path label fails with IllegalArgumentException rather than producing a request.
        assertFailsWith<IllegalArgumentException> { DescribeConnectorOperationSerializer().serialize(ctx, DescribeConnectorRequest {}) }
    }

    @Test
    fun queryParametersAreSentOnlyWhenSet() {
        val arn = "arn:c"
        // An unset optional query member adds no '?' and no parameter at all.
        assertEquals("/v1/connectors/arn%3Ac/restart", RestartConnectorOperationSerializer().serialize(ctx, RestartConnectorRequest { connectorArn = arn }).url.encoded)
        assertEquals(
            "/v1/connectors/arn%3Ac/restart?onlyFailedTasks=true",
            RestartConnectorOperationSerializer().serialize(ctx, RestartConnectorRequest { connectorArn = arn; onlyFailedTasks = true }).url.encoded,
        )
        assertEquals("/v1/connectors/arn%3Ac", DeleteConnectorOperationSerializer().serialize(ctx, DeleteConnectorRequest { connectorArn = arn }).url.encoded)
        // The '/' and the space in the value are percent-encoded as %2F and %20 within the query
        // string.
        assertEquals(
            "/v1/connectors/arn%3Ac?currentVersion=v%2F1%202",
            DeleteConnectorOperationSerializer().serialize(ctx, DeleteConnectorRequest { connectorArn = arn; currentVersion = "v/1 2" }).url.encoded,
        )
        val list = ListWorkerConfigurationsOperationSerializer()
        assertEquals("/v1/worker-configurations", list.serialize(ctx, ListWorkerConfigurationsRequest {}).url.encoded)
        // Two set parameters are joined with '&', with maxResults before nextToken, and the '='
        // inside the token is encoded as %3D.
        assertEquals(
            "/v1/worker-configurations?maxResults=10&nextToken=t%3D1",
            list.serialize(ctx, ListWorkerConfigurationsRequest { maxResults = 10; nextToken = "t=1" }).url.encoded,
        )
    }

    @Test
    fun absentMembersAreLeftOutOfTheBodyAndNestedShapesWrittenInFull() {
        val request = CreateConnectorOperationSerializer().serialize(ctx, CreateConnectorRequest {
            connectorName = "c"
            capacity = Capacity { provisionedCapacity = ProvisionedCapacity { mcuCount = 1; workerCount = 2 } }
            kafkaCluster = KafkaCluster { apacheKafkaCluster = ApacheKafkaCluster { bootstrapServers = "b-1:9092"; vpc = Vpc { subnets = listOf("s1", "s2") } } }
            plugins = listOf(Plugin { customPlugin = CustomPlugin { customPluginArn = "arn:p"; revision = 3 } })
        })
        // A request with a body is sent as JSON.
        assertEquals("application/json", request.headers["Content-Type"])
        val body = mapper.readTree(request.body.readAll())
        // Only the four members that were set appear as keys. Unset members are not written as
        // null.
        assertEquals(setOf("connectorName", "capacity", "kafkaCluster", "plugins"), body.fieldNames().asSequence().toSet())
        assertEquals(mapper.readTree("""{"provisionedCapacity":{"mcuCount":1,"workerCount":2}}"""), body["capacity"])
        // The unset securityGroups is absent from vpc, while every nested level that was set is
        // written in full.
        assertEquals(mapper.readTree("""{"apacheKafkaCluster":{"bootstrapServers":"b-1:9092","vpc":{"subnets":["s1","s2"]}}}"""), body["kafkaCluster"])
        assertEquals(mapper.readTree("""[{"customPlugin":{"customPluginArn":"arn:p","revision":3}}]"""), body["plugins"])
    }

    @Test
    fun responsesSkipUnknownKeysLeaveAbsentOnesUnsetAndReadNestedShapes() {
        // The unknown keys hold values of every JSON kind, nested objects and arrays included, and
        // some contain real member names inside them. Each must be skipped whole, so those inner
        // names are never read as members of the response.
        val body = """
            {"unknownScalar": 5,
             "unknownObject": {"connectorName": "not me", "deep": {"list": [1, {"x": null}], "o": {}}},
             "unknownArray": [{"connectorArn": "not me"}, [2, [3]], "s"],
             "connectorArn": "arn:c",
             "connectorDescription": null,
             "connectorState": "RUNNING",
             "capacity": {"provisionedCapacity": {"mcuCount": 2, "extra": {"y": []}, "workerCount": 4}},
             "kafkaCluster": {"apacheKafkaCluster": {"bootstrapServers": "b-1:9092", "vpc": {"subnets": ["s1", "s2"], "securityGroups": ["sg"]}}},
             "plugins": [{"customPlugin": {"customPluginArn": "arn:p", "revision": 3}}, {}],
             "creationTime": "2024-05-01T12:15:30.5+02:00"}
        """
        val r = read(DescribeConnectorOperationDeserializer(), body)
        assertEquals("arn:c", r.connectorArn)
        // connectorName occurs only inside unknownObject, so it stays null.
        assertNull(r.connectorName)
        // An explicit JSON null leaves the member null, the same as an absent key.
        assertNull(r.connectorDescription)
        assertNull(r.logDelivery)
        assertEquals(ConnectorState.Running, r.connectorState)
        assertEquals(4, r.capacity?.provisionedCapacity?.workerCount)
        // The extra object between mcuCount and workerCount is skipped without losing workerCount,
        // which follows it.
        assertEquals(2, r.capacity?.provisionedCapacity?.mcuCount)
        assertNull(r.capacity?.autoScaling)
        assertEquals("b-1:9092", r.kafkaCluster?.apacheKafkaCluster?.bootstrapServers)
        assertEquals(listOf("s1", "s2"), r.kafkaCluster?.apacheKafkaCluster?.vpc?.subnets)
        assertEquals(listOf("sg"), r.kafkaCluster?.apacheKafkaCluster?.vpc?.securityGroups)
        assertEquals(2, r.plugins?.size)
        assertEquals("arn:p", r.plugins?.get(0)?.customPlugin?.customPluginArn)
        assertEquals(3L, r.plugins?.get(0)?.customPlugin?.revision)
        // An empty object in the list still becomes a Plugin with nothing set, which is why the
        // size is 2.
        assertNull(r.plugins?.get(1)?.customPlugin)
        // The +02:00 offset is applied to get the UTC instant, and the .5 fraction is kept as 500
        // milliseconds.
        assertEquals(Instant.fromIso8601("2024-05-01T10:15:30.500Z"), r.creationTime)
    }

    @Test
    fun aConnectorSummaryDocumentReadsItsNestedShapes() {
        val body = """
            {"connectorArn": "arn:c", "connectorState": "FAILED", "networkType": "DUAL",
             "capacity": {"provisionedCapacity": {"mcuCount": 1, "workerCount": 2}},
             "kafkaCluster": {"apacheKafkaCluster": {"bootstrapServers": "b-1:9092", "vpc": {"subnets": ["s1"]}}},
             "plugins": [{"customPlugin": {"customPluginArn": "arn:p", "revision": 3}}],
             "workerConfiguration": {"workerConfigurationArn": "arn:w", "revision": 2},
             "creationTime": "2024-05-01T10:15:30Z"}
        """
        // The summary document deserializer is called on the raw bytes, with no HTTP response
        // around them.
        val s = JsonDeserializer(body.toByteArray()).deserializeConnectorSummaryDocument()
        assertEquals("arn:c", s.connectorArn)
        assertEquals(ConnectorState.Failed, s.connectorState)
        // The wire value DUAL maps to NetworkType.Dual.
        assertEquals(NetworkType.Dual, s.networkType)
        assertEquals(2, s.capacity?.provisionedCapacity?.workerCount)
        assertEquals(listOf("s1"), s.kafkaCluster?.apacheKafkaCluster?.vpc?.subnets)
        assertEquals("arn:p", s.plugins?.single()?.customPlugin?.customPluginArn)
        assertEquals(3L, s.plugins?.single()?.customPlugin?.revision)
        assertEquals("arn:w", s.workerConfiguration?.workerConfigurationArn)
        assertEquals(2L, s.workerConfiguration?.revision)
        assertEquals(Instant.fromIso8601("2024-05-01T10:15:30Z"), s.creationTime)
    }

    @Test
    fun aNullElementOfARequiredListOrMapFails() {
        // A valid map is read first, so the failure below can only come from the null value.
        assertEquals(mapOf("a" to "1"), read(ListTagsForResourceOperationDeserializer(), """{"tags": {"a": "1"}}""").tags)
        // A null value inside the required tags map fails the whole read with
        // DeserializationException.
        assertFailsWith<DeserializationException> { read(ListTagsForResourceOperationDeserializer(), """{"tags": {"a": "1", "b": null}}""") }
        // The {} element alone is accepted, as the earlier test shows, so the failure comes from
        // the null element.
        assertFailsWith<DeserializationException> { read(DescribeConnectorOperationDeserializer(), """{"plugins": [{}, null]}""") }
        assertFailsWith<DeserializationException> {
            read(DescribeConnectorOperationDeserializer(), """{"kafkaCluster": {"apacheKafkaCluster": {"vpc": {"subnets": ["s1", null]}}}}""")
        }
    }

    @Test
    fun errorResponsesBecomeTheExceptionOfTheirCode() {
        // All thirteen operations are expected to share the same mapping from error responses to
        // exceptions.
        val operations: List<HttpDeserializer.NonStreaming<*>> = listOf(
            CreateConnectorOperationDeserializer(), CreateCustomPluginOperationDeserializer(),
            CreateWorkerConfigurationOperationDeserializer(), DeleteConnectorOperationDeserializer(),
            DeleteCustomPluginOperationDeserializer(), DescribeConnectorOperationDeserializer(),
            DescribeConnectorOperationOperationDeserializer(), DescribeCustomPluginOperationDeserializer(),
            DescribeWorkerConfigurationOperationDeserializer(), ListTagsForResourceOperationDeserializer(),
            ListWorkerConfigurationsOperationDeserializer(), RestartConnectorOperationDeserializer(),
            UpdateConnectorOperationDeserializer(),
        )
        for (op in operations) {
            // The class name is passed as the assertion message, so a failure shows which
            // operation broke the rule.
            val name = op::class.simpleName
            // The header names the code and wins over the body's.
            val notFound = assertFailsWith<NotFoundException>(name) {
                // Only the part of the header before ':' is taken as the code, so the header
                // yields NotFoundException even though the body names BadRequestException. The
                // message still comes from the body.
                read(op, """{"code": "BadRequestException", "message": "no such connector"}""", 404, "X-Amzn-ErrorType" to "NotFoundException:http://internal/")
            }
            assertEquals("no such connector", notFound.message, name)
            // The error metadata records both the resolved code and the HTTP status, here 404.
            assertEquals("NotFoundException", notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], name)
            assertEquals(404, notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.StatusCode], name)

            assertEquals("bad", assertFailsWith<BadRequestException>(name) { read(op, """{"code": "BadRequestException", "message": "bad"}""", 400) }.message)
            // A __type with a namespace before '#' resolves to the name after it. No message is
            // needed for the mapping.
            assertFailsWith<TooManyRequestsException>(name) { read(op, """{"__type": "aws.kafkaconnect#TooManyRequestsException"}""", 429) }

            // An unrecognized code falls back to the base KafkaConnectException itself, not a
            // subclass, and keeps the body's message.
            val unknown = assertFailsWith<KafkaConnectException>(name) { read(op, """{"code": "BrandNewException", "message": "new thing"}""", 400) }
            assertEquals(KafkaConnectException::class, unknown::class, name)
            assertEquals("new thing", unknown.message, name)

            // A body that isn't JSON still yields the base exception, with the parse failure kept
            // as its cause.
            val notJson = assertFailsWith<KafkaConnectException>(name) { read(op, "<html>Bad Gateway</html>", 502) }
            assertEquals(KafkaConnectException::class, notJson::class, name)
            assertIs<DeserializationException>(notJson.cause, name)
        }
        // A bare __type with no namespace also resolves to its exception class.
        assertFailsWith<ConflictException> { read(CreateConnectorOperationDeserializer(), """{"__type": "ConflictException"}""", 409) }
    }
}
