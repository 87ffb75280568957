package com.dorrolor.domainmodule.usecases.supportchat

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

    class Params
}
