/*
 * Binds the domain layer's UI and work execution-thread interfaces to this app's UIThread and
 * IOWorkThread. Neither provider is scoped, so each injection gets a new object.
 */
package com.fennovo.taxi.driver.di.module

import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import dagger.Module
import dagger.Provides

@Module
class ExecutionThreadsModule {

    @Provides
    fun provideUiExecutionThread() : UIExecutionThread {
        return UIThread()
    }

    @Provides
    fun provideWorkExecutionThread() : WorkExecutionThread {
        return IOWorkThread()
    }

}
