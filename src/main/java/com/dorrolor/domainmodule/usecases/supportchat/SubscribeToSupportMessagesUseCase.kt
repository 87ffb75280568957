package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class SubscribeToSupportMessagesUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    messagesRepository: SupportChatRepository
) :
    AbsUseCaseObs<SupportMessage, SubscribeToSupportMessagesUseCase.Params>(
        executionThread,
        postExecutionThread
    ) {
    private val supportChatRepository = messagesRepository

    /**
     * Each SupportMessage from observeSupportChat() reaches subscribers on the UI scheduler, while
     * subscribing happens on the work scheduler; the stream stays open until the repository ends
     * it or it is disposed.
     */
    override fun buildUseCaseObservable(params: Params): Observable<SupportMessage> {
        return supportChatRepository.observeSupportChat()
            .subscribeOn(executionThread.getScheduler())
            .observeOn(postExecutionThread.getScheduler())
    }

    class Params
}
