/*
 * Connects a support chat to a remote chat store, a local chat store and a remote upload buffer.
 * Remote fetches are written into the local store, and the observe methods stream from that local
 * store to callers. Outgoing messages first flush the local queue of unsent messages and then go
 * to the remote store. If a send fails, the message is queued locally and returned marked as
 * unsent, and the Single does not fail. A support message that carries both a web link and an
 * image is split into an image-only row and a text-only row before local storage, both when
 * fetched singly and when fetched as a list.
 */
package com.fennovo.datamodule.repositoryImpl

import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

class SupportChatRepositoryImp(
    private val remoteChatDataStore: RemoteSupportChatDataStore,
    private val localChatDataStore: LocalSupportChatDataStore,
    private val remoteSupportBufferDataStore: RemoteSupportBufferDataStore
) : SupportChatRepository {

    override fun getSavedDriverMessage(): Single<String> =
        localChatDataStore.getSavedMessage()

    override fun saveDriverMessage(message: String): Completable =
        localChatDataStore.saveMessage(message)

    /**
     * Messages authored by DRIVER are neither marked read remotely nor stored locally. The fetched
     * message is still emitted and then reduced to completion, and an error from getMessage fails
     * the Completable.
     */
    override fun getSupportMessageById(messageId: String): Completable =
        remoteChatDataStore.getMessage(messageId).flatMap { chatMessage ->
            if (chatMessage.autorType != SupportMessage.Sender.DRIVER) {
                // The remote mark-read runs on its own subscription, so the returned Completable
                // neither waits for it nor reports its errors.
                remoteChatDataStore.markMessageRead(chatMessage.id).subscribe({}, {})
                // find() accepts a URL anywhere in the text, so a message with words around a link
                // still qualifies here, whereas getSupportMessages uses matches().
                if (Patterns.WEB_URL.matcher(chatMessage.message)
                        .find() && chatMessage.autorType == SupportMessage.Sender.SUPPORT
                ) {
                    // A support message with a link and an image is stored as an image message and a link message
                    if (!chatMessage.mediaContentArr.isNullOrEmpty() && !chatMessage.mediaContentArr?.get(
                            0
                        )?.imgFileUrl.isNullOrEmpty()
                    ) {
                        // The image half keeps the original id and the media list but has its text
                        // blanked.
                        localChatDataStore.sendMessage(
                            SupportMessage(
                                chatMessage.id,
                                chatMessage.autorType,
                                chatMessage.createdAt,
                                chatMessage.autorId,
                                "",
                                chatMessage.isRead,
                                chatMessage.isAuthSource,
                                chatMessage.wasDelivered,
                                chatMessage.hasMediaContent,
                                chatMessage.mediaContentArr,
                                chatMessage.driverId
                            )
                        )
                        // The link half gets the id with "url" appended, which makes it distinct
                        // from the image half, and an empty media list, so only the text remains.
                        localChatDataStore.sendMessage(
                            SupportMessage(
                                chatMessage.id + "url",
                                chatMessage.autorType,
                                chatMessage.createdAt,
                                chatMessage.autorId,
                                chatMessage.message,
                                chatMessage.isRead,
                                chatMessage.isAuthSource,
                                chatMessage.wasDelivered,
                                chatMessage.hasMediaContent,
                                arrayListOf(),
                                chatMessage.driverId
                            )
                        )
                    } else {
                        // A support link whose media list is null or empty, or whose first
                        // imgFileUrl is null or empty, is stored whole.
                        localChatDataStore.sendMessage(chatMessage)
                    }
                } else {
                    // Non-support messages, and support messages with no URL in their text, are
                    // stored exactly as fetched.
                    localChatDataStore.sendMessage(chatMessage)
                }
            }

            Single.just(chatMessage)
        }
            .ignoreElement()

    /**
     * Reads only the local store; remote messages reach it through the writes made by the fetch
     * and send methods.
     */
    override fun observeSupportChat(): Observable<SupportMessage> =
        localChatDataStore.observeMessages()

    /**
     * Each unsent message is sent, marked as sent, stored locally and taken off the unsent list.
     * A single failure errors the Completable, and the messages not yet delivered stay unsent.
     * With every send completed, or no unsent messages, the list is cleared.
     */
    override fun sendSavedMessages(): Completable = localChatDataStore.getUnsentMessages()
        .flatMap { savedSupportMessages ->
            remoteChatDataStore.sendMessage(savedSupportMessages).flatMap { chatMessage ->
                chatMessage.isSent = true
                // The queue entry is removed using the saved object, while the row stored next is
                // the remote's returned copy with isSent set.
                localChatDataStore.removeUnsentMessage(savedSupportMessages)
                localChatDataStore.sendMessage(chatMessage)
                Single.just(chatMessage)
            }.toObservable()
        }
        .toList()
        .ignoreElement()
        .doOnComplete {
            // doOnComplete runs before completion reaches downstream, so the andThen in
            // sendSupportMessage starts its own send only after this clear.
            localChatDataStore.clearUnsentMessages()
        }

    /**
     * An empty id list completes at once without touching the remote store; otherwise all ids go
     * to markDelivered in one call.
     */
    override fun markSupportMessagesRead(messagesId: List<String>): Completable =
        if (messagesId.isNotEmpty()) {
            remoteChatDataStore.markDelivered(messagesId)
        } else {
            Completable.complete()
        }

    override fun addDayAndMonthMarkers(supportMessagesList: List<SupportMessage>) =
        localChatDataStore.addDayAndMonthMarkers(supportMessagesList)

    /**
     * The current time in milliseconds, taken once here, serves both as the new id and as the id
     * the error fallback reuses.
     */
    override fun sendSupportMessage(message: SupportMessage, sent: Boolean): Single<SupportMessage> {
        val supportMessageId = Date().time
        // Only a message not yet sent gets a fresh id and creation time; a resend keeps the ones
        // it already has.
        if (!sent) {
            message.id = supportMessageId.toString()
        }
        if (!sent) {
            message.createdAt = Date()
        }
        // Queued messages are flushed first, so an older unsent message reaches the remote store
        // before this one. If that flush fails, this message is never sent and drops straight into
        // the fallback below.
        return sendSavedMessages().andThen(
            remoteChatDataStore.sendMessage(message).flatMap { chatMessage ->
                chatMessage.isSent = true
                // The remote's returned copy, not the argument, is stored and emitted, with isSent
                // set to true.
                localChatDataStore.sendMessage(chatMessage)
                Single.just(chatMessage)
            }
        ).onErrorResumeNext { _: Throwable ->
            // Keep the message locally as unsent so it can be sent again later
            message.id = supportMessageId.toString()
            message.isSent = false
            localChatDataStore.addUnsentMessage(message)
            localChatDataStore.sendMessage(message)
            // The Single succeeds with the unsent copy, so callers see a failure only through
            // isSent being false.
            Single.just(message)
        }
    }

    /**
     * observeGalleryImages reads the same local store, as a pair of the image list and the flag.
     */
    override fun updateGalleryImages(
        imagesList: List<String>,
        isRead: Boolean
    ): Completable =
        localChatDataStore.sendImages(imagesList, isRead)

    /**
     * Cancels through the same buffer store that uploadFileToBuffer uploads through.
     */
    override fun stopUploadTask(): Completable =
        remoteSupportBufferDataStore.cancelAllUploads()

    override fun getSupportMessages(driverId: String, limit: Int): Single<List<SupportMessage>> =
        remoteChatDataStore.getMessages(driverId, limit).flatMap { chatMessageArrayList ->
            val splitMessages: MutableList<SupportMessage> = ArrayList()
            // Example: three fetched messages, one of them a support message whose whole text is a
            // URL and whose first media item has an imgFileUrl, give four entries, with the split
            // pair in place of that message.
            for (chatMessage in chatMessageArrayList) {
                // A support message with a link and an image is split into an image message and a link message
                if (Patterns.WEB_URL.matcher(chatMessage.message)
                        .matches() && chatMessage.autorType == SupportMessage.Sender.SUPPORT && (!chatMessage.mediaContentArr.isNullOrEmpty() && !chatMessage.mediaContentArr?.get(
                        0
                    )?.imgFileUrl.isNullOrEmpty())
                ) {
                    splitMessages.add(
                        SupportMessage(
                            chatMessage.id,
                            chatMessage.autorType,
                            chatMessage.createdAt,
                            chatMessage.autorId,
                            "",
                            chatMessage.isRead,
                            chatMessage.isAuthSource,
                            chatMessage.wasDelivered,
                            chatMessage.hasMediaContent,
                            chatMessage.mediaContentArr,
                            chatMessage.driverId
                        )
                    )
                    splitMessages.add(
                        SupportMessage(
                            chatMessage.id,
                            chatMessage.autorType,
                            chatMessage.createdAt,
                            chatMessage.autorId,
                            chatMessage.message,
                            chatMessage.isRead,
                            chatMessage.isAuthSource,
                            chatMessage.wasDelivered,
                            chatMessage.hasMediaContent,
                            ArrayList(),
                            chatMessage.driverId
                        )
                    )
                } else {
                    splitMessages.add(chatMessage)
                }
            }
            // A copy of the split list replaces the local messages, and the list itself is
            // emitted.
            localChatDataStore.setMessages(splitMessages.toMutableList())
            Single.just(splitMessages)
        }

    override fun observeGalleryImages(): Observable<Pair<List<String>, Boolean>> =
        localChatDataStore.observeImages()

    override fun observeSupportUnread() =
        localChatDataStore.observeUnreadCount()

    /**
     * Values from getProgress and from the upload stream arrive interleaved. The result completes
     * only after both sources complete, and an error from either one ends it.
     */
    override fun uploadFileToBuffer(
        filePath: String,
        title: String,
        chatMessage: SupportMessage,
        lifecycleOwner: LifecycleOwner
    ): Flowable<Int> =
        remoteSupportBufferDataStore.getProgress().mergeWith(
            remoteSupportBufferDataStore.uploadFileToBuffer(
                filePath,
                title,
                lifecycleOwner
            ))

}
