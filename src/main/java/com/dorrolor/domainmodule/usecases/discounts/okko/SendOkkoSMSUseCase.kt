package com.dorrolor.domainmodule.usecases.discounts.okko

import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class SendOkkoSMSUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseCompl<SendOkkoSMSUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so every call to this use case takes the same empty input.
     */
    class Params
}
