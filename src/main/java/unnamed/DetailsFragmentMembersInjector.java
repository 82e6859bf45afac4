/*
 * Fills the fourteen dependency fields of a DetailsFragment. The constructor, or the static create
 * factory that calls it, stores one provider per field. injectMembers then asks each provider for
 * an instance in a fixed order and passes it to the matching static injectX method, which assigns
 * the fragment's field directly. The setX methods forward to those same injectX methods, so code
 * that already holds the objects can fill a fragment without providers. The writes come from
 * another package, so every target field on the fragment must be public.
 */
package unnamed;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.remote.AddonMetadataClient;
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
import com.quadevex.ps.ui.details.DetailsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetailsFragmentMembersInjector implements MembersInjector<DetailsFragment> {
  /**
   * Asked once per injectMembers call; whether each fragment gets a fresh RateLimiter or a shared
   * one depends on how this provider is scoped.
   */
  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  /**
   * get is called on every injection even if the fragment already holds a handler, so any earlier
   * handler is replaced.
   */
  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProviderProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<AddonMetadataClient> addonMetadataClientProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves nothing; the
   * parameter order matches the order injectMembers uses.
   */
  public DetailsFragmentMembersInjector(Provider<RateLimiter> rateLimiterProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider) {
    this.rateLimiterProvider = rateLimiterProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProviderProvider = traktStatusProviderProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.streamingDeepLinkServiceProvider = streamingDeepLinkServiceProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
    this.addonMetadataClientProvider = addonMetadataClientProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; all fourteen provider types differ, so
   * passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<DetailsFragment> create(
      Provider<RateLimiter> rateLimiterProvider, Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider) {
    return new DetailsFragmentMembersInjector(rateLimiterProvider, tmdbApiServiceProvider, traktApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider, watchedBadgeManagerProvider, traktSyncRepositoryProvider, episodeWatchStatusDaoProvider, traktAccountRepositoryProvider, playbackStateManagerProvider, preferencesRepositoryProvider, streamingDeepLinkServiceProvider, featureGateManagerProvider, addonMetadataClientProvider);
  }

  /**
   * Fetches and assigns one dependency at a time, rateLimiter first and addonMetadataClient last;
   * if a provider's get throws, the fields after it stay unassigned while the earlier ones keep
   * their new values.
   */
  @Override
  public void injectMembers(DetailsFragment instance) {
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
    injectEpisodeWatchStatusDao(instance, episodeWatchStatusDaoProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectStreamingDeepLinkService(instance, streamingDeepLinkServiceProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    injectAddonMetadataClient(instance, addonMetadataClientProvider.get());
  }

  /**
   * A plain field write with no null check, which overwrites whatever the fragment held; the
   * annotation records the full name of the fragment field this method writes.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.rateLimiter")
  public static void injectRateLimiter(DetailsFragment instance, RateLimiter rateLimiter) {
    instance.rateLimiter = rateLimiter;
  }

  /**
   * A null fragment argument fails with NullPointerException at the assignment; a null service is
   * stored as is.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(DetailsFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  /**
   * Runs third in injectMembers, after the TMDB service, though nothing here depends on that
   * order.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktApiService")
  public static void injectTraktApiService(DetailsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  /**
   * Stores whatever handler arrives, including null, replacing any earlier value.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(DetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  /**
   * Callable directly by code that builds the fragment without this injector.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(DetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  /**
   * Replaces any earlier badge manager on the fragment; no other field is touched.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(DetailsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  /**
   * Independent of the other inject methods: each writes only its own field, so they can run in
   * any order.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktSyncRepository")
  public static void injectTraktSyncRepository(DetailsFragment instance,
      TraktSyncRepository traktSyncRepository) {
    instance.traktSyncRepository = traktSyncRepository;
  }

  /**
   * Sets the DAO reference only; nothing is queried or opened here.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.episodeWatchStatusDao")
  public static void injectEpisodeWatchStatusDao(DetailsFragment instance,
      EpisodeWatchStatusDao episodeWatchStatusDao) {
    instance.episodeWatchStatusDao = episodeWatchStatusDao;
  }

  /**
   * Eighth assignment in injectMembers order after the other seven have succeeded.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(DetailsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  /**
   * Tenth assignment in injectMembers order.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.playbackStateManager")
  public static void injectPlaybackStateManager(DetailsFragment instance,
      PlaybackStateManager playbackStateManager) {
    instance.playbackStateManager = playbackStateManager;
  }

  /**
   * Overwrites preferencesRepository without reading its previous value.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(DetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Same single-assignment pattern, for streamingDeepLinkService.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.streamingDeepLinkService")
  public static void injectStreamingDeepLinkService(DetailsFragment instance,
      StreamingDeepLinkService streamingDeepLinkService) {
    instance.streamingDeepLinkService = streamingDeepLinkService;
  }

  /**
   * Same single-assignment pattern, for featureGateManager.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.featureGateManager")
  public static void injectFeatureGateManager(DetailsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  /**
   * Last field that injectMembers fills; reaching it means every earlier provider call succeeded.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.details.DetailsFragment.addonMetadataClient")
  public static void injectAddonMetadataClient(DetailsFragment instance,
      AddonMetadataClient addonMetadataClient) {
    instance.addonMetadataClient = addonMetadataClient;
  }

  // The component sets each member through these.
  public static void setRateLimiter(DetailsFragment instance, RateLimiter rateLimiter) {
    // Delegates instead of assigning, so each field write lives in exactly one injectX method;
    // every set method below follows this pattern.
    injectRateLimiter(instance, rateLimiter);
  }

  /**
   * Same write as the second step of injectMembers, but with a caller-supplied instance instead of
   * one from a provider.
   */
  public static void setTmdbApiService(DetailsFragment instance, TMDBApiService tmdbApiService) {
    injectTmdbApiService(instance, tmdbApiService);
  }

  /**
   * Forwards to injectTraktApiService unchanged.
   */
  public static void setTraktApiService(DetailsFragment instance, TraktApiService traktApiService) {
    injectTraktApiService(instance, traktApiService);
  }

  /**
   * Forwards to injectContextMenuActionHandler unchanged.
   */
  public static void setContextMenuActionHandler(DetailsFragment instance, ContextMenuActionHandler contextMenuActionHandler) {
    injectContextMenuActionHandler(instance, contextMenuActionHandler);
  }

  /**
   * Forwards to injectTraktStatusProvider unchanged.
   */
  public static void setTraktStatusProvider(DetailsFragment instance, TraktStatusProvider traktStatusProvider) {
    injectTraktStatusProvider(instance, traktStatusProvider);
  }

  /**
   * Forwards to injectWatchedBadgeManager unchanged.
   */
  public static void setWatchedBadgeManager(DetailsFragment instance, WatchedBadgeManager watchedBadgeManager) {
    injectWatchedBadgeManager(instance, watchedBadgeManager);
  }

  /**
   * Forwards to injectTraktSyncRepository unchanged.
   */
  public static void setTraktSyncRepository(DetailsFragment instance, TraktSyncRepository traktSyncRepository) {
    injectTraktSyncRepository(instance, traktSyncRepository);
  }

  /**
   * Forwards to injectEpisodeWatchStatusDao unchanged.
   */
  public static void setEpisodeWatchStatusDao(DetailsFragment instance, EpisodeWatchStatusDao episodeWatchStatusDao) {
    injectEpisodeWatchStatusDao(instance, episodeWatchStatusDao);
  }

  /**
   * Forwards to injectTraktAccountRepository unchanged.
   */
  public static void setTraktAccountRepository(DetailsFragment instance, TraktAccountRepository traktAccountRepository) {
    injectTraktAccountRepository(instance, traktAccountRepository);
  }

  /**
   * Forwards to injectPlaybackStateManager unchanged.
   */
  public static void setPlaybackStateManager(DetailsFragment instance, PlaybackStateManager playbackStateManager) {
    injectPlaybackStateManager(instance, playbackStateManager);
  }

  /**
   * Forwards to injectPreferencesRepository unchanged.
   */
  public static void setPreferencesRepository(DetailsFragment instance, PreferencesRepository preferencesRepository) {
    injectPreferencesRepository(instance, preferencesRepository);
  }

  /**
   * Forwards to injectStreamingDeepLinkService unchanged.
   */
  public static void setStreamingDeepLinkService(DetailsFragment instance, StreamingDeepLinkService streamingDeepLinkService) {
    injectStreamingDeepLinkService(instance, streamingDeepLinkService);
  }

  /**
   * Forwards to injectFeatureGateManager unchanged.
   */
  public static void setFeatureGateManager(DetailsFragment instance, FeatureGateManager featureGateManager) {
    injectFeatureGateManager(instance, featureGateManager);
  }

  /**
   * Forwards to injectAddonMetadataClient unchanged; a later injectMembers call would overwrite
   * this value.
   */
  public static void setAddonMetadataClient(DetailsFragment instance, AddonMetadataClient addonMetadataClient) {
    injectAddonMetadataClient(instance, addonMetadataClient);
  }
}
