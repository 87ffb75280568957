package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetSupportMessagesUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseSingle<List<SupportMessage>, GetSupportMessagesUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    override fun buildUseCaseSingle(params: Params): Single<List<SupportMessage>> {
        // Loads up to limit messages for driverId; the marking step runs only after this load
        // succeeds.
        return supportChatRepository.getSupportMessages(params.driverId, params.limit)
            .flatMap { messages ->
                if (params.markAsRead) {
                    // unread messages not sent by the driver are marked before the list is returned
                    val markAsReadMessageIds = messages.filter {
                        // The driver's own messages are skipped, so only incoming ones change
                        // state.
                        !it.isRead && it.autorType != SupportMessage.Sender.DRIVER
                    }.map { it.id }
                    // andThen holds back the loaded list until the marking completes, so a failed
                    // marking fails the whole call. An empty id list is still passed to the marking.
                    supportChatRepository.markSupportMessagesRead(markAsReadMessageIds).andThen(Single.just(messages))
                }else {
                    Single.just(messages)
                }
            }
    }

    class Params(
        val driverId: String,
        val limit: Int,
        val markAsRead: Boolean
    )
}
