/*
 * Fetches a geotoken string from the repository through the Single-based use-case base; the result
 * is whatever fetchGeotoken emits, unchanged.
 */
package com.dorrolor.domainmodule.usecases.geo

import com.dorrolor.domainmodule.repository.GeotokenRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetGeoTokenUseCase(executionThread: WorkExecutionThread,
                         postExecutionThread: UIExecutionThread,
                         private val geotokenRepository: GeotokenRepository
): AbsUseCaseSingle<String, GetGeoTokenUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so every execution issues the same fetchGeotoken call.
     */
    class Params

    override fun buildUseCaseSingle(params: Params): Single<String> {
        return geotokenRepository.fetchGeotoken()
    }
}
