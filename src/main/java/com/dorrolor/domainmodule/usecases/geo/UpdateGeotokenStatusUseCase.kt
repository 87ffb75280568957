package com.dorrolor.domainmodule.usecases.geo

import com.dorrolor.domainmodule.repository.GeotokenRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateGeotokenStatusUseCase(executionThread: WorkExecutionThread,
                                  postExecutionThread: UIExecutionThread,
                                  private var geotokenRepository: GeotokenRepository)
    : AbsUseCaseCompl<UpdateGeotokenStatusUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields. The Completable finishes or fails exactly as updateGeotokenStatus does, and
     * no other step is added here.
     */
    class Params

    override fun buildUseCaseCompletable(params: Params): Completable {
        return geotokenRepository.updateGeotokenStatus()
    }
}
