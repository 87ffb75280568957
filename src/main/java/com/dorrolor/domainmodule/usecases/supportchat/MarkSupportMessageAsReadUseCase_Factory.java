/*
 * Provides MarkSupportMessageAsReadUseCase objects through Dagger's Factory interface; get() takes
 * a work thread, a UI thread and a support chat repository from its public providers.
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
public final class MarkSupportMessageAsReadUseCase_Factory implements Factory<MarkSupportMessageAsReadUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public MarkSupportMessageAsReadUseCase get() {
    // Arguments are resolved left to right and passed to newInstance; an unassigned provider field
    // causes a NullPointerException at this line.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Builds the use case directly, skipping the providers, and returns a new object on each call.
  public static MarkSupportMessageAsReadUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new MarkSupportMessageAsReadUseCase(workThread, uiThread, supportChatRepository);
  }
}
