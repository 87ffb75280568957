/*
 * Use case base whose subclasses build an Observable of R from P, with R covariant and P
 * contravariant, so subtypes can be assigned.
 */
package com.dorrolor.domainmodule.usecases.abs

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

abstract class AbsUseCaseObs<out R, in P>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread) {
    abstract fun buildUseCaseObservable(params: P): Observable<out R>
}
