/*
 * Base for the use cases: it holds the work and UI execution threads and one CompositeDisposable
 * per instance for subclasses.
 */
package com.dorrolor.domainmodule.usecases.abs

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.disposables.CompositeDisposable

open class AbsBaseUseCase(
        val executionThread: WorkExecutionThread,
        val postExecutionThread: UIExecutionThread,
) {
    val compositeDisposable = CompositeDisposable()
}
