/*
 * A Dagger factory for MediaRepositoryImpl. get() takes a LocalMediaChatDataStore from the public
 * provider field and passes it to newInstance, which creates the repository.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  public Provider<LocalMediaChatDataStore> localMediaChatDataStoreProvider;

  @Override
  public MediaRepositoryImpl get() {
    return newInstance(localMediaChatDataStoreProvider.get());
  }

  public static MediaRepositoryImpl newInstance(
      LocalMediaChatDataStore localMediaChatDataStore) {
    return new MediaRepositoryImpl(localMediaChatDataStore);
  }
}
