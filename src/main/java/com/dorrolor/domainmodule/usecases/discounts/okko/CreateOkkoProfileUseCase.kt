/*
 * Builds a Completable that ends in error at once: Completable.error hands every subscriber an
 * UnsupportedOperationException whose message is the class name, and it never completes, whatever
 * Params holds.
 */
package com.dorrolor.domainmodule.usecases.discounts.okko

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class CreateOkkoProfileUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseCompl<CreateOkkoProfileUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("CreateOkkoProfileUseCase"))

    /**
     * Params is empty, so nothing a caller passes changes that error.
     */
    class Params
}
