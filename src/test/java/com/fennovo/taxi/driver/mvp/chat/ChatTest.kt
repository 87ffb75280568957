package com.fennovo.taxi.driver.mvp.chat

import android.os.Looper
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val incoming = PublishSubject.create<ChatMessage>()
    private val stored = mutableListOf<ChatMessage>()

    private val model = object : ChatContract.Model {
        override fun getDriver(): Observable<Customer> = Observable.just(Customer())
        override fun getOrderId() = "42"
        override fun getMessages(): Observable<Driver> = Observable.just(Driver())
        override fun getMessageById(messageId: String): Observable<Int> = Observable.empty()
        override fun getCustomer(): Observable<List<ChatMessage>> = Observable.empty()
        override fun getChatMessages() = stored
        override fun getDriverStatus(): Observable<ChatMessage> = incoming
    }

    private val chatView = object : ChatContract.View {
        override fun showLoading() {}
        override fun notifyItemChanged(positionStart: Int, itemCount: Int, payload: Any?) {}
        override fun scrollToPosition(position: Int) {}
        override fun showCustomer(customer: Customer) {}
        override fun hideLoading() {}
        override fun showError() {}
        override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {}
        override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {}
        override fun showChat(customer: Customer, driver: Driver, orderId: String, messages: List<ChatMessage>) {}
        override fun notifyItemMoved(fromPosition: Int, toPosition: Int) {}
        override fun showOrderId(orderId: String?) {}
    }

    private fun message(id: String, msTime: Long, clientMsgId: Long = 0, read: Boolean = false) =
            ChatMessage(id).apply { this.id = id; this.msTime = msTime; this.clientMsgId = clientMsgId; isRead = read }

    private fun settle() {
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openChat() = ChatPresenter(model).apply {
        attachView(chatView)
        loadChat()
        settle()
        subscribeMessages()
        settle()
    }

    private fun receive(vararg messages: ChatMessage) {
        messages.forEach { incoming.onNext(it) }
        settle()
    }

    @Test
    fun messagesAreKeptOnceEachOldestFirstWithTiesByClientId() {
        openChat()
        receive(message("c", 3000), message("b", 1000, clientMsgId = 2), message("a", 1000, clientMsgId = 1), message("c", 3000))
        assertEquals(listOf("a", "b", "c"), stored.map { it.id })
    }

    @Test
    fun aLaterCopyMarksAStoredMessageReadButNeverUnread() {
        openChat()
        receive(message("a", 1000))
        receive(message("a", 1000, read = true))
        assertTrue(stored.single().isRead)
        receive(message("a", 1000, read = false))
        assertTrue(stored.single().isRead)
    }

    @Test
    fun onlyAnUnreadMessageIsMarkedReadAndOnlyOnceTheServerAgrees() {
        val requests = AtomicInteger()
        var answer: Observable<*> = Observable.just(Unit)
        val presenter = ChatAdapterPresenter(object : ChatContract.AdapterModel {
            override fun markMessageRead(messageId: String): Observable<*> = answer.doOnSubscribe { requests.incrementAndGet() }
        })

        presenter.markMessageAsRead(message("a", 0, read = true))
        assertEquals(0, requests.get())

        val unread = message("b", 0)
        presenter.markMessageAsRead(unread)
        settle()
        assertEquals(1, requests.get())
        assertTrue(unread.isRead)

        answer = Observable.error<Unit>(RuntimeException("offline"))
        val failed = message("c", 0)
        presenter.markMessageAsRead(failed)
        settle()
        assertFalse(failed.isRead)
    }
}
