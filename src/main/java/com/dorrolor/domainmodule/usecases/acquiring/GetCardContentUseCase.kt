/*
 * Declares a use case with a String result that hands the work and UI execution threads to its
 * base class; once subscribed, its Single ends at once in an UnsupportedOperationException error
 * carrying the class name.
 */
package com.dorrolor.domainmodule.usecases.acquiring

import io.reactivex.Single
import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetCardContentUseCase constructor(executionThread: WorkExecutionThread,
                                        postExecutionThread: UIExecutionThread,
                                        private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseSingle<String, GetCardContentUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * No repository offers this value; the presenter that holds this use case never runs it.
     */
    override fun buildUseCaseSingle(params: Params): Single<String> =
        Single.error(UnsupportedOperationException("GetCardContentUseCase"))

    /**
     * Has no fields, so nothing reaches the build step.
     */
    class Params
}
