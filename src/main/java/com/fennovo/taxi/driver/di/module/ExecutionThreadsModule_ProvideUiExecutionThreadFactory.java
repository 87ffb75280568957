/*
 * Exposes the UIExecutionThread from ExecutionThreadsModule. The module method takes no arguments,
 * so the factory holds only the module and no providers. Each get() calls provideUiExecutionThread
 * again and rejects a null result.
 */
package com.fennovo.taxi.driver.di.module;

import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExecutionThreadsModule_ProvideUiExecutionThreadFactory implements Factory<UIExecutionThread> {
  public final ExecutionThreadsModule module;

  public ExecutionThreadsModule_ProvideUiExecutionThreadFactory(ExecutionThreadsModule module) {
    this.module = module;
  }

  @Override
  public UIExecutionThread get() {
    return provideUiExecutionThread(module);
  }

  public static ExecutionThreadsModule_ProvideUiExecutionThreadFactory create(
      ExecutionThreadsModule module) {
    return new ExecutionThreadsModule_ProvideUiExecutionThreadFactory(module);
  }

  /**
   * Nothing is cached here, so whether repeated calls return the same thread object depends only
   * on the module method.
   */
  public static UIExecutionThread provideUiExecutionThread(ExecutionThreadsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiExecutionThread());
  }
}
