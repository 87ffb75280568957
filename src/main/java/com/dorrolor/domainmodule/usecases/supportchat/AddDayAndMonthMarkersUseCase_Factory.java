/*
 * Builds AddDayAndMonthMarkersUseCase objects for Dagger: get() resolves the work thread, UI
 * thread and support chat repository providers and passes the three values to newInstance, which
 * runs the constructor.
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDayAndMonthMarkersUseCase_Factory implements Factory<AddDayAndMonthMarkersUseCase> {
  // Like the other two provider fields, this one is public and must be assigned before get() is
  // called, because get() dereferences it without a check.
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public AddDayAndMonthMarkersUseCase get() {
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Static route that creates a new instance without touching the providers.
  public static AddDayAndMonthMarkersUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new AddDayAndMonthMarkersUseCase(workThread, uiThread, supportChatRepository);
  }
}
