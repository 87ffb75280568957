package com.dorrolor.domainmodule.usecases.supportchat

import io.reactivex.Single
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Produces a single Int and takes no input, since Params holds no fields.
 */
class GetSavedSupportMessagesCountUseCase (executionThread: WorkExecutionThread,
                          postExecutionThread: UIExecutionThread,
                          private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseSingle<Int, GetSavedSupportMessagesCountUseCase.Params>(
    executionThread,
    postExecutionThread) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseSingle(params: Params): Single<Int> =
        Single.error(UnsupportedOperationException("GetSavedSupportMessagesCountUseCase"))

    class Params
}
