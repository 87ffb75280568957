/*
 * Runs the support chat repository against a proxy network service that records the texts reaching
 * it and fails or succeeds per text. The test can switch that outcome between sends. The local
 * store and the buffer are real classes on the Robolectric application context, so the handling of
 * unsent messages runs through them.
 */
package com.fennovo.datamodule.repositoryImpl

import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore
import com.fennovo.datamodule.network.response.chat.SupportMessageResponse
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.lang.reflect.Proxy

/** The driver's messages to support: one that can't go yet waits, and goes once, before the next. */
@RunWith(RobolectricTestRunner::class)
class SupportChatRepositoryImpTest {

    /**
     * A driver-authored message whose text alone tells messages apart.
     */
    private fun message(text: String) =
        SupportMessage(autorType = SupportMessage.Sender.DRIVER, autorId = "d1", message = text, driverId = "d1")

    @Test
    fun aWaitingMessageDeliveredWhileAnotherFailsIsNotSentAgain() {
        val delivered = mutableListOf<String>()
        // Texts in this set fail with an IOException. It is a var so the outcome can change
        // between sends.
        var failing = setOf("A", "B")
        val service = Proxy.newProxyInstance(V4RetrofitService::class.java.classLoader, arrayOf(V4RetrofitService::class.java)) { _, method, args ->
            if (method.name != "sendSupportMessage") throw UnsupportedOperationException(method.name)
            // The text is cut from the request's string form, after "text=" and without the
            // closing parenthesis, so this depends on that toString format.
            val text = args[0].toString().substringAfter("text=").removeSuffix(")")
            // defer reads failing at subscription time, so each attempt sees the set as it is
            // then.
            Single.defer {
                if (text in failing) Single.error<SupportMessageResponse>(IOException("No network"))
                else { delivered += text; Single.just(SupportMessageResponse().apply { message = message(text) }) }
            }
        } as V4RetrofitService
        val context = RuntimeEnvironment.getApplication()
        val local = LocalSupportChatDataStore(context).apply { observeMessages() }
        val repository = SupportChatRepositoryImp(RemoteSupportChatDataStore(service, context), local,
            RemoteSupportBufferDataStore(context, OkHttpClient()))
        // Each send blocks until the repository's Single finishes.
        fun send(text: String) = repository.sendSupportMessage(message(text), false).blockingGet()

        // Trace: A and B fail and wait. Sending C with only B failing delivers A, fails B again
        // and keeps C behind B. Sending D with nothing failing delivers B, C and D. A must not
        // show up twice, and C must not come before B.
        send("A")
        send("B")
        failing = setOf("B")
        send("C")
        failing = emptySet()
        send("D")

        assertEquals(listOf("A", "B", "C", "D"), delivered)
    }
}
