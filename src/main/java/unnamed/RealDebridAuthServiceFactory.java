/*
 * Turns the Retrofit it receives into a proxy for the OAuth interface's endpoints through
 * Retrofit.create. The checkNotNullFromProvides wrapper throws rather than letting a null reach
 * the graph, so anything injected with this service gets a non-null instance.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.RealDebridAuthService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

/**
 * Dagger factory for the Real-Debrid OAuth interface, created on its own Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealDebridAuthServiceFactory implements Factory {
  public static RealDebridAuthService provideRealDebridAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(retrofit.create(RealDebridAuthService.class));
  }

  @Override
  public Object get() {
    throw null;
  }
}
