package com.quadevex.ps;

import com.google.gson.Gson;
import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.data.analytics.AnalyticsHelper;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.remote.AddonStreamClient;
import com.quadevex.ps.data.remote.AddonSubtitleClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.AllDebridApiService;
import com.quadevex.ps.data.remote.api.AniSkipApi;
import com.quadevex.ps.data.remote.api.ArmApi;
import com.quadevex.ps.data.remote.api.EasyDebridApiService;
import com.quadevex.ps.data.remote.api.IntroDbApi;
import com.quadevex.ps.data.remote.api.OpenSubtitlesApiService;
import com.quadevex.ps.data.remote.api.PremiumizeApiService;
import com.quadevex.ps.data.remote.api.PremiumizeAuthService;
import com.quadevex.ps.data.remote.api.RealDebridApiService;
import com.quadevex.ps.data.remote.api.RealDebridAuthService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.IDebridLibraryProvider;
import com.quadevex.ps.data.repository.IDebridProvider;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.OmdbRepository;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.security.CredentialEncryption;
import com.quadevex.ps.data.security.DatabaseKeyManager;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.DebridLibrarySearchService;
import com.quadevex.ps.data.service.LinkFilterService;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.subtitle.OpenSubtitlesProvider;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.data.update.PlayStoreUpdateCheckerImpl;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;
import com.quadevex.ps.ui.util.DimensionScaler;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import unnamed.SupabaseClientConfig;
import unnamed.HasCoroutineContext;
import unnamed.PostgrestPlugin;

/**
 * Entry point for the application-wide dependency graph; SingletonCImpl holds every binding that
 * lives as long as the application.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * One instance of this component backs the whole app, so each provider field below yields the
     * same object for the app's lifetime. Nothing here may be read before initialize has assigned
     * all of them.
     */
    public static final class SingletonCImpl extends QuadevexApp_HiltComponents.AppComponent {
        /**
         * Every provider field starts null and is set exactly once in initialize. Code that
         * resolves a binding later reads these fields through singletonCImpl, so a field left
         * unassigned shows up only as a NullPointerException on first use.
         */
        private Provider<AddonRepository> addonRepositoryProvider;
        private Provider<AddonResolutionService> addonResolutionServiceProvider;
        private Provider<AddonStreamClient> addonStreamClientProvider;
        private Provider<AddonSubtitleClient> addonSubtitleClientProvider;
        private Provider<AnalyticsHelper> analyticsHelperProvider;
        private Provider<AppConfigRepository> appConfigRepositoryProvider;
        private Provider<AllDebridApiService> provideAllDebridApiServiceProvider;

        private Provider<AllDebridRepository> provideAllDebridRepositoryProvider;

        /**
         * Several fields share the type Retrofit, one per remote service. Only the field and its
         * SwitchingProvider index tell them apart, so the type alone never identifies which client
         * a service receives.
         */
        private Provider<Retrofit> provideAllDebridRetrofitProvider;

        private Provider<AniSkipApi> provideAniSkipApiProvider;

        private Provider<Retrofit> provideAniSkipRetrofitProvider;

        private Provider<HasCoroutineContext> provideApplicationScopeProvider;

        private Provider<ArmApi> provideArmApiProvider;

        private Provider<Retrofit> provideArmRetrofitProvider;

        private Provider<CacheRepository> provideCacheRepositoryProvider;

        private Provider<ContinueWatchingRepository> provideContinueWatchingRepositoryProvider;

        private Provider<DatabaseKeyManager> provideDatabaseKeyManagerProvider;

        private Provider<AppDatabase> provideDatabaseProvider;

        private Provider<List<IDebridLibraryProvider>> provideDebridLibraryProvidersProvider;

        private Provider<List<IDebridProvider>> provideDebridProvidersProvider;

        private Provider<EasyDebridApiService> provideEasyDebridApiServiceProvider;

        private Provider<EasyDebridRepository> provideEasyDebridRepositoryProvider;

        private Provider<Retrofit> provideEasyDebridRetrofitProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<IntroDbApi> provideIntroDbApiProvider;

        private Provider<Retrofit> provideIntroDbRetrofitProvider;

        private Provider<LinkFilterPreferences> provideLinkFilterPreferencesProvider;

        private Provider<LinkFilterService> provideLinkFilterServiceProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<OpenSubtitlesApiService> provideOpenSubtitlesApiServiceProvider;

        private Provider<Retrofit> provideOpenSubtitlesRetrofitProvider;
        private Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

        private Provider<PlaybackStateManager> playbackStateManagerProvider;

        private Provider<PlayerSettingsRepository> providePlayerSettingsRepositoryProvider;

        private Provider<PostgrestPlugin> providePostgrestProvider;

        private Provider<PremiumizeApiService> providePremiumizeApiServiceProvider;

        private Provider<PremiumizeAuthService> providePremiumizeAuthServiceProvider;

        private Provider<Retrofit> providePremiumizeAuthRetrofitProvider;

        private Provider<PremiumizeRepository> providePremiumizeRepositoryProvider;

        private Provider<Retrofit> providePremiumizeRetrofitProvider;

        private Provider<RateLimiter> provideRateLimiterProvider;

        private Provider<RealDebridApiService> provideRealDebridApiServiceProvider;

        private Provider<RealDebridAuthService> provideRealDebridAuthServiceProvider;

        private Provider<Retrofit> provideRealDebridAuthRetrofitProvider;

        private Provider<RealDebridRepository> provideRealDebridRepositoryProvider;

        private Provider<Retrofit> provideRealDebridRetrofitProvider;
        private Provider<ScreenConfigRepository> provideScreenConfigRepositoryProvider;

        private Provider<SettingsSyncManager> provideSettingsSyncManagerProvider;

        private Provider<SupabaseClientConfig> provideSupabaseClientProvider;
        private Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;
        private Provider<CredentialEncryption> credentialEncryptionProvider;
        private Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;
        private Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider;
        private Provider<DeviceManager> deviceManagerProvider;
        private Provider<DimensionScaler> dimensionScalerProvider;
        private Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;
        private Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;
        private Provider<HomeChannelManager> homeChannelManagerProvider;
        private Provider<OmdbRepository> omdbRepositoryProvider;
        private Provider<OpenSubtitlesProvider> openSubtitlesProvider;
        private Provider<PlayStoreUpdateCheckerImpl> playStoreUpdateCheckerImplProvider;
        private Provider<PreferencesRepository> preferencesRepositoryProvider;
        private Provider<ProSubscriptionManager> proSubscriptionManagerProvider;
        private Provider<ContentImageOverrideRepository> contentImageOverrideRepositoryProvider;
        private Provider<ContentRepository> contentRepositoryProvider;

        /**
         * Builds the provider for each binding without creating any instance. Creation is deferred
         * until the first get(). Each SwitchingProvider is wrapped in DoubleCheck.provider, which
         * memoizes the first result under a lock. Later get() calls, from any thread, return that
         * same instance, which is what makes these bindings singletons.
         */
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // The integer passed to SwitchingProvider selects which binding it builds when get()
            // is called. It is not a position in this list. For example, the database is index 0
            // yet is assigned after the key manager at index 1. Changing an index here without
            // matching the switch that reads it hands callers the wrong object, and the mismatch
            // is only detected by a cast at runtime.
            this.provideDatabaseKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseKeyManager>(singletonCImpl, 1));
            this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
            this.provideTraktRateLimitInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
            this.traktETagInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TraktETagInterceptor>(singletonCImpl, 7));
            // This order keeps each provider assigned before the ones listed after it that use it.
            // The pattern is client, then Retrofit, then API service, then repository. For
            // example, Retrofit 4 comes before API service 3.
            this.provideTraktRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
            this.provideTraktApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TraktApiService>(singletonCImpl, 3));
            this.provideSupabaseClientProvider = DoubleCheck.provider(new SwitchingProvider<SupabaseClientConfig>(singletonCImpl, 9));
            this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<HasCoroutineContext>(singletonCImpl, 11));
            this.deviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceManager>(singletonCImpl, 10));
            this.credentialEncryptionProvider = DoubleCheck.provider(new SwitchingProvider<CredentialEncryption>(singletonCImpl, 12));
            this.rpdbRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RpdbRepository>(singletonCImpl, 13));
            this.omdbRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OmdbRepository>(singletonCImpl, 14));
            // This binding takes part in a dependency cycle, so it starts as an empty
            // DelegateFactory placeholder. Providers created before its delegate is set can hold a
            // reference to it. Calling get() on it before setDelegate throws
            // IllegalStateException, so nothing may resolve it until initialize reaches the
            // matching setDelegate call.
            this.provideTraktAccountRepositoryProvider = new DelegateFactory<TraktAccountRepository>();
            this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonCImpl, 16));
            // This is a second placeholder for the same reason. The screen configuration and
            // preferences providers assigned between here and the setDelegate calls can capture
            // these placeholders instead of needing the finished objects.
            this.provideSettingsSyncManagerProvider = new DelegateFactory<SettingsSyncManager>();
            this.provideScreenConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScreenConfigRepository>(singletonCImpl, 15));
            // The real provider is attached to the placeholder here. DelegateFactory accepts a
            // delegate only once, and a second setDelegate on the same factory throws. The
            // settings sync delegate is attached before the account repository delegate. The order
            // matches the nesting of the two placeholders, and both are set before any provider
            // outside this block is created.
            DelegateFactory.setDelegate(provideSettingsSyncManagerProvider, DoubleCheck.provider(new SwitchingProvider<SettingsSyncManager>(singletonCImpl, 8)));
            DelegateFactory.setDelegate(provideTraktAccountRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<TraktAccountRepository>(singletonCImpl, 2)));
            // Two Retrofit instances are created here: index 19 feeds the API service at 18, and
            // index 21 feeds the auth service at 20. Swapping the two indices still compiles but
            // gives each service the other's client.
            this.provideRealDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
            this.provideRealDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridApiService>(singletonCImpl, 18));
            this.provideRealDebridAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
            this.provideRealDebridAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridAuthService>(singletonCImpl, 20));
            this.provideLinkFilterPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LinkFilterPreferences>(singletonCImpl, 22));
            // The repository at index 17 is assigned only after both services and the link filter
            // preferences it sits beside, so every provider it can reach is already non-null.
            this.provideRealDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridRepository>(singletonCImpl, 17));
            this.analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsHelper>(singletonCImpl, 23));
            this.providePostgrestProvider = DoubleCheck.provider(new SwitchingProvider<PostgrestPlugin>(singletonCImpl, 25));
            // The Postgrest provider (25) is placed directly before the app config repository (24)
            // that follows it, keeping the dependency-first order.
            this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 24));
            this.proSubscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProSubscriptionManager>(singletonCImpl, 26));
            this.provideWatchStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchStatusRepository>(singletonCImpl, 27));
            this.traktStatusProvider = DoubleCheck.provider(new SwitchingProvider<TraktStatusProvider>(singletonCImpl, 28));
            // Premiumize, AllDebrid and TorBox each add a Retrofit, an API service and a
            // repository, in that order: indices 33 to 31, 38 to 36, and 41 to 39. All three
            // repositories exist before the library-provider list at index 30 is assigned.
            this.providePremiumizeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 33));
            this.providePremiumizeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeApiService>(singletonCImpl, 32));
            this.providePremiumizeAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
            this.providePremiumizeAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeAuthService>(singletonCImpl, 34));
            this.providePremiumizeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeRepository>(singletonCImpl, 31));
            this.provideAllDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38));
            this.provideAllDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AllDebridApiService>(singletonCImpl, 37));
            this.provideAllDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AllDebridRepository>(singletonCImpl, 36));
            this.provideTorBoxRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 41));
            this.provideTorBoxApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TorBoxApiService>(singletonCImpl, 40));
            this.provideTorBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TorBoxRepository>(singletonCImpl, 39));
            // This single memoized list of IDebridLibraryProvider is what the library repository
            // at index 29 receives. Because of the DoubleCheck wrapper, it is built once and every
            // consumer shares the same List instance.
            this.provideDebridLibraryProvidersProvider = DoubleCheck.provider(new SwitchingProvider<List<IDebridLibraryProvider>>(singletonCImpl, 30));
            this.debridLibraryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DebridLibraryRepository>(singletonCImpl, 29));
            this.traktErrorNotifierProvider = DoubleCheck.provider(new SwitchingProvider<TraktErrorNotifier>(singletonCImpl, 42));
            this.provideCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheRepository>(singletonCImpl, 44));
            this.syncProgressManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncProgressManager>(singletonCImpl, 45));
            this.syncMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SyncMetadataRepository>(singletonCImpl, 46));
            this.traktActivitiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<TraktActivitiesCache>(singletonCImpl, 47));
            // The sync repository (43) is assigned after the cache, progress, metadata and
            // activities-cache providers (44 to 47) listed just before it.
            this.traktSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktSyncRepository>(singletonCImpl, 43));
            this.provideTmdbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 51));
            this.provideTmdbApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TMDBApiService>(singletonCImpl, 50));
            // Gson (52) is one shared singleton. Any configuration applied to it at index 52
            // affects every consumer that takes Gson from this component.
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 52));
            this.provideContinueWatchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContinueWatchingRepository>(singletonCImpl, 49));
            this.provideRateLimiterProvider = DoubleCheck.provider(new SwitchingProvider<RateLimiter>(singletonCImpl, 54));
            this.provideTraktMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktMediaRepository>(singletonCImpl, 53));
            // The content repository (55) and the home channel manager (48) come after the Trakt
            // media repository and rate limiter above them. The home channel manager is last among
            // these.
            this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(singletonCImpl, 55));
            this.homeChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<HomeChannelManager>(singletonCImpl, 48));
            this.provideEasyDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 58));
            this.provideEasyDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EasyDebridApiService>(singletonCImpl, 57));
            this.provideEasyDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EasyDebridRepository>(singletonCImpl, 56));
            this.stremioAddonServiceProvider = DoubleCheck.provider(new SwitchingProvider<StremioAddonService>(singletonCImpl, 61));
            this.addonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddonRepository>(singletonCImpl, 60));
            this.addonStreamClientProvider = DoubleCheck.provider(new SwitchingProvider<AddonStreamClient>(singletonCImpl, 62));
            this.provideLinkFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<LinkFilterService>(singletonCImpl, 63));
            // The IDebridProvider list (64) is a separate binding from the library-provider list
            // at index 30, even though the same debrid backends appear above both. The two lists
            // are memoized independently.
            this.provideDebridProvidersProvider = DoubleCheck.provider(new SwitchingProvider<List<IDebridProvider>>(singletonCImpl, 64));
            // The addon resolution service (59) is assigned last in its group, after the addon
            // repository, stream client, link filter service and debrid provider list it is
            // grouped with.
            this.addonResolutionServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddonResolutionService>(singletonCImpl, 59));
            this.traktOfflineQueueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktOfflineQueueRepository>(singletonCImpl, 65));
            this.providePlayerSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerSettingsRepository>(singletonCImpl, 66));
            this.playbackStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackStateManager>(singletonCImpl, 68));
            this.traktScrobbleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktScrobbleRepository>(singletonCImpl, 67));
            this.provideStremioSubtitleRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 72));
            this.provideStremioSubtitleServiceProvider = DoubleCheck.provider(new SwitchingProvider<StremioSubtitleService>(singletonCImpl, 71));
            this.stremioSubtitleProvider = DoubleCheck.provider(new SwitchingProvider<StremioSubtitleProvider>(singletonCImpl, 70));
            this.provideOpenSubtitlesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 75));
            this.provideOpenSubtitlesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OpenSubtitlesApiService>(singletonCImpl, 74));
            this.openSubtitlesProvider = DoubleCheck.provider(new SwitchingProvider<OpenSubtitlesProvider>(singletonCImpl, 73));
            this.addonSubtitleClientProvider = DoubleCheck.provider(new SwitchingProvider<AddonSubtitleClient>(singletonCImpl, 76));
            // The subtitle manager (69) follows the Stremio subtitle chain (72 to 70), the
            // OpenSubtitles chain (75 to 73) and the addon subtitle client (76). All of these are
            // assigned before it.
            this.subtitleManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubtitleManager>(singletonCImpl, 69));
            this.playbackProgressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackProgressRepository>(singletonCImpl, 77));
            this.provideIntroDbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 80));
            this.provideIntroDbApiProvider = DoubleCheck.provider(new SwitchingProvider<IntroDbApi>(singletonCImpl, 79));
            this.provideAniSkipRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 82));
            this.provideAniSkipApiProvider = DoubleCheck.provider(new SwitchingProvider<AniSkipApi>(singletonCImpl, 81));
            this.provideArmRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 84));
            this.provideArmApiProvider = DoubleCheck.provider(new SwitchingProvider<ArmApi>(singletonCImpl, 83));
            // The skip-intro repository (78) comes after three independent Retrofit/API pairs:
            // IntroDb at 80 and 79, AniSkip at 82 and 81, and Arm at 84 and 83. Each pair has its
            // own Retrofit index.
            this.skipIntroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SkipIntroRepository>(singletonCImpl, 78));
            this.externalPlayerLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ExternalPlayerLauncher>(singletonCImpl, 85));
            this.externalPlayerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ExternalPlayerTracker>(singletonCImpl, 86));
            this.debridLibrarySearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<DebridLibrarySearchService>(singletonCImpl, 87));
            this.provideUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UpdateRepository>(singletonCImpl, 89));
            this.playStoreUpdateCheckerImplProvider = DoubleCheck.provider(new SwitchingProvider<PlayStoreUpdateCheckerImpl>(singletonCImpl, 90));
            // The update manager (88) is assigned after the update repository (89) and the store
            // checker (90) above it.
            this.updateManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateManager>(singletonCImpl, 88));
            this.provideUpdateDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDownloadManager>(singletonCImpl, 92));
            // The update dialog factory (91) follows the download manager (92), matching the
            // dependency-first order used throughout.
            this.updateDialogFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDialogFactoryImpl>(singletonCImpl, 91));
            this.contentImageOverrideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentImageOverrideRepository>(singletonCImpl, 94));
            // The context menu handler (93) comes after the image override repository (94). The
            // watched badge manager (95) likewise follows the watch status provider (96) below.
            this.contextMenuActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ContextMenuActionHandler>(singletonCImpl, 93));
            this.watchStatusProvider = DoubleCheck.provider(new SwitchingProvider<WatchStatusProvider>(singletonCImpl, 96));
            this.watchedBadgeManagerProvider = DoubleCheck.provider(new SwitchingProvider<WatchedBadgeManager>(singletonCImpl, 95));
            this.dimensionScalerProvider = DoubleCheck.provider(new SwitchingProvider<DimensionScaler>(singletonCImpl, 97));
        }

    }
}
