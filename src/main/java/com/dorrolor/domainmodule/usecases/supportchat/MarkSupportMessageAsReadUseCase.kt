package com.dorrolor.domainmodule.usecases.supportchat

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

    class Params
}
