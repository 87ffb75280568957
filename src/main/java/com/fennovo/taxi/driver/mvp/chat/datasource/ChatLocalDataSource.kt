/*
 * Keeps chat messages in memory, keyed by message id, and pushes them to observers. publishMessage
 * labels a message with a day marker, stores it through storeMessage, which first drops any entry
 * under its client id, and then emits it on both subjects. The read methods answer from that same
 * map.
 */
package com.fennovo.taxi.driver.mvp.chat.datasource

import com.fennovo.datamodule.datastore.chat.ChatDataSource
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.ChatMessage
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

object ChatLocalDataSource : ChatDataSource {


    /**
     * Shared by every caller of this object; storeMessage puts entries under message.id, so the
     * lookups by messageId below only find messages stored that way.
     */
    val messages = ConcurrentHashMap<String, ChatMessage>()

    val messagesPublisher: PublishSubject<ChatMessage> = PublishSubject.create()
    /**
     * Replays the latest published message to each new subscriber, while messagesPublisher only
     * delivers messages published after subscription.
     */
    val messageSubject: BehaviorSubject<ChatMessage> = BehaviorSubject.create()


    fun clearMessages() {
        messages.clear()
    }

    fun removeMessage(id: String) {
        messages.remove(id)
    }

    fun getMessages(orderId: String): Observable<List<ChatMessage>> {
        // The snapshot is taken when this is called, not on subscription, and holds every stored
        // message whatever orderId is.
        return Observable.just(messages.values.toList())
    }

    fun observeMessages(): Observable<ChatMessage> {
        return messagesPublisher.subscribeOn(Schedulers.io()).onBackpressureBuffer()
    }

    fun getMessage(orderId: String, messageId: String): Observable<ChatMessage>
            = if (messages[messageId] != null) {
        Observable.just(messages.getValue(messageId))
    } else {
        // An unknown id surfaces as an error rather than an empty stream.
        Observable.error(IOException())
    }

    fun isSameDay(d1: Date, d2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = d1
        val cal2 = Calendar.getInstance()
        cal2.time = d2
        // Both calendars use the default time zone; checking ERA and YEAR alongside DAY_OF_YEAR
        // keeps day 1 of two different years apart.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun isToday(date: Date): Boolean
            = isSameDay(date, Calendar.getInstance().time)


    fun processMessage(orderId: String, messageId: String): Observable<Int> {
        // Republishes a stored message and emits 1, or completes without emitting when the id is
        // unknown.
        return messages[messageId]?.let { message ->
            publishMessage(message)
            Observable.just(1) } ?: Observable.empty()
    }

    fun publishMessage(message: ChatMessage) {
        // Messages with null text are neither labelled, stored nor emitted.
        if (message.text != null) {
            val yesterday = Calendar.getInstance()
            // Calendar.add rolls over month and year borders, so on 1 March this yields the last
            // day of February.
            yesterday.add(Calendar.DAY_OF_MONTH, -1)
            val sdf = SimpleDateFormat("EEEE", Locale.getDefault())

            // Label the message with "today", "yesterday" or its weekday name
            when {
                isToday(message.time) -> message.dayMarker = DriverModuleImpl.localize("today")
                isSameDay(message.time, yesterday.time) -> message.dayMarker = DriverModuleImpl.localize("yesterday")
                else -> message.dayMarker = sdf.format(message.time).capitalize()
            }

            // Stored before emission, so a subscriber that reads the map on receipt already finds
            // the message there.
            storeMessage(message)
            messagesPublisher.onNext(message)
            messageSubject.onNext(message)
        }
    }


    fun storeMessage(message: ChatMessage) {
        // With clientMsgId 42, the key "42" is dropped; if id is null the method returns after
        // this removal and nothing is stored.
        messages.remove(message.clientMsgId.toString())
        messages.put(message.id ?: return, message)
    }

}
