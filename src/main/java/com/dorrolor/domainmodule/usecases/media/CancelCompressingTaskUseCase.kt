package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.repository.MediaRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

/**
 * Completes or fails exactly as mediaRepository.cancelCompressingTask() does. Params carries no data,
 * so any instance gives the same result.
 */
class CancelCompressingTaskUseCase(executionThread: WorkExecutionThread,
                             postExecutionThread: UIExecutionThread,
                             private val mediaRepository: MediaRepository
) :
    AbsUseCaseCompl<CancelCompressingTaskUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return mediaRepository.cancelCompressingTask()
    }

    class Params
}
