// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: an order's chat between the driver and the customer (mvp/chat, ChatRemoteDataSource) with
// its read, viewed and delivered marks. The customer's side is the start data's "customer_chat"
// lines: the first opens the chat, the next answers each message of the driver and goes to the
// driver as a chat_new_msg push.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Order id -> the chat's messages, oldest first. */
private val chats = HashMap<String, MutableList<JsonObject>>()
private var nextMessage = 1

private fun customerLine(n: Int): String? =
    State.data.getAsJsonArray("customer_chat")?.takeIf { n < it.size() }?.get(n)?.asString

private fun message(source: String, text: String, number: Long) = JsonObject().apply {
    addProperty("id", "m${nextMessage++}")
    addProperty("text", text)
    addProperty("source", source)
    addProperty("created_at", State.now())
    addProperty("ce_is_read", false)
    addProperty("ce_is_delivered", false)
    addProperty("ce_msg_num", number)
}

private fun secondLater(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + 1000))

private fun chat(orderId: String): MutableList<JsonObject> = chats.getOrPut(orderId) {
    mutableListOf<JsonObject>().apply { customerLine(0)?.let { add(message("client", it, 0)) } }
}

/** Answers for an order of the signed-in driver only. */
private fun driversOrder(call: Call, handler: (JsonObject, MutableList<JsonObject>) -> Answer): Answer = signedIn(call) { driver ->
    val order = State.orders[call.param("id")]
    when {
        order == null -> fail(7, "No such order")
        order.get("driver_id").asString != driver.get("id").asString -> fail(30, "Not the driver's order")
        else -> handler(driver, chat(order.get("id").asString))
    }
}

private fun mark(messages: List<JsonObject>, ids: JsonArray?, flag: String): Answer {
    val wanted = ids?.map { it.asString }.orEmpty()
    messages.filter { it.get("id").asString in wanted }.forEach { it.addProperty(flag, true) }
    println("CHAT $flag: $wanted")
    return ok()
}

fun chatRoutes(r: Router) {
    r.get("orders/{id}/chats") { call -> driversOrder(call) { _, messages -> ok(JsonArray().apply { messages.forEach { add(it) } }) } }

    r.get("orders/{id}/chats/{message_id}") { call ->
        driversOrder(call) { _, messages ->
            messages.firstOrNull { it.get("id").asString == call.param("message_id") }?.let { ok(it) } ?: fail(7, "No such message")
        }
    }

    // The driver's message; the customer answers with the next line, pushed to the driver.
    r.post("orders/{id}/chats") { call ->
        driversOrder(call) { driver, messages ->
            val text = call.body?.get("text")?.asString.orEmpty()
            if (text.isBlank()) return@driversOrder fail(1, "Empty message")
            val sent = message("driver", text, call.body?.get("ce_msg_num")?.asLong ?: 0)
            messages.add(sent)
            println("CHAT driver to customer of ${call.param("id")}: $text")
            customerLine(messages.count { it.get("source").asString == "client" })?.let { line ->
                // she answers a second after the driver's message, so the chat orders them by time
                val reply = message("client", line, 0).apply { addProperty("created_at", secondLater()) }
                messages.add(reply)
                println("CHAT customer of ${call.param("id")}: $line")
                State.push(JsonObject().apply {
                    addProperty("push_type", "chat_new_msg")
                    addProperty("order_id", call.param("id"))
                    add("id", reply.get("id"))
                    addProperty("alert", line)
                }, driver.get("id").asString)
            }
            ok(sent)
        }
    }

    r.put("orders/{id}/chats/{message_id}/read_msg") { call ->
        driversOrder(call) { _, messages -> mark(messages, JsonArray().apply { add(call.param("message_id")) }, "ce_is_read") }
    }
    r.put("orders/{id}/chats/view_msg_arr") { call ->
        driversOrder(call) { _, messages -> mark(messages, call.body?.getAsJsonArray("chat_elem_ids"), "ce_is_delivered") }
    }
}
