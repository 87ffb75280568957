package com.dorrolor.domainmodule.usecases.acquiring

import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Single-based use case typed to emit a String. Apart from the two execution threads, the
 * repository is its only dependency.
 */
class GetCardContentUseCase constructor(executionThread: WorkExecutionThread,
                                        postExecutionThread: UIExecutionThread,
                                        private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseSingle<String, GetCardContentUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields.
     */
    class Params
}
