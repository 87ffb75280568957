/*
 * Runs a driver's trip chat: it loads the customer and driver, shows the chat screen, and merges
 * incoming messages into a sorted list that drives RecyclerView updates through DiffUtil. Messages
 * from model.observeMessages are pushed into a PublishSubject, and the 100 ms buffered pipeline
 * that showChatScreen subscribes hands them to applyMessages on the main thread. Three
 * CompositeSubscription groups are renewed in attachView and released in detachView. EventBus
 * registration between start and stop lets order updates and driver actions close the chat, while
 * reconnection and sent-message signals reload it through subscribeToMessages and loadChat.
 */
package com.fennovo.taxi.driver.mvp.chat

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource
import com.dorrolor.domainmodule.driver.event.OrdersUpdated
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

class ChatPresenter(val model: ChatContract.Model) : ChatContract.Presenter {
    var view: ChatContract.View? = null

    /**
     * Each group is replaced with the result of RxUtils.renew in attachView; while a group is
     * null, the ?.add calls skip the whole subscribe expression, so nothing subscribes.
     */
    var messageSubscriptions: CompositeSubscription? = null
    var settingsSubscriptions: CompositeSubscription? = null
    var repositorySubscriptions: CompositeSubscription? = null


    /**
     * Flipped by onConnectionChanged; applyMessages marks messages as sent only while this is
     * true.
     */
    private var connected = true

    /**
     * A PublishSubject keeps no history, so messages emitted before showChatScreen subscribes are
     * not delivered to the buffered pipeline.
     */
    private val messageSubject = PublishSubject.create<ChatMessage>()
    /**
     * The list as last dispatched to the view, used as the old side of the next diff.
     */
    private var displayedMessages = mutableListOf<ChatMessage>()
    /**
     * Merged working list, one entry per message id, kept sorted; cleared whenever
     * observeSentMessages emits.
     */
    private val pendingMessages = mutableListOf<ChatMessage>()


    /**
     * Subscriptions from sendMessage, callCustomer and loadChat are not held in any group, so they
     * can still complete afterwards, and their view?. calls then do nothing.
     */
    override fun detachView() {
        RxUtils.unsubscribe(messageSubscriptions)
        RxUtils.unsubscribe(settingsSubscriptions)
        RxUtils.unsubscribe(repositorySubscriptions)
        view = null
    }

    override fun start() {
        // The check makes repeated start calls harmless, since EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun stop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun subscribeMessages() {
        // Forwards on the io thread without switching; the hop to the main thread happens after
        // buffering in showChatScreen.
        messageSubscriptions?.add(model.observeMessages().subscribeOn(Schedulers.io())
            .subscribe({ emitMessage(it) }, Throwable::printStackTrace))
    }

    override fun sendMessage(message: String) {
        model.sendMessage(message).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSendSuccess(it) }, { onSendError(it) })
        // The input is cleared at once, before the send result; both success and error re-enable
        // the send button.
        view?.clearInput()
    }

    override fun initialize() {
        settingsSubscriptions?.add(
            SystemSettingsDataSource.observeConnection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onConnectionChanged(it) }, Throwable::printStackTrace)
        )
    }

    override fun callCustomer() {
        model.getCustomer().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCustomerPhone(it) }, Throwable::printStackTrace)
    }

    /**
     * Must run before initialize, loadHistory and the subscribe methods, because they add to the
     * groups created here.
     */
    override fun attachView(view: ChatContract.View) {
        this.view = view
        this.messageSubscriptions = RxUtils.renew(messageSubscriptions)
        this.settingsSubscriptions = RxUtils.renew(settingsSubscriptions)
        this.repositorySubscriptions = RxUtils.renew(repositorySubscriptions)
    }

    override fun subscribeUpdates() {
        repositorySubscriptions?.add(ChatRepositoryImpl.observeSentMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The next fetch rebuilds the list from scratch through subscribeToMessages,
                // loadChat and showChatScreen.
                pendingMessages.clear()
                subscribeToMessages()
            }, Throwable::printStackTrace)
        )
    }

    override fun loadHistory() {
        // History is used only to decide whether to show the customer card.
        messageSubscriptions?.add(model.getMessages().subscribeOn(Schedulers.io())
            .subscribe(
                { loadCustomerIfNoReply(it) },
                Throwable::printStackTrace
            )
        )
    }

    override fun loadChat() {
        // zip emits a pair only once both getCustomer and getDriver have emitted.
        Observable.zip(model.getCustomer(), model.getDriver(),
            Func2<Customer, Driver, Pair<Customer, Driver>> { customer, driver -> pairCustomerDriver(customer, driver) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showChatScreen(it) }, Throwable::printStackTrace)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrdersUpdated) {
        handleOrdersUpdated(event.updatedOrders, event.orders)
    }

    /**
     * Sticky, so the last posted DriverActionEvent is delivered when start registers; a cancel or
     * finish posted before the chat opened still closes it. Without a threadMode it runs on the
     * posting thread.
     */
    @Subscribe(priority = 10, sticky = true)
    fun onEvent(event: DriverActionEvent) {
        val action = event.action
        // A cancelled or finished order closes the chat and skips the logging below.
        if (action == OrdersService.DriverAction.CANCEL || action == OrdersService.DriverAction.FINISH) {
            view?.finishActivity()
            return
        }
        // Other actions are only logged, and only when they carry a message.
        if (event.message != null) {
            Log.d("onEvent", event.message)
            return
        }
    }

    private fun onConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // Reconnected after a drop: reload the chat
            if (!connected) {
                // connected is false at this point, so the repository is told messages are not
                // loaded. Example: true, false, true reloads once; a repeated true does not
                // reload.
                ChatRepositoryImpl.setMessagesLoaded(connected)
                subscribeToMessages()
            }
            connected = true
        } else {
            connected = false
        }
    }

    private fun subscribeToMessages() {
        // The fetched list is ignored; the emission only triggers reloadChatData.
        messageSubscriptions?.add(model.getMessages().subscribeOn(Schedulers.io())
            .subscribe(
                { reloadChatData(it) },
                Throwable::printStackTrace
            )
        )
    }

    private fun showCustomerPhone(customer: Customer) {
        view?.showCustomerPhone(customer.phone)
    }

    private fun reloadChatData(customer: List<ChatMessage>) {
        loadChat()
    }

    private  fun loadCustomerIfNoReply(messages: List<ChatMessage>) {
        // True when no message came from the driver. Example: two customer messages and no driver
        // message show the customer; one driver message shows nothing.
        val isEmpty = messages.firstOrNull {
            it.source == ChatMessage.Sender.DRIVER
        } == null

        if (isEmpty) {
            model.getCustomer().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { showCustomerInfo(it) },
                Throwable::printStackTrace)
        }
    }

    private  fun showCustomerInfo(customer: Customer) {
        // Customers with a null or empty name are not shown.
        if (!customer.name.isNullOrEmpty()) {
            view?.showCustomer(customer)
        }
    }

    private fun emitMessage(tripMessage: ChatMessage) {
        messageSubject.onNext(tripMessage)
    }

    private fun handleOrdersUpdated(updatedOrders: List<Order>, orders: List<Order>) {
        // updatedOrders is not used. The order looked up by the model's order id is searched for
        // in the full list with indexOf, so Order equality decides the match; if it is absent, or
        // the lookup fails, the chat closes.
        Observable.zip(StoreModel.getOrderById(model.getOrderId()),
            Observable.from(orders).toList(),
            Func2<Order, List<Order>, Pair<Order, List<Order>>> { order, orders -> pairOrderWithOrders(order, orders) })
            .flatMap {
                val order =
                    it.first
                val updateOrders = it.second
                val index = updateOrders.indexOf(order)
                // The current order is no longer in the list
                if (index != -1) {
                    Observable.just(updateOrders[index])
                } else {
                    view?.finishActivity()
                    Observable.empty<Order>()
                }
            }
            .subscribe(
                { ignoreOrder(it) }
            ) {
                onOrderLoadError(
                    it
                )
            }
    }

    private fun showChatScreen(customerDriverPair: Pair<Customer, Driver>) {
        val customer = customerDriverPair.first
        val driver = customerDriverPair.second

        // Incoming messages are collected in 100 ms batches; subscribed at once, before showChat
        // starts the loads whose messages the subject passes on (it keeps none for late subscribers)
        messageSubscriptions?.add(
            messageSubject
                .buffer(100, TimeUnit.MILLISECONDS)
                .flatMap(Func1<List<ChatMessage>, Observable<List<ChatMessage>>> { this.listToObservable(it) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { applyMessages(it) },
                    Throwable::printStackTrace)
        )

        // showChat receives the same list object that applyMessages clears and refills in place.
        view?.showChat(customer, driver, model.getOrderId(), model.getChatMessages())
    }

    private fun applyMessages(messages: List<ChatMessage>) {
        messages.forEach {
            // Messages arriving while disconnected keep their existing sent value.
            if (connected) it.sent = true

            val sameMessages = findMessagesById(pendingMessages, it)
            if (!sameMessages.isEmpty()) {
                // A known id is updated only when the new copy advances state. Example: stored
                // unread and undelivered, incoming read, so both flags are copied and the row
                // refreshed.
                if ((!sameMessages[0].isRead && it.isRead) || (it.wasDelivered && !sameMessages[0].wasDelivered)) {
                    sameMessages[0].isRead = it.isRead
                    sameMessages[0].wasDelivered = it.wasDelivered

                    // The position comes from pendingMessages before this batch's re-sort.
                    view?.notifyItemChanged(pendingMessages.indexOf(sameMessages[0]), 1, null)
                }
            } else {
                // New ids are appended here and put in order by the sort below.
                pendingMessages.add(it)
            }
        }

        // Orders by msTime, then by clientMsgId on ties.
        pendingMessages.sortWith(Comparator<ChatMessage> { o1, o2 -> compareMessages(o1, o2) })

        // model.getChatMessages() is replaced with the whole merged list on every batch, not only the
        // new messages.
        model.getChatMessages().clear()
        model.getChatMessages().addAll(pendingMessages)

        // Compares the previous baseline with the refilled list; which items count as the same is
        // decided by ChatAdapter.ChatListUtilsCallback.
        val diffResult = DiffUtil.calculateDiff(
            ChatAdapter.ChatListUtilsCallback(displayedMessages, model.getChatMessages())
        )

        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onRemoved(position: Int, count: Int) {
                // Every callback skips notifying when the merged list is empty; a removal also
                // scrolls to the last item before notifying.
                if (model.getChatMessages().size != 0) {
                    view?.scrollToPosition(model.getChatMessages().size - 1)
                    view?.notifyItemRangeRemoved(position, count)
                }
            }

            override fun onInserted(position: Int, count: Int) {
                if (model.getChatMessages().size != 0) {
                    view?.notifyItemRangeInserted(position, count)
                }
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                if (model.getChatMessages().size != 0) {
                    view?.notifyItemChanged(position, count, payload)
                }
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                if (model.getChatMessages().size != 0) {
                    view?.notifyItemMoved(fromPosition, toPosition)
                }
            }
        })

        displayedMessages.clear()
        // toList copies, so later edits to model.getChatMessages() do not change the baseline for the
        // next diff.
        displayedMessages.addAll(model.getChatMessages().toList())
    }

    private fun <T> listToObservable(list: List<T>): Observable<List<T>> {
        // buffer emits a list on every 100 ms tick, even an empty one; dropping empty lists keeps
        // applyMessages from running on quiet ticks.
        return if (list.isEmpty()) Observable.empty() else Observable.just(list)
    }

    /**
     * Returns every match by id; applyMessages uses only the first.
     */
    private fun findMessagesById(messages: List<ChatMessage>, appMessage: ChatMessage): java.util.ArrayList<ChatMessage> {
        val sameMessage = java.util.ArrayList<ChatMessage>()
        messages.forEach {
            if (it.id == appMessage.id) {
                sameMessage.add(it)
            }
        }
        return sameMessage
    }

    private fun compareMessages(message1: ChatMessage, message2: ChatMessage): Int {
        // Example: two messages at msTime 1000 fall back to clientMsgId, so the smaller
        // clientMsgId sorts first.
        val timeComparing = message1.msTime.compareTo(message2.msTime)
        return if (timeComparing == 0) message1.clientMsgId.compareTo(message2.clientMsgId)
        else timeComparing
    }

    private fun pairOrderWithOrders(order: Order, orders: List<Order>): Pair<Order, List<Order>> {
        return Pair(order, orders)
    }

    private fun pairCustomerDriver(customer: Customer, driver: Driver): Pair<Customer, Driver> {
        return Pair(customer, driver)
    }

    private fun onOrderLoadError(throwable: Throwable) {
        // Any failure of the order lookup closes the chat.
        view?.finishActivity()
    }

    /**
     * The sent count is not used; only the button state changes.
     */
    private fun onSendSuccess(count: Int) {
        view?.enableSendButton()
    }

    private fun onSendError(throwable: Throwable) {
        view?.enableSendButton()
    }

    /**
     * A found order needs no handling; only the missing or failing cases act.
     */
    private fun ignoreOrder(order: Order) {
        return
    }

}
