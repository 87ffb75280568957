/*
 * A Single use case typed to yield a List of WogDiscount; it holds a WogDiscountRepository and
 * hands the work and UI execution threads to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.discounts

import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount
import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetWogDiscountsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val wogDiscountRepository: WogDiscountRepository
): AbsUseCaseSingle<List<WogDiscount>, GetWogDiscountsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params carries no fields, so a bare instance is all a caller can pass.
     */
    class Params
}
