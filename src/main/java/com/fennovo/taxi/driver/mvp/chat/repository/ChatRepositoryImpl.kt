/*
 * Serves an order's chat messages from a local store that is filled from a remote source, and
 * sends messages remotely while keeping failed ones for resending. getAllMessages fetches remotely
 * only until one fetch completes, publishing each message locally, and reads locally after that;
 * clearChat resets this. A first send that fails is stored under a time-based id in the unsent
 * list. A later successful resend removes that entry and emits the reply on the sent-messages
 * stream.
 */
package com.fennovo.taxi.driver.mvp.chat.repository

import com.fennovo.datamodule.repository.chat.ChatRepository
import com.fennovo.taxi.driver.mvp.chat.datasource.ChatLocalDataSource
import com.fennovo.taxi.driver.mvp.chat.datasource.ChatRemoteDataSource
import com.dorrolor.domainmodule.model.ChatMessage
import rx.Observable
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.Date

object ChatRepositoryImpl : ChatRepository {

    private val localDataSource: ChatLocalDataSource = ChatLocalDataSource
    private val remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource()

    /**
     * Holds failed first attempts until a resend succeeds; getUnsentMessages emits this same list
     * object, so callers see later changes.
     */
    private val unSentMessages: MutableList<ChatMessage> = mutableListOf()
    /**
     * Emits only replies to successful resends and replays the latest one to each new subscriber.
     */
    private val behaviourSubject: BehaviorSubject<ChatMessage> = BehaviorSubject.create()
    private var messagesLoaded: Boolean = false
    private var syncing: Boolean = false

    fun getAllMessages(orderId: String): Observable<*> {
        return when (messagesLoaded) {
            false -> {
                // Runs as soon as getAllMessages is called, even if the returned fetch is never
                // subscribed.
                localDataSource.clearMessages()
                // The loaded flag is set only on completion, so a failed fetch makes the next call
                // clear and fetch again; the fetched messages come back collected into one list.
                remoteDataSource.fetchMessages(orderId)
                        .subscribeOn(Schedulers.io())
                        .flatMapIterable(Func1<List<ChatMessage>?, Iterable<ChatMessage>> { it.orEmpty().toIterable() })
                        .doOnNext(Action1<ChatMessage> { saveMessage(it) })
                        .doOnCompleted(Action0 { markMessagesLoaded() })
                        .toList()
            }
            true -> localDataSource.getMessages(orderId)
        }
    }

    private fun List<ChatMessage>.toIterable(): Iterable<ChatMessage> = this

    private fun saveMessage(it: ChatMessage) {
        // Driver messages returned by the server count as already sent.
        if (it.source == ChatMessage.Sender.DRIVER) {
            it.sent = true
        }
        localDataSource.publishMessage(it)
    }

    fun observeMessages(): Observable<*> = localDataSource.observeMessages()

    fun fetchMessage(orderId: String, messageId: String): Observable<*> {
        return remoteDataSource.fetchMessage(orderId, messageId)
    }

    fun observeSentMessages(): Observable<*> = behaviourSubject

    /**
     * Reads the local message, then asks the remote source to delete it, then has the local source
     * process it; each step starts only after the previous one emits.
     */
    fun readMessage(orderId: String, messageId: String): Observable<*> {
        return localDataSource.getMessage(orderId, messageId)
                .flatMap(Func1<ChatMessage, Observable<Int>> { fetchRemoteMessage(orderId, messageId, it) })
                .flatMap(Func1<Int, Observable<*>> { fetchLocalMessage(orderId, messageId, it) })
    }

    override fun sendMessage(orderId: String, message: ChatMessage, resending: Boolean): Observable<*> {
        // One timestamp serves as clientMsgId and msTime on a first attempt, and as the local id
        // if that attempt fails; a resend keeps the earlier values.
        val millis = Date().time
        if (!resending) {
            message.clientMsgId = millis
        }
        if (!resending) {
            message.msTime = millis
        }
        // A null server reply falls back to the message itself, which is then marked sent and
        // published.
        return remoteDataSource.sendMessage(orderId, message)
                .flatMap { onSendSuccess(resending, message, it ?: message) }
                .doOnError { onSendError(resending, message, millis, it) }
    }

    fun setMessagesLoaded(loaded: Boolean) {
        messagesLoaded = loaded
    }

    fun clearChat() {
        localDataSource.clearMessages()
        setMessagesLoaded(false)
    }

    fun getUnsentMessages(): Observable<List<ChatMessage>> = Observable.just(unSentMessages)

    private fun fetchRemoteMessage(orderId: String, messageId: String, message: ChatMessage): Observable<Int> {
        return remoteDataSource.deleteMessage(orderId, messageId)
    }

    private fun fetchLocalMessage(orderId: String, messageId: String, Integer: Int?): Observable<*> {
        return localDataSource.processMessage(orderId, messageId)
    }

    /**
     * On a resend, the unsent entry and its local copy are removed by the id that onSendError gave
     * it; every success publishes the reply and emits 1.
     */
    private fun onSendSuccess(resending: Boolean, message: ChatMessage, chatMessage: ChatMessage): Observable<*> {
        chatMessage.sent = true
        if (resending) {
            if (unSentMessages.contains(message)) {
                unSentMessages.remove(message)
                message.id?.let { localDataSource.removeMessage(it) }
            }
            behaviourSubject.onNext(chatMessage)
        }
        localDataSource.publishMessage(chatMessage)
        return Observable.just(1)
    }

    // A failed first attempt is kept locally so it can be resent later
    private fun onSendError(resending: Boolean, originalMessage: ChatMessage, millis: Long, throwable: Throwable) {
        // A failed resend changes nothing here, and the error still reaches the caller.
        if (!resending) {
            originalMessage.id = millis.toString()
            originalMessage.sent = false
            unSentMessages.add(originalMessage)
            localDataSource.publishMessage(originalMessage)
        }
    }

    private fun markMessagesLoaded() {
        messagesLoaded = true
    }

    fun setSyncing(syncing: Boolean) {
        this.syncing = syncing
    }

    fun getSyncing(): Boolean = this.syncing

}
