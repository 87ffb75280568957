/*
 * Adapter-side model that sends a read receipt for one message of a fixed order. It delegates to
 * the ChatRepositoryImpl object, passing the order id captured at construction.
 */
package com.fennovo.taxi.driver.mvp.chat

import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl

import rx.Observable

class ChatAdapterModel(orderId: String) : ChatContract.AdapterModel {

    val repository: ChatRepositoryImpl
    val orderId: String

    init {
        repository = ChatRepositoryImpl
        this.orderId = orderId
    }

    override fun markMessageRead(messageId: String): Observable<*> {
        return repository.readMessage(orderId, messageId)
    }
}
