/*
 * Use case base whose subclasses build a Single emitting one R from a P parameter, with R
 * covariant and P contravariant, so subtypes can be assigned.
 */
package com.dorrolor.domainmodule.usecases.abs

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

/**
 * Threads and disposables come from AbsBaseUseCase.
 */
abstract class AbsUseCaseSingle<out R, in P>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread) {
    abstract fun buildUseCaseSingle(params: P): Single<out R>
}
