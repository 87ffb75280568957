// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the ride of an accepted order (mvp/order/actions, OrderInfoModel, TaximeterService, bill,
// home's rate dialog, the route editor): arrived, poke, confirm seat, cancel, finish, the customer with
// the personal price and rating, the taximeter's queue, the customer's rating after the ride, and a
// route edited on board with its new price (calc_cost_logs) and the order's update.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

fun rideRoutes(r: Router) {
    r.put("orders/{id}/arrived") { call ->
        ride(call, "accepted") { order -> order.addProperty("car_arrived", true); order.addProperty("driver_in_place", State.now()); ok() }
    }
    r.put("orders/{id}/poke") { call ->
        ride(call, "accepted") { order -> order.addProperty("last_poke_date", State.now()); ok() }
    }
    r.put("orders/{id}/confirm_seat") { call ->
        ride(call, "accepted") { order ->
            order.addProperty("order_status", "in_progress")
            order.addProperty("confirm_seat", true)
            order.addProperty("seat_confirm_date", State.now())
            // A city order by taximeter: the server tells the driver's app to start its taximeter.
            if (order.get("ord_by_city_taxometer")?.asBoolean == true) State.push(JsonObject().apply {
                addProperty("push_type", "drv_must_en_taxom")
                add("order_id", order.get("id"))
            }, order.get("driver_id").asString)
            ok()
        }
    }
    r.put("orders/{id}/cancel") { call ->
        ride(call, "accepted") { order -> order.addProperty("order_status", "canceled_by_driver"); ok() }
    }
    r.put("orders/{id}/finish") { call ->
        ride(call, "in_progress") { order -> order.addProperty("order_status", "closed"); order.addProperty("finish_ord_point", State.now()); ok() }
    }

    r.get("customers/{id}") { call -> signedIn(call) { customer(call.param("id"))?.let { ok(it) } ?: fail(7, "No such customer") } }
    r.get("customers/{id}/inc_set") { call ->
        signedIn(call) { customer(call.param("id"))?.let { ok(it.get("inc_set") ?: JsonObject()) } ?: fail(7, "No such customer") }
    }
    r.get("cus_ratings/{id}/rating") { call ->
        signedIn(call) { customer(call.param("id"))?.let { ok(rating(it)) } ?: fail(7, "No such customer") }
    }

    // The customer's rating after the ride: 1 to 10 (the app sends twice the stars of its five), once per
    // closed order of this driver; the customer's rating is kept in stars.
    r.put("orders/{order_id}/cus_rating") { call ->
        signedIn(call) { driver ->
            val order = State.orders[call.param("order_id")]
            val value = call.body?.get("cmrfo_rating")?.asFloat ?: 0f
            when {
                order == null || order.get("driver_id").asString != driver.get("id").asString -> fail(7, "No such order")
                order.get("order_status").asString != "closed" -> fail(8, "The order is not finished")
                order.has("cus_rating") -> fail(9, "The order is rated already")
                value < 1 || value > 10 -> fail(10, "The rating is out of range")
                else -> {
                    val given = JsonObject().apply {
                        addProperty("cmrfo_rating", value)
                        addProperty("cmrfo_comment", call.body?.get("cmrfo_comment")?.asString.orEmpty())
                        addProperty("created_at", State.now())
                    }
                    order.add("cus_rating", given)
                    println("RATING ${call.param("order_id")}: $value ${given.get("cmrfo_comment")}")
                    val customer = customer(order.get("customer_id").asString)!!
                    (customer.getAsJsonArray("ratings") ?: JsonArray().also { customer.add("ratings", it) }).add(value / 2)
                    ok(given.deepCopy().apply { add("sum_rate", rating(customer).get("sum_rate")) })
                }
            }
        }
    }

    // The taximeter's queue: each entry is kept once; the answer is the order's taximeter (taxoms below).
    r.post("orders/{order_id}/taxoms") { call ->
        signedIn(call) { driver ->
            val order = State.orders[call.param("order_id")]
            val entry = call.body?.getAsJsonObject("ote")
            when {
                order == null || order.get("driver_id").asString != driver.get("id").asString -> fail(7, "No such order")
                entry == null -> fail(1, "No taximeter data")
                order.get("order_status").asString != "in_progress" -> fail(8, "The ride is not on")
                else -> {
                    val kept = order.getAsJsonArray("taxoms") ?: JsonArray().also { order.add("taxoms", it) }
                    // an entry sent again (a retry) is kept once
                    if (kept.none { it.asJsonObject.get("ot_event_num") == entry.get("ot_event_num") }) kept.add(entry)
                    println("TAXOM ${call.param("order_id")} #${entry.get("ot_event_num")}: ${entry.get("ot_car_status")}, " +
                        "${entry.get("ot_distance")} km, ${entry.get("ot_downtime")} s standing")
                    ok(taxoms(order))
                }
            }
        }
    }
    // The price of a route (the points, base64 of [lng, lat]; distance_city in km as the app measured it):
    // the zone's boarding and kilometre tariffs by the car type's modifier, plus the waiting minutes at
    // the standing tariff. Each price is kept as a log that the order's update takes its cost from.
    r.post("calc_cost_logs") { call ->
        signedIn(call) {
            val body = call.body ?: JsonObject()
            val points = body.getAsJsonArray("points")?.map { String(Base64.getMimeDecoder().decode(it.asString)) } ?: emptyList()
            val order = body.get("order_id")?.asString?.let { State.orders[it] }
            if (points.size < 2) return@signedIn fail(1, "A route needs two points")
            val first = JsonParser.parseString(points.first()).asJsonArray
            val zone = State.zoneAt(first[1].asDouble, first[0].asDouble) ?: State.zones.first()
            val info = zone.getAsJsonObject("reference_info")
            val typeId = body.get("car_type_id")?.takeIf { !it.isJsonNull }?.asString ?: order?.get("car_type_id")?.asString
            val type = zone.getAsJsonArray("car_types").map { it.asJsonObject }.firstOrNull { it.get("id").asString == typeId }
            val km = body.get("distance_city")?.asDouble ?: 0.0
            val cost = Math.round((info.get("customer_cost_boarding").asDouble + info.get("customer_cost_per_kilometer").asDouble *
                maxOf(0.0, km - info.get("customer_min_distance").asDouble)) * (type?.get("price_modifier")?.asDouble ?: 1.0) +
                (body.get("time_wait")?.asInt ?: 0) * info.getAsJsonObject("zone_settings").get("zs_taxom_tarif_stay").asDouble).toDouble()
            val id = "ccl${costLogs.size + 1}"
            costLogs[id] = JsonObject().apply { addProperty("ccl_id", id); addProperty("cost", cost); addProperty("is_way", 0) }
            println("PRICE $id: ${points.size} points, $km km, car type $typeId -> $cost")
            ok(costLogs[id])
        }
    }

    // The route edited on board: the new destinations, distance and the cost of the named price log.
    r.put("orders/{id}") { call ->
        ride(call, "in_progress") { order ->
            val body = call.body ?: JsonObject()
            val log = body.get("calc_cost_log_id")?.takeIf { !it.isJsonNull }?.asString?.let { costLogs[it] }
            if (log == null) return@ride fail(1, "No such price")
            order.add("destinations", body.getAsJsonArray("destinations"))
            order.add("approximate_distance", body.get("approximate_distance"))
            order.add("approximate_price", log.get("cost"))
            order.add("calc_cost_log_id", log.get("ccl_id"))
            body.get("new_car_type_id")?.takeIf { !it.isJsonNull }?.let { order.add("car_type_id", it) }
            println("ORDER ${order.get("id").asString} route: ${order.getAsJsonArray("destinations").joinToString { it.asJsonObject.get("address")?.asString.orEmpty() }}; price ${log.get("cost")}")
            ok(order)
        }
    }

    // The geocoder's address at a point (for a geocoding token it gave): the start data's nearest address within 1 km, at the point.
    r.post("geocode/coor_to_adr") { call ->
        geoTokenRefused(call)?.let { return@post it }
        val at = call.body?.getAsJsonObject("coor") ?: return@post fail(1, "No point")
        val lat = at.get("lat").asDouble
        val lng = at.get("lng").asDouble
        val near = State.data.getAsJsonArray("addresses").map { it.asJsonObject }
            .map { it to State.km(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) }.filter { it.second <= 1.0 }
            .minByOrNull { it.second }?.first
        ok(JsonArray().apply {
            near?.let { a -> add(JsonObject().apply { listOf("address", "city", "house_number").forEach { add(it, a.get(it)) }; addProperty("lat", lat); addProperty("lng", lng) }) }
        })
    }

    r.get("orders/{order_id}/taxoms") { call ->
        signedIn(call) { State.orders[call.param("order_id")]?.let { ok(taxoms(it)) } ?: fail(7, "No such order") }
    }
}

/** The signed-in driver's own order in the given status, else the app's error codes. */
private fun ride(call: Call, status: String, handler: (JsonObject) -> Answer): Answer = signedIn(call) { driver ->
    val order = State.orders[call.param("id")]
    when {
        order == null || order.get("driver_id").asString != driver.get("id").asString -> fail(7, "No such order")
        order.get("order_status").asString != status -> fail(8, "Not possible in status ${order.get("order_status").asString}")
        else -> { order.addProperty("updated_at", State.now()); handler(order) }
    }
}

/** The prices given, by their log id. */
private val costLogs = HashMap<String, JsonObject>()

private fun customer(id: String): JsonObject? =
    State.data.getAsJsonArray("customers")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asString == id }

private fun rating(customer: JsonObject) = JsonObject().apply {
    val all = customer.getAsJsonArray("ratings")?.map { it.asFloat } ?: emptyList()
    addProperty("sum_rate", if (all.isEmpty()) 0f else all.average().toFloat())
}

/**
 * The order's taximeter as the server sums its entries: the distance beyond the zone's minimum (up to
 * 100 m) and the started minutes standing, at the zone's taximeter tariffs, times the car type's
 * modifier and the customer's personal percent, on top of the order's price.
 */
private fun taxoms(order: JsonObject) = JsonObject().apply {
    val entries = order.getAsJsonArray("taxoms")?.map { it.asJsonObject } ?: emptyList()
    val km = entries.sumOf { it.get("ot_distance")?.asDouble ?: 0.0 }
    val standing = entries.sumOf { it.get("ot_downtime")?.asDouble ?: 0.0 }
    val from = order.getAsJsonObject("source").getAsJsonArray("location")
    val zs = (State.zoneAt(from[1].asDouble, from[0].asDouble) ?: State.zones.first()).getAsJsonObject("zone").getAsJsonObject("zone_storage")
    val rounded = Math.ceil(km * 10) / 10
    val minKm = zs.get("zs_min_distance")?.asDouble ?: 0.0
    val distancePrice = if (rounded < minKm) 0.0 else zs.get("zs_taxom_tarif_distance").asDouble * (rounded - minKm)
    val standingPrice = zs.get("zs_taxom_tarif_stay").asDouble * Math.ceil(standing / 60)
    val modifier = order.getAsJsonObject("car_type")?.get("price_modifier")?.asDouble ?: 1.0
    val percent = customer(order.get("customer_id").asString)?.getAsJsonObject("inc_set")?.get("increase_cost_perc")?.asDouble ?: 0.0
    val fare = Math.round((distancePrice + standingPrice) * modifier * (1 + percent / 100) * 100) / 100.0
    add("id", order.get("id"))
    addProperty("ord_by_city_taxometer", order.get("ord_by_city_taxometer")?.asBoolean ?: false)
    entries.lastOrNull()?.let { last ->
        add("order_taxom_data", JsonObject().apply {
            add("ot_car_status", last.get("ot_car_status"))
            add("ot_taxom_event_num", last.get("ot_event_num"))
            addProperty("ot_distance", km)
            addProperty("ot_downtime", standing)
            addProperty("ot_distance_original", km)
            addProperty("ot_downtime_original", standing)
            addProperty("ot_distance_price", distancePrice)
            addProperty("ot_downtime_price", standingPrice)
        })
    }
    addProperty("ord_end_take_taxom_data", order.get("order_status").asString == "closed")
    addProperty("ot_add_price", fare)
    addProperty("sum_approximate_price", order.get("approximate_price").asDouble + fare)
}
