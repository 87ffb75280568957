package com.dorrolor.domainmodule.usecases.discounts.okko

import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class CreateOkkoAccounttUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseSingle<OkkoVerificationResponse, CreateOkkoAccounttUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The SMS code goes to verifyOkkoProfile unchanged, with no check for empty text, and the
     * repository's OkkoVerificationResponse is returned as is.
     */
    override fun buildUseCaseSingle(params: Params): Single<OkkoVerificationResponse> {
        return okkoDiscountRepository.verifyOkkoProfile(params.smsCode)
    }

    class Params(val smsCode: String)
}
