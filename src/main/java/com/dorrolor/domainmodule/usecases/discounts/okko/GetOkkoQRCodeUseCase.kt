/*
 * Builds a Single of String that fails at once: Single.error delivers an
 * UnsupportedOperationException whose message is the class name, so no value is ever emitted and
 * the held repository is not called.
 */
package com.dorrolor.domainmodule.usecases.discounts.okko

import io.reactivex.Single
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetOkkoQRCodeUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseSingle<String, GetOkkoQRCodeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * No repository offers this value; the presenter that holds this use case never runs it.
     */
    override fun buildUseCaseSingle(params: Params): Single<String> =
        Single.error(UnsupportedOperationException("GetOkkoQRCodeUseCase"))

    /**
     * Params has no fields and does not affect the error.
     */
    class Params
}
