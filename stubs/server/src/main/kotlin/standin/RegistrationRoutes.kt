// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: registration (RegistrationCarInfoFragment's cars catalogue, RegistrationFinishFragment's first
// and media steps, RegistrationCodeFragment/Presenter's code and last step).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

fun registrationRoutes(r: Router) {
    r.get("others/cars_info") { _ -> ok(State.data.get("cars_info")) }

    // A new driver from the app's Driver and Car, if the checksum of ts and phone holds.
    r.post("v2_signup/first_step") { call ->
        val body = call.body!!
        val request = body.getAsJsonObject("driver")
        val phone = request.get("phone")?.asString
        val ts = body.get("ts").asLong
        when {
            body.get("checksum")?.asString != sha256("${ts * 5}::${ts * 2}::${ts * 3}::$phone") -> fail(1, "Bad checksum")
            State.driverByPhone(phone) != null -> fail(1, "A driver has this phone number already")
            listOf("fname", "lname").any { request.get(it)?.asString.isNullOrBlank() } -> fail(1, "The name is missing")
            else -> {
                val id = "r${State.drivers.size + 1}"
                val driver = request.deepCopy()
                listOf("user_avatar", "drv_license_front", "drv_license_back", "car_registration_cert_front",
                    "car_registration_cert_back").forEach { driver.remove(it) }   // the phone's paths; the media step sends the files
                // the phone's location object is kept as the service answers a location, [lng, lat]
                driver.get("location")?.takeIf { it.isJsonObject }?.asJsonObject?.let { l ->
                    driver.add("location", JsonArray().apply { add(l.get("longitude")); add(l.get("latitude")) }) }
                // the phone's Gson writes the birthday in its default date form (US, same JVM); the service keeps the day
                runCatching { DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).parse(driver.get("birthday").asString) }
                    .getOrNull()?.let { driver.addProperty("birthday", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)) }
                driver.addProperty("id", id)
                driver.addProperty("_id", id)
                driver.addProperty("ws_id", "ws-$id")
                driver.addProperty("ws_token", "wst-$id")
                driver.addProperty("acc_balance", 0.0)
                driver.addProperty("number", State.drivers.maxOf { it.get("number")?.asInt ?: 0 } + 1)   // the next driver's number
                // as the service gives every driver: no discard reason (empty, not missing) and the zone's rating, a new
                // driver's with no points, last of the drivers
                driver.addProperty("discard_reason", "")
                driver.add("full_rating_data", JsonObject().apply {
                    addProperty("dzb_bal", 0); addProperty("dzb_pos", State.drivers.size + 1)
                    addProperty("dzb_driver_count_in_zone", State.drivers.size + 1); addProperty("dzb_rating", 0.0)
                })
                // the car with its types, none until the dispatcher gives it some
                driver.add("cars", JsonArray().apply { add(body.getAsJsonObject("car").deepCopy().apply { remove("car_avatar"); add("car_type_list", JsonArray()) }) })
                driver.add("setting", State.drivers.first().get("setting").deepCopy())   // the service's defaults
                State.data.getAsJsonArray("drivers").add(driver)
                println("REGISTERED $id ${driver.get("lname")?.asString} ${driver.get("fname")?.asString} $phone")
                ok(driver)
            }
        }
    }

    // The photos as multipart parts images[<kind>], for the driver that reg_id names.
    r.post("v2_signup/media_step") { call ->
        val parts = Regex("name=\"([^\"]+)\"").findAll(call.text).map { it.groupValues[1] }.toList()
        val id = Regex("name=\"reg_id\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").find(call.text)?.groupValues?.get(1)
        val driver = State.driverById(id)
        val images = parts.filter { it.startsWith("images[") }.map { it.removePrefix("images[").removeSuffix("]") }
        when {
            driver == null -> fail(1, "No such registration")
            images.isEmpty() -> fail(1, "No photos")
            else -> {
                driver.add("media", gson.toJsonTree(images))
                println("MEDIA $id: ${images.joinToString()}")
                ok()
            }
        }
    }

    // The code for a phone that registers (or a known driver's), sent by SMS.
    r.put("au/send_act_code") { call ->
        val phone = call.body?.get("phone")?.asString
        if (State.driverByPhone(phone) == null) fail(17, "No driver has this phone number; please register")
        else { State.sendCode(phone!!); ok(message = "The code is sent") }
    }

    // The code that the SMS gave: the driver is signed in, still in review.
    r.post("v2_signup/last_step") { call ->
        val driver = State.driverById(call.body?.get("drv_id")?.asString)
        val phone = driver?.get("phone")?.asString
        when {
            driver == null -> fail(1, "No such registration")
            State.codes[State.digits(phone)] != call.body?.get("sms_code")?.asString -> fail(999, "The code is wrong")
            else -> {
                State.codes.remove(State.digits(phone))
                ok(driver, "OK", "auth_token" to State.signIn(driver))
            }
        }
    }
}

private fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
