/*
 * Dagger members injector that fills twelve fields of a MobileSourcesFragment from twelve
 * providers handed in at construction. The constructor and create only store the providers. Each
 * time injectMembers runs, it asks every provider for a value and writes it through the matching
 * static inject method. Each static method sets exactly one field, so other generated code or
 * tests can assign a single dependency without building the injector. The fragment lives in
 * another package, so every target field must stay public for these direct assignments to compile.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.DebridLibrarySearchService;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MobileSourcesFragmentMembersInjector implements MembersInjector<MobileSourcesFragment> {
    /**
     * Providers are kept unresolved. Whether two fragments receive the same AddonResolutionService
     * instance depends on how the provider is scoped, not on this class.
     */
    private final Provider<AddonResolutionService> addonResolutionServiceProvider;

    private final Provider<AddonRepository> addonRepositoryProvider;

    private final Provider<TMDBApiService> tmdbApiServiceProvider;

    private final Provider<TraktApiService> traktApiServiceProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;

    private final Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

    private final Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider;

    private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

    private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

    private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

    /**
     * This provider comes last in both the constructor and injectMembers. If an earlier provider
     * throws during injection, the download repository is never fetched.
     */
    private final Provider<DownloadRepository> downloadRepositoryProvider;

    /**
     * Only stores references, so creating the injector builds no dependency. A null provider is
     * not rejected here; it would only fail when injectMembers calls get on it.
     */
    public MobileSourcesFragmentMembersInjector(
            Provider<AddonResolutionService> addonResolutionServiceProvider,
            Provider<AddonRepository> addonRepositoryProvider,
            Provider<TMDBApiService> tmdbApiServiceProvider,
            Provider<TraktApiService> traktApiServiceProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
            Provider<ExternalPlayerTracker> externalPlayerTrackerProvider,
            Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider,
            Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
            Provider<LinkFilterPreferences> linkFilterPreferencesProvider,
            Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
            Provider<DownloadRepository> downloadRepositoryProvider) {
        this.addonResolutionServiceProvider = addonResolutionServiceProvider;
        this.addonRepositoryProvider = addonRepositoryProvider;
        this.tmdbApiServiceProvider = tmdbApiServiceProvider;
        this.traktApiServiceProvider = traktApiServiceProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.externalPlayerLauncherProvider = externalPlayerLauncherProvider;
        this.externalPlayerTrackerProvider = externalPlayerTrackerProvider;
        this.debridLibrarySearchServiceProvider = debridLibrarySearchServiceProvider;
        this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
        this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
        this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
    }

    /**
     * Static factory used in place of the constructor. It forwards the twelve providers in the
     * same positional order and returns the injector typed as MembersInjector of
     * MobileSourcesFragment.
     */
    public static MembersInjector<MobileSourcesFragment> create(Provider<AddonResolutionService> addonResolutionServiceProvider, Provider<AddonRepository> addonRepositoryProvider, Provider<TMDBApiService> tmdbApiServiceProvider, Provider<TraktApiService> traktApiServiceProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider, Provider<ExternalPlayerTracker> externalPlayerTrackerProvider, Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider, Provider<DebridLibraryRepository> debridLibraryRepositoryProvider, Provider<LinkFilterPreferences> linkFilterPreferencesProvider, Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider, Provider<DownloadRepository> downloadRepositoryProvider) {
        return new MobileSourcesFragmentMembersInjector(addonResolutionServiceProvider, addonRepositoryProvider, tmdbApiServiceProvider, traktApiServiceProvider, preferencesRepositoryProvider, externalPlayerLauncherProvider, externalPlayerTrackerProvider, debridLibrarySearchServiceProvider, debridLibraryRepositoryProvider, linkFilterPreferencesProvider, playbackProgressRepositoryProvider, downloadRepositoryProvider);
    }

    /**
     * A single direct field write with no null check. The annotation records the fully qualified
     * field it targets, so the write can be matched to its field by name.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.addonRepository")
    public static void injectAddonRepository(MobileSourcesFragment instance, AddonRepository addonRepository) {
        instance.addonRepository = addonRepository;
    }

    /**
     * injectMembers calls this first, so the resolution service is in place before any other
     * dependency is fetched.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.addonResolutionService")
    public static void injectAddonResolutionService(MobileSourcesFragment instance, AddonResolutionService addonResolutionService) {
        instance.addonResolutionService = addonResolutionService;
    }

    /**
     * Writes debridLibraryRepository only. During full injection its provider is read right after
     * the debrid search service provider.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.debridLibraryRepository")
    public static void injectDebridLibraryRepository(MobileSourcesFragment instance, DebridLibraryRepository debridLibraryRepository) {
        instance.debridLibraryRepository = debridLibraryRepository;
    }

    /**
     * Like the other setters, it overwrites any value already present, so calling it after
     * injectMembers replaces the injected search service.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.debridLibrarySearchService")
    public static void injectDebridLibrarySearchService(MobileSourcesFragment instance, DebridLibrarySearchService debridLibrarySearchService) {
        instance.debridLibrarySearchService = debridLibrarySearchService;
    }

    /**
     * Sets only the download repository. Nothing here checks whether the fragment is attached or
     * created.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.downloadRepository")
    public static void injectDownloadRepository(MobileSourcesFragment instance, DownloadRepository downloadRepository) {
        instance.downloadRepository = downloadRepository;
    }

    /**
     * Stores the launcher on the fragment; any instance passed in, including a test double, is
     * used as it is.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.externalPlayerLauncher")
    public static void injectExternalPlayerLauncher(MobileSourcesFragment instance, ExternalPlayerLauncher externalPlayerLauncher) {
        instance.externalPlayerLauncher = externalPlayerLauncher;
    }

    /**
     * Paired with the launcher: injectMembers fetches the launcher first and the tracker
     * immediately after.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.externalPlayerTracker")
    public static void injectExternalPlayerTracker(MobileSourcesFragment instance, ExternalPlayerTracker externalPlayerTracker) {
        instance.externalPlayerTracker = externalPlayerTracker;
    }

    /**
     * Writes the link filter preferences field. These setters return nothing and keep no state of
     * their own.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.linkFilterPreferences")
    public static void injectLinkFilterPreferences(MobileSourcesFragment instance, LinkFilterPreferences linkFilterPreferences) {
        instance.linkFilterPreferences = linkFilterPreferences;
    }

    /**
     * Assigns the playback progress repository, the eleventh value fetched during full injection.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.playbackProgressRepository")
    public static void injectPlaybackProgressRepository(MobileSourcesFragment instance, PlaybackProgressRepository playbackProgressRepository) {
        instance.playbackProgressRepository = playbackProgressRepository;
    }

    /**
     * Assigns the preferences repository, fetched fifth in injectMembers, after the two API
     * services.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.preferencesRepository")
    public static void injectPreferencesRepository(MobileSourcesFragment instance, PreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }

    /**
     * Writes the TMDB API service field, fetched third in injectMembers, after both addon
     * dependencies.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.tmdbApiService")
    public static void injectTmdbApiService(MobileSourcesFragment instance, TMDBApiService tmdbApiService) {
        instance.tmdbApiService = tmdbApiService;
    }

    /**
     * Writes the Trakt API service field, fetched right after the TMDB service.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.traktApiService")
    public static void injectTraktApiService(MobileSourcesFragment instance, TraktApiService traktApiService) {
        instance.traktApiService = traktApiService;
    }

    /**
     * Fetches and assigns all twelve dependencies in a fixed order on each call. If a provider's
     * get throws, the later fields stay unset and the fragment is left partly injected. Calling
     * this twice replaces every field with freshly provided values.
     */
    @Override
    public void injectMembers(MobileSourcesFragment instance) {
        // Each get happens at injection time, so a provider that creates instances on demand does
        // so here, not when the injector was built.
        injectAddonResolutionService(instance, this.addonResolutionServiceProvider.get());
        injectAddonRepository(instance, this.addonRepositoryProvider.get());
        injectTmdbApiService(instance, this.tmdbApiServiceProvider.get());
        injectTraktApiService(instance, this.traktApiServiceProvider.get());
        injectPreferencesRepository(instance, this.preferencesRepositoryProvider.get());
        injectExternalPlayerLauncher(instance, this.externalPlayerLauncherProvider.get());
        injectExternalPlayerTracker(instance, this.externalPlayerTrackerProvider.get());
        injectDebridLibrarySearchService(instance, this.debridLibrarySearchServiceProvider.get());
        injectDebridLibraryRepository(instance, this.debridLibraryRepositoryProvider.get());
        injectLinkFilterPreferences(instance, this.linkFilterPreferencesProvider.get());
        injectPlaybackProgressRepository(instance, this.playbackProgressRepositoryProvider.get());
        injectDownloadRepository(instance, this.downloadRepositoryProvider.get());
    }
}
