/*
 * Wraps the repository's release-recording Completable as a use case, passing a
 * WorkExecutionThread and a UIExecutionThread to AbsUseCaseCompl, whose buildUseCaseCompletable
 * hook it fills.
 */
package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class ReleaselMediaRecordingUseCase(executionThread: WorkExecutionThread,
                                    postExecutionThread: UIExecutionThread,
                                    private val mediaRepository: MediaRepository
) :
    AbsUseCaseCompl<ReleaselMediaRecordingUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Returns mediaRepository.releaseMediaRecording() unchanged, so any error from releasing reaches the
     * subscriber. Params carries no data and is ignored.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return mediaRepository.releaseMediaRecording()
    }

    /**
     * Params has no fields, but the base class's type parameter and the hook's signature still
     * require an instance.
     */
    class Params
}
