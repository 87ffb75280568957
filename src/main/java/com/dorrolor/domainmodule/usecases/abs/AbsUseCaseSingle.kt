package com.dorrolor.domainmodule.usecases.abs

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Declares no members; threads and disposables come from AbsBaseUseCase.
 */
abstract class AbsUseCaseSingle<out R, in P>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread) {
}
