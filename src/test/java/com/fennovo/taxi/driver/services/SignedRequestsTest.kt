/*
 * Checks the headers that BaseWebService's TokenInterceptor adds and the replies its interceptors
 * give on failures. send() saves a token and runs one request through the TokenInterceptor, then
 * through a last interceptor that records the request it receives and answers 200 itself. No
 * network is touched, and the recorded request is the one after signing.
 */
package com.fennovo.taxi.driver.services

import com.fennovo.taxi.driver.events.InfoDialogEvent
import com.fennovo.taxi.driver.network.BaseWebService
import com.fennovo.taxi.driver.services.user.AuthService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SignedRequestsTest {

    /**
     * A bare BaseWebService whose overrides return fixed values, so its inner interceptor classes
     * can be created.
     */
    private val service = object : BaseWebService<Any>() {
        override fun getBaseUrl() = "http://localhost/"
        override fun getHttpClient() = OkHttpClient()
        override fun getService() = Any()
    }

    private fun send(token: String): Request {
        AuthService.getInstance().saveToken(token)
        // sent is set inside the last interceptor while execute() runs on this thread, so it is
        // set when send returns.
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(service.TokenInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{\"code\":0}".toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        // close() releases the fake response's body.
        client.newCall(Request.Builder().url("http://localhost/orders").build()).execute().close()
        return sent!!
    }

    @Test
    fun requestsWithATokenAreSignedWithTheSha256OfTimestampAndToken() {
        val request = send("tok-1")
        val ts = request.header("ts")!!
        // sha256 hex of "ts:token:ts::SALT::ts:token:ts" (jobs.md 4.2), with BaseWebService's salt
        val expected = MessageDigest.getInstance("SHA-256")
            .digest("$ts:tok-1:$ts::SIGNATURE_SALT_PLACEHOLDER::$ts:tok-1:$ts".toByteArray())
            .joinToString("") { "%02x".format(it) }

        assertEquals("tok-1", request.header("Auth-Token"))
        // Converting ts to Long and back must give the same string, so ts is a plain decimal
        // number with no padding or fraction.
        assertEquals(ts.toLong().toString(), ts)
        // vt must equal the digest computed above from this request's own ts and the saved token.
        assertEquals(expected, request.header("vt"))
    }

    @Test
    fun requestsWithoutATokenGoOutUnsigned() {
        // An empty saved token counts as no token: none of the three headers is added.
        val request = send("")
        assertNull(request.header("Auth-Token"))
        assertNull(request.header("ts"))
        assertNull(request.header("vt"))
    }

    @Test
    fun anUnreachableServerGivesAServerErrorReplyAndItsDialog() {
        // Removing any earlier sticky dialog event first means the later check can only see one
        // raised by this request.
        EventBus.getDefault().removeStickyEvent(InfoDialogEvent::class.java)
        val client = OkHttpClient.Builder().addInterceptor(service.TokenInterceptor()).addInterceptor(service.HeaderInterceptor()).build()
        // nothing listens on port 1 here
        client.newCall(Request.Builder().url("http://localhost:1/orders").build()).execute().use { assertEquals(500, it.code) }
        // The failed connection becomes a 500 reply rather than an exception from execute(), and a
        // sticky InfoDialogEvent is posted for the dialog.
        assertNotNull(EventBus.getDefault().getStickyEvent(InfoDialogEvent::class.java))
    }

    @Test
    fun aGatewaysErrorPageIsHandedOnAsItCame() {
        val page = "<html><body>502 Bad Gateway</body></html>"
        // Only the TokenInterceptor sits before the answering interceptor, so the check is that it
        // passes on both the 502 code and the HTML body unchanged.
        val client = OkHttpClient.Builder()
            .addInterceptor(service.TokenInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                    .body(page.toResponseBody("text/html".toMediaType())).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://localhost/orders").build()).execute().use {
            assertEquals(502, it.code)
            assertEquals(page, it.body!!.string())
        }
    }
}
