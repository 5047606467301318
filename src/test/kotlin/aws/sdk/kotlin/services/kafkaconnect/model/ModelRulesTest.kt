/*
 * Checks model rules without any network. A builder with an unset required member throws
 * IllegalArgumentException on build until correctErrors fills placeholders, while values already
 * set are kept. Placeholders are an empty string, an empty list, an SdkUnknown enum value, or a
 * nested shape that is itself corrected. Each enum maps its wire strings to singletons and wraps
 * any other string in SdkUnknown. Shapes, nested ones included, compare and hash by value.
 */
package aws.sdk.kotlin.services.kafkaconnect.model

import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertSame

class ModelRulesTest {
    @Test
    fun requiredMembersFailBuildUntilCorrectErrorsFillsPlaceholders() {
        assertFailsWith<IllegalArgumentException> { CustomPlugin.Builder().build() }
        // A required string that is missing becomes an empty string.
        assertEquals("", CustomPlugin.Builder().correctErrors().build().customPluginArn)

        assertFailsWith<IllegalArgumentException> { KafkaClusterClientAuthentication.Builder().build() }
        val auth = KafkaClusterClientAuthentication.Builder().correctErrors().build().authenticationType
        // A required enum that is missing becomes an SdkUnknown value rather than one of the known
        // entries.
        assertIs<KafkaClusterClientAuthenticationType.SdkUnknown>(auth)

        assertFailsWith<IllegalArgumentException> { Vpc.Builder().build() }
        // A required list that is missing becomes an empty list.
        assertEquals(emptyList(), Vpc.Builder().correctErrors().build().subnets)

        // One required member set is not enough while another is missing.
        assertFailsWith<IllegalArgumentException> { S3Location.Builder().apply { bucketArn = "arn:b" }.build() }

        // A required nested shape gets a placeholder that is itself corrected.
        val cluster = ApacheKafkaCluster.Builder().correctErrors().build()
        assertEquals("", cluster.bootstrapServers)
        assertEquals(emptyList(), cluster.vpc.subnets)

        // Values that are set are kept.
        val kept = CustomPlugin.Builder().apply { customPluginArn = "arn:p"; revision = 4 }.correctErrors().build()
        assertEquals("arn:p", kept.customPluginArn)
        assertEquals(4L, kept.revision)
    }

    @Test
    fun enumsMapEachKnownValueAndKeepUnknownOnes() {
        val connectorStates = mapOf(
            "RUNNING" to ConnectorState.Running,
            "CREATING" to ConnectorState.Creating,
            "UPDATING" to ConnectorState.Updating,
            "DELETING" to ConnectorState.Deleting,
            "FAILED" to ConnectorState.Failed,
        )
        for ((wire, state) in connectorStates) {
            // assertSame requires the known value to be returned as the very same object. value
            // then gives back the exact wire string.
            assertSame(state, ConnectorState.fromValue(wire))
            assertEquals(wire, state.value)
        }
        val pluginStates = mapOf(
            "CREATING" to CustomPluginState.Creating,
            "CREATE_FAILED" to CustomPluginState.CreateFailed,
            "ACTIVE" to CustomPluginState.Active,
            "UPDATING" to CustomPluginState.Updating,
            "UPDATE_FAILED" to CustomPluginState.UpdateFailed,
            "DELETING" to CustomPluginState.Deleting,
        )
        for ((wire, state) in pluginStates) {
            assertSame(state, CustomPluginState.fromValue(wire))
            assertEquals(wire, state.value)
        }

        // An unknown string is kept, not rejected. SdkUnknown compares equal to another SdkUnknown
        // holding the same string, and its value returns that string.
        val unknown = ConnectorState.fromValue("PAUSED")
        assertEquals(ConnectorState.SdkUnknown("PAUSED"), unknown)
        assertEquals("PAUSED", unknown.value)
        assertEquals("SUSPENDED", assertIs<CustomPluginState.SdkUnknown>(CustomPluginState.fromValue("SUSPENDED")).value)
    }

    @Test
    fun shapesCompareAndHashByValueNestedIncluded() {
        fun cluster(subnetIds: List<String>, groups: List<String>?) = KafkaCluster {
            apacheKafkaCluster = ApacheKafkaCluster {
                bootstrapServers = "b-1:9092"
                vpc = Vpc { subnets = subnetIds; securityGroups = groups }
            }
        }
        val a = cluster(listOf("s1", "s2"), listOf("sg"))
        // Mutable and read-only lists with the same elements still make equal shapes, because list
        // equality compares elements only.
        val b = cluster(mutableListOf("s1", "s2"), mutableListOf("sg"))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, cluster(listOf("s1", "s3"), listOf("sg")))
        // A null securityGroups differs from a one-element list, so an absent member is not
        // treated as equal to a set one.
        assertNotEquals(a, cluster(listOf("s1", "s2"), null))

        fun request(revision: Long) = CreateConnectorRequest {
            connectorName = "c"
            kafkaCluster = a
            plugins = listOf(Plugin { customPlugin = CustomPlugin { customPluginArn = "arn:p"; this.revision = revision } })
            tags = mapOf("env" to "test")
        }
        assertEquals(request(1), request(1))
        assertEquals(request(1).hashCode(), request(1).hashCode())
        // A revision buried inside plugins still changes the equality of the whole request.
        assertNotEquals(request(1), request(2))
    }
}
