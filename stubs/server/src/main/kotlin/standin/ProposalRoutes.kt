// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the driver's ideas for the service (ProposalCategoriesPresenter, ProposalPresenter) and
// written feedback to support (FeedbackPresenter): the zone's idea headings, the texts kept.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The ideas and feedback the drivers sent, in order. */
val ideas = ArrayList<JsonObject>()

fun proposalRoutes(r: Router) {
    // The dispatcher's state {"ideas":"down"} takes the service off the network (503), as when it can't be reached.
    r.get("others/idea_headings") { call ->
        if (State.switches["ideas"] == "down") return@get fail(503, "Service unavailable", 503)
        signedIn(call) { driver ->
            val zoneId = State.zoneOf(driver).getAsJsonObject("zone").get("id").asString
            val result = JsonArray()
            State.data.getAsJsonArray("idea_headings")?.filter { it.asJsonObject.get("zone_id").asString == zoneId }
                ?.forEach { result.add(it) }
            ok(result)
        }
    }

    r.post("others/idea") { call -> signedIn(call) { driver -> keep("IDEA", driver, call) } }

    r.post("others/feedback") { call -> signedIn(call) { driver -> keep("FEEDBACK", driver, call) } }
}

/** Keeps a non-empty text (with the heading, if one is named and known) from the driver. */
private fun keep(kind: String, driver: JsonObject, call: Call): Answer {
    val text = call.body?.get("text")?.asString?.trim().orEmpty()
    val heading = call.body?.get("heading_id")?.asString
    val headings = State.data.getAsJsonArray("idea_headings")?.map { it.asJsonObject.get("id").asString } ?: emptyList()
    return when {
        text.isEmpty() -> fail(1, "The text is empty")
        heading != null && heading !in headings -> fail(7, "No such heading")
        else -> {
            ideas.add(JsonObject().apply {
                addProperty("kind", kind); add("driver_id", driver.get("id")); addProperty("heading_id", heading); addProperty("text", text)
            })
            println("$kind from ${driver.get("id").asString}${heading?.let { " ($it)" } ?: ""}: $text")
            ok()
        }
    }
}
