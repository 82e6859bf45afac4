/*
 * Builds the REST service proxy from whatever Retrofit Dagger supplies. Retrofit.create returns an
 * implementation of the interface's declared endpoints. checkNotNullFromProvides throws instead of
 * letting a null result become the binding.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.RealDebridApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

/**
 * Dagger factory for the Real-Debrid REST interface, created on its own Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealDebridApiServiceFactory implements Factory {
  public static RealDebridApiService provideRealDebridApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(retrofit.create(RealDebridApiService.class));
  }

  @Override
  public Object get() {
    throw null;
  }
}
