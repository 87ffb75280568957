/*
 * Maps support chat operations onto V4RetrofitService calls, unwrapping responses to
 * SupportMessage models or passing the service's Completable through unchanged. Nothing runs until
 * the returned Rx types are subscribed.
 */
package com.fennovo.datamodule.datastore.supportchat

import android.content.Context

import com.fennovo.datamodule.request.ChatSupportMessageRequest
import com.fennovo.datamodule.request.SupportChatDeliveredRequest
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.supportchat.SupportMessage

import io.reactivex.Completable
import io.reactivex.Single

class RemoteSupportChatDataStore(
    private val retrofitService: V4RetrofitService,
    private val context: Context
) : SupportChatDataStore {

    fun getMessages(driverId: String, page: Int): Single<List<SupportMessage>> {
        // The page number is widened to Long for the service call.
        return retrofitService.getSupportMessages(driverId, page.toLong())
            .map { response ->
                val list = response.messages.toMutableList()
                // Messages fetched from the server are flagged as sent because they already exist
                // remotely.
                list.forEach { it.isSent = true }
                list
            }
    }

    fun getMessage(messageId: String): Single<SupportMessage> {
        return retrofitService.getSupportMessage(messageId)
            .map { it.message }
    }

    fun markDelivered(messagesId: List<String>): Completable {
        return retrofitService.markChatMessagesRead(SupportChatDeliveredRequest(messagesId))
    }

    fun sendMessage(message: SupportMessage): Single<SupportMessage> {
        // Only the message text goes into the request, and the server's returned copy is emitted
        // in place of the argument.
        return retrofitService.sendSupportMessage(ChatSupportMessageRequest(message.message))
            .map { it.message }
    }

    fun markMessageRead(messageId: String): Completable {
        return retrofitService.markChatMessageRead(messageId)
    }
}
