// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the server's memory, filled from the start data (stubs/server/data/start.json) and changed
// by the app's requests and the dispatcher's control calls.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object State {
    lateinit var data: JsonObject

    /** Server switches the dispatcher sets through POST /state, e.g. version_status. */
    val switches = LinkedHashMap<String, String>()

    val tokens = HashMap<String, String>()           // auth token -> driver id
    val codes = HashMap<String, String>()            // phone digits -> the code last sent
    var lastSms: JsonObject? = null
    val orders = LinkedHashMap<String, JsonObject>()
    var listVersion = 0L
    private var nextPushId = 1000L
    val fcm = ArrayList<JsonObject>()
    val delivered = LinkedHashSet<Long>()
    /** The bytes served at each media.example path: the uploads, and a placeholder image at the start data's image URLs. */
    val media = HashMap<String, ByteArray>()
    private var uploads = 0

    fun load(file: File) {
        data = JsonParser.parseString(file.readText()).asJsonObject
        File(file.parentFile, "placeholder.png").takeIf { it.exists() }?.readBytes()?.let { image ->
            Regex("https://media\\.example(/[^\"]+\\.(png|jpg))").findAll(file.readText()).forEach { media[it.groupValues[1]] = image }
        }
        switches["version_status"] = data.get("version_status")?.asString ?: "avad_current"
    }

    val drivers: List<JsonObject> get() = data.getAsJsonArray("drivers").map { it.asJsonObject }
    val zones: List<JsonObject> get() = data.getAsJsonArray("zones").map { it.asJsonObject }

    fun digits(phone: String?): String = phone.orEmpty().filter { it.isDigit() }
    fun driverById(id: String?): JsonObject? = drivers.firstOrNull { it.get("id").asString == id }
    fun driverByPhone(phone: String?): JsonObject? =
        drivers.firstOrNull { !it.get("phone").asString.startsWith("deleted-") && digits(it.get("phone").asString) == digits(phone) && digits(phone).isNotEmpty() }
    fun driverByToken(token: String?): JsonObject? = token?.let { tokens[it] }?.let { driverById(it) }
    fun driverBySocketToken(token: String): JsonObject? = drivers.firstOrNull { it.get("ws_token")?.asString == token }

    fun signIn(driver: JsonObject): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = driver.get("id").asString
        return token
    }

    /** A new 4-digit code for the phone (the app verifies 4 characters), kept until sign-in. */
    fun sendCode(phone: String): String {
        val code = (1000..9999).random().toString()
        codes[digits(phone)] = code
        val text = String.format(data.get("sms_text")?.asString ?: "%s", code)
        lastSms = JsonObject().apply { addProperty("phone", phone); addProperty("code", code); addProperty("text", text) }
        println("SMS to $phone: $text")
        return code
    }

    /** The zone that serves a point: the nearest one whose radius holds it. */
    fun zoneAt(lat: Double, lng: Double): JsonObject? = zones
        .filter { km(lat, lng, it) <= it.get("radius_km").asDouble }
        .minByOrNull { km(lat, lng, it) }

    fun zoneById(id: String?): JsonObject? = zones.firstOrNull { it.getAsJsonObject("zone").get("id").asString == id }

    private fun km(lat: Double, lng: Double, zone: JsonObject): Double {
        val c = zone.getAsJsonArray("center")
        return km(lat, lng, c[1].asDouble, c[0].asDouble)
    }

    /** The driver's last location as the app sends it, [lng, lat]. */
    fun location(driver: JsonObject): JsonArray? = driver.get("location")?.takeIf { it.isJsonArray }?.asJsonArray

    /** The zone of the driver's last location, or the first zone. */
    fun zoneOf(driver: JsonObject?): JsonObject {
        val loc = driver?.let { location(it) }
        return loc?.let { zoneAt(it[1].asDouble, it[0].asDouble) } ?: zones.first()
    }

    /**
     * Gives the message a push id, sends it over the driver's socket and queues it for Firebase to the device his app
     * registered, while he is signed in (no driver given: to each signed-in driver's device).
     */
    fun push(message: JsonObject, driverId: String? = null): Long {
        val id = nextPushId++
        message.addProperty("push_msg_id", id)
        Socket.send(message, driverId)
        val devices = drivers.filter { (driverId == null || it.get("id").asString == driverId) && it.get("id").asString in tokens.values }
            .mapNotNull { it.get("device_token")?.takeIf { t -> t.isJsonPrimitive }?.asString }.distinct()
        devices.forEach { to -> fcm.add(JsonObject().apply { addProperty("to", to); addProperty("payload", message.toString()) }) }
        println("PUSH ${message.get("push_type")?.asString} #$id to ${driverId ?: "all"}: ${devices.size} device(s)")
        return id
    }

    /** Keeps an upload's bytes and gives the URL they are served at (a new one for each upload). */
    fun keep(kind: String, driver: JsonObject, name: String, bytes: okio.ByteString): String {
        val url = "https://media.example/$kind/${driver.get("id").asString}/${++uploads}/$name"
        media[url.toHttpUrl().encodedPath] = bytes.toByteArray()
        return url
    }

    /** The device (its Firebase token) now belongs to this driver alone: the app on it signed him in. */
    fun registerDevice(driver: JsonObject, token: com.google.gson.JsonElement?) {
        if (token == null || !token.isJsonPrimitive) return
        drivers.filter { it.get("device_token") == token }.forEach { it.remove("device_token") }
        driver.add("device_token", token)
    }

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** Great-circle distance in km. */
    fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    fun summary(): JsonObject = JsonObject().apply {
        switches.forEach { (k, v) -> addProperty(k, v) }
        add("signed_in", gson.toJsonTree(tokens.values.toSet()))
        addProperty("orders", orders.size)
        addProperty("sockets", Socket.count())
        addProperty("fcm_queued", fcm.size)
        add("delivered_push_ids", gson.toJsonTree(delivered))
    }
}
