// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the fuel discounts (WogDiscountPresenter; OkkoDiscountPresenter and the OKKO registration
// with its SMS code): the start data's discounts, each driver's discount profiles.
package standin

import com.google.gson.JsonObject

fun discountRoutes(r: Router) {
    for (brand in listOf("wog", "okko")) {
        r.get("${brand}_discounts") { call -> signedIn(call) { ok(State.data.getAsJsonArray("${brand}_discounts")) } }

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

    // With no code: a code by SMS to the driver's phone. With ext_sms_code: the profile, if the code is the one sent.
    r.post("okko_profiles") { call ->
        signedIn(call) { driver ->
            val phone = driver.get("phone").asString
            val code = call.body?.get("ext_sms_code")?.takeIf { !it.isJsonNull }?.asString
            when {
                code == null -> { sendOkkoCode(phone); ok(message = "The code is sent") }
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

/** A new 6-digit code (the app's OKKO code field takes six) "sent" by SMS, kept until it is used. */
private fun sendOkkoCode(phone: String) {
    val code = (100000..999999).random().toString()
    val text = "Your OKKO discount code: $code"
    State.codes[State.digits(phone)] = code
    State.lastSms = JsonObject().apply { addProperty("phone", phone); addProperty("code", code); addProperty("text", text) }
    println("SMS to $phone: $text")
}
