/*
 * Exercises KafkaConnectClient end to end against a server started on its own port. JUnit builds a
 * new instance of the class for each test method, so every test gets a fresh server and client.
 * Helpers create a connector, a custom plugin and a worker configuration with fixed fields. The
 * tests then read these back through describe, update, restart, delete, list and tag calls,
 * checking that nested values survive the round trip. The last test checks that service errors
 * arrive as their typed exceptions.
 */
package aws.sdk.kotlin.services.kafkaconnect

import aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster
import aws.sdk.kotlin.services.kafkaconnect.model.BadRequestException
import aws.sdk.kotlin.services.kafkaconnect.model.Capacity
import aws.sdk.kotlin.services.kafkaconnect.model.CapacityUpdate
import aws.sdk.kotlin.services.kafkaconnect.model.ConflictException
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationState
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorOperationType
import aws.sdk.kotlin.services.kafkaconnect.model.ConnectorState
import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorResponse
import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPlugin
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginContentType
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginState
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DeleteCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorOperationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeWorkerConfigurationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaCluster
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthentication
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationType
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransit
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitType
import aws.sdk.kotlin.services.kafkaconnect.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.kafkaconnect.model.ListWorkerConfigurationsRequest
import aws.sdk.kotlin.services.kafkaconnect.model.NotFoundException
import aws.sdk.kotlin.services.kafkaconnect.model.Plugin
import aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity
import aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacityUpdate
import aws.sdk.kotlin.services.kafkaconnect.model.RestartConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.S3Location
import aws.sdk.kotlin.services.kafkaconnect.model.UpdateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.Vpc
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationState
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import standin.StandInServer
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class KafkaConnectClientTest {
    /**
     * Started when the test instance is constructed, so each test talks to a server holding only
     * what that test created.
     */
    private val server = StandInServer().start()
    /**
     * The client is pointed at the server's port over plain HTTP, so no real service endpoint is
     * involved.
     */
    private val client = KafkaConnectClient("http://127.0.0.1:${server.port}")

    /**
     * Stops the server after every test, so connectors, plugins and configurations from one test
     * never reach another.
     */
    @AfterEach
    fun stop() = server.stop()

    /**
     * The name parameter lets the paging test create several configurations with distinct names.
     * The tags set here are what listTagsForResource is expected to return for this ARN.
     */
    private suspend fun createWorkerConfiguration(name: String = "settings") = client.createWorkerConfiguration(CreateWorkerConfigurationRequest {
        this.name = name
        description = "worker settings"
        propertiesFileContent = "key.converter=StringConverter"
        tags = mapOf("team" to "data")
    })

    /**
     * The S3 location and Jar content type are what the describe test later reads back from
     * latestRevision.
     */
    private suspend fun createCustomPlugin() = client.createCustomPlugin(CreateCustomPluginRequest {
        name = "plugin"
        contentType = CustomPluginContentType.Jar
        location = CustomPluginLocation { s3Location = S3Location { bucketArn = "arn:aws:s3:::bucket"; fileKey = "plugin.jar" } }
    })

    /**
     * Fills every nested shape the describe test asserts on: 2 workers, one subnet, IAM
     * authentication, TLS, plugin revision 3, a worker configuration ARN and one tag. The optional
     * name lets the error test create a duplicate.
     */
    private suspend fun createConnector(name: String = "connector"): CreateConnectorResponse = client.createConnector(CreateConnectorRequest {
        connectorName = name
        kafkaConnectVersion = "2.7.1"
        serviceExecutionRoleArn = "arn:aws:iam::123456789012:role/connect"
        connectorConfiguration = mapOf("tasks.max" to "1")
        capacity = Capacity { provisionedCapacity = ProvisionedCapacity { mcuCount = 1; workerCount = 2 } }
        kafkaCluster = KafkaCluster { apacheKafkaCluster = ApacheKafkaCluster { bootstrapServers = "b-1:9092"; vpc = Vpc { subnets = listOf("subnet-1") } } }
        kafkaClusterClientAuthentication = KafkaClusterClientAuthentication { authenticationType = KafkaClusterClientAuthenticationType.Iam }
        kafkaClusterEncryptionInTransit = KafkaClusterEncryptionInTransit { encryptionType = KafkaClusterEncryptionInTransitType.Tls }
        plugins = listOf(Plugin { customPlugin = CustomPlugin { customPluginArn = "arn:plugin"; revision = 3 } })
        workerConfiguration = WorkerConfiguration { workerConfigurationArn = "arn:settings"; revision = 2 }
        tags = mapOf("env" to "test")
    })

    @Test
    fun createConnectorStartsRunning() = runBlocking<Unit> {
        val created = createConnector()
        assertEquals("connector", created.connectorName)
        assertEquals(ConnectorState.Running, created.connectorState)
        // The connector name is expected to appear as its own path segment inside the returned
        // ARN, between ":connector/" and the next slash.
        assertTrue(created.connectorArn!!.contains(":connector/connector/"))
    }

    @Test
    fun describeConnector() = runBlocking<Unit> {
        val arn = createConnector().connectorArn
        val described = client.describeConnector(DescribeConnectorRequest { connectorArn = arn })
        assertEquals(arn, described.connectorArn)
        assertEquals(2, described.capacity?.provisionedCapacity?.workerCount)
        assertEquals(listOf("subnet-1"), described.kafkaCluster?.apacheKafkaCluster?.vpc?.subnets)
        assertEquals(KafkaClusterClientAuthenticationType.Iam, described.kafkaClusterClientAuthentication?.authenticationType)
        assertEquals(KafkaClusterEncryptionInTransitType.Tls, described.kafkaClusterEncryptionInTransit?.encryptionType)
        // The revision is compared with 3L although it was set from an integer literal, so the
        // member is a Long. The comparison would fail if it were read back as an Int.
        assertEquals(3L, described.plugins?.single()?.customPlugin?.revision)
        assertEquals("arn:settings", described.workerConfiguration?.workerConfigurationArn)
        assertEquals(mapOf("tasks.max" to "1"), described.connectorConfiguration)
        assertNotNull(described.creationTime)
    }

    @Test
    fun updateConnectorAndDescribeItsOperation() = runBlocking<Unit> {
        val arn = createConnector().connectorArn
        // The version returned by describe is passed back to update. The error test shows that a
        // stale value is rejected with BadRequestException.
        val version = client.describeConnector(DescribeConnectorRequest { connectorArn = arn }).currentVersion
        val updated = client.updateConnector(UpdateConnectorRequest {
            connectorArn = arn
            currentVersion = version
            capacity = CapacityUpdate { provisionedCapacity = ProvisionedCapacityUpdate { mcuCount = 2; workerCount = 4 } }
        })
        assertEquals(arn, updated.connectorArn)
        // Update returns an operation ARN. Describing that operation shows the origin setting (2
        // workers), the target setting (4 workers), the operation type and a non-empty list of
        // steps.
        val operation = client.describeConnectorOperation(DescribeConnectorOperationRequest { connectorOperationArn = updated.connectorOperationArn })
        assertEquals(ConnectorOperationType.UpdateWorkerSetting, operation.connectorOperationType)
        assertEquals(ConnectorOperationState.UpdateCompleted, operation.connectorOperationState)
        assertEquals(2, operation.originWorkerSetting?.capacity?.provisionedCapacity?.workerCount)
        assertEquals(4, operation.targetWorkerSetting?.capacity?.provisionedCapacity?.workerCount)
        assertTrue(operation.operationSteps!!.isNotEmpty())
        // The new count of 4 workers is already visible on the connector itself once the operation
        // reports UpdateCompleted.
        assertEquals(4, client.describeConnector(DescribeConnectorRequest { connectorArn = arn }).capacity?.provisionedCapacity?.workerCount)
    }

    @Test
    fun restartConnector() = runBlocking<Unit> {
        val arn = createConnector().connectorArn
        // Restart also yields an operation, and that operation points back to the same connector
        // ARN.
        val restarted = client.restartConnector(RestartConnectorRequest { connectorArn = arn; onlyFailedTasks = true })
        assertEquals(arn, restarted.connectorArn)
        val operation = client.describeConnectorOperation(DescribeConnectorOperationRequest { connectorOperationArn = restarted.connectorOperationArn })
        assertEquals(arn, operation.connectorArn)
    }

    @Test
    fun deleteConnector() = runBlocking<Unit> {
        val arn = createConnector().connectorArn
        val deleted = client.deleteConnector(DeleteConnectorRequest { connectorArn = arn })
        // Delete reports Deleting, yet the describe that follows already fails with
        // NotFoundException, so the connector is expected to be gone at once.
        assertEquals(ConnectorState.Deleting, deleted.connectorState)
        assertFailsWith<NotFoundException> { client.describeConnector(DescribeConnectorRequest { connectorArn = arn }) }
    }

    @Test
    fun createAndDescribeCustomPlugin() = runBlocking<Unit> {
        val created = createCustomPlugin()
        assertEquals(CustomPluginState.Active, created.customPluginState)
        val described = client.describeCustomPlugin(DescribeCustomPluginRequest { customPluginArn = created.customPluginArn })
        assertEquals("plugin", described.name)
        assertEquals(CustomPluginContentType.Jar, described.latestRevision?.contentType)
        assertEquals("plugin.jar", described.latestRevision?.location?.s3Location?.fileKey)
        // The revision returned by create must match the plugin's latest revision.
        assertEquals(created.revision, described.latestRevision?.revision)
    }

    @Test
    fun deleteCustomPlugin() = runBlocking<Unit> {
        val arn = createCustomPlugin().customPluginArn
        assertEquals(arn, client.deleteCustomPlugin(DeleteCustomPluginRequest { customPluginArn = arn }).customPluginArn)
        assertFailsWith<NotFoundException> { client.describeCustomPlugin(DescribeCustomPluginRequest { customPluginArn = arn }) }
    }

    @Test
    fun createAndDescribeWorkerConfiguration() = runBlocking<Unit> {
        val created = createWorkerConfiguration()
        assertEquals(WorkerConfigurationState.Active, created.workerConfigurationState)
        val described = client.describeWorkerConfiguration(DescribeWorkerConfigurationRequest { workerConfigurationArn = created.workerConfigurationArn })
        assertEquals("settings", described.name)
        assertEquals("key.converter=StringConverter", described.latestRevision?.propertiesFileContent)
        // The creation time must be identical in the create and describe responses, not merely
        // close.
        assertEquals(created.creationTime, described.creationTime)
    }

    @Test
    fun listWorkerConfigurationsPagesByPrefix() = runBlocking<Unit> {
        // Three names are created, and two of them share the prefix. With maxResults 1, the first
        // page holds a-1 plus a token, and the second holds a-2 and no token. So b-1 is filtered
        // out and pages follow creation order.
        listOf("a-1", "a-2", "b-1").forEach { createWorkerConfiguration(it) }
        val first = client.listWorkerConfigurations(ListWorkerConfigurationsRequest { namePrefix = "a-"; maxResults = 1 })
        assertEquals(listOf("a-1"), first.workerConfigurations?.map { it.name })
        val second = client.listWorkerConfigurations(ListWorkerConfigurationsRequest { namePrefix = "a-"; maxResults = 1; nextToken = first.nextToken })
        assertEquals(listOf("a-2"), second.workerConfigurations?.map { it.name })
        assertEquals(null, second.nextToken)
    }

    @Test
    fun listTagsForResource() = runBlocking<Unit> {
        val connectorArn = createConnector().connectorArn
        // Tags are stored per resource. A connector and a worker configuration each return only
        // their own map.
        assertEquals(mapOf("env" to "test"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = connectorArn }).tags)
        val settingsArn = createWorkerConfiguration().workerConfigurationArn
        assertEquals(mapOf("team" to "data"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = settingsArn }).tags)
    }

    @Test
    fun serviceErrorsBecomeTheirExceptions() = runBlocking<Unit> {
        // An ARN that was never created gives NotFoundException carrying a message.
        val unknown = assertFailsWith<NotFoundException> { client.describeConnector(DescribeConnectorRequest { connectorArn = "arn:aws:kafkaconnect:us-east-1:1:connector/none/1" }) }
        assertNotNull(unknown.message)
        createConnector("taken")
        // Creating a second connector with a name already in use fails with ConflictException.
        assertFailsWith<ConflictException> { createConnector("taken") }
        // A worker configuration without propertiesFileContent is rejected with
        // BadRequestException.
        assertFailsWith<BadRequestException> { client.createWorkerConfiguration(CreateWorkerConfigurationRequest { name = "no-properties" }) }
        val arn = createConnector().connectorArn
        assertFailsWith<BadRequestException> {
            // Updating with a currentVersion that doesn't match the connector's is rejected with
            // BadRequestException.
            client.updateConnector(UpdateConnectorRequest { connectorArn = arn; currentVersion = "stale"; connectorConfiguration = mapOf("a" to "b") })
        }
    }
}
