package com.dorrolor.domainmodule.usecases.atb

import com.dorrolor.domainmodule.atb.ATBData
import com.dorrolor.domainmodule.repository.ATBRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetATBCodeUseCase constructor(executionThread: WorkExecutionThread,
                                    postExecutionThread: UIExecutionThread,
                                    private val atbRepository: ATBRepository)
    : AbsUseCaseSingle<ATBData, GetATBCodeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * orderId goes to getAtbCode without any check here. Any failure shows up as an error of the
     * returned Single.
     */
    override fun buildUseCaseSingle(params: GetATBCodeUseCase.Params): Single<ATBData> {
        return atbRepository.getAtbCode(params.orderId)
    }

    /**
     * Identifies the order whose ATB data is loaded.
     */
    class Params(val orderId: String)
}
