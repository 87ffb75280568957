package com.dorrolor.domainmodule.usecases.driver

import com.dorrolor.domainmodule.repository.DriverRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Completable use case holding a DriverRepository. Its Params carries no driver id.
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
     * Holds no data. It exists only to fill the base class's type parameter.
     */
    class Params
}
