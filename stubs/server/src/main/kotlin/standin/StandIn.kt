// Server stand-in (README): a stand-in of the app's server, written from the app's callers. This
// file: the start. HTTPS on 127.0.0.1:443 for all the app's hosts (one certificate, made at start,
// signed by the root in target/stand-in/ca.p12, which target/stand-in/truststore.p12 holds), the socket on :13338 and the dispatcher's
// plain-HTTP control on :8099. Run it with the README command, or StandIn.start in-process.
package standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLConnection
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

/** The route areas; another area is one more line here. */
val areas: List<(Router) -> Unit> = listOf(
    ::startRoutes,
    ::authRoutes,
    ::orderRoutes,
    ::rideRoutes,
    ::socketRoutes,
    ::cabinetRoutes,
    ::infoRoutes,
    ::settingsRoutes,
    ::proposalRoutes,
    ::chatRoutes,
    ::rideExtrasRoutes,
    ::discountRoutes,
    ::registrationRoutes,
)

object StandIn {
    val HOSTS = listOf("driver-api.example", "ride-app.example", "gsp.ride-app.example", "api.example", "backend.example",
        "qr-service.example", "media.example", "driver-portal.example", "registration-info.example", "dispatch.example")
    const val PASSWORD = "stand-in"

    private val router = Router().apply { areas.forEach { it(this) } }

    /** Starts the servers once per JVM (Robolectric may load this class more than once). */
    @JvmStatic
    fun start(dataFile: File, outDir: File) {
        if (System.getProperty("standin.started") != null) return
        System.setProperty("standin.started", "true")
        State.load(dataFile)
        outDir.mkdirs()
        val root = root(outDir)
        val cert = HeldCertificate.Builder().signedBy(root).commonName("stand-in server")
            .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }.build()
        val tls = HandshakeCertificates.Builder().heldCertificate(cert, root.certificate).build()
        val loopback = InetAddress.getByName("127.0.0.1")
        MockWebServer().apply { dispatcher = api; useHttps(tls.sslSocketFactory(), false); start(loopback, 443) }
        MockWebServer().apply { dispatcher = Socket.dispatcher; useHttps(tls.sslSocketFactory(), false); start(loopback, 13338) }
        MockWebServer().apply { dispatcher = control; start(loopback, 8099) }
        MockWebServer().apply { dispatcher = api; start(loopback, 80) }  // plain HTTP: the map's geocoder (maps.googleapis.com)
        Socket.startPings()

        println("Stand-in of the app's server: https://127.0.0.1:443 (${HOSTS.joinToString()}), wss :13338, " +
            "control http://localhost:8099; trust store ${File(outDir, "truststore.p12").path}")
    }

    /**
     * The root that signs the certificate: the one in outDir/ca.p12 where the app's build or an earlier start made it (so
     * the trust store that the app's JVM reads at its start holds it), else a new one written there with the trust store.
     */
    private fun root(outDir: File): HeldCertificate {
        val file = File(outDir, "ca.p12")
        val password = PASSWORD.toCharArray()
        if (file.exists()) {
            val store = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
            val certificate = store.getCertificate("ca") as X509Certificate
            return HeldCertificate(KeyPair(certificate.publicKey, store.getKey("ca", password) as PrivateKey), certificate)
        }
        val root = HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build()
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry("ca", root.keyPair.private, password, arrayOf(root.certificate))
            file.outputStream().use { store(it, password) }
        }
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("ca", root.certificate)
            File(outDir, "truststore.p12").outputStream().use { store(it, password) }
        }
        return root
    }

    private val api = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val where = "${request.getHeader("Host") ?: request.getHeader(":authority")}${request.requestUrl?.encodedPath}"
            if (where.startsWith("media.example/")) return media(request, where)
            val answer = synchronized(State) {
                try {
                    router.answer(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fail(1, "Bad request: $e", 400)
                }
            } ?: fail(404, "No such route: ${request.method} $where", 404).also { println("UNKNOWN route ${request.method} $where") }
            println("HTTPS ${request.method} $where -> ${answer.status} (${(answer.body as? JsonObject)?.get("success")})")
            return answer.page?.let { page -> MockResponse().setResponseCode(answer.status).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(page).apply { answer.headers.forEach { (k, v) -> setHeader(k, v) } } } ?: json(answer.status, answer.body)
        }
    }

    /** A media.example file: an upload's bytes, or the placeholder image at a start data's image URL; typed by its name. */
    private fun media(request: RecordedRequest, where: String): MockResponse {
        val bytes = synchronized(State) { State.media[request.requestUrl?.encodedPath] }
        println("HTTPS ${request.method} $where -> ${if (bytes == null) 404 else 200} (${bytes?.size ?: 0} bytes)")
        return if (bytes == null) MockResponse().setResponseCode(404)
        else MockResponse().setHeader("Content-Type", URLConnection.guessContentTypeFromName(where) ?: "application/octet-stream").setBody(Buffer().write(bytes))
    }

    private val control = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val body = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
            val route = "${request.method} ${request.requestUrl?.encodedPath}"
            val result: JsonElement? = try {
                synchronized(State) {
                    when (route) {
                        "POST /orders" -> createOrder(body!!)
                        "POST /support" -> supportReply(body!!)
                        "POST /push" -> JsonObject().apply { addProperty("push_msg_id", State.push(body!!, body.get("driver_id")?.asString)) }
                        "GET /fcm" -> State.fcm.filter { it.get("to").asString == request.requestUrl?.queryParameter("to") }
                            .also { State.fcm.removeAll(it) }.let { all -> gson.toJsonTree(all.map { JsonObject().apply { add("payload", it.get("payload")) } }) }
                        "GET /sms" -> State.lastSms ?: JsonObject()
                        "POST /state" -> { body!!.entrySet().forEach { (k, v) -> State.switches[k] = v.asString }; State.summary() }
                        "GET /state" -> State.summary()
                        else -> null
                    }
                }
            } catch (e: Exception) {
                println("CONTROL $route -> 400 $e")
                return json(400, JsonObject().apply { addProperty("error", e.toString()) })
            }
            println("CONTROL $route -> ${if (result == null) 404 else 200}")
            return if (result == null) json(404, JsonObject().apply { addProperty("error", "No such control: $route") }) else json(200, result)
        }
    }

    private fun json(status: Int, body: JsonElement) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
}

fun main(args: Array<String>) {
    StandIn.start(File(args.getOrElse(0) { "stubs/server/data/start.json" }), File("target/stand-in"))
    Thread.currentThread().join()
}
