package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveDriverMessageUseCase (executionThread: WorkExecutionThread,
                                postExecutionThread: UIExecutionThread,
                                private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseCompl<SaveDriverMessageUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Passes message to supportChatRepository.saveDriverMessage and completes when that call does;
     * nothing is emitted, and a repository error ends the Completable.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return supportChatRepository.saveDriverMessage(params.message)
    }

    class Params(
        val message: String
    )
}
