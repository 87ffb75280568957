package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * Passes the given messages to supportChatRepository.addDayAndMonthMarkers and emits the list that
 * call returns, with no other processing.
 */
class AddDayAndMonthMarkersUseCase (
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseSingle<List<SupportMessage>, AddDayAndMonthMarkersUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    override fun buildUseCaseSingle(params: Params): Single<List<SupportMessage>> {
        return supportChatRepository.addDayAndMonthMarkers(params.messages)
    }

    /**
     * messages is forwarded unchanged.
     */
    class Params(
        val messages: List<SupportMessage>
    )
}
