/*
 * Wraps the repository's cancel-recording Completable as a use case, handing a WorkExecutionThread
 * and a UIExecutionThread to AbsUseCaseCompl and filling its buildUseCaseCompletable hook.
 */
package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class CancelMediaRecordingUseCase(executionThread: WorkExecutionThread,
                             postExecutionThread: UIExecutionThread,
                                  private val mediaRepository: MediaRepository
) :
    AbsUseCaseCompl<CancelMediaRecordingUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Returns mediaRepository.cancelMediaRecording() unchanged, so completion and errors come straight from
     * the repository. Params is empty and ignored.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return mediaRepository.cancelMediaRecording()
    }

    /**
     * Params has no fields, but buildUseCaseCompletable takes one, so callers still create an
     * instance.
     */
    class Params
}
