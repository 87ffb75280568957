/*
 * Supplies an RxJava Scheduler; the two execution-thread interfaces extend it to mark which
 * scheduler a use case receives.
 */
package com.dorrolor.domainmodule.usecases.executor

import io.reactivex.Scheduler

interface Executor {
    fun getScheduler(): Scheduler
}
