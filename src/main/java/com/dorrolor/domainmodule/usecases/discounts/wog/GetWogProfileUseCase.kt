/*
 * Looks up one driver's DriverWogProfile by driver id through the Wog discount repository and
 * returns it as a Single. The id is the only input and is passed on without checks.
 */
package com.dorrolor.domainmodule.usecases.discounts.wog

import com.dorrolor.domainmodule.model.discounts.wog.DriverWogProfile
import com.dorrolor.domainmodule.repository.WogDiscountRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetWogProfileUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val wogDiscountRepository: WogDiscountRepository
) : AbsUseCaseSingle<DriverWogProfile, GetWogProfileUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * The driverId is forwarded unvalidated, so only the repository decides how an empty or
     * unknown id is handled.
     */
    override fun buildUseCaseSingle(params: Params): Single<DriverWogProfile> {
        return wogDiscountRepository.getWogProfile(params.driverId)
    }

    /**
     * Carries the driver id, the sole value this use case reads.
     */
    class Params(val driverId: String)
}
