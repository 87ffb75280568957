/*
 * Builds a local support message authored by the driver for a file, then asks the repository to
 * upload the file and returns the repository's Flowable of Int values. A new message is made on
 * each build of the flowable, so every call gets a fresh id and timestamp.
 */
package com.dorrolor.domainmodule.usecases.supportchat

import androidx.lifecycle.LifecycleOwner
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseFlow
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Flowable
import java.util.Date

class UploadFileToBufferUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository
) :
    AbsUseCaseFlow<Int, UploadFileToBufferUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * lifecycleOwner is only forwarded to the repository; this class never observes it.
     */
    class Params(
        val filePath: String,
        val title: String,
        val lifecycleOwner: LifecycleOwner
    )

    /**
     * id is the current time in milliseconds as text, e.g. a time of 1234 gives id "1234", so two
     * builds in the same millisecond share an id; createdAt comes from a second Date() and may be
     * a millisecond later.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<Int> {
        // Local driver message that represents the file while it is being uploaded
        val supportMessage = SupportMessage(
            id = Date().time.toString(),
            autorType = SupportMessage.Sender.DRIVER,
            createdAt = Date(),
            message = "",
            autorId = "",
            isRead = false,
            hasMediaContent = true,
            driverId = ""
        )
        /**
         * The message body holds the local file path, not text.
         */
        supportMessage.message = params.filePath
        /**
         * The repository receives the file path twice: as its own argument and inside the message
         * body.
         */
        return supportChatRepository.uploadFileToBuffer(
            params.filePath,
            params.title,
            supportMessage,
            params.lifecycleOwner
        )
    }
}
