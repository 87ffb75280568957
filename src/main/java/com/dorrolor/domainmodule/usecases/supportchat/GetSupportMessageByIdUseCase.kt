package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class GetSupportMessageByIdUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseCompl<GetSupportMessageByIdUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Completes once supportChatRepository.getSupportMessageById finishes for messageId; no value
     * is emitted, and an error from that call ends the Completable.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return supportChatRepository.getSupportMessageById(params.messageId)
    }

    class Params(
        val messageId: String
    )
}
