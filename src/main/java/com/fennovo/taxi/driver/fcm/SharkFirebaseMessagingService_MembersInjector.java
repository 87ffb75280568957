/*
 * Dagger members injector that fills the sendDeviceTokenUseCase and pushDataStore fields of a
 * SharkFirebaseMessagingService. injectMembers takes one instance from each provider and assigns
 * it through the static inject helpers. Those helpers can also be called on their own with
 * instances supplied by the caller.
 */
package com.fennovo.taxi.driver.fcm;

import com.fennovo.datamodule.datastore.push.PushDataStore;
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharkFirebaseMessagingService_MembersInjector implements MembersInjector<SharkFirebaseMessagingService> {
  private final Provider<SendDeviceTokenUseCase> sendDeviceTokenUseCaseProvider;

  private final Provider<PushDataStore> pushDataStoreProvider;

  // Stores the providers without calling them; the instances are fetched only when injectMembers
  // runs.
  public SharkFirebaseMessagingService_MembersInjector(
      Provider<SendDeviceTokenUseCase> sendDeviceTokenUseCaseProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    this.sendDeviceTokenUseCaseProvider = sendDeviceTokenUseCaseProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
  }

  @Override
  public void injectMembers(SharkFirebaseMessagingService instance) {
    // Each injection calls get() on the provider again. Whether the instance is new or shared
    // depends on how the provider is bound.
    injectSendDeviceTokenUseCase(instance, sendDeviceTokenUseCaseProvider.get());
    injectPushDataStore(instance, pushDataStoreProvider.get());
  }

  public static void injectSendDeviceTokenUseCase(SharkFirebaseMessagingService instance,
      SendDeviceTokenUseCase sendDeviceTokenUseCase) {
    // Assigns the field directly, so the field must stay visible from this package.
    instance.sendDeviceTokenUseCase = sendDeviceTokenUseCase;
  }

  public static void injectPushDataStore(SharkFirebaseMessagingService instance,
      PushDataStore pushDataStore) {
    instance.pushDataStore = pushDataStore;
  }
}
