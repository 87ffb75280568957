/*
 * Gets the additional removal reason from RemovalReasonRepository and hands it to the subscriber
 * as a Single. The work and UI threads are passed on to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.removalreason

import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import com.dorrolor.domainmodule.repository.RemovalReasonRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * Returns whatever getAdditionalRemovalReason yields, as a single RemoveReason value rather than a list.
 */
class GetAdditionalRemovalReasonUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val removalReasonRepository: RemovalReasonRepository) :
    AbsUseCaseSingle<RemoveReason, GetAdditionalRemovalReasonUseCase.Params>(executionThread,
                                                                      postExecutionThread) {

    /**
     * params is unused. Each build calls getAdditionalRemovalReason again, and any error it emits
     * reaches the subscriber unchanged.
     */
    override fun buildUseCaseSingle(params: Params): Single<RemoveReason> {
        return removalReasonRepository.getAdditionalRemovalReason()
    }

    /**
     * No input is needed, so Params has no fields.
     */
    class Params
}
