package com.dorrolor.domainmodule.usecases.supportchat

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Completes without a value through AbsUseCaseCompl; Params holds no fields, so it takes no input.
 */
class MarkSupportMessageAsReadUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseCompl<MarkSupportMessageAsReadUseCase.Params>(
    executionThread,
    postExecutionThread) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("MarkSupportMessageAsReadUseCase"))

    class Params
}
