/*
 * A Single use case typed to yield one DriverWogProfile; it keeps a WogDiscountRepository and
 * forwards both execution threads to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.discounts

import com.dorrolor.domainmodule.model.discounts.wog.DriverWogProfile
import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetWogProfileUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val wogDiscountRepository: WogDiscountRepository
): AbsUseCaseSingle<DriverWogProfile, GetWogProfileUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is empty, so it passes no input to the use case.
     */
    class Params
}
