package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class StartMediaRecordingUseCase(executionThread: WorkExecutionThread,
                                 postExecutionThread: UIExecutionThread,
                                 private val mediaRepository: MediaRepository
) :
    AbsUseCaseCompl<StartMediaRecordingUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Delegates to mediaRepository.startMediaRecording(). Completion and errors come straight from
     * that Completable. Params is empty, so every call behaves the same.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return mediaRepository.startMediaRecording()
    }

    class Params
}
