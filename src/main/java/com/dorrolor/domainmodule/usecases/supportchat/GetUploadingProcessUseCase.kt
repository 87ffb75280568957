package com.dorrolor.domainmodule.usecases.supportchat

import io.reactivex.Flowable
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseFlow
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Streams Int values through AbsUseCaseFlow; Params holds no fields, so callers pass an empty
 * Params.
 */
class GetUploadingProcessUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseFlow<Int, GetUploadingProcessUseCase.Params>(
    executionThread,
    postExecutionThread) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<Int> =
        Flowable.error(UnsupportedOperationException("GetUploadingProcessUseCase"))

    class Params
}
