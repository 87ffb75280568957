/*
 * Creates a RemoteSupportChatDataStore from a V4RetrofitService and an Android Context through
 * DomainModule.provideRemoteSupportChatDataStore. The constructor stores the module and both
 * providers. get() resolves the service first and then the context, and passes both through the
 * static helper, which rejects a null result.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteSupportChatDataStoreFactory implements Factory<RemoteSupportChatDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public final Provider<Context> contextProvider;

  /**
   * The parameter order here (service, then context) matches the module method's parameters, and
   * create() forwards the arguments unchanged.
   */
  public DomainModule_ProvideRemoteSupportChatDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteSupportChatDataStore get() {
    return provideRemoteSupportChatDataStore(module, serviceProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideRemoteSupportChatDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider, Provider<Context> contextProvider) {
    return new DomainModule_ProvideRemoteSupportChatDataStoreFactory(module, serviceProvider, contextProvider);
  }

  /**
   * Callers that already hold the resolved dependencies can use this directly and skip the
   * providers; get() takes the same path after resolving them.
   */
  public static RemoteSupportChatDataStore provideRemoteSupportChatDataStore(DomainModule instance,
      V4RetrofitService service, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSupportChatDataStore(service, context));
  }
}
