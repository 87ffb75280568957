/*
 * Fetches the list of WogDiscount items from the Wog discount repository as a Single. The thread
 * arguments pass straight to the base class, and nothing here filters or maps the list.
 */
package com.dorrolor.domainmodule.usecases.discounts.wog

import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount
import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetWogDiscountsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val wogDiscountRepository: WogDiscountRepository
) : AbsUseCaseSingle<List<WogDiscount>, GetWogDiscountsUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Ignores params and returns the repository's Single as is, so an empty list or an error
     * reaches the caller exactly as getWogDiscounts emits it.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<WogDiscount>> {
        return wogDiscountRepository.getWogDiscounts()
    }

    /**
     * Holds no data; the build method never reads it.
     */
    class Params
}
