package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class StopUploadTaskUseCase (executionThread: WorkExecutionThread,
                             postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseCompl<StopUploadTaskUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Calls supportChatRepository.stopUploadTask() with no input and completes when it does; a
     * repository error ends the Completable instead.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return supportChatRepository.stopUploadTask()
    }

    class Params
}
