package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendSavedSupportMessageUseCase (executionThread: WorkExecutionThread,
                                      postExecutionThread: UIExecutionThread,
                                      private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseCompl<SendSavedSupportMessageUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Takes no input and completes when supportChatRepository.sendSavedMessages() finishes; the
     * Completable carries no value, so callers learn only success or failure.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return supportChatRepository.sendSavedMessages()
    }

    class Params
}
