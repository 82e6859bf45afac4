/*
 * Fills the injected fields of an existing DetailsFragment rather than passing dependencies
 * through a constructor. create() stores twelve providers, and injectMembers then asks each
 * provider for one value and passes it to a matching static inject method that assigns one field.
 * The static methods can also be called on their own to set a single field when a caller already
 * holds the value. Because the methods write the fields directly, each target field on
 * DetailsFragment must be visible within this package.
 */
package com.quadevex.ps.ui.details;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  /**
   * Twelve providers, one per field to fill; they stay unresolved so values are fetched at
   * injection time, once per injectMembers call.
   */
  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * This field name drops the Provider suffix because the dependency type's own name already ends
   * in Provider; it still holds a provider of TraktStatusProvider, and get() yields the status
   * provider itself.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  /**
   * All twelve parameters have distinct types, so a misplaced argument fails to compile, but the
   * order must still match the one used by create().
   */
  public DetailsFragment_MembersInjector(Provider<RateLimiter> rateLimiterProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider,
      Provider<FeatureGateManager> featureGateManagerProvider) {
    this.rateLimiterProvider = rateLimiterProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.streamingDeepLinkServiceProvider = streamingDeepLinkServiceProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<DetailsFragment> create(Provider<RateLimiter> rateLimiterProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider,
      Provider<FeatureGateManager> featureGateManagerProvider) {
    return new DetailsFragment_MembersInjector(rateLimiterProvider, tmdbApiServiceProvider, traktApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, traktSyncRepositoryProvider, traktAccountRepositoryProvider, playbackStateManagerProvider, preferencesRepositoryProvider, streamingDeepLinkServiceProvider, featureGateManagerProvider);
  }

  /**
   * Assigns fields one at a time in a fixed order. A provider that throws partway leaves the
   * earlier fields set and the later ones untouched, so the fragment can end up partly injected.
   * Calling this again replaces every field with whatever the providers return on that call.
   */
  @Override
  public void injectMembers(DetailsFragment instance) {
    // Each provider is queried exactly once per injection, so an unscoped binding yields one new
    // object per injected fragment.
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectStreamingDeepLinkService(instance, streamingDeepLinkServiceProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
  }

  /**
   * The annotation names the exact field being written, which ties this setter to
   * DetailsFragment.contextMenuActionHandler. The setter only assigns and has no null check, so
   * passing null clears the field.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(DetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  /**
   * Like every inject method here, this is a plain assignment, so when a field is set twice the
   * last call wins.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.featureGateManager")
  public static void injectFeatureGateManager(DetailsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.playbackStateManager")
  public static void injectPlaybackStateManager(DetailsFragment instance,
      PlaybackStateManager playbackStateManager) {
    instance.playbackStateManager = playbackStateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(DetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * The static setters are ordered alphabetically by field, not in the order injectMembers calls
   * them; the effective order is the one in injectMembers.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.rateLimiter")
  public static void injectRateLimiter(DetailsFragment instance, RateLimiter rateLimiter) {
    instance.rateLimiter = rateLimiter;
  }

  /**
   * Fields are only assigned here, never read, and the injector keeps no reference to the fragment
   * after injectMembers returns.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.streamingDeepLinkService")
  public static void injectStreamingDeepLinkService(DetailsFragment instance,
      StreamingDeepLinkService streamingDeepLinkService) {
    instance.streamingDeepLinkService = streamingDeepLinkService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(DetailsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  /**
   * Public and static, so a test or another injector can set just this field without building the
   * whole injector.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(DetailsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktApiService")
  public static void injectTraktApiService(DetailsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(DetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktSyncRepository")
  public static void injectTraktSyncRepository(DetailsFragment instance,
      TraktSyncRepository traktSyncRepository) {
    instance.traktSyncRepository = traktSyncRepository;
  }

  /**
   * To add another injected field, add a provider field, a constructor and create() parameter, a
   * call in injectMembers, and a setter like this one.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(DetailsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
}
