/*
 * Stand-in for the app's own backend (taldarel.networking.PtdAPI, served under /ptd/) and for the Nutritionix food
 * API (NutritionixAPI, under /nutritionix/), for tests and local runs on this machine. It is not a rebuild of either:
 * a JDK HttpServer on a loopback port, holding its state in memory, loaded from a seed JSON file
 * (stubs/standin/seed.json unless a path is given). Answers are computed from that state and from what was posted.
 *
 * Start:  mvn -q compile exec:java -Dexec.mainClass=standin.StandIn [-Dstandin.seed=my-seed.json] [-Dstandin.port=8080]
 * (or java -cp <classes, gson, kotlin-stdlib> standin.StandIn [seed.json] [port]); port 8080 is what the app's
 * string resources ptd_api_url and nutritionix_api_url point at, port 0 takes a free one.
 * A route: in an area's routes function (AccountRoutes.kt is one), listed in `areas` below:
 *     route("GET", "ptd/user/trainer/{trainer}/client/{client}/thing") { ...return what the model reads... }
 * The handler reads path/query/form/parts/json() and `user` (the caller's seed entry); it throws Refused(status)
 * to refuse; a ByteArray it returns (a file) is sent as it is, anything else as JSON. PtdAPI routes need a valid
 * Bearer token unless `open`; Nutritionix routes ("nutritionix/...") never do.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Refused(val status: Int, message: String) : Exception(message)

/** Thrown by a handler to leave the request to the next route of the same path (areas sharing one path). */
class Pass : Exception()

class Part(val filename: String?, val bytes: ByteArray) { val text get() = String(bytes, Charsets.UTF_8) }

/** An answer sent as these bytes of this content type, not as JSON. */
class Raw(val type: String, val bytes: ByteArray)

class Req(val path: Map<String, String>, val query: Map<String, String>, val form: Map<String, String>,
          val parts: Map<String, Part>, val body: ByteArray, val user: JsonObject?) {
    fun json(): JsonElement = JsonParser.parseString(String(body, Charsets.UTF_8))
    /** A field from the form, a multipart part or the query, in that order. */
    fun field(name: String): String = form[name] ?: parts[name]?.text ?: query[name] ?: throw Refused(400, "missing $name")
}

class StandIn(seed: JsonObject, port: Int = 0) {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val open: Boolean,
                        val handler: Req.() -> Any?)

    var state: JsonObject = seed
    /** "METHOD /path status" of each request answered, in order, but for the realtime polls an open chat keeps sending. */
    val served: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private val routes = mutableListOf<Route>()
    private val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "HmacSHA256")
    private var issued = 0
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    val ptdUrl get() = "http://127.0.0.1:$port/ptd/"
    val nutritionixUrl get() = "http://127.0.0.1:$port/nutritionix/"

    private val areas: List<StandIn.() -> Unit> = listOf(
        StandIn::accountRoutes,
        StandIn::nutritionixRoutes,
        StandIn::calorieCounterRoutes,
        StandIn::foodDiaryRoutes,
        StandIn::messengerRoutes,
        StandIn::scheduleRoutes,
        StandIn::dashboardRoutes,
        StandIn::trackingRoutes,
        StandIn::programsRoutes,
        StandIn::settingsRoutes,
        StandIn::realtimeRoutes,
    )

    init {
        areas.forEach { it() }
        server.createContext("/") { ex -> ex.use { serve(it) } }
        server.start()
    }

    fun route(method: String, path: String, open: Boolean = false, handler: Req.() -> Any?) {
        val names = Regex("\\{(\\w+)\\}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = path.split(Regex("\\{\\w+\\}")).joinToString("([^/]+)") { Regex.escape(it) }
        // Every route under nutritionix/ is marked open, so its callers need no credentials here,
        // unlike the Nutritionix API, which refuses a request that lacks its x-app-id and
        // x-app-key headers.
        routes += Route(method, Regex("/$pattern"), names, open || path.startsWith("nutritionix/"), handler)
    }

    fun users(): List<JsonObject> = state.getAsJsonArray("users").map { it.asJsonObject }
    fun userById(id: Int): JsonObject? = users().firstOrNull { it["user_id"].asInt == id }

    /** A JWT (HS256) whose claims are exp (seconds), user_type, user_id; jti tells apart tokens issued in the same second. */
    fun token(user: JsonObject): String {
        val days = state["token_days"]?.asLong ?: 365
        val claims = JsonObject().apply {
            addProperty("exp", System.currentTimeMillis() / 1000 + days * 86400)
            addProperty("user_type", user["user_type"].asString)
            addProperty("user_id", user["user_id"].asInt)
            addProperty("jti", ++issued)
        }
        val signed = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(claims.toString().toByteArray())
        return signed + "." + b64(mac(signed))
    }

    /** The user a valid, unexpired token of this stand-in names, or null. */
    fun tokenUser(token: String): JsonObject? = runCatching {
        val parts = token.split(".")
        if (parts.size != 3 || !MessageDigest.isEqual(b64(mac(parts[0] + "." + parts[1])).toByteArray(), parts[2].toByteArray())) return null
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (claims["exp"].asLong <= System.currentTimeMillis() / 1000) return null
        userById(claims["user_id"].asInt)
    }.getOrNull()

    private fun mac(text: String) = Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(text.toByteArray())
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun serve(ex: HttpExchange) {
        val (status, answer) = try {
            val path = ex.requestURI.rawPath
            val matching = routes.filter { it.method == ex.requestMethod && it.regex.matches(path) }
            val route = matching.firstOrNull() ?: throw Refused(404, "no route")
            val user = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokenUser(it) }
            if (user == null && !route.open) throw Refused(401, "no valid token")
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val values = route.regex.matchEntire(path)!!.groupValues.drop(1).map { decode(it) }
            val req = Req(route.names.zip(values).toMap(), params(ex.requestURI.rawQuery),
                if (type.startsWith("application/x-www-form-urlencoded")) params(String(body)) else emptyMap(),
                if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=")) else emptyMap(),
                body, user)
            // routes of one path share its pattern, so each reads the same req
            200 to (matching.firstNotNullOfOrNull { r -> try { listOf(r.handler(req)) } catch (e: Pass) { null } }
                ?: throw Refused(404, "no route")).first()
        } catch (e: Refused) {
            e.status to mapOf("message" to e.message)
        } catch (e: Exception) {
            500 to mapOf("message" to e.toString())
        }
        val bytes = (answer as? Raw)?.bytes ?: Gson().toJson(answer ?: JsonObject()).toByteArray()
        ex.responseHeaders.add("Content-Type", (answer as? Raw)?.type ?: "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
        if (ex.requestMethod != "GET" || !ex.requestURI.rawPath.startsWith("/ptd/realtime/"))
            served += "${ex.requestMethod} ${ex.requestURI.rawPath} $status"
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }

    private fun multipart(body: ByteArray, boundary: String): Map<String, Part> {
        val text = String(body, Charsets.ISO_8859_1)   // one char per byte, so the parts' bytes come back unchanged
        return text.split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to Part(Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1), content.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    companion object {
        fun seed(path: String = "stubs/standin/seed.json"): JsonObject = JsonParser.parseString(File(path).readText()).asJsonObject

        @JvmStatic
        fun main(args: Array<String>) {
            val seed = args.getOrNull(0) ?: System.getProperty("standin.seed") ?: "stubs/standin/seed.json"
            val standIn = StandIn(seed(seed), (args.getOrNull(1) ?: System.getProperty("standin.port") ?: "8080").toInt())
            println("PtdAPI at ${standIn.ptdUrl}  Nutritionix at ${standIn.nutritionixUrl}")
            println("App settings: -Dptd.api.url=${standIn.ptdUrl} -Dnutritionix.api.url=${standIn.nutritionixUrl}")
        }
    }
}
