/*
 * Builds DeepLinkViewModel instances for Dagger. get() asks each of the two providers for its
 * value on every call and passes the API service and rate limiter to the view model's constructor
 * through newInstance. create wraps a pair of providers in a new factory. newInstance lets a
 * caller that already holds both dependencies build the view model directly.
 */
package unnamed;

import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.ui.deeplink.DeepLinkViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeepLinkViewModelFactory implements Factory<DeepLinkViewModel> {
  private final Provider<TMDBApiService> apiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  public DeepLinkViewModelFactory(Provider<TMDBApiService> apiServiceProvider,
      Provider<RateLimiter> rateLimiterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    return newInstance(apiServiceProvider.get(), rateLimiterProvider.get());
  }

  public static DeepLinkViewModelFactory create(Provider<TMDBApiService> apiServiceProvider,
      Provider<RateLimiter> rateLimiterProvider) {
    return new DeepLinkViewModelFactory(apiServiceProvider, rateLimiterProvider);
  }

  /**
   * Shared by get() and by direct callers, so every construction path goes through this one
   * constructor call.
   */
  public static DeepLinkViewModel newInstance(TMDBApiService apiService, RateLimiter rateLimiter) {
    return new DeepLinkViewModel(apiService, rateLimiter);
  }
}
