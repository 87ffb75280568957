// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the driver's order list and order actions (OrdersService, mvp/orderlist), and the
// dispatcher's new order (control's POST /orders).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun orderRoutes(r: Router) {
    r.post("orders/swipe_screen") { call -> signedIn(call) { ok() } }

    // The ids of the open orders within the radius (km) of the driver's last location, of the car types he takes and not
    // skipped by him in the queue.
    r.get("orders/full_list_very_short") { call ->
        signedIn(call) { driver ->
            val radius = call.query("radius")?.toDoubleOrNull() ?: 0.0
            val ids = JsonArray()
            State.orders.values.filter { open(it) && (radius <= 0 || distance(driver, it)?.let { d -> d <= radius } != false) && onWayHome(driver, it) && offered(driver, it) }
                .forEach { ids.add(JsonObject().apply { add("id", it.get("id")); add("updated_at", it.get("updated_at")) }) }
            ok(JsonObject().apply {
                add("orders", ids)
                add("short_list_status", JsonObject().apply {
                    addProperty("listVersion", State.listVersion)
                    addProperty("status", "DONE")
                })
            })
        }
    }

    r.get("orders/by_ids_arr") { call ->
        signedIn(call) { driver ->
            val result = JsonArray()
            call.queryAll("ids_arr[]").mapNotNull { State.orders[it] }.forEach { result.add(forDriver(driver, it)) }
            ok(result)
        }
    }

    r.get("profiles/{driver_id}/act_orders") { call ->
        mine(call) { driver ->
            val result = JsonArray()
            State.orders.values.filter { it.get("driver_id").asString == driver.get("id").asString && it.get("order_status").asString in ACTIVE }
                .forEach { result.add(forDriver(driver, it)) }
            ok(result)
        }
    }

    // The driver's work: started (free for orders) and stopped (busy, or the cabinet's exit).
    r.post("profiles/{driver_id}/work") { call -> mine(call) { driver -> driver.addProperty("working", true); ok() } }
    r.delete("profiles/{driver_id}/work") { call -> mine(call) { driver -> driver.addProperty("working", false); ok() } }

    // The drivers near a point (radius in km) as the map shows them: their last locations, [lng, lat]
    // as the app reads a location; asked again within 10 s, the body code 429 (too many requests).
    r.get("drivers/radar") { call ->
        signedIn(call) { me ->
            val last = radarAsked[me.get("id").asString]
            if (last != null && System.currentTimeMillis() - last < 10_000) return@signedIn fail(429, "Too many requests")
            radarAsked[me.get("id").asString] = System.currentTimeMillis()
            val lat = call.query("latitude")!!.toDouble()
            val lng = call.query("longitude")!!.toDouble()
            val radius = call.query("radius")?.toDoubleOrNull() ?: 10.0
            val near = JsonArray()
            State.drivers.filter { it !== me }.mapNotNull { State.location(it) }
                .filter { State.km(lat, lng, it[1].asDouble, it[0].asDouble) <= radius }
                .forEach { near.add(it) }
            ok(near)
        }
    }

    // The driver declines the order the queue offered (soft: the app can't offer it now): it goes on to the next driver,
    // and is offered to him no more.
    listOf("soft_skip_from_queue", "skip_from_queue").forEach { kind -> r.put("orders/{id}/$kind") { call ->
        signedIn(call) { driver ->
            val order = State.orders[call.param("id")]
            if (order == null || !open(order)) fail(7, "No such order in the queue")
            else {
                skipped.getOrPut(order.get("id").asString) { HashSet() }.add(driver.get("id").asString)
                println("QUEUE ${order.get("id").asString} ${kind.substringBefore("_from")} by ${driver.get("id").asString}"); ok()
            }
        }
    } }

    r.get("orders/{id}") { call ->
        signedIn(call) { driver -> State.orders[call.param("id")]?.let { ok(forDriver(driver, it)) } ?: fail(7, "No such order") }
    }

    r.put("orders/{id}/accept") { call ->
        signedIn(call) { driver ->
            val order = State.orders[call.param("id")]
            when {
                order == null -> fail(7, "No such order")
                !open(order) -> fail(30, "The order is already taken")
                else -> {
                    order.add("driver_id", driver.get("id"))
                    order.addProperty("order_status", "accepted")
                    order.addProperty("driver_picked_up", State.now())
                    order.addProperty("updated_at", State.now())
                    State.listVersion++
                    ok(forDriver(driver, order))
                }
            }
        }
    }
}

private val ACTIVE = setOf("accepted", "in_progress")

/** When the radar last answered each driver. */
private val radarAsked = HashMap<String, Long>()

/** The drivers (ids) who skipped each order (id) from the queue. */
private val skipped = HashMap<String, MutableSet<String>>()

/** At work (started, not busy or stopped). */
private fun working(driver: JsonObject) = driver.get("working")?.asBoolean == true

/** An order the driver is offered: of a car type he didn't switch off, and not one he skipped from the queue. */
private fun offered(driver: JsonObject, order: JsonObject) = order.get("car_type_id").asString !in restricted(driver) &&
    driver.get("id").asString !in skipped[order.get("id").asString].orEmpty()

/** Open, and not taken by another driver (the dispatcher's `state {"taken":"ord2,ord3"}`). */
private fun open(order: JsonObject) = order.get("order_status").asString == "open" &&
    order.get("id").asString !in State.switches["taken"].orEmpty().split(',')

/** km from the driver's last location to the order's start, if the driver sent one. */
private fun distance(driver: JsonObject, order: JsonObject): Double? {
    val d = State.location(driver) ?: return null
    val o = order.getAsJsonObject("source").getAsJsonArray("location")
    return State.km(d[1].asDouble, d[0].asDouble, o[1].asDouble, o[0].asDouble)
}

/** The order as the driver sees it: with the distance to its start, in metres as the app reads it, and the driver's tax
 * on its price (the zone's licence fee, as the statistics count it). */
private fun forDriver(driver: JsonObject, order: JsonObject): JsonObject = order.deepCopy().apply {
    distance(driver, order)?.let { addProperty("distance", Math.round(it * 1000)) }
    addProperty("drv_tax", Math.round(order.get("approximate_price").asDouble * fee(driver)) / 100.0)
}

private fun place(p: JsonObject) = JsonObject().apply {
    add("address", p.get("address"))
    add("location", JsonArray().apply { add(p.get("lng")); add(p.get("lat")) })
}

/**
 * The dispatcher's order: from, to ({lat,lng,address}), price (else from the zone's tariff and the
 * distance), payment (cache, cashless or bonus), source (app_android, app_iphone, web; else dispatcher), order_details
 * ([{id,title}]), car_type_id (else the zone's first). It is listed for drivers and pushed to those at work where a zone
 * serves its start, or offered by the queue to queue_driver alone, or taken by the robot for robot_driver.
 */
fun createOrder(body: JsonObject): JsonObject {
    val from = body.getAsJsonObject("from")
    val to = body.getAsJsonObject("to")
    val km = State.km(from.get("lat").asDouble, from.get("lng").asDouble, to.get("lat").asDouble, to.get("lng").asDouble)
    val zone = State.zoneAt(from.get("lat").asDouble, from.get("lng").asDouble) ?: State.zones.first()
    val info = zone.getAsJsonObject("reference_info")
    val price = body.get("price")?.asDouble ?: Math.round(info.get("customer_cost_boarding").asDouble +
        info.get("customer_cost_per_kilometer").asDouble * maxOf(0.0, km - info.get("customer_min_distance").asDouble)).toDouble()
    val carType = body.get("car_type_id")?.asString?.let { id -> zone.getAsJsonArray("car_types").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id } }
        ?: zone.getAsJsonArray("car_types").first().asJsonObject
    val number = State.orders.size + 1
    val order = JsonObject().apply {
        addProperty("id", "ord$number")
        addProperty("order_number", number)
        addProperty("order_status", "open")
        addProperty("driver_id", "")
        addProperty("customer_id", body.get("customer_id")?.asString ?: "cus1")
        addProperty("car_type_id", carType.get("id").asString)
        add("car_type", carType)
        addProperty("calc_cost_log_id", "calc$number")
        add("source", place(from))
        add("destinations", JsonArray().apply { add(place(to)) })
        addProperty("approximate_distance", Math.round(km * 100) / 100.0)
        addProperty("approximate_price", price)
        addProperty("payment_source", body.get("payment")?.asString ?: "cache")
        listOf("ord_by_city_taxometer", "ord_by_taxom_z").forEach { k -> addProperty(k, body.get(k)?.asBoolean ?: false) }
        body.get("order_details")?.let { add("order_details", it) }
        addProperty("full_order_source", body.get("source")?.asString ?: "dispatcher")
        addProperty("created_at", State.now())
        addProperty("onDate", State.now())
        addProperty("updated_at", State.now())
    }
    State.orders[order.get("id").asString] = order
    State.listVersion++
    // The queue (queue_driver: a driver's id) offers the order to that driver alone, while free and at work and of a car
    // type he takes: a driver with an active order would only soft-skip it (OrdersService.subscribePushOrder), so it waits in the queue.
    body.get("queue_driver")?.asString?.let { id ->
        if (State.orders.values.any { it.get("driver_id").asString == id && it.get("order_status").asString in ACTIVE })
            return order.also { println("QUEUE ${it.get("id").asString} waits: $id has an active order") }
        if (State.driverById(id)?.let { working(it) && offered(it, order) } != true)
            return order.also { println("QUEUE ${it.get("id").asString} waits: $id is not at work or doesn't take its car type") }
        State.push(JsonObject().apply { addProperty("push_type", "order_queue_switch_to_you_step"); add("order_id", order.get("id")) }, id)
        return order
    }
    // The robot (robot_driver: a driver's id) takes the order for that driver at once and tells only them.
    body.get("robot_driver")?.asString?.let { id ->
        order.addProperty("driver_id", id)
        order.addProperty("order_status", "accepted")
        order.addProperty("driver_picked_up", State.now())
        State.push(JsonObject().apply {
            addProperty("push_type", "order_accepter_from_auto_accept_robot")
            add("order_id", order.get("id"))
            addProperty("alert", "The robot took the order: ${from.get("address").asString}")
        }, id)
        return order
    }
    // Pushed to the drivers at work who take its car type, where a zone serves its start; elsewhere it waits in the list.
    if (State.zoneAt(from.get("lat").asDouble, from.get("lng").asDouble) != null) State.drivers.filter { working(it) && offered(it, order) }.forEach { driver -> State.push(JsonObject().apply {
        addProperty("push_type", "driver_order_list_add_order_to_list")
        add("order_id", order.get("id"))
        addProperty("alert", "New order: ${from.get("address").asString}")
    }, driver.get("id").asString) }
    return order
}
