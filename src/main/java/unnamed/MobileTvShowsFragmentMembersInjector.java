/*
 * Sets six dependency fields on a MobileTvShowsFragment from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers later asks each provider for a value
 * in a fixed order and passes it to a static inject method that assigns the matching fragment
 * field. The static methods can also be called directly with a ready value, skipping the
 * providers. Each @InjectedFieldSignature annotation names the fragment field its method writes.
 */
package unnamed;

import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileTvShowsFragmentMembersInjector implements MembersInjector<MobileTvShowsFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call fetches through get();
   * whether that yields a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  /**
   * Only stores the providers; no get() runs here, so building the injector creates none of the
   * dependencies.
   */
  public MobileTvShowsFragmentMembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MobileTvShowsFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    return new MobileTvShowsFragmentMembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider, tmdbApiServiceProvider, rateLimiterProvider, imageOverrideRepositoryProvider);
  }

  /**
   * Fields are assigned one after another. If a provider's get() throws, the fields later in this
   * sequence stay as they were. A null instance fails at the first assignment, after
   * dimensionScalerProvider.get() has already run.
   */
  @Override
  public void injectMembers(MobileTvShowsFragment instance) {
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included, replacing whatever the field held before;
   * the other static inject methods below follow the same pattern for their own field.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileTvShowsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileTvShowsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileTvShowsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileTvShowsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.rateLimiter")
  public static void injectRateLimiter(MobileTvShowsFragment instance, RateLimiter rateLimiter) {
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(MobileTvShowsFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
