/*
 * Use case base whose subclasses build a Completable from Params; the threads and disposable are
 * inherited, and Params is contravariant.
 */
package com.dorrolor.domainmodule.usecases.abs

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

abstract class AbsUseCaseCompl<in Params>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread) {
    abstract fun buildUseCaseCompletable(params: Params): Completable
}
