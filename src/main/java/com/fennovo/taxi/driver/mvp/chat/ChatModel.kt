/*
 * Supplies the chat presenter with the data for one order: the driver stream, the order id,
 * messages from a shared repository, and the customer. The customer is read from local storage
 * first. If storage yields nothing, the user record and the personal price are fetched together,
 * combined, cached locally and emitted. The message stream merges stored history with live
 * messages.
 */
package com.fennovo.taxi.driver.mvp.chat

import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.model.PersonalPrice
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.response.PersonalPriceResponse
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import retrofit2.Response
import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers

class ChatModel(private val orderId: String, private var customerId: String) : ChatContract.Model {

    /**
     * ChatRepositoryImpl is a singleton object, so every ChatModel shares the same repository.
     */
    private val repository: ChatRepositoryImpl = ChatRepositoryImpl
    /**
     * The same list instance is handed out by getChatMessages. This class never writes to it, so
     * callers own its contents.
     */
    private val messages = arrayListOf<ChatMessage>()
    /**
     * The network fallback is used only if local storage completes without emitting a customer.
     */
    private val customerInfo = DriverModuleImpl.fetchCustomer(customerId)
        .switchIfEmpty(Observable.zip(fetchUser(customerId), fetchPersonalPrice(customerId),
            Func2<Response<*>, Response<*>, Pair<Response<*>, Response<*>>> { first, second ->
                first to second
            })
            .flatMap { response ->
                val userResponse = response.first.body() as UserResponse?
                val user: Customer? = userResponse?.user
                // body() is null for an unsuccessful HTTP response, so a failed request leads to
                // the empty branch below.
                val personalPricesResponse = response.second.body() as PersonalPriceResponse?
                val personalPrice: PersonalPrice? = personalPricesResponse?.personalPrice

                // Both parts are required; if either is missing, getCustomer completes without
                // emitting anything.
                if (user != null && personalPrice != null) {
                    // The pricing values are copied onto the customer before it is cached, so
                    // later local lookups already carry them.
                    user.percentAdd = personalPrice.increaseCostPercent
                    user.stableAdd = personalPrice.increaseCostValue
                    DriverModuleImpl.addCustomer(user)
                    Observable.just(user)
                } else {
                    Observable.empty()
                }
            })
    private val updates = DriverModuleImpl.driver

    override fun getDriver(): Observable<Driver> = updates

    override fun getOrderId() = orderId

    /**
     * Stored messages are flattened into single items and merged with live ones. Items from the
     * two sources interleave in arrival order, so history is not guaranteed to come first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeMessages(): Observable<ChatMessage> =
        Observable.merge(
            (repository.getAllMessages(orderId) as Observable<List<ChatMessage>>).flatMapIterable { it },
            repository.observeMessages() as Observable<ChatMessage>
        )

    /**
     * Every outgoing message is stamped with the DRIVER sender.
     */
    @Suppress("UNCHECKED_CAST")
    override fun sendMessage(message: String): Observable<Int> =
        repository.sendMessage(
            orderId,
            ChatMessage(message = message, sender = ChatMessage.Sender.DRIVER)
        ) as Observable<Int>

    @Suppress("UNCHECKED_CAST")
    override fun getMessages(): Observable<List<ChatMessage>> = repository.getAllMessages(orderId) as Observable<List<ChatMessage>>

    override fun getChatMessages() = messages

    override fun getCustomer(): Observable<Customer> = customerInfo

    /**
     * Runs on the io scheduler and retries through RetryWithDelay with the same arguments as
     * fetchUser.
     */
    fun fetchPersonalPrice(id: String): Observable<out Response<*>> {
        return NewWebService.getInstance().webService.getPersonalPrice(id)
            .retryWhen(RetryWithDelay(10, 5000))
            .subscribeOn(
                Schedulers.io()
            )
    }

    /**
     * subscribeOn is placed before retryWhen here, the reverse of fetchPersonalPrice. Both still
     * subscribe on the io scheduler.
     */
    fun fetchUser(id: String): Observable<out Response<*>> = NewWebService.getInstance().webService
        .getUser(id)
        .subscribeOn(Schedulers.io())
        .retryWhen(RetryWithDelay(10, 5000))
}
