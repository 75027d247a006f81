/*
 * Stand-in for the client side of Ably, the realtime service the chat publishes and listens on (the app reaches it
 * only through taldarel.application.messages.chat.AblyManager). The service can't be had here: this client talks
 * over HTTP to the backend stand-in's realtime routes (stubs/standin/RealtimeRoutes.kt), which keep the channels.
 * publish posts an event to a channel; subscribe attaches at the channel's current end and polls it for later
 * events, each handed to the listener on the main looper, until unsubscribe.
 */
package realtime

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class RealtimeClient(private val baseUrl: String, private val token: () -> String?) {
    companion object {
        /** The process's one connection: publishing and attaching go out through it in order. */
        private val connection = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
    }

    fun channel(name: String) = Channel(name)

    inner class Channel(name: String) {
        private val url = baseUrl + URLEncoder.encode(name, "UTF-8")
        @Volatile private var listening: Thread? = null

        /** Sends in the order published, off the main thread. */
        fun publish(event: String, data: Any) {
            val body = JsonObject().apply { addProperty("name", event); add("data", Gson().toJsonTree(data)) }
            // A post that fails is dropped without any report. Ably instead queues messages while
            // its connection is down and can report the outcome to a completion listener.
            connection.execute { runCatching { request("POST", url, body.toString()) } }
        }

        fun subscribe(listener: (event: String, data: JsonElement) -> Unit) {
            unsubscribe()
            var next = 0
            val poller = Thread {
                while (listening == Thread.currentThread()) {
                    runCatching {
                        val answer = request("GET", "$url?from=$next", null)
                        next = answer["next"].asInt
                        answer.getAsJsonArray("events").map { it.asJsonObject }.forEach { event ->
                            Handler(Looper.getMainLooper()).post {
                                if (listening != null) listener(event["name"].asString, event["data"])
                            }
                        }
                    }
                    Thread.sleep(100)
                }
            }.apply { isDaemon = true }
            listening = poller
            // attaches in turn with what this process publishes, so all it publishes afterwards arrives here too
            connection.execute { next = runCatching { request("GET", url, null)["next"].asInt }.getOrDefault(0); poller.start() }
        }

        fun unsubscribe() {
            listening = null
        }
    }

    private fun request(method: String, address: String, body: String?): JsonObject {
        val http = URL(address).openConnection() as HttpURLConnection
        http.requestMethod = method
        token()?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        return http.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }
}
