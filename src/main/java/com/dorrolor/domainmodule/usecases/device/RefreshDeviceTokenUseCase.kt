package com.dorrolor.domainmodule.usecases.device

import com.dorrolor.domainmodule.repository.DeviceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class RefreshDeviceTokenUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val deviceRepository: DeviceRepository
): AbsUseCaseCompl<RefreshDeviceTokenUseCase.Params>(executionThread, postExecutionThread){

    /**
     * The repository is called only after the driver id Single succeeds; if that Single errors,
     * the error ends the Completable and refreshDeviceToken is never called.
     */
    override fun buildUseCaseCompletable(params: Params) = params.driverId.flatMapCompletable { refreshDeviceTokenFor(it) }

    private fun refreshDeviceTokenFor(driverId: String) = deviceRepository.refreshDeviceToken(driverId)

    class Params(val driverId: Single<String>)
}
