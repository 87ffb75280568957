// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the driver's settings screen (UserOrderPresenter/UserOrderModel, CarTypesPresenter): the
// order settings kept on the driver, the zone's car types with those the driver switched off.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun settingsRoutes(r: Router) {
    // The whole setting as the app sends it replaces the kept one; the answer holds it back.
    r.put("profiles/{driver_id}/setting") { call ->
        mine(call) { driver ->
            val setting = call.body
            if (setting == null) fail(1, "No setting")
            else {
                driver.add("setting", setting)
                println("SETTING of ${driver.get("id").asString}: $setting")
                ok(setting)
            }
        }
    }

    // The car types of the driver's zone, each marked when the driver switched it off.
    r.get("profiles/{driver_id}/car_type_map") { call ->
        mine(call) { driver ->
            val off = restricted(driver)
            val result = JsonArray()
            State.zoneOf(driver).getAsJsonArray("car_types").forEach {
                val type = it.asJsonObject.deepCopy()
                type.addProperty("suppression_by_the_driver", type.get("id").asString in off)
                result.add(type)
            }
            ok(result)
        }
    }

    r.put("profiles/{driver_id}/car_type_suppression") { call ->
        mine(call) { driver ->
            val ids = call.body?.getAsJsonArray("restricted_list")
            val known = State.zoneOf(driver).getAsJsonArray("car_types").map { it.asJsonObject.get("id").asString }
            when {
                ids == null -> fail(1, "No restricted_list")
                ids.any { it.asString !in known } -> fail(7, "No such car type")
                else -> {
                    driver.add("restricted_car_types", ids)
                    println("CAR TYPES off for ${driver.get("id").asString}: $ids")
                    ok()
                }
            }
        }
    }
}

private fun restricted(driver: JsonObject): Set<String> =
    driver.getAsJsonArray("restricted_car_types")?.map { it.asString }?.toSet() ?: emptySet()
