/*
 * Wraps the Wog discount repository's profile-creation call as a Completable use case. The two
 * execution-thread arguments go only to the base class, and the result is whatever the repository
 * returns.
 */
package com.dorrolor.domainmodule.usecases.discounts.wog

import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class CreateWogProfileUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val wogDiscountRepository: WogDiscountRepository
) :
    AbsUseCaseCompl<CreateWogProfileUseCase.Params>(
        executionThread,
        postExecutionThread
    ) {

    /**
     * Reads nothing from params and returns the repository's Completable unchanged, so completion
     * and errors come straight from createWogProfile.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return wogDiscountRepository.createWogProfile()
    }

    /**
     * Holds no data; an instance is still needed because the build method takes a non-null Params.
     */
    class Params
}
