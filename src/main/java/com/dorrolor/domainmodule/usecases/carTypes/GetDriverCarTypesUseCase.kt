/*
 * Waits for the driver id carried in the Single, then loads that driver's car classes from the
 * repository and emits them as one list.
 */
package com.dorrolor.domainmodule.usecases.carTypes

import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.repository.CarTypesRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetDriverCarTypesUseCase(executionThread: WorkExecutionThread,
                               postExecutionThread: UIExecutionThread,
                               private val carTypesRepository: CarTypesRepository) : AbsUseCaseSingle<List<CarClass>, GetDriverCarTypesUseCase.Params>(executionThread, postExecutionThread) {
    override fun buildUseCaseSingle(params: Params): Single<List<CarClass>> {
        // flatMap calls getCarTypes only after driverId succeeds. If driverId fails, the
        // repository is never queried and the error reaches the subscriber.
        return params.driverId.flatMap{
            carTypesRepository.getCarTypes(it)
        }
    }

    /**
     * driverId is a Single rather than a plain id, and each subscription to the built Single
     * subscribes to it again.
     */
    class Params(val driverId: Single<String>)
}
