/*
 * Cancels a driver's work through the driver repository and returns the repository's Completable
 * for the given driver id. The thread arguments are only forwarded to the base class.
 */
package com.dorrolor.domainmodule.usecases.driver

import com.dorrolor.domainmodule.repository.DriverRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class CancelDriverWorkUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val driverRepository: DriverRepository
) : AbsUseCaseCompl<CancelDriverWorkUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Returns the repository's Completable unchanged, so cancelDriverWork alone decides success
     * and failure.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return driverRepository.cancelDriverWork(params.driverId)
    }

    /**
     * Carries the driver id; it is passed on without checks, so an empty value reaches the
     * repository.
     */
    class Params(val driverId: String)
}
