/*
 * Dagger factory that builds a TmdbEnrichmentService from four providers: the TMDB API service,
 * the media DAO, an application-scope coroutine holder and a Context. get() pulls a value from
 * each provider on every call and hands them to newInstance, while create() wraps the four
 * providers in a new factory. The factory caches nothing itself, so the singleton scope in its
 * metadata is applied outside this class.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.local.dao.MediaDao;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.service.TmdbEnrichmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "com.quadevex.ps.di.ApplicationScope",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class TmdbEnrichmentServiceFactory implements Factory<TmdbEnrichmentService> {
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<HasCoroutineContext> appScopeProvider;

  private final Provider<Context> contextProvider;

  public TmdbEnrichmentServiceFactory(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<HasCoroutineContext> appScopeProvider,
      Provider<Context> contextProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.appScopeProvider = appScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TmdbEnrichmentService get() {
    // Providers are read in constructor-argument order on each call, and each call constructs a
    // new service instance.
    return newInstance(tmdbApiServiceProvider.get(), mediaDaoProvider.get(), appScopeProvider.get(), contextProvider.get());
  }

  public static TmdbEnrichmentServiceFactory create(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<HasCoroutineContext> appScopeProvider,
      Provider<Context> contextProvider) {
    return new TmdbEnrichmentServiceFactory(tmdbApiServiceProvider, mediaDaoProvider, appScopeProvider, contextProvider);
  }

  // Static, so code that already holds the four dependencies can build the service without going
  // through providers.
  public static TmdbEnrichmentService newInstance(TMDBApiService tmdbApiService,
      MediaDao mediaDao, HasCoroutineContext appScope, Context context) {
    return new TmdbEnrichmentService(tmdbApiService, mediaDao, appScope, context);
  }
}
