/*
 * Dagger factory that builds a HeroPrefetchManager from a TmdbEnrichmentService provider. The
 * singleton scope is only recorded as metadata here, so any caching is left to whatever component
 * uses this factory.
 */
package unnamed;

import com.quadevex.ps.data.service.TmdbEnrichmentService;
import com.quadevex.ps.ui.HeroPrefetchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeroPrefetchManagerFactory implements Factory<HeroPrefetchManager> {
  private final Provider<TmdbEnrichmentService> tmdbServiceProvider;

  public HeroPrefetchManagerFactory(Provider<TmdbEnrichmentService> tmdbServiceProvider) {
    this.tmdbServiceProvider = tmdbServiceProvider;
  }

  @Override
  public HeroPrefetchManager get() {
    // The provider is resolved at each call, and every call constructs a new manager.
    return newInstance(tmdbServiceProvider.get());
  }

  public static HeroPrefetchManagerFactory create(
      Provider<TmdbEnrichmentService> tmdbServiceProvider) {
    return new HeroPrefetchManagerFactory(tmdbServiceProvider);
  }

  /**
   * Lets callers with a service already in hand skip the provider.
   */
  public static HeroPrefetchManager newInstance(TmdbEnrichmentService tmdbService) {
    return new HeroPrefetchManager(tmdbService);
  }
}
