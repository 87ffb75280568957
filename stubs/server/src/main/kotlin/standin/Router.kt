// Server stand-in (README): a stand-in of the app's server, written from the app's callers (its
// Retrofit interfaces, response classes and socket handler). This file: the router that matches a
// request's method and path (after the API's base path) to a route, and the answer helpers that
// follow the app's BaseResponse (code under "success", "message", data under "result").
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest

val gson = Gson()

/** The base paths of the app's APIs (v4 driver, geocoding, v3 driver), web pages and the map's geocoder; routes are written after them. */
val basePaths = listOf("/api/v4/drv/", "/api/cus/", "/api/v3/driver/", "/pages/", "/maps/api/")

/** One request as a route sees it: path parameters, query, JSON body and the signed-in driver. */
class Call(val request: RecordedRequest, val params: Map<String, String>) {
    val bytes: okio.ByteString = request.body.readByteString()
    val text: String = bytes.utf8()
    val body: JsonObject? = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()

    fun param(name: String): String = params.getValue(name)
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun queryAll(name: String): List<String> = request.requestUrl?.queryParameterValues(name)?.filterNotNull() ?: emptyList()
    fun header(name: String): String? = request.getHeader(name)

    /** The driver that the Auth-Token header names, if it is one the server signed in. */
    val driver: JsonObject? get() = State.driverByToken(header("Auth-Token"))
}

/** An answer: JSON, or a web page (HTML) with its own headers, e.g. a redirect's Location. */
class Answer(val status: Int, val body: JsonElement, val page: String? = null, val headers: Map<String, String> = emptyMap())

/** A BaseResponse with code 0; result and other fields added as given. */
fun ok(result: Any? = null, message: String = "OK", vararg extra: Pair<String, Any?>): Answer {
    val o = JsonObject()
    o.addProperty("success", 0)
    o.addProperty("message", message)
    if (result != null) o.add("result", if (result is JsonElement) result else gson.toJsonTree(result))
    extra.forEach { (k, v) -> o.add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
    return Answer(200, o)
}

/** A BaseResponse with the body code the app reads (jobs.md 4.2), e.g. 17 unknown user, 49 wrong code. */
fun fail(code: Int, message: String, status: Int = 200): Answer {
    val o = JsonObject()
    o.addProperty("success", code)
    o.addProperty("message", message)
    return Answer(status, o)
}

/** Answers for the signed-in driver only; anyone else gets the app's 401 body code. */
fun signedIn(call: Call, handler: (JsonObject) -> Answer): Answer =
    call.driver?.let(handler) ?: fail(401, "Not signed in")

class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Answer)

    private val routes = ArrayList<Route>()

    fun get(pattern: String, handler: (Call) -> Answer) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Answer) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> Answer) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Answer) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: (Call) -> Answer) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    /** The answer of the route that matches, or null when none does. */
    fun answer(request: RecordedRequest): Answer? {
        val path = request.requestUrl?.encodedPath ?: return null
        val base = basePaths.firstOrNull { path.startsWith(it) } ?: return null
        val parts = path.removePrefix(base).trim('/').split('/')
        for (route in routes) {
            if (route.method != request.method || route.parts.size != parts.size) continue
            val params = HashMap<String, String>()
            val matches = route.parts.indices.all { i ->
                val p = route.parts[i]
                if (p.startsWith("{") && p.endsWith("}")) { params[p.trim('{', '}')] = parts[i]; true } else p == parts[i]
            }
            if (matches) return route.handler(Call(request, params))
        }
        return null
    }
}
