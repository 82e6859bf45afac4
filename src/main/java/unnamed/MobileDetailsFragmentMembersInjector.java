/*
 * Dagger members injector that fills twelve fields of a MobileDetailsFragment from providers. The
 * constructor or create stores the providers without calling them. injectMembers then calls each
 * provider's get() once and hands the result to a static per-field setter, which writes the
 * fragment's field directly. The static setters can also be called on their own to set a single
 * field.
 */
package unnamed;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileDetailsFragmentMembersInjector implements MembersInjector<MobileDetailsFragment> {
  /**
   * Providers are held rather than their values, so no dependency is created until injectMembers
   * runs.
   */
  private final Provider<ContextMenuActionHandler> contextMenuActionHandler;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<DimensionScaler> dimensionScaler;

  private final Provider<PreferencesRepository> preferencesRepository;

  private final Provider<StreamingDeepLinkService> streamingDeepLinkService;

  private final Provider<TMDBApiService> tmdbApiService;

  private final Provider<RateLimiter> rateLimiter;

  private final Provider<FeatureGateManager> featureGateManager;

  private final Provider<TraktAccountRepository> traktAccountRepository;

  private final Provider<TraktSyncRepository> traktSyncRepository;

  private final Provider<PlaybackStateManager> playbackStateManager;

  private final Provider<DownloadRepository> downloadRepository;

  public MobileDetailsFragmentMembersInjector(
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository,
      Provider<StreamingDeepLinkService> streamingDeepLinkService,
      Provider<TMDBApiService> tmdbApiService,
      Provider<RateLimiter> rateLimiter,
      Provider<FeatureGateManager> featureGateManager,
      Provider<TraktAccountRepository> traktAccountRepository,
      Provider<TraktSyncRepository> traktSyncRepository,
      Provider<PlaybackStateManager> playbackStateManager,
      Provider<DownloadRepository> downloadRepository) {
    // No null checks: a null provider is stored as is and only fails, with NullPointerException,
    // when injectMembers calls get() on it.
    this.contextMenuActionHandler = contextMenuActionHandler;
    this.traktStatusProvider = traktStatusProvider;
    this.dimensionScaler = dimensionScaler;
    this.preferencesRepository = preferencesRepository;
    this.streamingDeepLinkService = streamingDeepLinkService;
    this.tmdbApiService = tmdbApiService;
    this.rateLimiter = rateLimiter;
    this.featureGateManager = featureGateManager;
    this.traktAccountRepository = traktAccountRepository;
    this.traktSyncRepository = traktSyncRepository;
    this.playbackStateManager = playbackStateManager;
    this.downloadRepository = downloadRepository;
  }

  public static MembersInjector<MobileDetailsFragment> create(
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository,
      Provider<StreamingDeepLinkService> streamingDeepLinkService,
      Provider<TMDBApiService> tmdbApiService,
      Provider<RateLimiter> rateLimiter,
      Provider<FeatureGateManager> featureGateManager,
      Provider<TraktAccountRepository> traktAccountRepository,
      Provider<TraktSyncRepository> traktSyncRepository,
      Provider<PlaybackStateManager> playbackStateManager,
      Provider<DownloadRepository> downloadRepository) {
    // Same argument order as the constructor; since every parameter has a distinct Provider type,
    // a swapped argument fails to compile.
    return new MobileDetailsFragmentMembersInjector(contextMenuActionHandler, traktStatusProvider, dimensionScaler, preferencesRepository, streamingDeepLinkService, tmdbApiService, rateLimiter, featureGateManager, traktAccountRepository, traktSyncRepository, playbackStateManager, downloadRepository);
  }

  @Override
  public void injectMembers(MobileDetailsFragment instance) {
    // Fields are written in this fixed order; if a get() throws, the fields above it are already
    // set and those below stay untouched. Each call asks every provider again, so whether two
    // fragments share an instance depends on how the provider is bound, not on this class. A null
    // instance fails in the first setter, after contextMenuActionHandler.get() has already run.
    injectContextMenuActionHandler(instance, contextMenuActionHandler.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectDimensionScaler(instance, dimensionScaler.get());
    injectPreferencesRepository(instance, preferencesRepository.get());
    injectStreamingDeepLinkService(instance, streamingDeepLinkService.get());
    injectTmdbApiService(instance, tmdbApiService.get());
    injectRateLimiter(instance, rateLimiter.get());
    injectFeatureGateManager(instance, featureGateManager.get());
    injectTraktAccountRepository(instance, traktAccountRepository.get());
    injectTraktSyncRepository(instance, traktSyncRepository.get());
    injectPlaybackStateManager(instance, playbackStateManager.get());
    injectDownloadRepository(instance, downloadRepository.get());
  }

  /**
   * The annotation string names the field this method writes; it is not checked by the compiler,
   * so keep it in step with the assignment if the field is renamed.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileDetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    // Direct field write from another package: the fragment field must stay public, or this line
    // stops compiling.
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileDetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // Like every setter here, it stores the value exactly as given, including null, with no check.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileDetailsFragment instance,
      DimensionScaler dimensionScaler) {
    // Calling it after injectMembers overwrites the value the provider supplied.
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    // Static, so it needs no injector instance or providers; the caller supplies the value.
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.streamingDeepLinkService")
  public static void injectStreamingDeepLinkService(MobileDetailsFragment instance,
      StreamingDeepLinkService streamingDeepLinkService) {
    // Writes only this one field; the other eleven keep whatever they already held.
    instance.streamingDeepLinkService = streamingDeepLinkService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileDetailsFragment instance,
      TMDBApiService tmdbApiService) {
    // The value reaches the fragment only through this write; injectMembers keeps no reference to
    // it.
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.rateLimiter")
  public static void injectRateLimiter(MobileDetailsFragment instance, RateLimiter rateLimiter) {
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.featureGateManager")
  public static void injectFeatureGateManager(MobileDetailsFragment instance,
      FeatureGateManager featureGateManager) {
    // Runs eighth in injectMembers, after the rate limiter and before the account repository.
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
    instance.playbackStateManager = playbackStateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.details.MobileDetailsFragment.downloadRepository")
  public static void injectDownloadRepository(MobileDetailsFragment instance,
      DownloadRepository downloadRepository) {
    // Last write in injectMembers: during a full injection, once this field is set all eleven
    // earlier fields have been set too.
    instance.downloadRepository = downloadRepository;
  }
}
