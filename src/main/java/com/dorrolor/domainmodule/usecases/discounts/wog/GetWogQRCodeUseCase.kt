/*
 * Declares a use case for a String value that, as built, always fails: every subscription ends in
 * an UnsupportedOperationException and never reaches the repository.
 */
package com.dorrolor.domainmodule.usecases.discounts.wog

import io.reactivex.Single
import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Any subscriber gets the error through onError. Single.error defers it, so creating the use case
 * or building its Single does not throw.
 */
class GetWogQRCodeUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val wogDiscountRepository: WogDiscountRepository
) : AbsUseCaseSingle<String, GetWogQRCodeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * No repository offers this value; the presenter that holds this use case never runs it.
     */
    override fun buildUseCaseSingle(params: Params): Single<String> =
        Single.error(UnsupportedOperationException("GetWogQRCodeUseCase"))

    /**
     * Holds no data; the build method does not read it.
     */
    class Params
}
