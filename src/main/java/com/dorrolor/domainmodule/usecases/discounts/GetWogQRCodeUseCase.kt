/*
 * A Single use case typed to yield a String; it is built on a WogDiscountRepository and passes
 * both execution threads to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.discounts

import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetWogQRCodeUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val wogDiscountRepository: WogDiscountRepository
): AbsUseCaseSingle<String, GetWogQRCodeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields and carries nothing.
     */
    class Params
}
