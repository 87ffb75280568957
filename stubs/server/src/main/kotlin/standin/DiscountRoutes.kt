// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the fuel discounts (WogDiscountPresenter; OkkoDiscountPresenter and the OKKO registration
// with its SMS code): the start data's discounts, each driver's discount profiles, the QR pages.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import kotlin.math.abs

fun discountRoutes(r: Router) {
    for (brand in listOf("wog", "okko")) {
        r.get("${brand}_discounts") { call -> signedIn(call) { ok(State.data.getAsJsonArray("${brand}_discounts")) } }

        // The QR page in the discount screen's WebView: the signed-in driver's card once joined. Headers: zoneloc (Base64
        // of [lng, lat], a place some zone serves), vt (the hex SHA-256 signature) and ts (its time in ms, 5 minutes at most).
        r.get("${brand}_profiles/qr_discount.html") { call ->
            val driver = call.driver
            val ts = call.header("ts")?.toLongOrNull()
            val point = runCatching { JsonParser.parseString(String(Base64.getMimeDecoder().decode(call.header("zoneloc")!!))).asJsonArray }.getOrNull()
            val zone = point?.let { State.zoneAt(it[1].asDouble, it[0].asDouble) }
            println("PAGE ${brand}_profiles/qr_discount.html zoneloc=$point vt=${call.header("vt")} ts=$ts")
            when {
                driver == null -> page(401, "Sign in to see your discount card")
                driver.get("${brand}_joined")?.asBoolean != true -> page(403, "Join the discount first")
                call.header("vt")?.matches(Regex("[0-9a-f]{64}")) != true || ts == null || abs(System.currentTimeMillis() - ts) > 300_000 ->
                    page(401, "The signature is missing or stale")
                zone == null -> page(400, "No zone serves this place")
                else -> page(200, "<h1>${brand.uppercase()} discount card</h1><p>${driver.get("full_name")?.asString}, " +
                    "${zone.getAsJsonObject("zone").get("z_title").asString}</p><p>Code ${brand.uppercase()}-${driver.get("id").asString}-$ts</p>")
            }
        }

        r.get("${brand}_profiles/{id}") { call ->
            signedIn(call) { driver ->
                if (driver.get("id").asString != call.param("id")) fail(401, "Not your profile")
                else ok(JsonObject().apply {
                    addProperty("is_joined", driver.get("${brand}_joined")?.asBoolean ?: false)
                    addProperty("is_allow_joined", true)
                })
            }
        }
    }

    r.post("wog_profiles") { call ->
        signedIn(call) { driver -> driver.addProperty("wog_joined", true); println("WOG profile of ${driver.get("id").asString}"); ok() }
    }

    // With no code: a code by SMS to the driver's phone, answered 999002 (the app then asks for the code). With
    // ext_sms_code: the profile, if the code is the one sent.
    r.post("okko_profiles") { call ->
        signedIn(call) { driver ->
            val phone = driver.get("phone").asString
            val code = call.body?.get("ext_sms_code")?.takeIf { !it.isJsonNull }?.asString
            when {
                code == null -> { sendOkkoCode(phone); fail(999002, "The code is sent") }
                State.codes[State.digits(phone)] != code -> fail(49, "The code is wrong")
                else -> {
                    State.codes.remove(State.digits(phone))
                    driver.addProperty("okko_joined", true)
                    println("OKKO profile of ${driver.get("id").asString}")
                    ok()
                }
            }
        }
    }
}

private fun page(status: Int, body: String) = Answer(status, JsonObject(), "<html><body>$body</body></html>")

/** A new 6-digit code (the app's OKKO code field takes six) "sent" by SMS, kept until it is used. */
private fun sendOkkoCode(phone: String) {
    val code = (100000..999999).random().toString()
    val text = "Your OKKO discount code: $code"
    State.codes[State.digits(phone)] = code
    State.lastSms = JsonObject().apply { addProperty("phone", phone); addProperty("code", code); addProperty("text", text) }
    println("SMS to $phone: $text")
}
