/*
 * A Completable use case that holds a WogDiscountRepository and passes its work and UI execution
 * threads straight to AbsUseCaseCompl.
 */
package com.dorrolor.domainmodule.usecases.discounts

import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class CreateWogProfileUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val wogDiscountRepository: WogDiscountRepository
): AbsUseCaseCompl<CreateWogProfileUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so any instance serves and carries no input from the caller.
     */
    class Params
}
