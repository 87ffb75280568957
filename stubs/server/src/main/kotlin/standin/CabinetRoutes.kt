// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the cabinet's pages (home way's favourite places, address search, the geocoder's token status and search
// by text, and the home filter setting, order
// history with its customers, rating-points history, statistics, finance: transactions, cards and their
// page, top-ups and withdrawals; the tariffs page; the chat with support and its media upload; the profile
// edited with its photos, the account deleted).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun cabinetRoutes(r: Router) {
    // Home way: the driver's favourite places (FavouritePlaceDTO); the request sends latitude and longitude.
    r.get("favourite_places") { call -> signedIn(call) { ok(places(it)) } }

    r.post("favourite_places") { call ->
        signedIn(call) { driver ->
            val place = JsonObject().apply { addProperty("id", "fp${++placeCount}") }
            savePlace(place, call.body) ?: places(driver).add(place).let { ok() }
        }
    }

    r.put("favourite_places/{id}") { call ->
        signedIn(call) { driver ->
            val place = places(driver).map { it.asJsonObject }.firstOrNull { it.get("id").asString == call.param("id") }
            if (place == null) fail(7, "No such place") else savePlace(place, call.body) ?: ok()
        }
    }

    r.delete("favourite_places/{id}") { call ->
        signedIn(call) { driver ->
            val list = places(driver)
            if (!list.removeAll { it.asJsonObject.get("id").asString == call.param("id") }) fail(7, "No such place") else ok()
        }
    }

    // Address search: the start data's places whose name or address holds the text (3 characters at least).
    r.get("addresses/q_index") { call ->
        signedIn(call) {
            val text = call.query("search_str").orEmpty().trim()
            val found = State.data.getAsJsonArray("addresses")?.map { it.asJsonObject }
                ?.filter { a -> text.length >= 3 && listOf("name", "address").any { a.get(it).asString.contains(text, true) } }
            ok(JsonArray().apply { found?.forEach { add(it) } })
        }
    }

    // A geocoding token for the search screens, good for an hour.
    r.post("geo_token") { call ->
        signedIn(call) { ok(JsonObject().apply {
            addProperty("geo_token", "geo-${it.get("id").asString}-${System.currentTimeMillis()}".also { token -> geoTokens[token] = System.currentTimeMillis() })
            addProperty("allow_calls", 1000); addProperty("secs_to_expire", 3600) }) }
    }

    // The geocoder (base /api/cus/): the Geo-Token header's time left; a token it never gave is refused.
    r.get("tokens/status") { call ->
        val token = call.header("Geo-Token").orEmpty()
        geoTokenRefused(call) ?: ok(JsonObject().apply { addProperty("geo_token", token); addProperty("allow_calls", 1000); addProperty("secs_to_expire", geoTokenLeft(token)) })
    }

    // The geocoder's search by text: the start data's addresses whose name or address holds it.
    r.post("geocode/get_add_from_text") { call ->
        geoTokenRefused(call)?.let { return@post it }
        val text = call.body?.get("text")?.asString.orEmpty().trim()
        ok(JsonArray().apply {
            State.data.getAsJsonArray("addresses")?.map { it.asJsonObject }
                ?.filter { a -> text.length >= 3 && listOf("name", "address").any { a.get(it).asString.contains(text, true) } }
                ?.forEach { a -> add(JsonObject().apply { addProperty("address", a.get("address").asString); addProperty("city", a.get("city").asString)
                    addProperty("house_number", a.get("house_number").asString); addProperty("lat", a.get("latitude").asDouble); addProperty("lng", a.get("longitude").asDouble) }) }
        })
    }

    // The driver's settings as the app sends them (Setting); the home filter's place must be the driver's.
    r.put("profiles/{driver_id}/setting") { call ->
        mine(call) { driver ->
            val setting = call.body ?: JsonObject()
            val placeId = setting.get("home_filter_place_id")?.takeIf { !it.isJsonNull }?.asString
            if (setting.get("orders_home_filter_en")?.asBoolean == true && places(driver).none { it.asJsonObject.get("id").asString == placeId })
                fail(7, "No such place")
            else {
                val kept = driver.getAsJsonObject("setting")
                setting.entrySet().forEach { (k, v) -> kept.add(k, v) }
                if (placeId == null) kept.remove("home_filter_place_id")
                println("SETTING ${driver.get("id").asString}: home filter ${kept.get("orders_home_filter_en")} place $placeId")
                // The driver's order list changes with the filters: the app is told to fetch it again.
                State.listVersion++
                State.push(JsonObject().apply { addProperty("push_type", "orders_updated") }, driver.get("id").asString)
                ok(kept)
            }
        }
    }

    // Order history: the driver's finished orders, newest first, by pages (page from 1).
    r.get("profiles/{driver_id}/orders/history") { call ->
        mine(call) { driver -> ok(page(finished(driver).sortedByDescending { time(it) }, call)) }
    }

    // Rating points: the driver's history (start data), newest first, by pages; sum_count is their total.
    r.get("bals/history") { call ->
        signedIn(call) { driver ->
            val all = driver.getAsJsonArray("bals_history")?.map { it.asJsonObject } ?: emptyList()
            ok(page(all.sortedByDescending { it.get("created_at").asString }, call), "OK", "sum_count" to all.sumOf { it.get("dbp_val").asDouble })
        }
    }

    // Statistics of the driver's orders finished or cancelled in the last day, week or month.
    r.get("profiles/{driver_id}/statistic/{period}") { call ->
        mine(call) { driver ->
            val days = when (call.param("period")) { "day" -> 1; "week" -> 7; "month" -> 30; else -> null }
            if (days == null) fail(1, "No such period")
            else {
                val since = System.currentTimeMillis() - days * 86_400_000L
                val orders = history(driver).filter { time(it) >= since }
                val done = orders.filter { it.get("order_status").asString == "closed" }
                ok(JsonObject().apply {
                    println("STATISTICS ${call.param("period")}: ${orders.size} orders, ${done.size} finished")
                    addProperty("order_count", orders.size)
                    addProperty("order_succ_count", done.size)
                    addProperty("cancel_persent", if (orders.isEmpty()) 0.0 else Math.round((orders.size - done.size) * 1000.0 / orders.size) / 10.0)
                    addProperty("sum_distance", Math.round(done.sumOf { it.get("approximate_distance").asDouble } * 100) / 100.0)
                    addProperty("sum_price", done.sumOf { it.get("approximate_price").asDouble })
                    addProperty("sum_license_fee", Math.round(done.sumOf { it.get("approximate_price").asDouble } * fee(driver)) / 100.0)
                })
            }
        }
    }

    financeRoutes(r)
    supportRoutes(r)
    profileRoutes(r)
}

/** The driver's profile edited (EditMenuFragment): personal and car data, their photos, the account deleted. */
fun profileRoutes(r: Router) {
    // The multipart part "others": the app's SignUpRequest {driver, car, ...}; the driver's names and extra phones and the car
    // are kept (its dates come in the app's own Gson form, not the server's).
    r.put("profiles/{driver_id}") { call ->
        mine(call) { driver ->
            val others = parts(call)["others"]?.let { runCatching { com.google.gson.JsonParser.parseString(it.second.utf8()).asJsonObject }.getOrNull() }
            val edited = others?.getAsJsonObject("driver")
            if (edited == null) fail(1, "No driver in the form")
            else if (edited.get("fname")?.takeIf { !it.isJsonNull }?.asString.isNullOrBlank()) fail(1, "A driver needs a first name")
            else {
                edited.entrySet().filter { (k, v) -> v.isJsonPrimitive && k in setOf("fname", "lname", "pname", "phone2", "phone3") }
                    .forEach { (k, v) -> driver.add(k, v) }
                driver.addProperty("full_name", listOf("fname", "lname").joinToString(" ") { driver.get(it)?.asString.orEmpty() }.trim())
                println("PROFILE ${driver.get("id").asString}: ${driver.get("full_name").asString}")
                // the car (its part "car", Car's Gson names): make, model, colour, year and plate
                val car = driver.getAsJsonArray("cars")?.firstOrNull()?.asJsonObject
                others?.getAsJsonObject("car")?.entrySet()?.filter { (k, v) -> !v.isJsonNull && k in setOf("car_vendor_id", "car_model_id",
                    "car_color_id", "car_vendor", "car_model", "car_color", "carNumber", "carYear") }?.forEach { (k, v) -> car?.add(k, v) }
                car?.let { println("PROFILE CAR: " + listOf("car_vendor", "car_model", "car_color").joinToString(" ") {
                    k -> it.getAsJsonObject(k)?.get("title")?.asString.orEmpty() } + ", ${it.get("carYear")?.asString}, ${it.get("carNumber")?.asString}") }
                ok()
            }
        }
    }

    // The profile's photos (avatar, licence, car, documents): each file part images[name] kept as the profile's field of that
    // name (Driver's and Car's Gson names), so the reloaded profile shows it.
    r.put("profiles/{driver_id}/media") { call ->
        mine(call) { driver ->
            val files = parts(call).filterValues { it.first != null }
            if (files.isEmpty()) fail(1, "No photos")
            else {
                files.forEach { (name, file) ->
                    val url = State.keep("profiles", driver, file.first!!, file.second)
                    when (val field = name.removePrefix("images[").removeSuffix("]")) {
                        "drv_photo" -> driver.addProperty("user_avatar", url)
                        "car_photo" -> driver.getAsJsonArray("cars")?.firstOrNull()?.asJsonObject?.addProperty("car_avatar", url)
                        else -> driver.addProperty(field, url)
                    }
                }
                println("PROFILE MEDIA ${driver.get("id").asString}: ${files.map { (k, v) -> "$k=${v.first} (${v.second.size} bytes)" }}")
                ok()
            }
        }
    }

    // The account deleted: its sessions end; its phone signs in no more.
    r.delete("profiles/{driver_id}") { call ->
        mine(call) { driver ->
            val id = driver.get("id").asString
            State.tokens.values.removeAll { it == id }
            driver.addProperty("phone", "deleted-" + driver.get("phone").asString)
            println("ACCOUNT $id deleted")
            ok()
        }
    }
}

/** The parts of a multipart request: part name to (file name or null, content). */
private fun parts(call: Call): Map<String, Pair<String?, okio.ByteString>> {
    val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
    val all = LinkedHashMap<String, Pair<String?, okio.ByteString>>()
    if (boundary.isEmpty()) return all
    okhttp3.MultipartReader(okio.Buffer().write(call.bytes), boundary).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            all[name] = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) to part.body.readByteString()
        }
    }
    return all
}

private var placeCount = 0

/** The geocoding tokens given, with when each was given (good for an hour). */
private val geoTokens = HashMap<String, Long>()

/** The seconds the geocoding token has left (0 or less: expired; null: never given). */
private fun geoTokenLeft(token: String): Long? = geoTokens[token]?.let { 3600 - (System.currentTimeMillis() - it) / 1000 }

/** The geocoder's refusal of a request whose Geo-Token it never gave or that has expired; null for a good one. */
fun geoTokenRefused(call: Call): Answer? =
    if ((geoTokenLeft(call.header("Geo-Token").orEmpty()) ?: 0) <= 0) fail(401, "No such geo token", 401) else null

/** The driver's favourite places, kept on the driver. */
private fun places(driver: JsonObject): JsonArray =
    driver.getAsJsonArray("favourite_places") ?: JsonArray().also { driver.add("favourite_places", it) }

/** Fills the place from the app's FavouritePlaceRequest; null when it is saved, else the failure. */
private fun savePlace(place: JsonObject, body: JsonObject?): Answer? {
    val name = body?.get("name")?.asString.orEmpty()
    val lat = body?.get("latitude")?.asDouble
    val lng = body?.get("longitude")?.asDouble
    if (name.isBlank() || lat == null || lng == null) return fail(1, "A place needs a name and a location")
    place.addProperty("name", name)
    place.addProperty("address", body.get("address")?.asString.orEmpty())
    place.addProperty("city", "")
    place.addProperty("description", "")
    place.addProperty("house_number", "")
    place.addProperty("building_number", "")
    place.addProperty("favourite_forced", when (body.get("favourite_forced")?.asInt) { 1 -> "home"; 2 -> "job"; else -> "other" })
    place.add("location", JsonArray().apply { add(lng); add(lat) })
    println("FAVOURITE PLACE ${place.get("id").asString}: $name, ${place.get("address").asString}")
    return null
}

/**
 * With the driver's home filter on, an order is listed only when it ends nearer the filter's place
 * than the driver stands now (it takes the driver towards home); with the filter off, any order.
 */
fun onWayHome(driver: JsonObject, order: JsonObject): Boolean {
    val setting = driver.getAsJsonObject("setting")
    if (setting.get("orders_home_filter_en")?.asBoolean != true) return true
    val placeId = setting.get("home_filter_place_id")?.asString
    val home = places(driver).map { it.asJsonObject }.firstOrNull { it.get("id").asString == placeId }?.getAsJsonArray("location") ?: return true
    val here = State.location(driver) ?: return true
    val end = order.getAsJsonArray("destinations").last().asJsonObject.getAsJsonArray("location")
    return State.km(end[1].asDouble, end[0].asDouble, home[1].asDouble, home[0].asDouble) <
        State.km(here[1].asDouble, here[0].asDouble, home[1].asDouble, home[0].asDouble)
}

/** The driver's past orders: the start data's history, then orders of this run that ended. */
private fun history(driver: JsonObject): List<JsonObject> =
    (driver.getAsJsonArray("orders_history")?.map { it.asJsonObject } ?: emptyList()) +
        State.orders.values.filter { it.get("driver_id").asString == driver.get("id").asString && it.get("order_status").asString in ENDED }

private fun finished(driver: JsonObject) = history(driver).filter { it.get("order_status").asString == "closed" }

private val ENDED = setOf("closed", "canceled_by_driver", "canceled_by_customer")

/** When the order ended: the start data gives days_ago, this run's orders updated_at. */
private fun time(order: JsonObject): Long = order.get("days_ago")?.let { System.currentTimeMillis() - (it.asDouble * 86_400_000).toLong() } ?:
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(order.get("updated_at").asString).time

/** The licence fee in percent of the zone's reference info (0 where it names none). */
fun fee(driver: JsonObject): Double =
    State.zoneOf(driver).getAsJsonObject("reference_info").get("license_fee_percent")?.asDouble ?: 0.0

/** One page of the list: page (from 1) and per_page of the query. */
private fun page(all: List<JsonObject>, call: Call): JsonArray {
    val size = call.query("per_page")?.toIntOrNull() ?: 10
    val from = ((call.query("page")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * size
    return JsonArray().apply { all.drop(from).take(size).forEach { add(it) } }
}

fun financeRoutes(r: Router) {
    // Transactions of the driver's account, newest first, by pages.
    r.get("profiles/{driver_id}/full_trans") { call -> mine(call) { ok(page(list(it, "transactions").asReversed(), call)) } }

    r.get("payment_withdrawal_requests") { call ->
        signedIn(call) { driver ->
            val size = call.query("page_count")?.toIntOrNull() ?: 10
            val from = ((call.query("page_num")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * size
            ok(JsonArray().apply { list(driver, "withdrawals").asReversed().drop(from).take(size).forEach { add(it) } })
        }
    }

    r.get("payment_cards") { call ->
        signedIn(call) { driver -> ok(JsonObject().apply { add("payment_cards", JsonArray().apply { list(driver, "payment_cards").forEach { add(it) } }) }) }
    }

    r.delete("payment_cards/{id}") { call ->
        signedIn(call) { driver ->
            if (!cards(driver).removeAll { it.asJsonObject.get("id").asString == call.param("id") }) fail(7, "No such card")
            else ok().also { println("CARD ${call.param("id")} deleted") }
        }
    }

    // A card request: its page (below) takes the card, then the app polls the request's status.
    r.post("payment_card_requests") { call ->
        signedIn(call) { driver ->
            val id = "pcr${++requestCount}"
            cardRequests[id] = JsonObject().apply { addProperty("driver_id", driver.get("id").asString); addProperty("is_completed", false); addProperty("is_success", false); addProperty("message", "") }
            ok(JsonObject().apply {
                add("payment_card_request", JsonObject().apply { addProperty("id", id) })
                addProperty("callback_url", "https://backend.example/pages/card_done")
            })
        }
    }

    // The bank's card page as the driver fills it in: a new card for the signed-in driver, then on
    // to the callback address.
    r.get("payment_card_requests/{request_id}/process") { call ->
        val request = cardRequests[call.param("request_id")]
        val driver = call.driver
        if (request == null || driver == null || request.get("driver_id").asString != driver.get("id").asString)
            Answer(401, JsonObject(), "<html><body>No such card request</body></html>")
        else {
            val n = cards(driver).size() + requestCount
            val card = JsonObject().apply { addProperty("id", "card${n + 1}"); addProperty("card_type", if (n % 2 == 0) "visa" else "master_card"); addProperty("card_pan", "4149 **** **** ${1000 + n}") }
            cards(driver).add(card)
            request.addProperty("is_completed", true); request.addProperty("is_success", true); request.addProperty("message", "The card is added")
            println("CARD ${card.get("id").asString} added: ${card.get("card_pan").asString}")
            Answer(302, JsonObject(), "<html><body>Card accepted</body></html>",
                mapOf("Location" to "https://backend.example/pages/card_done?request_id=${call.param("request_id")}"))
        }
    }

    r.get("payment_card_requests/{request_id}") { call ->
        signedIn(call) { ok(cardRequests[call.param("request_id")] ?: return@signedIn fail(7, "No such card request")) }
    }

    // Top-up from a card, within the zone's limits: the balance grows and the driver is told.
    r.post("payment_refill_requests") { call ->
        signedIn(call) { driver ->
            val settings = State.zoneOf(driver).getAsJsonObject("zone").getAsJsonObject("zone_storage")
            val amount = call.query("amount")?.toDoubleOrNull() ?: 0.0
            when {
                cards(driver).none { it.asJsonObject.get("id").asString == call.query("payment_card_id") } -> fail(7, "No such card")
                amount < settings.get("zs_min_sum_acquiring_drv_refill").asDouble || amount > settings.get("zs_max_sum_acquiring_drv_refill").asDouble ->
                    fail(1, "The amount is out of the zone's limits")
                else -> ok().also { move(driver, amount, "citypay", "Top-up from a card") }
            }
        }
    }

    // A withdrawal to a card: at least the zone's minimum, at most the balance; kept in progress.
    r.post("payment_withdrawal_requests") { call ->
        signedIn(call) { driver ->
            val settings = State.zoneOf(driver).getAsJsonObject("zone").getAsJsonObject("zone_storage")
            val amount = call.query("amount")?.toDoubleOrNull() ?: 0.0
            when {
                cards(driver).none { it.asJsonObject.get("id").asString == call.query("payment_card_id") } -> fail(7, "No such card")
                amount < settings.get("zs_min_sum_acquiring_drv_withdrawal").asDouble -> fail(1, "The amount is below the zone's minimum")
                amount > driver.get("acc_balance").asDouble -> fail(1, "The amount is more than the balance")
                else -> {
                    val before = driver.get("acc_balance").asDouble
                    move(driver, -amount, "nonstop24", "Withdrawal to a card")
                    list(driver, "withdrawals").size.let { n ->
                        withdrawals(driver).add(JsonObject().apply {
                            addProperty("id", "wd${n + 1}"); addProperty("number", "${5000 + n + 1}"); addProperty("amount", amount.toString())
                            addProperty("status", "in_progress"); addProperty("created_at", State.now())
                            add("driver_transaction", JsonObject().apply { addProperty("money_before", before); addProperty("money_after", before - amount); add("currency", country(driver).get("currency")) })
                        })
                    }
                    ok()
                }
            }
        }
    }

    // The tariffs page of the driver's zone (reference info's auth_drv_prices_page).
    r.get("prices.html") { call ->
        val driver = call.driver
        println("PAGE prices.html Accept-Language=${call.header("Accept-Language")} Auth-Token=${if (driver != null) "driver ${driver.get("id").asString}" else call.header("Auth-Token")}")
        if (driver == null) Answer(401, JsonObject(), "<html><body>Sign in to see your tariffs</body></html>")
        else {
            val info = State.zoneOf(driver).getAsJsonObject("reference_info")
            val zone = State.zoneOf(driver).getAsJsonObject("zone").get("z_title").asString
            val cur = info.getAsJsonObject("currency").get("postfix").asString.trim()
            Answer(200, JsonObject(), "<html><body><h1>Tariffs: $zone</h1><p>Boarding ${info.get("customer_cost_boarding")} $cur, " +
                "${info.get("customer_cost_per_kilometer")} $cur per km after ${info.get("customer_min_distance")} km</p></body></html>")
        }
    }
}

private var requestCount = 0
private val cardRequests = HashMap<String, JsonObject>()

private fun list(driver: JsonObject, key: String): List<JsonObject> = driver.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()
private fun cards(driver: JsonObject): JsonArray = driver.getAsJsonArray("payment_cards") ?: JsonArray().also { driver.add("payment_cards", it) }
private fun withdrawals(driver: JsonObject): JsonArray = driver.getAsJsonArray("withdrawals") ?: JsonArray().also { driver.add("withdrawals", it) }

/** Moves money on the driver's account: a transaction (its amount unsigned: the app signs it from the balance before and
 * after), the new balance pushed to the app. */
private fun move(driver: JsonObject, amount: Double, method: String, text: String) {
    val before = driver.get("acc_balance").asDouble
    driver.addProperty("acc_balance", before + amount)
    val all = driver.getAsJsonArray("transactions") ?: JsonArray().also { driver.add("transactions", it) }
    all.add(JsonObject().apply {
        addProperty("id", "tr${all.size() + 1}"); addProperty("updated_at", State.now()); addProperty("tran_amount", Math.abs(amount))
        addProperty("money_before", before); addProperty("money_after", before + amount); addProperty("tran_status", "approved")
        addProperty("method", method); addProperty("desc", text)
    })
    println("BALANCE ${driver.get("id").asString}: $before -> ${before + amount} ($text)")
    State.push(JsonObject().apply { addProperty("push_type", "driver_balance_changed"); addProperty("acc_balance", before + amount) }, driver.get("id").asString)
}

/** Chat with support (SupportMessage): the driver's messages, support's replies, the media upload. */
fun supportRoutes(r: Router) {
    // The newest page_num pages of 20, oldest first: the chat asks for 20 (its page size) at first and 20 more for
    // each page scrolled back, and for 1 after sending what waited offline; each answer replaces its list.
    r.get("chat_with_drvs/{driver_id}") { call ->
        mine(call) { driver ->
            val count = (call.query("page_num")?.toIntOrNull() ?: 1).coerceAtLeast(1) * 20
            ok(JsonArray().apply { chat(driver).takeLast(count).forEach { add(it) } })
        }
    }

    // A text, or the media uploaded just before (with the voice message's file name as its text).
    r.post("chat_with_drvs") { call ->
        signedIn(call) { driver ->
            val text = call.body?.get("it_text")?.asString.orEmpty()
            val media = buffers.remove(driver.get("id").asString)
            if (text.isBlank() && media == null) fail(1, "An empty message") else ok(say(driver, "Driver", text, media))
        }
    }

    r.get("chat_with_drvs/{elem_id}/show") { call ->
        signedIn(call) { driver -> chat(driver).firstOrNull { it.get("id").asString == call.param("elem_id") }?.let { ok(it) } ?: fail(7, "No such message") }
    }

    // Marks as read (the app sends the ids it has shown) one message or a list.
    r.put("chat_with_drvs/read_msg_arr") { call ->
        signedIn(call) { driver ->
            val ids = call.body?.getAsJsonArray("elem_ids")?.map { it.asString }.orEmpty()
            chat(driver).filter { it.get("id").asString in ids }.forEach { it.addProperty("it_is_read", true); it.addProperty("was_delivered", true) }
            ok()
        }
    }

    r.put("chat_with_drvs/{elem_id}/read") { call ->
        signedIn(call) { driver -> chat(driver).firstOrNull { it.get("id").asString == call.param("elem_id") }?.let { it.addProperty("it_is_read", true); ok() } ?: fail(7, "No such message") }
    }

    r.put("chat_with_drvs/delivered_msg_arr") { call ->
        signedIn(call) { driver ->
            val ids = call.body?.entrySet()?.flatMap { (_, v) -> if (v.isJsonArray) v.asJsonArray.map { it.asString } else emptyList() }.orEmpty()
            chat(driver).filter { it.get("id").asString in ids }.forEach { it.addProperty("was_delivered", true) }
            ok()
        }
    }

    // The media of the driver's next message (field media_data): a photo, a video or a voice message, by the file's type.
    r.post("chat_with_drv/upload_in_buffers") { call ->
        signedIn(call) { driver ->
            val file = parts(call)["media_data"]
            val name = file?.first
            if (name == null) fail(1, "No media_data file")
            else {
                val kind = when (name.substringAfterLast('.').lowercase()) {
                    "mp4", "3gp", "webm", "mov" -> "video_file_url"; "m4a", "aac", "mp3", "ogg", "amr", "wav" -> "audio_file_url"; else -> "img_file_url"
                }
                val media = JsonObject().apply { addProperty(kind, State.keep("chat", driver, name, file.second)); addProperty("created_at", State.now()); addProperty("updated_at", State.now()) }
                println("UPLOAD ${call.request.bodySize} bytes: $name as ${kind.substringBefore("_file")}")
                buffers[driver.get("id").asString] = media
                ok()
            }
        }
    }
}

/** Support's reply (the dispatcher's control POST /support {text, video?}): kept in the chat and pushed. */
fun supportReply(body: JsonObject): JsonObject {
    val driver = State.driverById(body.get("driver_id")?.asString) ?: State.drivers.first()
    val media = body.get("video")?.asString?.let { JsonObject().apply { addProperty("video_file_url", it); addProperty("created_at", State.now()) } }
    val message = say(driver, "FranchiseMod::Client", body.get("text")?.asString.orEmpty(), media)
    State.push(JsonObject().apply { addProperty("push_type", "help_chat_new_msg"); add("elem_cwd_id", message.get("id")); addProperty("alert", message.get("it_text").asString) }, driver.get("id").asString)
    return message
}

private var chatCount = 0
private val buffers = HashMap<String, JsonObject>()

private fun chat(driver: JsonObject): List<JsonObject> = list(driver, "support_chat")

private fun say(driver: JsonObject, author: String, text: String, media: JsonObject? = null): JsonObject {
    val all = driver.getAsJsonArray("support_chat") ?: JsonArray().also { driver.add("support_chat", it) }
    val message = JsonObject().apply {
        addProperty("id", "cwd${++chatCount}"); addProperty("autor_type", author); addProperty("created_at", State.now())
        addProperty("autor_id", if (author == "Driver") driver.get("id").asString else "support"); addProperty("it_text", text)
        addProperty("it_is_read", false); addProperty("was_delivered", author == "Driver"); addProperty("driver_id", driver.get("id").asString)
        addProperty("has_media_content", media != null); add("media_content_arr", JsonArray().apply { media?.let { add(it) } })
    }
    all.add(message)
    println("SUPPORT CHAT ${message.get("id").asString} from $author: $text${media?.let { " + media" } ?: ""}")
    return message
}
