/*
 * Supplies GetGeoTokenUseCase objects by pairing the two thread providers with a
 * GeotokenRepository provider. get() resolves all three and sends them through newInstance to the
 * constructor. The public provider fields must be set before the first get() call, because this
 * class never assigns them.
 */
package com.dorrolor.domainmodule.usecases.geo;

import com.dorrolor.domainmodule.repository.GeotokenRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetGeoTokenUseCase_Factory implements Factory<GetGeoTokenUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<GeotokenRepository> geotokenRepositoryProvider;

  @Override
  public GetGeoTokenUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geotokenRepositoryProvider.get());
  }

  /**
   * Direct construction path for callers that hold the dependencies already.
   */
  public static GetGeoTokenUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      GeotokenRepository geotokenRepository) {
    return new GetGeoTokenUseCase(workExecutionThread, uiExecutionThread, geotokenRepository);
  }
}
