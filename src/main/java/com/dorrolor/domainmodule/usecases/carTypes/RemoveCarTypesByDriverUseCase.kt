/*
 * Removes the given car type ids stored for one driver. It first waits for that driver's id from a
 * Single, and the result reports only completion or error.
 */
package com.dorrolor.domainmodule.usecases.carTypes

import com.dorrolor.domainmodule.repository.CarTypesRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Удаляет все сохраненные для данного водилы
 * типа автомобилей по их индификаторам.
 */
class RemoveCarTypesByDriverUseCase(executionThread: WorkExecutionThread,
                                    postExecutionThread: UIExecutionThread,
                                    private val carTypesRepository: CarTypesRepository) :
    AbsUseCaseCompl<RemoveCarTypesByDriverUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // removeCarTypes runs only after driverId succeeds. An error from driverId skips the
        // removal and fails the Completable.
        return params.driverId.flatMapCompletable {
            carTypesRepository.removeCarTypes(it, params.carTypesIds)
        }
    }

    /**
     * carTypesIds goes to removeCarTypes as it is, including duplicates or an empty list, and
     * nothing here filters it.
     */
    class Params(val driverId: Single<String>, val carTypesIds: List<String>)
}
