/*
 * Fetches the Okko discount list: buildUseCaseSingle returns the repository's getDiscountsList
 * Single unchanged, while the work and UI execution threads go to AbsUseCaseSingle.
 */
package com.dorrolor.domainmodule.usecases.discounts.okko

import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetOkkoDiscountsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseSingle<List<OkkoDiscount>, GetOkkoDiscountsUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<List<OkkoDiscount>> {
        // The repository's Single is returned as is, so an empty list or an error reaches the
        // caller unchanged, with no mapping or fallback here.
        return okkoDiscountRepository.getDiscountsList()
    }

    class Params
}
