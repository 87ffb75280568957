/*
 * Marks a chat message as read by passing this model's chatId and the message id to the
 * repository, and returns the repository's Observable unchanged.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import com.fennovo.taxi.driver.mvp.chat.ChatContract
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import rx.Observable

class SupportChatAdapterModel : ChatContract.AdapterModel {
    /**
     * Both lateinit fields must be set before markMessageRead runs, or that call throws.
     */
    lateinit var repository: ChatRepositoryImpl
    lateinit var chatId: String
    override fun markMessageRead(messageId: String): Observable<*> {
        return repository.readMessage(chatId,messageId)

    }
}
