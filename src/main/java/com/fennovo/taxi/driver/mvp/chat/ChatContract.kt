/*
 * Defines the MVP contract for the chat screen. The presenter drives the lifecycle, history
 * loading, message subscription, sending and calling the customer. The view renders the customer,
 * the chat list and input state. The model supplies the customer, driver, order id and message
 * streams. A separate adapter model and presenter pair sends read receipts from list rows.
 */
package com.fennovo.taxi.driver.mvp.chat

import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver

import rx.Observable

interface ChatContract {

    interface Presenter {
        fun start()

        fun stop()

        fun loadHistory()

        fun subscribeMessages()

        fun sendMessage(message: String)

        fun initialize()

        fun callCustomer()

        fun attachView(view: View)

        fun detachView()

        fun subscribeUpdates()

        fun loadChat()
    }

    interface View {
        fun clearInput()

        /**
         * These four list-update methods have the same signatures as DiffUtil's
         * ListUpdateCallback, so a computed diff can be forwarded to the view as is.
         */
        fun notifyItemChanged(positionStart: Int, itemCount: Int, payload: Any?)

        fun scrollToPosition(position: Int)

        fun showCustomer(customer: Customer)

        fun enableSendButton()

        fun finishActivity()

        fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

        fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int)

        fun showChat(customer: Customer, driver: Driver, orderId: String, messages: List<ChatMessage>)

        fun notifyItemMoved(fromPosition: Int, toPosition: Int)

        /**
         * Accepts null, so the view must handle a missing phone.
         */
        fun showCustomerPhone(phone: String?)
    }

    interface Model {
        fun getCustomer(): Observable<Customer>

        fun getOrderId(): String

        fun getDriver(): Observable<Driver>

        fun sendMessage(message: String): Observable<Int>

        fun getMessages(): Observable<List<ChatMessage>>

        /**
         * Unlike getMessages, this returns a MutableList, which callers can modify directly.
         */
        fun getChatMessages(): MutableList<ChatMessage>

        fun observeMessages(): Observable<ChatMessage>
    }

    interface AdapterPresenter {
    }

    /**
     * Only read receipts go through this model; the emitted type is unspecified, so callers can
     * react only to success or failure.
     */
    interface AdapterModel {
        fun markMessageRead(messageId: String): Observable<*>
    }
}
