// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the driver's withdrawal from an order with a reason (ButtonListDialogFragment,
// RemovalReasonPresenter; the reasons are the start data's "removal_reasons"), the geocoder's
// route between points (BuildRouteUseCase: POST geocode/calc_dist), drawn as straight legs, for a
// geocoding token it gave (CabinetRoutes' tokens/status).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun rideExtrasRoutes(r: Router) {
    r.get("order_drv_withdrawal_flow/reasons") { call -> signedIn(call) { ok(State.data.getAsJsonArray("removal_reasons") ?: JsonArray()) } }

    // The driver leaves the order: it opens again for other drivers.
    r.put("order_drv_withdrawal_flow/{order_id}/remove_himself") { call ->
        signedIn(call) { driver ->
            val order = State.orders[call.param("order_id")]
            val reason = State.data.getAsJsonArray("removal_reasons")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("id").asString == call.body?.get("reason_id")?.asString }
            val text = call.body?.get("additional_text")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            when {
                order == null -> fail(7, "No such order")
                order.get("driver_id").asString != driver.get("id").asString -> fail(30, "Not the driver's order")
                reason == null -> fail(1, "No such reason")
                reason.get("is_allow_add_text").asBoolean && text.isBlank() -> fail(1, "The reason needs the driver's words")
                else -> {
                    order.addProperty("driver_id", "")
                    order.addProperty("order_status", "open")
                    order.addProperty("updated_at", State.now())
                    State.listVersion++
                    println("WITHDRAWAL ${order.get("id").asString}: ${reason.get("title").asString} $text")
                    ok()
                }
            }
        }
    }

    // The route through the given points: each leg cut into ten straight steps; distance in metres.
    r.post("geocode/calc_dist") { call ->
        geoTokenRefused(call)?.let { return@post it }
        val points = call.body?.getAsJsonArray("coor_arr")?.map { it.asJsonObject.let { p -> p.get("lat").asDouble to p.get("lng").asDouble } }.orEmpty()
        if (points.size < 2) return@post fail(1, "A route needs two points")
        val way = JsonArray()
        var km = 0.0
        points.zipWithNext().forEach { (a, b) ->
            km += State.km(a.first, a.second, b.first, b.second)
            (0 until 10).forEach { i ->
                way.add(JsonObject().apply {
                    addProperty("lat", a.first + (b.first - a.first) * i / 10)
                    addProperty("lng", a.second + (b.second - a.second) * i / 10)
                })
            }
        }
        way.add(JsonObject().apply { addProperty("lat", points.last().first); addProperty("lng", points.last().second) })
        ok(JsonObject().apply { add("calc_way", way); addProperty("distance", Math.round(km * 1000)) })
    }
}
