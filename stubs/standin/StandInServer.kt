// A stand-in for the Kafka Connect management service, for tests and the example only: a small
// in-memory HTTP/JSON server on loopback that answers the client's routes from what it was sent
// and what it stores. It is not the service and commands no other machine.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun badRequest(msg: String) = ApiError(400, "BadRequestException", msg)
private fun notFound(msg: String) = ApiError(404, "NotFoundException", msg)
private fun conflict(msg: String) = ApiError(409, "ConflictException", msg)

/** The members of a JSON object to keep; a null sub-shape keeps the value as sent. */
private class Shape(vararg val fields: Pair<String, Shape?>, val elements: Boolean = false)

private fun s(vararg names: String) = Shape(*names.map { it to null }.toTypedArray())

private val CAPACITY = Shape(
    "autoScaling" to s("maxWorkerCount", "mcuCount", "minWorkerCount"),
    "provisionedCapacity" to s("mcuCount", "workerCount"),
)
private val KAFKA_CLUSTER = Shape("apacheKafkaCluster" to Shape("bootstrapServers" to null, "vpc" to s("securityGroups", "subnets")))
private val LOG_DELIVERY = Shape(
    "workerLogDelivery" to Shape(
        "cloudWatchLogs" to s("enabled", "logGroup"),
        "firehose" to s("deliveryStream", "enabled"),
        "s3" to s("bucket", "enabled", "prefix"),
    ),
)
private val LOCATION = Shape("s3Location" to s("bucketArn", "fileKey", "objectVersion"))

/** DescribeConnector members taken from a CreateConnector request. */
private val CONNECTOR = Shape(
    "capacity" to CAPACITY, "connectorConfiguration" to null, "connectorDescription" to null, "connectorName" to null,
    "kafkaCluster" to KAFKA_CLUSTER, "kafkaClusterClientAuthentication" to s("authenticationType"),
    "kafkaClusterEncryptionInTransit" to s("encryptionType"), "kafkaConnectVersion" to null,
    "logDelivery" to LOG_DELIVERY, "networkType" to null,
    "plugins" to Shape("customPlugin" to s("customPluginArn", "revision"), elements = true),
    "serviceExecutionRoleArn" to null, "workerConfiguration" to s("revision", "workerConfigurationArn"),
)

class StandInServer(private val requestedPort: Int = 0) {
    private val json = ObjectMapper()
    private val lock = Any()
    private val connectors = LinkedHashMap<String, ObjectNode>()
    private val plugins = LinkedHashMap<String, ObjectNode>()
    private val workerConfigs = LinkedHashMap<String, ObjectNode>()
    private val operations = HashMap<String, ObjectNode>()
    private val tags = HashMap<String, JsonNode>()
    // Every ARN uses this one fixed region and account, whatever the caller's credentials are; the
    // real service builds ARNs from the caller's own account and region.
    private val arnPrefix = "arn:aws:kafkaconnect:us-east-1:123456789012"
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The port actually bound; valid after [start]. */
    val port: Int get() = server?.address?.port ?: error("StandInServer is not started")

    fun start(): StandInServer {
        // Serves plain HTTP on loopback and never checks request signatures or credentials,
        // whereas the real service accepts only signed HTTPS requests.
        val srv = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        srv.executor = pool
        srv.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        srv.start()
        server = srv
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(ex: HttpExchange) {
        val (status, node) = try {
            val segs = ex.requestURI.rawPath.split('/').drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val k = it.substringBefore('='); val v = it.substringAfter('=', "")
                URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
            }
            val raw = ex.requestBody.readBytes()
            val body = if (raw.isEmpty()) json.createObjectNode() else try { json.readTree(raw) } catch (e: Exception) { null }
            if (body == null || !body.isObject) throw badRequest("The request body is not a JSON object")
            200 to synchronized(lock) { route(ex.requestMethod, segs, query, body) }
        } catch (e: ApiError) {
            ex.responseHeaders.add("x-amzn-ErrorType", e.code)
            e.status to obj("message" to e.message)
        } catch (e: IllegalArgumentException) {
            ex.responseHeaders.add("x-amzn-ErrorType", "BadRequestException")
            400 to obj("message" to (e.message ?: "Bad request"))
        } catch (e: Exception) {
            ex.responseHeaders.add("x-amzn-ErrorType", "InternalServerErrorException")
            500 to obj("message" to (e.message ?: e.toString()))
        }
        val bytes = json.writeValueAsBytes(node)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun route(method: String, segs: List<String>, q: Map<String, String>, b: JsonNode): JsonNode {
        val label = segs.getOrNull(2) ?: ""
        val key = method + " " + segs.mapIndexed { i, x -> if (i == 2) "{}" else x }.joinToString("/")
        return when (key) {
            "POST v1/connectors" -> createConnector(b)
            "GET v1/connectors/{}" -> find(connectors, label, "connector").deepCopy()
            "PUT v1/connectors/{}" -> updateConnector(label, q, b)
            "DELETE v1/connectors/{}" -> deleteConnector(label, q)
            "POST v1/connectors/{}/restart" -> restartConnector(label, q)
            "GET v1/connectorOperations/{}" -> find(operations, label, "connector operation").deepCopy()
            "POST v1/custom-plugins" -> createCustomPlugin(b)
            "GET v1/custom-plugins/{}" -> find(plugins, label, "custom plugin").deepCopy()
            "DELETE v1/custom-plugins/{}" -> deleteCustomPlugin(label)
            "POST v1/worker-configurations" -> createWorkerConfiguration(b)
            "GET v1/worker-configurations" -> listWorkerConfigurations(q)
            "GET v1/worker-configurations/{}" -> find(workerConfigs, label, "worker configuration").deepCopy()
            "GET v1/tags/{}" -> listTags(label)
            else -> throw notFound("No route for $method /${segs.joinToString("/")}")
        }
    }

    // ---- connectors

    private fun createConnector(b: JsonNode): JsonNode {
        val name = text(b, "connectorName")
        text(b, "serviceExecutionRoleArn"); text(b, "kafkaConnectVersion")
        for (m in listOf("kafkaCluster", "capacity", "kafkaClusterClientAuthentication", "kafkaClusterEncryptionInTransit")) struct(b, m)
        if (!need(b, "plugins").isArray || b["plugins"].isEmpty) throw badRequest("plugins must be a non-empty list")
        checkCapacity(b["capacity"])
        b["connectorConfiguration"]?.let { if (!it.isNull && !it.isObject) throw badRequest("connectorConfiguration must be a map") }
        if (connectors.values.any { it["connectorName"]?.asText() == name }) throw conflict("A connector named '$name' already exists")
        val arn = "$arnPrefix:connector/$name/${UUID.randomUUID()}"
        val d = pick(b, CONNECTOR)!!
        // The connector is RUNNING as soon as it is stored, and the reply says so too; the real
        // service answers CreateConnector with CREATING and reaches RUNNING only later.
        d.put("connectorArn", arn).put("connectorState", "RUNNING").put("creationTime", now()).put("currentVersion", version())
        connectors[arn] = d
        saveTags(arn, b)
        return obj("connectorArn" to arn, "connectorName" to name, "connectorState" to "RUNNING")
    }

    private fun updateConnector(arn: String, q: Map<String, String>, b: JsonNode): JsonNode {
        val c = find(connectors, arn, "connector")
        val v = q["currentVersion"] ?: throw badRequest("currentVersion is required")
        checkVersion(c, v)
        val cap = b["capacity"]?.takeUnless { it.isNull }
        val conf = b["connectorConfiguration"]?.takeUnless { it.isNull }
        if (cap == null && conf == null) throw badRequest("capacity or connectorConfiguration is required")
        cap?.let { checkCapacity(it) }
        if (conf != null && !conf.isObject) throw badRequest("connectorConfiguration must be a map")
        val type = if (conf != null) "UPDATE_CONNECTOR_CONFIGURATION" else "UPDATE_WORKER_SETTING"
        val steps = listOfNotNull("INITIALIZE_UPDATE", "VALIDATE_UPDATE", cap?.let { "UPDATE_WORKER_SETTING" },
            conf?.let { "UPDATE_CONNECTOR_CONFIGURATION" }, "FINALIZE_UPDATE")
        val op = operation(c, type, steps)
        if (cap != null) {
            op.set<JsonNode>("originWorkerSetting", workerSetting(c))
            c.set<JsonNode>("capacity", pick(cap, CAPACITY))
            op.set<JsonNode>("targetWorkerSetting", workerSetting(c))
        }
        if (conf != null) {
            op.set<JsonNode>("originConnectorConfiguration", c["connectorConfiguration"]?.deepCopy<JsonNode>() ?: json.createObjectNode())
            c.set<JsonNode>("connectorConfiguration", conf.deepCopy<JsonNode>())
            op.set<JsonNode>("targetConnectorConfiguration", conf.deepCopy<JsonNode>())
        }
        c.put("currentVersion", version())
        return obj("connectorArn" to arn, "connectorOperationArn" to op["connectorOperationArn"].asText(),
            "connectorState" to c["connectorState"].asText())
    }

    private fun restartConnector(arn: String, q: Map<String, String>): JsonNode {
        val c = find(connectors, arn, "connector")
        q["onlyFailedTasks"]?.let { if (it != "true" && it != "false") throw badRequest("onlyFailedTasks must be true or false") }
        // Nothing changes in a restart: origin and target are both the connector's present settings.
        val op = operation(c, "RESTORE_CONNECTOR", listOf("INITIALIZE_UPDATE", "FINALIZE_UPDATE"))
        op.set<JsonNode>("originWorkerSetting", workerSetting(c))
        op.set<JsonNode>("targetWorkerSetting", workerSetting(c))
        c["connectorConfiguration"]?.let {
            op.set<JsonNode>("originConnectorConfiguration", it.deepCopy<JsonNode>())
            op.set<JsonNode>("targetConnectorConfiguration", it.deepCopy<JsonNode>())
        }
        return obj("connectorArn" to arn, "connectorOperationArn" to op["connectorOperationArn"].asText())
    }

    private fun deleteConnector(arn: String, q: Map<String, String>): JsonNode {
        val c = find(connectors, arn, "connector")
        q["currentVersion"]?.let { checkVersion(c, it) }
        // The connector is removed at once, so a later GET gives 404 straight away even though the
        // reply says DELETING; the real service goes on describing a deleting connector for a
        // while.
        connectors.remove(arn)
        tags.remove(arn)
        return obj("connectorArn" to arn, "connectorState" to "DELETING")
    }

    private fun checkVersion(c: JsonNode, v: String) {
        if (v != c["currentVersion"].asText()) throw badRequest("currentVersion '$v' is not the connector's current version")
    }

    private fun checkCapacity(cap: JsonNode) {
        if (!cap.isObject || (cap["autoScaling"]?.isObject != true && cap["provisionedCapacity"]?.isObject != true))
            throw badRequest("capacity needs autoScaling or provisionedCapacity")
    }

    private fun workerSetting(c: JsonNode): ObjectNode =
        json.createObjectNode().also { ws -> c["capacity"]?.let { ws.set<JsonNode>("capacity", it.deepCopy<JsonNode>()) } }

    /** Records a connector operation on [c]; it completes at once, every step COMPLETED. */
    private fun operation(c: JsonNode, type: String, steps: List<String>): ObjectNode {
        val connectorArn = c["connectorArn"].asText()
        val arn = "$arnPrefix:connector-operation/${c["connectorName"].asText()}/" +
            "${connectorArn.substringAfterLast('/')}/${UUID.randomUUID()}"
        val t = now()
        // Unlike the real service, which reports an operation as in progress until the update
        // finishes, here it is stored already finished, with equal creation and end times.
        val op = obj("connectorArn" to connectorArn, "connectorOperationArn" to arn, "connectorOperationState" to "UPDATE_COMPLETED",
            "connectorOperationType" to type, "creationTime" to t, "endTime" to t)
        val list = op.putArray("operationSteps")
        steps.forEach { list.add(obj("stepState" to "COMPLETED", "stepType" to it)) }
        operations[arn] = op
        return op
    }

    // ---- custom plugins

    private fun createCustomPlugin(b: JsonNode): JsonNode {
        val name = text(b, "name")
        val type = text(b, "contentType")
        if (type != "JAR" && type != "ZIP") throw badRequest("contentType must be JAR or ZIP")
        struct(b, "location")
        // Only the shape of the S3 location is checked and the object is never read, so the plugin
        // is ACTIVE at once; the real service fetches and checks the file and leaves the plugin
        // CREATING until it has.
        if (b["location"]["s3Location"]?.isObject != true) throw badRequest("location.s3Location is required")
        if (plugins.values.any { it["name"].asText() == name }) throw conflict("A custom plugin named '$name' already exists")
        val arn = "$arnPrefix:custom-plugin/$name/${UUID.randomUUID()}"
        val t = now()
        val rev = obj("contentType" to type, "creationTime" to t, "revision" to 1L)
        b["description"]?.takeIf { it.isTextual }?.let { rev.put("description", it.asText()) }
        rev.set<JsonNode>("location", pick(b["location"], LOCATION))
        val d = obj("creationTime" to t, "customPluginArn" to arn, "customPluginState" to "ACTIVE", "name" to name)
        rev["description"]?.let { d.set<JsonNode>("description", it) }
        d.set<JsonNode>("latestRevision", rev)
        plugins[arn] = d
        saveTags(arn, b)
        return obj("customPluginArn" to arn, "customPluginState" to "ACTIVE", "name" to name, "revision" to 1L)
    }

    private fun deleteCustomPlugin(arn: String): JsonNode {
        find(plugins, arn, "custom plugin")
        plugins.remove(arn)
        tags.remove(arn)
        return obj("customPluginArn" to arn, "customPluginState" to "DELETING")
    }

    // ---- worker configurations

    private fun createWorkerConfiguration(b: JsonNode): JsonNode {
        val name = text(b, "name")
        val content = text(b, "propertiesFileContent")
        if (workerConfigs.values.any { it["name"].asText() == name }) throw conflict("A worker configuration named '$name' already exists")
        val arn = "$arnPrefix:worker-configuration/$name/${UUID.randomUUID()}"
        val t = now()
        val rev = obj("creationTime" to t, "propertiesFileContent" to content, "revision" to 1L)
        val d = obj("creationTime" to t, "name" to name, "workerConfigurationArn" to arn, "workerConfigurationState" to "ACTIVE")
        b["description"]?.takeIf { it.isTextual }?.let { rev.put("description", it.asText()); d.put("description", it.asText()) }
        d.set<JsonNode>("latestRevision", rev)
        workerConfigs[arn] = d
        saveTags(arn, b)
        return summary(d).apply { remove("description") }
    }

    /** The summary shape: the description with a latest revision that has no file content. */
    private fun summary(d: ObjectNode): ObjectNode =
        d.deepCopy().also { (it["latestRevision"] as ObjectNode).remove("propertiesFileContent") }

    private fun listWorkerConfigurations(q: Map<String, String>): JsonNode {
        val max = q["maxResults"]?.let { it.toIntOrNull()?.takeIf { n -> n in 1..100 } ?: throw badRequest("maxResults must be 1 to 100") } ?: 100
        val prefix = q["namePrefix"] ?: ""
        val all = workerConfigs.values.filter { it["name"].asText().startsWith(prefix) }
        val from = q["nextToken"]?.let { it.toIntOrNull()?.takeIf { n -> n in 0..all.size } ?: throw badRequest("Invalid nextToken") } ?: 0
        val page = all.subList(from, minOf(all.size, from + max))
        val out = json.createObjectNode()
        val list = out.putArray("workerConfigurations")
        page.forEach { list.add(summary(it)) }
        if (from + page.size < all.size) out.put("nextToken", (from + page.size).toString())
        return out
    }

    // ---- tags

    private fun saveTags(arn: String, b: JsonNode) {
        b["tags"]?.let { if (!it.isNull && !it.isObject) throw badRequest("tags must be a map") }
        tags[arn] = b["tags"]?.takeIf { it.isObject }?.deepCopy<JsonNode>() ?: json.createObjectNode()
    }

    private fun listTags(arn: String): JsonNode {
        val t = tags[arn] ?: throw notFound("No resource with ARN '$arn'")
        return json.createObjectNode().set<JsonNode>("tags", t.deepCopy<JsonNode>())
    }

    // ---- helpers

    private fun <T> find(map: Map<String, T>, arn: String, what: String): T =
        map[arn] ?: throw notFound("No $what with ARN '$arn'")

    private fun need(b: JsonNode, name: String): JsonNode =
        b[name]?.takeUnless { it.isNull } ?: throw badRequest("$name is required")

    private fun text(b: JsonNode, name: String): String =
        need(b, name).takeIf { it.isTextual }?.asText() ?: throw badRequest("$name must be a string")

    private fun struct(b: JsonNode, name: String): JsonNode =
        need(b, name).takeIf { it.isObject } ?: throw badRequest("$name must be an object")

    private fun obj(vararg members: Pair<String, Any?>): ObjectNode = json.createObjectNode().also { o ->
        members.forEach { (k, v) -> when (v) { is String -> o.put(k, v); is Long -> o.put(k, v); null -> {}; else -> o.putPOJO(k, v) } }
    }

    /** Copies from [src] the members [shape] names, leaving out absent and null ones. */
    private fun pick(src: JsonNode?, shape: Shape): ObjectNode? {
        if (src == null || !src.isObject) return null
        val out = json.createObjectNode()
        for ((k, sub) in shape.fields) {
            val v = src[k]?.takeUnless { it.isNull } ?: continue
            out.set<JsonNode>(k, when {
                sub == null -> v.deepCopy<JsonNode>()
                sub.elements && v.isArray -> json.createArrayNode().also { a -> v.forEach { e -> pick(e, sub)?.let { a.add(it) } } }
                else -> pick(v, sub) ?: continue
            })
        }
        return out
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

    private fun version() = UUID.randomUUID().toString().replace("-", "").take(14).uppercase()
}

/** Runs the stand-in on 127.0.0.1 at the port given as the first argument (0 or none: any free port). */
fun main(args: Array<String>) {
    val server = StandInServer(args.getOrNull(0)?.toInt() ?: 0).start()
    println("Stand-in server listening on http://127.0.0.1:${server.port}")
    Thread.currentThread().join()
}
