package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetSavedDriverMessageUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseSingle<String, GetSavedDriverMessageUseCase.Params>(
        executionThread,
        postExecutionThread) {
    /**
     * Emits the String from supportChatRepository.getSavedDriverMessage(); Params has no fields, so
     * every call makes the same request.
     */
    override fun buildUseCaseSingle(params: Params): Single<String> = supportChatRepository.getSavedDriverMessage()

    class Params
}
