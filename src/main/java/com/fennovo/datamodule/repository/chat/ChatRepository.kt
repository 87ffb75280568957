/*
 * Declares sending a chat message as an RxJava 1 Observable, with silent defaulting to false.
 */
package com.fennovo.datamodule.repository.chat

import com.dorrolor.domainmodule.model.ChatMessage
import rx.Observable

interface ChatRepository {
    fun sendMessage(chatId: String, message: ChatMessage, silent: Boolean = false): Observable<*>
}
