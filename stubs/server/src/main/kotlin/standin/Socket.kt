// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the dispatch socket in the ActionCable shape that WebSocketService reads (welcome,
// subscribe -> confirm_subscription, a ping every 2 s, event frames whose "message" is the
// SocketMessage object), the app's delivery report of the pushes it got, and the zone's settings a push refetches.
package standin

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object Socket {
    private const val IDENTIFIER = "{\"channel\":\"EventsChannel\"}"

    /** Open sockets and the id of the driver whose socket token opened each. */
    private val sockets = ConcurrentHashMap<WebSocket, String>()

    fun count() = sockets.size

    val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val token = request.requestUrl?.encodedPath.orEmpty().trim('/')
            val driver = State.driverBySocketToken(token)
            println("WSS ${request.method} socket of driver ${driver?.get("id")?.asString} -> ${if (driver == null) 401 else 101}")
            if (driver == null) return MockResponse().setResponseCode(401)
            return MockResponse().withWebSocketUpgrade(listener(driver.get("id").asString))
        }
    }

    private fun listener(driverId: String) = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[webSocket] = driverId
            webSocket.send("{\"type\":\"welcome\"}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val command = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull()
            if (command?.get("command")?.asString == "subscribe") {
                webSocket.send(JsonObject().apply {
                    add("identifier", command.get("identifier"))
                    addProperty("type", "confirm_subscription")
                }.toString())
                println("WSS driver $driverId subscribed to ${command.get("identifier")?.asString}")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }

    fun startPings() {
        Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in pings").apply { isDaemon = true } }
            .scheduleAtFixedRate({
                val ping = "{\"type\":\"ping\",\"message\":${System.currentTimeMillis() / 1000}}"
                sockets.keys.forEach { it.send(ping) }
            }, 2, 2, TimeUnit.SECONDS)
    }

    /** An event frame to the driver's sockets (every driver's when no id is given). */
    fun send(message: JsonObject, driverId: String?) {
        val frame = JsonObject().apply {
            addProperty("identifier", IDENTIFIER)
            add("message", message)
        }.toString()
        sockets.filterValues { driverId == null || it == driverId }.keys.forEach { it.send(frame) }
    }
}

fun socketRoutes(r: Router) {
    // The zone's settings, fetched again when a push tells the zone changed (zone_storage_changed).
    r.get("zones/{zone_id}/zs") { call ->
        State.zoneById(call.param("zone_id"))?.let { ok(it.getAsJsonObject("reference_info").get("zone_settings")) } ?: fail(1, "No such zone")
    }

    r.put("others/push_send_status") { call ->
        signedIn(call) {
            call.body?.getAsJsonArray("push_msg_ids")?.forEach { State.delivered.add(it.asLong) }
            ok()
        }
    }
}
