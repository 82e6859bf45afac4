/*
 * Fills eleven fields of a MobileDetailsFragment from providers. The constructor, usually reached
 * through create, stores one provider per field. injectMembers then takes one value from each
 * provider in a fixed order and passes it to the matching static inject method, which assigns the
 * fragment's field directly. Each static inject method can also be called alone to set a single
 * field. The fragment's fields are written by direct assignment, so they must stay visible from
 * this package.
 */
package com.quadevex.ps.ui.mobile.details;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileDetailsFragment_MembersInjector implements MembersInjector<MobileDetailsFragment> {
  /**
   * Each field keeps a provider, not a value, so every injectMembers call asks its provider again
   * rather than reusing a value from an earlier call.
   */
  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  /**
   * All eleven parameter types differ, so passing two providers in swapped positions fails to
   * compile instead of wiring the wrong field. No null checks are made; a null provider fails only
   * when injectMembers calls it.
   */
  public MobileDetailsFragment_MembersInjector(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.streamingDeepLinkServiceProvider = streamingDeepLinkServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  /**
   * Returns the new injector typed as MembersInjector, so callers rely only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<MobileDetailsFragment> create(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new MobileDetailsFragment_MembersInjector(contextMenuActionHandlerProvider, traktStatusProvider, dimensionScalerProvider, preferencesRepositoryProvider, streamingDeepLinkServiceProvider, tmdbApiServiceProvider, rateLimiterProvider, featureGateManagerProvider, traktAccountRepositoryProvider, traktSyncRepositoryProvider, playbackStateManagerProvider);
  }

  /**
   * Sets the fields one at a time in the order below. If a provider's get throws partway through,
   * the fields already assigned keep their new values and the remaining ones keep whatever they
   * held before, so the fragment can be left partly injected.
   */
  @Override
  public void injectMembers(MobileDetailsFragment instance) {
    // Example of the order: the context menu handler is fetched and assigned first, and the
    // playback state manager eleventh and last.
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectStreamingDeepLinkService(instance, streamingDeepLinkServiceProvider.get());
    // The TMDB service, rate limiter and Trakt sync repository set here are the same types the
    // details view model factory receives; whether fragment and view model share one object
    // depends on how those types are bound and scoped.
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
  }

  /**
   * Each static injector writes one field of the fragment directly and overwrites any earlier
   * value; a null argument is stored as is. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileDetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileDetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileDetailsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.streamingDeepLinkService")
  public static void injectStreamingDeepLinkService(MobileDetailsFragment instance,
      StreamingDeepLinkService streamingDeepLinkService) {
    instance.streamingDeepLinkService = streamingDeepLinkService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileDetailsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.rateLimiter")
  public static void injectRateLimiter(MobileDetailsFragment instance, RateLimiter rateLimiter) {
    // Like the other injectors, this can be called on its own to set only the rate limiter, for
    // example when a fragment is set up by hand.
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.featureGateManager")
  public static void injectFeatureGateManager(MobileDetailsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileDetailsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.traktSyncRepository")
  public static void injectTraktSyncRepository(MobileDetailsFragment instance,
      TraktSyncRepository traktSyncRepository) {
    instance.traktSyncRepository = traktSyncRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.playbackStateManager")
  public static void injectPlaybackStateManager(MobileDetailsFragment instance,
      PlaybackStateManager playbackStateManager) {
    // Last assignment made by injectMembers; once it returns normally, all eleven fields hold
    // values taken from this injector's providers.
    instance.playbackStateManager = playbackStateManager;
  }
}
