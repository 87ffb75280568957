/*
 * Builds a Flowable that ticks once per second, for use as a camera timer.
 */
package com.dorrolor.domainmodule.usecases.media

import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseFlow
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class StartCameraTimerUseCase(executionThread: WorkExecutionThread,
                              postExecutionThread: UIExecutionThread
) : AbsUseCaseFlow<Long, StartCameraTimerUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<Long> {
        // Emits 0, 1, 2 and so on, first after one second, and never completes, so subscribers
        // must dispose.
        return Flowable
            .interval(1, TimeUnit.SECONDS)
    }

    class Params
}
