/*
 * Fills dependency fields of an already constructed MobileTvShowsFragment from Dagger Providers.
 * The constructor or create stores three Providers, and injectMembers then calls get() on each one
 * and hands the result to a static setter that writes one fragment field. Three further static
 * setters write fields straight from a value the caller passes in, and this class holds no
 * Provider for those fields.
 */
package com.quadevex.ps.ui.mobile.tvshows;

import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileTvShowsFragment_MembersInjector implements MembersInjector<MobileTvShowsFragment> {
  // Read again on every injectMembers call. Whether the fragment gets a shared or a fresh
  // DimensionScaler is decided by the binding, not by this class.
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  // Stores the three Providers as given, with no null check, so a null Provider fails only later,
  // inside injectMembers.
  public MobileTvShowsFragment_MembersInjector(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileTvShowsFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileTvShowsFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  // Sets dimensionScaler, then contextMenuActionHandler, then traktStatusProvider. An exception
  // from one get() leaves the fields after it unset.
  @Override
  public void injectMembers(MobileTvShowsFragment instance) {
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  // Assigns the field directly, so the fragment field must not be private. A null argument is
  // stored as it is.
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

  // The argument is the only source of this value, because the class keeps no Provider for
  // tmdbApiService.
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileTvShowsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.rateLimiter")
  public static void injectRateLimiter(MobileTvShowsFragment instance, RateLimiter rateLimiter) {
    // Like the tmdbApiService setter, this assigns only what the caller passes in.
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(MobileTvShowsFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
