/*
 * Sets up a worker configuration and a custom plugin through one client, then creates a connector
 * that points at both, and finally prints the service's description of that connector. The calls
 * run one after another inside runBlocking. Their order matters: the connector request reads the
 * ARN and revision from the two earlier responses, and the describe request reads the ARN from the
 * connector response.
 */
package example

import aws.sdk.kotlin.services.kafkaconnect.KafkaConnectClient
import aws.sdk.kotlin.services.kafkaconnect.model.ApacheKafkaCluster
import aws.sdk.kotlin.services.kafkaconnect.model.Capacity
import aws.sdk.kotlin.services.kafkaconnect.model.CreateConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateCustomPluginRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CreateWorkerConfigurationRequest
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPlugin
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginContentType
import aws.sdk.kotlin.services.kafkaconnect.model.CustomPluginLocation
import aws.sdk.kotlin.services.kafkaconnect.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaCluster
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthentication
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterClientAuthenticationType
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransit
import aws.sdk.kotlin.services.kafkaconnect.model.KafkaClusterEncryptionInTransitType
import aws.sdk.kotlin.services.kafkaconnect.model.Plugin
import aws.sdk.kotlin.services.kafkaconnect.model.ProvisionedCapacity
import aws.sdk.kotlin.services.kafkaconnect.model.S3Location
import aws.sdk.kotlin.services.kafkaconnect.model.Vpc
import aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfiguration
import kotlinx.coroutines.runBlocking

/**
 * Creates a worker configuration, a custom plugin and a connector that uses both, then prints the
 * connector as the service describes it. The one argument is the service's endpoint URL.
 */
fun main(args: Array<String>) = runBlocking {
    // single() throws unless exactly one command-line argument is given, so a missing endpoint or
    // any extra argument stops the program before any request is sent.
    val client = KafkaConnectClient(args.single())

    // Its response supplies the workerConfigurationArn and latest revision that the connector's
    // workerConfiguration block refers to below.
    val settings = client.createWorkerConfiguration(CreateWorkerConfigurationRequest {
        name = "example-worker-configuration"
        propertiesFileContent = "key.converter=org.apache.kafka.connect.storage.StringConverter\n"
    })
    // The archive is found by bucket ARN and object key, and the response's customPluginArn and
    // revision are copied into the connector's plugin list.
    val plugin = client.createCustomPlugin(CreateCustomPluginRequest {
        name = "example-plugin"
        contentType = CustomPluginContentType.Zip
        location = CustomPluginLocation {
            s3Location = S3Location {
                bucketArn = "arn:aws:s3:::example-bucket"
                fileKey = "example-plugin.zip"
            }
        }
    })
    val connector = client.createConnector(CreateConnectorRequest {
        connectorName = "example-connector"
        kafkaConnectVersion = "2.7.1"
        serviceExecutionRoleArn = "arn:aws:iam::123456789012:role/example-role"
        connectorConfiguration = mapOf("connector.class" to "org.apache.kafka.connect.file.FileStreamSinkConnector", "topics" to "example")
        // Only provisioned capacity is set here, with one MCU and two workers, so the Capacity is
        // built with autoScaling left null.
        capacity = Capacity { provisionedCapacity = ProvisionedCapacity { mcuCount = 1; workerCount = 2 } }
        kafkaCluster = KafkaCluster {
            apacheKafkaCluster = ApacheKafkaCluster {
                bootstrapServers = "broker-1:9092"
                vpc = Vpc { subnets = listOf("subnet-1") }
            }
        }
        kafkaClusterClientAuthentication = KafkaClusterClientAuthentication { authenticationType = KafkaClusterClientAuthenticationType.None }
        kafkaClusterEncryptionInTransit = KafkaClusterEncryptionInTransit { encryptionType = KafkaClusterEncryptionInTransitType.Plaintext }
        plugins = listOf(Plugin { customPlugin = CustomPlugin { customPluginArn = plugin.customPluginArn; revision = plugin.revision } })
        workerConfiguration = WorkerConfiguration {
            workerConfigurationArn = settings.workerConfigurationArn
            // latestRevision is nullable, so when the response carries none the request asks for
            // revision 1.
            revision = settings.latestRevision?.revision ?: 1
        }
    })

    // The response object is printed through its own toString.
    println(client.describeConnector(DescribeConnectorRequest { connectorArn = connector.connectorArn }))
}
