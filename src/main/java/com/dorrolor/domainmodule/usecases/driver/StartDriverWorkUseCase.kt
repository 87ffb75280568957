/*
 * Defines a start-work use case over the driver repository that, as built, always fails with
 * UnsupportedOperationException and never reaches the repository.
 */
package com.dorrolor.domainmodule.usecases.driver

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.DriverRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * The error arrives through onError on subscription, because Completable.error defers it; building
 * the use case does not throw.
 */
class StartDriverWorkUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val driverRepository: DriverRepository
) : AbsUseCaseCompl<StartDriverWorkUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("StartDriverWorkUseCase"))

    /**
     * Holds no data, unlike the cancel counterpart; nothing in it identifies a driver.
     */
    class Params
}
