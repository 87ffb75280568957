/*
 * Runs the repository's createOkkoProfile and, through ignoreElement, drops its
 * OkkoVerificationResponse: a success becomes onComplete, and an error passes through as the
 * Completable's error.
 */
package com.dorrolor.domainmodule.usecases.discounts.okko

import io.reactivex.Completable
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
     * Asks for the SMS code as SendOkkoSMSCodeUseCase does, without its answer.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        okkoDiscountRepository.createOkkoProfile().ignoreElement()

    /**
     * Params has no fields, so the request takes no input from the caller.
     */
    class Params
}
