/*
 * Dagger members injector that fills eleven fields of a SourcesActivity once the activity already
 * exists. The static create method wraps the providers in a new injector; injectMembers then calls
 * get on each provider once and passes the result to a static setter for that field. Each static
 * setter assigns one field and is public, so a Dagger component can also call it directly. Every
 * call to injectMembers asks each provider again, so whether the activity receives a shared or a
 * fresh object depends on how that provider is scoped.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.DebridLibrarySearchService;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;
import com.quadevex.ps.ui.sources.SourcesActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SourcesActivityMembersInjector implements MembersInjector<SourcesActivity> {
  /**
   * Providers are kept here rather than resolved values, so no dependency is fetched until
   * injectMembers runs.
   */
  private final Provider<AddonResolutionService> addonResolutionServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;

  private final Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

  private final Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  /**
   * Stores each provider unchanged; no provider is invoked here, so building the injector creates
   * none of the dependencies.
   */
  public SourcesActivityMembersInjector(
      Provider<AddonResolutionService> addonResolutionServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider,
      Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider) {
    this.addonResolutionServiceProvider = addonResolutionServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.externalPlayerLauncherProvider = externalPlayerLauncherProvider;
    this.externalPlayerTrackerProvider = externalPlayerTrackerProvider;
    this.debridLibrarySearchServiceProvider = debridLibrarySearchServiceProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
  }

  /**
   * Static entry point used in place of the constructor; it only forwards the eleven providers and
   * returns a new injector on each call.
   */
  public static MembersInjector<SourcesActivity> create(
      Provider<AddonResolutionService> addonResolutionServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider,
      Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider) {
    return new SourcesActivityMembersInjector(addonResolutionServiceProvider, tmdbApiServiceProvider, traktApiServiceProvider, preferencesRepositoryProvider, externalPlayerLauncherProvider, externalPlayerTrackerProvider, debridLibrarySearchServiceProvider, debridLibraryRepositoryProvider, linkFilterPreferencesProvider, addonRepositoryProvider, playbackProgressRepositoryProvider);
  }

  /**
   * Each setter writes straight into the activity's field, so that field must be public because
   * the activity lives in another package; the annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.addonRepository")
  public static void injectAddonRepository(SourcesActivity instance, AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  /**
   * A plain assignment: it replaces whatever the field held, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.addonResolutionService")
  public static void injectAddonResolutionService(SourcesActivity instance,
      AddonResolutionService addonResolutionService) {
    instance.addonResolutionService = addonResolutionService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.debridLibraryRepository")
  public static void injectDebridLibraryRepository(SourcesActivity instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.debridLibrarySearchService")
  public static void injectDebridLibrarySearchService(SourcesActivity instance,
      DebridLibrarySearchService debridLibrarySearchService) {
    instance.debridLibrarySearchService = debridLibrarySearchService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.externalPlayerLauncher")
  public static void injectExternalPlayerLauncher(SourcesActivity instance,
      ExternalPlayerLauncher externalPlayerLauncher) {
    instance.externalPlayerLauncher = externalPlayerLauncher;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.externalPlayerTracker")
  public static void injectExternalPlayerTracker(SourcesActivity instance,
      ExternalPlayerTracker externalPlayerTracker) {
    instance.externalPlayerTracker = externalPlayerTracker;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.linkFilterPreferences")
  public static void injectLinkFilterPreferences(SourcesActivity instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.playbackProgressRepository")
  public static void injectPlaybackProgressRepository(SourcesActivity instance,
      PlaybackProgressRepository playbackProgressRepository) {
    instance.playbackProgressRepository = playbackProgressRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.preferencesRepository")
  public static void injectPreferencesRepository(SourcesActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.tmdbApiService")
  public static void injectTmdbApiService(SourcesActivity instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.traktApiService")
  public static void injectTraktApiService(SourcesActivity instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  /**
   * Resolves and assigns all eleven dependencies in a fixed sequence; if one provider's get
   * throws, fields set before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(SourcesActivity instance) {
    // The sequence follows the constructor's parameter order, not the alphabetical order in which
    // the setters are declared above.
    injectAddonResolutionService(instance, addonResolutionServiceProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectExternalPlayerLauncher(instance, externalPlayerLauncherProvider.get());
    injectExternalPlayerTracker(instance, externalPlayerTrackerProvider.get());
    injectDebridLibrarySearchService(instance, debridLibrarySearchServiceProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectPlaybackProgressRepository(instance, playbackProgressRepositoryProvider.get());
  }
}
