/*
 * Wraps the repository's stop-recording call as a Single use case and emits the String it returns,
 * passing a WorkExecutionThread and a UIExecutionThread to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class StopMediaRecordingUseCase(executionThread: WorkExecutionThread,
                                postExecutionThread: UIExecutionThread,
                                private val mediaRepository: MediaRepository
) :
    AbsUseCaseSingle<String, StopMediaRecordingUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Emits the String from mediaRepository.stopMediaRecording(). Params holds nothing, so the result
     * depends only on the repository's state.
     */
    override fun buildUseCaseSingle(params: Params): Single<String> {
        return mediaRepository.stopMediaRecording()
    }

    /**
     * Params has no fields, but callers still pass an instance.
     */
    class Params
}
