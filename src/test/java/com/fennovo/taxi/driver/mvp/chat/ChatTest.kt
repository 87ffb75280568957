package com.fennovo.taxi.driver.mvp.chat

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import android.os.Looper
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.fennovo.datamodule.network.response.ChatMessagesResponse
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fcm.PushClient
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import rx.schedulers.TestScheduler
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import standin.State
import standin.createOrder

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Messages as if arriving live: each onNext becomes one message on the presenter's observed
     * stream.
     */
    private val incoming = PublishSubject.create<ChatMessage>()
    /**
     * The list the presenter merges into and orders; the tests read its final order and read
     * flags.
     */
    private val stored = mutableListOf<ChatMessage>()

    /**
     * A chat for order 42 with no history and no sending, so every message in these tests comes
     * through `incoming`.
     */
    private val model = object : ChatContract.Model {
        override fun getCustomer(): Observable<Customer> = Observable.just(Customer())
        override fun getOrderId() = "42"
        override fun getDriver(): Observable<Driver> = Observable.just(Driver())
        override fun sendMessage(message: String): Observable<Int> = Observable.empty()
        override fun getMessages(): Observable<List<ChatMessage>> = Observable.empty()
        override fun getChatMessages() = stored
        override fun observeMessages(): Observable<ChatMessage> = incoming
    }

    private val chatView = object : ChatContract.View {
        override fun clearInput() {}
        override fun notifyItemChanged(positionStart: Int, itemCount: Int, payload: Any?) {}
        override fun scrollToPosition(position: Int) {}
        override fun showCustomer(customer: Customer) {}
        override fun enableSendButton() {}
        override fun finishActivity() {}
        override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {}
        override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {}
        override fun showChat(customer: Customer, driver: Driver, orderId: String, messages: List<ChatMessage>) {}
        override fun notifyItemMoved(fromPosition: Int, toPosition: Int) {}
        override fun showCustomerPhone(phone: String?) {}
    }

    /** The presenter's 100 ms batches run on this clock, its background work at once. */
    private val clock = TestScheduler()

    @Before
    fun runRxOnTheTestsClock() {
        // Immediate io keeps background work on the test's own thread.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        // Computation work, where the batches wait, runs only when `clock` is advanced.
        RxJavaHooks.setOnComputationScheduler { clock }
    }

    @After
    fun resetRx() = RxJavaHooks.reset()

    /** A message as the server sends it (GET orders/{id}/chats), read by the app's own converter. */
    private fun message(id: String, createdAt: String = "2024-05-01T10:00:00Z", clientMsgId: Long = 0, read: Boolean = false): ChatMessage {
        // The JSON holds one message, and the app's Retrofit converter maps it, so fields are read
        // as the app reads them. single() fails if the parse yields more or fewer than one.
        val json = """{"code":0,"result":[{"id":"$id","text":"hi","source":"client","created_at":"$createdAt",
            "ce_msg_num":$clientMsgId,"ce_is_read":$read}]}"""
        return NewWebService.getInstance().getRetrofit()
            .responseBodyConverter<ChatMessagesResponse>(ChatMessagesResponse::class.java, arrayOf())
            .convert(json.toResponseBody("application/json".toMediaType()))!!.messages.single()
    }

    private fun settle() {
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each step is settled before the next, so loadChat's result is in before the messages are
     * subscribed to.
     */
    private fun openChat() = ChatPresenter(model).apply {
        attachView(chatView)
        loadChat()
        settle()
        subscribeMessages()
        settle()
    }

    private fun receive(vararg messages: ChatMessage) {
        // All the messages go in before one settle, so they arrive within a single 100 ms batch.
        messages.forEach { incoming.onNext(it) }
        settle()
    }

    @Test
    fun theChatShowsTheServersMessagesSendsOneAndTheCustomersPushedReplyJoinsIt() {
        signInOnStandIn("d1")
        val orderId = synchronized(State) {
            State.registerDevice(State.driverById("d1")!!, com.google.gson.JsonPrimitive("phone"))
            val at = """{"lat":50.4501,"lng":30.5234,"address":"Khreshchatyk 1"}"""
            createOrder(JsonParser.parseString("""{"from":$at,"to":$at}""").asJsonObject)
                .apply { addProperty("driver_id", "d1"); addProperty("order_status", "accepted") }.get("id").asString
        }
        DriverModuleImpl.applyDriverSettings(Driver().apply { id = "d1"; setting = Setting(0.0, false, 3000.0) }, false)
        // The chat store is cleared so that only this order's messages are counted.
        ChatRepositoryImpl.clearChat()
        val shown = mutableListOf<ChatMessage>()
        val presenter = ChatPresenter(ChatModel(orderId, "cus1"))
        // Once the chat is shown, the view starts the message, history and update subscriptions,
        // in that order.
        presenter.attachView(object : ChatContract.View by chatView {
            override fun showChat(customer: Customer, driver: Driver, orderId: String, messages: List<ChatMessage>) {
                presenter.subscribeMessages()
                presenter.loadHistory()
                presenter.subscribeUpdates()
            }
            override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {}
        })
        presenter.loadChat()
        // Each read settles first, so a batch still waiting on the clock is counted.
        val texts = { settle(); (presenter.model.getChatMessages()).map { it.text } }
        repeat(100) { if (texts().isEmpty()) Thread.sleep(50) }
        assertEquals(listOf("Hello, I am at the entrance"), texts())

        presenter.sendMessage("I am coming")
        // The customer's reply arrives as a push. The test waits for one whose text includes
        // chat_new_msg, then hands its payload to PushClient as a received push.
        repeat(100) { if (synchronized(State) { State.fcm.none { "chat_new_msg" in it.toString() } }) Thread.sleep(50) }
        val reply = synchronized(State) { State.fcm.last().get("payload").asString }
        PushClient(RuntimeEnvironment.getApplication()).saveSocketMessage(Gson().fromJson(reply, SocketMessage::class.java))
        repeat(100) { if (texts().size < 3) Thread.sleep(50) }
        // Compared as a set: only the presence of the three texts is checked, not their order.
        assertEquals(setOf("Hello, I am at the entrance", "I am coming", "I am in a red coat"), texts().toSet())
    }

    @Test
    fun messagesAreKeptOnceEachOldestFirstByTheServersTimeWithTiesByClientId() {
        openChat()
        // Worked case: a and b share 10:00:01, so client ids 2 and 3 put a first and b second. c
        // at 10:00:03 follows, and its second copy is dropped.
        receive(message("c", "2024-05-01T10:00:03Z", clientMsgId = 1), message("b", "2024-05-01T10:00:01Z", clientMsgId = 3),
            message("a", "2024-05-01T10:00:01Z", clientMsgId = 2), message("c", "2024-05-01T10:00:03Z", clientMsgId = 1))
        assertEquals(listOf("a", "b", "c"), stored.map { it.id })
    }

    @Test
    fun aLaterCopyMarksAStoredMessageReadButNeverUnread() {
        openChat()
        receive(message("a"))
        // A copy marked read makes the stored message read. A later unread copy leaves it read,
        // and the list still holds one message.
        receive(message("a", read = true))
        assertTrue(stored.single().isRead)
        receive(message("a", read = false))
        assertTrue(stored.single().isRead)
    }

    @Test
    fun onlyAnUnreadMessageIsMarkedReadAndOnlyOnceTheServerAgrees() {
        val requests = AtomicInteger()
        var answer: Observable<*> = Observable.just(Unit)
        val presenter = ChatAdapterPresenter(object : ChatContract.AdapterModel {
            // Requests are counted on subscribe, so only a request actually made is counted.
            override fun markMessageRead(messageId: String): Observable<*> = answer.doOnSubscribe { requests.incrementAndGet() }
        })

        // A message already read makes no request.
        presenter.markMessageAsRead(message("a", read = true))
        assertEquals(0, requests.get())

        val unread = message("b")
        presenter.markMessageAsRead(unread)
        // Once the answer arrives, the unread message is marked read.
        settle()
        assertEquals(1, requests.get())
        assertTrue(unread.isRead)

        // When the request fails, the message stays unread.
        answer = Observable.error<Unit>(RuntimeException("offline"))
        val failed = message("c")
        presenter.markMessageAsRead(failed)
        settle()
        assertFalse(failed.isRead)
    }
}
