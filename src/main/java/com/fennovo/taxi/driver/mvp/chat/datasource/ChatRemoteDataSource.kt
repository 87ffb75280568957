/*
 * Fetches, sends and acknowledges chat messages through the web service and turns each HTTP
 * response into an Rx stream. Each public call runs its request on the io scheduler and flatMaps
 * the Response through a private mapper. For message results the mappers treat a body code of 0 as
 * success and set the same today, yesterday or weekday marker that the local source computes.
 * Failure handling differs by call: fetches complete empty, sending raises an error, and the
 * read-marking call emits 1 for any response.
 */
package com.fennovo.taxi.driver.mvp.chat.datasource

import android.util.Log
import com.google.gson.Gson
import com.fennovo.datamodule.datastore.chat.ChatDataSource
import com.fennovo.datamodule.network.response.ChatMessagesResponse
import com.fennovo.datamodule.network.response.ChatSingleMessageResponse
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.model.request.ChatMessageRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.dorrolor.domainmodule.model.ChatMessage
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChatRemoteDataSource : ChatDataSource {

    /**
     * A non-zero code or missing body completes without emitting; with code 0 a null message list
     * is still emitted as null.
     */
    private fun mapMessagesResponse(response: Response<ChatMessagesResponse>): Observable<List<ChatMessage>?> = if (response.body()?.code == 0) {
        Log.e("###", "makeRequest: " + Gson().toJson(response.body()))
        var messages = response.body()?.messages
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        messages?.forEach { message ->
            message.sent = true
            val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
            when {
                isToday(message.time) -> message.dayMarker = DriverModuleImpl.localize("today")
                isSameDay(message.time, yesterday.time) -> message.dayMarker = DriverModuleImpl.localize("yesterday")
                else -> message.dayMarker = sdf.format(message.time).capitalize()
            }
        }

        Observable.just(messages)
    } else Observable.empty()

    /**
     * Completes empty both when the code isn't 0 and when the body carries no message.
     */
    private fun mapMessageResponse(response: Response<ChatSingleMessageResponse>): Observable<ChatMessage?> = if (response.body()?.code == 0) {
        response.body()?.message?.let { message ->
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_MONTH, -1)
            val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
            when {
                isToday(message.time) -> message.dayMarker = DriverModuleImpl.localize("today")
                isSameDay(message.time, yesterday.time) -> message.dayMarker = DriverModuleImpl.localize("yesterday")
                else -> message.dayMarker = sdf.format(message.time).capitalize()
            }
            Observable.just(message)
        } ?: Observable.empty()
    } else Observable.empty()


    /**
     * Neither the status nor the body is checked: any Response becomes a single 1.
     */
    private fun mapSuccessResponse(response: Response<*>): Observable<Int> {
        response.body()
        return Observable.just(1)
    }

    private fun mapSendResponse(response: Response<ChatSingleMessageResponse>): Observable<ChatMessage?>
     = if (response.body()?.code == 0) {
        val messageResponse = response.body()?.message
        messageResponse?.let { message ->
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_MONTH, -1)
            val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
            when {
                isToday(message.time) -> message.dayMarker = DriverModuleImpl.localize("today")
                isSameDay(message.time, yesterday.time) -> message.dayMarker = DriverModuleImpl.localize("yesterday")
                else -> message.dayMarker = sdf.format(message.time).capitalize()
            }
        }
        Observable.just(messageResponse)
    } else Observable.error(RuntimeException())

    fun fetchMessages(orderId: String): Observable<List<ChatMessage>?>
            = NewWebService.getInstance().webService.getChatMessages(orderId)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Emits at most one list; the empty and null cases are decided in
                // mapMessagesResponse.
                mapMessagesResponse(it)
            }

    fun fetchMessage(orderId: String, messageId: String): Observable<ChatMessage?>
            = NewWebService.getInstance().webService.getChatMessage(orderId, messageId)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Emits the labelled message, or completes empty as decided in mapMessageResponse.
                mapMessageResponse(it)
            }

    fun isSameDay(d1: Date, d2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = d1
        val cal2 = Calendar.getInstance()
        cal2.time = d2
        // Same comparison as the local source: era, year and day of year in the default time zone.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun isToday(date: Date): Boolean
            = isSameDay(date, Calendar.getInstance().time)


    /**
     * Calls the mark-as-read endpoint and reports 1 whatever the server answers.
     */
    fun deleteMessage(orderId: String, messageId: String): Observable<Int>
            = NewWebService.getInstance().webService.markChatMessageRead(orderId, messageId)
            .subscribeOn(Schedulers.io())
            .flatMap {
                mapSuccessResponse(it)
            }

    // A client message id of -1 is replaced by the current timestamp
    fun sendMessage(orderId: String, message: ChatMessage): Observable<ChatMessage?>
            = NewWebService.getInstance().webService.sendChatMessage(orderId, ChatMessageRequest(message.text
            ?: "", if (message.clientMsgId == -1L) Date().time else message.clientMsgId))
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A null text is sent as an empty string; the message the server returns is
                // labelled and emitted by mapSendResponse.
                mapSendResponse(it)
            }

}
