/*
 * Provides the RxJava io scheduler, a cached thread pool, for blocking background work.
 */
package com.fennovo.taxi.driver.executor

import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class IOWorkThread : WorkExecutionThread {
    override fun getScheduler(): Scheduler {
        return Schedulers.io()
    }
}
