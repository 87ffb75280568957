// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: what the app's start-up and the driver's profile call (SplashPresenter/SplashModel,
// FetchLocalizationStringsUseCase, sign-in's profile loading, RefreshDeviceTokenUseCase).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64

fun startRoutes(r: Router) {
    // Translations for the language in the path (English where the language has none).
    r.get("app_str_mod/messages/{lang}/android-driver") { call ->
        val all = State.data.getAsJsonObject("translations")
        val lang = call.param("lang").takeIf { all.has(it) } ?: "en"
        val result = JsonArray()
        all.getAsJsonObject(lang).entrySet().forEach { (k, v) ->
            result.add(JsonObject().apply { addProperty("key", k); add("value", v) })
        }
        ok(result)
    }

    // The app's version status (the dispatcher switches it): avad_current, avad_legacy or avad_deny.
    r.get("others/version_status") { _ ->
        val status = State.switches["version_status"]!!.substringAfterLast('_')
        val messages = State.data.getAsJsonObject("version_messages")
        ok(JsonObject().apply {
            addProperty("avc_st", "avc_$status")
            add("avc_msg", messages?.get(status))
        })
    }

    r.get("countries") { _ -> ok(State.data.getAsJsonArray("countries")) }

    r.get("zones/search") { call ->
        println("ZONE search at ${call.query("lat")},${call.query("lng")}")
        val zone = State.zoneAt(call.query("lat")!!.toDouble(), call.query("lng")!!.toDouble())
        if (zone == null) fail(1, "No zone serves this place")
        else ok(JsonObject().apply { add("zone", zone.get("zone")) })
    }

    // The zone of the caller's location: the zoneloc header (Base64 of [lng,lat]), else the driver's.
    r.get("zones/reference_info") { call ->
        val loc = call.header("zoneloc")?.let {
            runCatching { gson.fromJson(String(Base64.getDecoder().decode(it)), DoubleArray::class.java) }.getOrNull()
        }
        val zone = loc?.let { State.zoneAt(it[1], it[0]) } ?: State.zoneOf(call.driver)
        ok(zone.get("reference_info"))
    }

    r.get("zones/{zone_id}/car_types") { call ->
        val zone = State.zoneById(call.param("zone_id"))
        if (zone == null) fail(7, "No such zone") else ok(zone.get("car_types"))
    }

    r.get("profiles/{driver_id}") { call -> mine(call) { ok(it) } }

    r.get("profiles/{driver_id}/balance") { call ->
        mine(call) { driver ->
            val currency = country(driver).getAsJsonObject("currency")
            ok(JsonObject().apply {
                add("acc_balance", driver.get("acc_balance"))
                add("balance_prefix", currency.get("prefix"))
                add("balance_postfix", currency.get("postfix"))
            })
        }
    }

    r.get("profiles/{driver_id}/setting") { call -> mine(call) { ok(it.get("setting")) } }

    // The driver's location, kept: it picks the zone and the distances to orders.
    r.put("geos/update_location") { call ->
        signedIn(call) { driver ->
            val location = call.body?.get("location")
            if (location == null || !location.isJsonArray) fail(1, "No location")
            else { driver.add("location", location); println("LOCATION of ${driver.get("id").asString}: $location"); ok() }
        }
    }

    r.put("profiles/{driver_id}/device_token") { call ->
        mine(call) { driver ->
            State.registerDevice(driver, call.body?.get("deviceToken"))
            ok()
        }
    }
}

/** Answers for the signed-in driver whose id is the path's driver_id. */
fun mine(call: Call, handler: (JsonObject) -> Answer): Answer = signedIn(call) { driver ->
    if (driver.get("id").asString != call.param("driver_id")) fail(401, "Not your profile") else handler(driver)
}

/** The country of the driver's zone. */
fun country(driver: JsonObject): JsonObject {
    val countryId = State.zoneOf(driver).getAsJsonObject("zone").get("country_id").asString
    return State.data.getAsJsonArray("countries").map { it.asJsonObject }.first { it.get("id").asString == countryId }
}
