/*
 * Exposes the WorkExecutionThread from ExecutionThreadsModule, built the same way as the UI thread
 * factory. The module method needs no inputs, so only the module is stored. Every get() goes back
 * to provideWorkExecutionThread.
 */
package com.fennovo.taxi.driver.di.module;

import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExecutionThreadsModule_ProvideWorkExecutionThreadFactory implements Factory<WorkExecutionThread> {
  public final ExecutionThreadsModule module;

  public ExecutionThreadsModule_ProvideWorkExecutionThreadFactory(ExecutionThreadsModule module) {
    this.module = module;
  }

  @Override
  public WorkExecutionThread get() {
    return provideWorkExecutionThread(module);
  }

  public static ExecutionThreadsModule_ProvideWorkExecutionThreadFactory create(
      ExecutionThreadsModule module) {
    return new ExecutionThreadsModule_ProvideWorkExecutionThreadFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
   * handing a null thread to use cases.
   */
  public static WorkExecutionThread provideWorkExecutionThread(ExecutionThreadsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkExecutionThread());
  }
}
