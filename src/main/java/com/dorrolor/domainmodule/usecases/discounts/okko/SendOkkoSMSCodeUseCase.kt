/*
 * Calls the repository's createOkkoProfile and passes its Single of OkkoVerificationResponse
 * straight back; the work and UI execution threads go to AbsUseCaseSingle, and Params carries
 * nothing.
 */
package com.dorrolor.domainmodule.usecases.discounts.okko

import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class SendOkkoSMSCodeUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseSingle<OkkoVerificationResponse, SendOkkoSMSCodeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is not read; the result comes from the repository's createOkkoProfile, typed as
     * OkkoVerificationResponse, and is returned without change.
     */
    override fun buildUseCaseSingle(params: Params): Single<OkkoVerificationResponse> {
        // Each call to buildUseCaseSingle calls createOkkoProfile afresh, and nothing is cached
        // here; an error from the returned Single reaches the caller untouched.
        return okkoDiscountRepository.createOkkoProfile()
    }

    class Params
}
