package com.dorrolor.domainmodule.usecases.discounts.okko

import com.dorrolor.domainmodule.model.discounts.okko.DriverOkkoProfile
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetOkkoProfileUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val okkoDiscountRepository: OkkoDiscountRepository
): AbsUseCaseSingle<DriverOkkoProfile, GetOkkoProfileUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The driver id goes to getOkkoProfile as given; no blank or format check happens here, so
     * the repository decides what an unknown id yields.
     */
    override fun buildUseCaseSingle(params: Params): Single<DriverOkkoProfile> {
        return okkoDiscountRepository.getOkkoProfile(params.driverId)
    }

    class Params(val driverId: String)
}
