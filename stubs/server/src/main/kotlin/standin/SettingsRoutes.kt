// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the driver's settings screen (CarTypesPresenter; the setting itself is kept by CabinetRoutes'
// profiles/{id}/setting): the zone's car types with those the driver switched off; the
// map's reverse geocoder (ChoosePlaceOnMapFragment through GeocodeService, Google's answer shape).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun settingsRoutes(r: Router) {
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

    // The start data's address nearest to latlng=lat,lng, as Google's geocoder answers it.
    r.get("geocode/json") { call ->
        val (lat, lng) = call.query("latlng")!!.split(',').map { it.trim().toDouble() }
        val near = State.data.getAsJsonArray("addresses").map { it.asJsonObject }
            .minByOrNull { State.km(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) }!!
        val country = State.zoneAt(lat, lng)?.getAsJsonObject("zone")?.get("country_id")?.asString
            ?.let { id -> State.data.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id } }
        val street = "${near.get("address").asString} ${near.get("house_number").asString}".trim()
        val city = near.get("city").asString
        val components = JsonArray()
        listOf(street to "route", city to "locality", (country?.get("ctitle")?.asString ?: "") to "country").forEach { (name, type) ->
            components.add(JsonObject().apply { addProperty("long_name", name); add("types", JsonArray().apply { add(type) }) })
        }
        val result = JsonObject().apply {
            addProperty("formatted_address", "$street, $city")
            add("address_components", components)
            add("geometry", JsonObject().apply { add("location", JsonObject().apply {
                add("lat", near.get("latitude")); add("lng", near.get("longitude")) }) })
        }
        Answer(200, JsonObject().apply { addProperty("status", "OK"); add("results", JsonArray().apply { add(result) }) })
    }
}

fun restricted(driver: JsonObject): Set<String> =
    driver.getAsJsonArray("restricted_car_types")?.map { it.asString }?.toSet() ?: emptySet()
