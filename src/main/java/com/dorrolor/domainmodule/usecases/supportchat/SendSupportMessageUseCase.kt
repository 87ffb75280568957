package com.dorrolor.domainmodule.usecases.supportchat

import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

import java.util.Date

class SendSupportMessageUseCase (executionThread: WorkExecutionThread,
                                 postExecutionThread: UIExecutionThread,
                                 private val supportChatRepository: SupportChatRepository)
    : AbsUseCaseSingle<SupportMessage, SendSupportMessageUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Date() is called twice, so the message date and its id can differ by a millisecond; two
     * sends in the same millisecond get the same id.
     */
    override fun buildUseCaseSingle(params: Params): Single<SupportMessage> {
        // the current time in milliseconds serves as the local id of the outgoing message
        val message = SupportMessage("", SupportMessage.Sender.DRIVER, Date(), Date().time.toString(), "", false, true, driverId = "")
        // The text is assigned after construction, replacing the constructor placeholder before
        // sending.
        message.message = params.messageText
        // The Single emits whatever SupportMessage the repository returns.
        return supportChatRepository.sendSupportMessage(message,true)
    }

    class Params(
        val messageText: String
    )
}
