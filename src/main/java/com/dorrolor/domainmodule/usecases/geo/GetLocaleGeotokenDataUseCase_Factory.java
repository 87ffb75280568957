/*
 * Supplies GetLocaleGeotokenDataUseCase objects from one GeotokenRepository provider. Unlike the
 * other use case factories here, it takes no execution threads, so only the repository goes to the
 * constructor.
 */
package com.dorrolor.domainmodule.usecases.geo;

import com.dorrolor.domainmodule.repository.GeotokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLocaleGeotokenDataUseCase_Factory implements Factory<GetLocaleGeotokenDataUseCase> {
  /**
   * Must be assigned before get() is called, since nothing here sets it.
   */
  public Provider<GeotokenRepository> geotokenRepositoryProvider;

  @Override
  public GetLocaleGeotokenDataUseCase get() {
    return newInstance(geotokenRepositoryProvider.get());
  }

  public static GetLocaleGeotokenDataUseCase newInstance(GeotokenRepository geotokenRepository) {
    return new GetLocaleGeotokenDataUseCase(geotokenRepository);
  }
}
