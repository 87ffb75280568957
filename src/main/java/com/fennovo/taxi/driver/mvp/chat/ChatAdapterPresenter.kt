/*
 * Marks a bound chat message as read through the adapter model. The message is flagged locally
 * only when the model's observable succeeds; any error is printed.
 */
package com.fennovo.taxi.driver.mvp.chat

import com.dorrolor.domainmodule.model.ChatMessage

import rx.functions.Action1
import rx.schedulers.Schedulers

class ChatAdapterPresenter : ChatContract.AdapterPresenter {

    val model: ChatContract.AdapterModel

    constructor(model: ChatContract.AdapterModel) {
        this.model = model
    }

    fun markMessageAsRead(message: ChatMessage) {
        if (!message.isRead)
            // A null message id returns from the function with no request. The success callback
            // runs on an IO thread because of observeOn.
            model.markMessageRead(message.id ?: return)
                    .observeOn(Schedulers.io())
                    .subscribe(Action1<Any?> { message.isRead = true }, Action1<Throwable> { t -> t.printStackTrace() })
    }
}
