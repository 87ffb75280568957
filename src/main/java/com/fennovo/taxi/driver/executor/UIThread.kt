/*
 * Provides the Android main-thread scheduler so that Rx results are delivered on the thread where
 * views may be touched.
 */
package com.fennovo.taxi.driver.executor

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class UIThread : UIExecutionThread {
    override fun getScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
