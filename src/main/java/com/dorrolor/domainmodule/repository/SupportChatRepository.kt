package com.dorrolor.domainmodule.repository

import androidx.lifecycle.LifecycleOwner
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface SupportChatRepository {
    /**
     * Paging is keyed by firstMessageId, with limit passed alongside it.
     */
    fun loadSupportMessages(firstMessageId: String, limit: Int): Single<List<SupportMessage>>
    fun sendSupportMessages(messages: List<SupportMessage>): Single<List<SupportMessage>>
    fun getSupportMessages(): Single<String>
    fun saveSupportMessages(messages: List<String>): Completable
    /**
     * The same isSupport flag is passed again when marking messages read.
     */
    fun sendSupportMessage(
        message: SupportMessage,
        isSupport: Boolean
    ): Single<SupportMessage>

    fun deleteSupportMessage(messageId: String): Completable
    fun markSupportMessagesRead(
        messageIds: List<String>,
        isSupport: Boolean
    ): Completable

    fun observeSupportTyping(): Observable<Int>
    /**
     * The only Flowable here; it also takes a LifecycleOwner, unlike the other observers.
     */
    fun observeSupportMessage(
        topicId: String,
        userId: String,
        lastMessage: SupportMessage,
        lifecycleOwner: LifecycleOwner
    ): Flowable<Int>

    /**
     * Emits unread counts as Int values, possibly many times over one subscription.
     */
    fun observeSupportUnread(): Observable<Pair<List<String>, Boolean>>
    fun observeSupportChat(): Observable<SupportMessage>
    fun deleteSupportChat(chatId: String): Completable
    fun clearSupportChat(): Completable
    fun sendSavedMessages(): Completable
}
