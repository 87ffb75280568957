package com.dorrolor.domainmodule.usecases.device

import com.dorrolor.domainmodule.repository.DeviceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class SendDeviceTokenUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        val deviceRepository: DeviceRepository
): AbsUseCaseCompl<SendDeviceTokenUseCase.Params>(executionThread, postExecutionThread){

    /**
     * sendDeviceToken runs only once the driver id Single emits; an error from that Single ends the
     * Completable without reaching the repository.
     */
    override fun buildUseCaseCompletable(params: Params) = params.driverId.flatMapCompletable { sendDeviceTokenFor(it) }

    private fun sendDeviceTokenFor(driverId: String) = deviceRepository.sendDeviceToken(driverId)

    class Params(val driverId: Single<String>)
}
