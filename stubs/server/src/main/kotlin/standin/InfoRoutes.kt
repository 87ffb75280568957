// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the drivers' news (InfoNewsListFragment/NewsPresenter, the unread news on home's start,
// NewsDetailsFragment): pages of the start data's news, each driver's unread ids, marks read; the
// info tab's rules page (reference info's default_rules_page) in the language the app asks for.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun infoRoutes(r: Router) {
    r.get("driver_news") { call ->
        signedIn(call) { _ ->
            val page = call.query("page")?.toIntOrNull() ?: 1
            val perPage = call.query("per_page")?.toIntOrNull() ?: 10
            val result = JsonArray()
            news().drop((page - 1).coerceAtLeast(0) * perPage).take(perPage).forEach { result.add(it) }
            ok(result, "OK", "sum_count" to news().size)
        }
    }

    // The ids of the news the driver hasn't read, newest first.
    r.get("driver_news/unread") { call ->
        signedIn(call) { driver ->
            val result = JsonArray()
            news().map { it.get("id").asString }.filter { it !in readNews(driver) }.forEach { result.add(it) }
            ok(result)
        }
    }

    r.get("driver_news/{id}") { call ->
        signedIn(call) { _ -> news().firstOrNull { it.get("id").asString == call.param("id") }?.let { ok(it) } ?: fail(7, "No such news") }
    }

    r.get("driver_news/{news_id}/read") { call ->
        signedIn(call) { driver ->
            val id = call.param("news_id")
            if (news().none { it.get("id").asString == id }) fail(7, "No such news")
            else { readNews(driver).add(id); println("NEWS $id read by ${driver.get("id").asString}"); ok() }
        }
    }

    r.get("rules.html") { call ->
        val all = State.data.getAsJsonObject("rules")
        val lang = call.header("Accept-Language")?.takeIf { all.has(it) } ?: "en"
        println("PAGE rules.html Accept-Language=${call.header("Accept-Language")}")
        Answer(200, JsonObject(), "<html><body><h1>Rules</h1><ol>" +
            all.getAsJsonArray(lang).joinToString("") { "<li>${it.asString}</li>" } + "</ol></body></html>")
    }
}

private fun news(): List<JsonObject> = State.data.getAsJsonArray("news")?.map { it.asJsonObject } ?: emptyList()

/** The ids of the news each driver has read, by driver id; at first the start data's "read_news". */
private val read = HashMap<String, MutableSet<String>>()

private fun readNews(driver: JsonObject): MutableSet<String> = read.getOrPut(driver.get("id").asString) {
    driver.getAsJsonArray("read_news")?.map { it.asString }?.toHashSet() ?: HashSet()
}
