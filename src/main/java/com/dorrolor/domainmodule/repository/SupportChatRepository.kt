/*
 * Declares support chat operations: message pages are fetched from a first message id with a
 * limit, day and month markers are added to a list, and messages are sent, marked read and
 * observed as streams. A driver message is saved by chat id, and sendSavedMessages sends saved
 * messages. A file upload emits Int values until stopUploadTask is called.
 */
package com.dorrolor.domainmodule.repository

import androidx.lifecycle.LifecycleOwner
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface SupportChatRepository {
    fun getSupportMessages(firstMessageId: String, limit: Int): Single<List<SupportMessage>>
    /**
     * Takes a list and emits a list, so the markers are returned as SupportMessage entries
     * alongside the messages.
     */
    fun addDayAndMonthMarkers(messages: List<SupportMessage>): Single<List<SupportMessage>>
    fun getSavedDriverMessage(): Single<String>
    fun markSupportMessagesRead(messages: List<String>): Completable
    fun sendSupportMessage(
        message: SupportMessage,
        isSupport: Boolean
    ): Single<SupportMessage>

    /**
     * Returns a Completable despite its name, so no message is emitted to the caller.
     */
    fun getSupportMessageById(messageId: String): Completable
    fun updateGalleryImages(
        messageIds: List<String>,
        isSupport: Boolean
    ): Completable

    fun observeSupportUnread(): Observable<Int>
    /**
     * The only Flowable here; it also takes a LifecycleOwner, unlike the other members.
     */
    fun uploadFileToBuffer(
        topicId: String,
        userId: String,
        lastMessage: SupportMessage,
        lifecycleOwner: LifecycleOwner
    ): Flowable<Int>

    /**
     * Each emission pairs a list of string ids with a Boolean, the same shape as the arguments of
     * updateGalleryImages.
     */
    fun observeGalleryImages(): Observable<Pair<List<String>, Boolean>>
    fun observeSupportChat(): Observable<SupportMessage>
    fun saveDriverMessage(chatId: String): Completable
    fun stopUploadTask(): Completable
    fun sendSavedMessages(): Completable
}
