package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetSupportUnreadMessagesCountUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseObs<Int, GetSupportUnreadMessagesCountUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Relays the Int stream from supportChatRepository.observeSupportUnread(); it emits until that
     * Observable ends or the subscription is disposed.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Int> {
        return supportChatRepository.observeSupportUnread()
    }

    class Params
}
