package com.quadevex.ps;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.data.analytics.AnalyticsHelper;
import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.auth.GoogleAuthManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.event.TraktErrorNotifier;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.local.dao.CachedContentDao;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.local.dao.PlayerSettingsDao;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.remote.AddonStreamClient;
import com.quadevex.ps.data.remote.AddonSubtitleClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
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
import com.quadevex.ps.data.remote.api.StremioSubtitleService;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TorBoxApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.IDebridProvider;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.OmdbRepository;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.RpdbRepository;
import com.quadevex.ps.data.repository.SkipIntroRepository;
import com.quadevex.ps.data.repository.SyncMetadataRepository;
import com.quadevex.ps.data.repository.SyncProgressManager;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktActivitiesCache;
import com.quadevex.ps.data.repository.TraktMediaRepository;
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository;
import com.quadevex.ps.data.repository.TraktScrobbleRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.UpdateRepository;
import com.quadevex.ps.data.repository.WatchStatusProvider;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.security.CredentialEncryption;
import com.quadevex.ps.data.security.DatabaseKeyManager;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.DebridLibrarySearchService;
import com.quadevex.ps.data.service.LinkFilterService;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.data.service.StremioAddonService;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.subtitle.OpenSubtitlesProvider;
import com.quadevex.ps.data.subtitle.StremioSubtitleProvider;
import com.quadevex.ps.data.subtitle.SubtitleManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.update.PlayStoreUpdateCheckerImpl;
import com.quadevex.ps.data.update.UpdateManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;
import com.quadevex.ps.ui.update.UpdateDialogFactoryImpl;
import com.quadevex.ps.ui.util.DimensionScaler;
import com.quadevex.ps.update.UpdateDownloadManager;

import dagger.Lazy;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ApiKeyInterceptor;
import unnamed.AppDatabaseFactory;
import unnamed.ApplicationScope;
import unnamed.DatabaseKeyManagerFactory;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherHandle;
import unnamed.DispatcherPool;
import unnamed.IoScopeFactory;
import unnamed.LanguageQueryInterceptor;
import unnamed.LinkFilterPreferences_Factory;
import unnamed.ListBuilder;
import unnamed.NullChecks;
import unnamed.OkHttpClientFactory;
import unnamed.PostgrestPlugin;
import unnamed.ProvideSupabaseFactory;
import unnamed.RateLimitedInterceptor;
import unnamed.RealDebridApiServiceFactory;
import unnamed.RealDebridAuthRetrofitFactory;
import unnamed.RealDebridAuthServiceFactory;
import unnamed.RealDebridRepositoryFactory;
import unnamed.RealDebridRetrofitFactory;
import unnamed.RepositoryListFactory;
import unnamed.RestPluginFactory;
import unnamed.SettingsSyncManagerFactory;
import unnamed.SupabaseClientConfig;
import unnamed.TraktAccountRepositoryFactory;
import unnamed.TraktAccountSource;
import unnamed.TraktAccountSyncFactory;
import unnamed.TraktApiFactory;
import unnamed.TraktRetrofitFactory;
import unnamed.TraktUserDataFactory;
import unnamed.UpdateChecker;
import unnamed.WatchProgressStore;

/**
 * Root of the dependency graph. Every child component and builder keeps a reference to the
 * SingletonCImpl it was created from, so singleton-level objects are reached through that one
 * instance and never copied into the children.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * Service-level child component. It holds only its parent singleton component.
     */
    public static final class ServiceCImpl extends QuadevexApp_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * The trailing int is never read. This overload only forwards to the private constructor.
         */
        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int ignored) {
            this(singletonCImpl, service);
        }

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * View-level child component. It keeps all three enclosing components so view bindings can
     * reach activity, retained and singleton objects.
     */
    public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewC {
        private final ViewCImpl viewCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Collects the one Service needed for a service component. build() refuses to run until
     * service(...) has been called.
     */
    public static final class ServiceCBuilder implements QuadevexApp_HiltComponents.ServiceC.Builder {
        private Service service;
        private final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ServiceC build() {
            // checkBuilderRequirement throws IllegalStateException when service(...) was never
            // called. A missing call therefore fails at build time instead of surfacing later as a
            // null.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service, 0);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null argument is rejected here with NullPointerException, so the field is either
            // unset or non-null, never explicitly null.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Collects the View for a view component. The three parent components are fixed at
     * construction, and only the view is supplied later.
     */
    public static final class ViewCBuilder implements QuadevexApp_HiltComponents.ViewC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ViewC build() {
            // Fails with IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Null is rejected at set time, so build() only has to tell "unset" from "set".
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Like ViewCBuilder, but it also carries the fragment component, so the built view component
     * can reach fragment-level bindings too.
     */
    public static final class ViewWithFragmentCBuilder implements QuadevexApp_HiltComponents.ViewWithFragmentC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ViewWithFragmentC build() {
            // Fails with IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Collects the Activity for an activity component that sits under the given retained
     * component.
     */
    public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivityC.Builder {
        private Activity activity;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                int ignored) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null is rejected immediately, so build() only checks whether the setter ran.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public QuadevexApp_HiltComponents.ActivityC build() {
            // Fails with IllegalStateException if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
        }
    }

    /**
     * Collects the SavedStateHandleHolder that the retained component is built around.
     */
    public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ActivityRetainedC build() {
            // Fails with IllegalStateException if savedStateHandleHolder(...) was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Null is rejected at set time.
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * Application-wide component. All singleton bindings are built through SwitchingProvider
     * instances that point back at this object.
     */
    public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
        private final SingletonCImpl singletonCImpl = this;

        /**
         * One Provider class serves every binding. The int id picks the case in get0, so each id
         * stands for exactly one binding and one result type.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            /**
             * Each call constructs the binding anew; this method keeps no instance. The (T) casts
             * are unchecked under erasure, so if an id is paired with the wrong type, the
             * ClassCastException appears where the caller uses the result, not here.
             */
            private T get0() {
                switch (id) {
                    case 0:
                        // The DatabaseKeyManager is resolved before provideAppDatabase runs, so
                        // the database is always opened with its key manager already built.
                        return (T) AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (DatabaseKeyManager) SingletonCImpl.databaseKeyManagerProvider(singletonCImpl).get());
                    case 1:
                        // Depends only on the application context, so it can be built before
                        // anything else in the graph.
                        return (T) DatabaseKeyManagerFactory.provideDatabaseKeyManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 2:
                        // TraktAccountRepository takes SettingsSyncManager (case 8) only through
                        // Lazy. Case 8 takes TraktUserData (case 15) through Lazy, and case 15
                        // fetches this repository eagerly. If both Lazy wrappers became plain
                        // get() calls, building this case would re-enter itself through 8 and 15
                        // before it returns.
                        return (T) TraktAccountRepositoryFactory.provideTraktAccountRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
                                SingletonCImpl.traktAccountDao(singletonCImpl), DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl)),
                                DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl)),
                                (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get(),
                                (ApplicationScope) SingletonCImpl.applicationScopeProvider(singletonCImpl).get());
                    case 3:
                        // The Trakt API interface is created from the Trakt Retrofit instance in
                        // case 4, not from the base client directly.
                        return (T) TraktApiFactory.provideTraktApiService((Retrofit) SingletonCImpl.traktRetrofitProvider(singletonCImpl).get());
                    case 4:
                        // The Trakt Retrofit combines the base client with two interceptors.
                        // TraktETagInterceptor comes from the same provider that cases 43 and 49
                        // read, so sync and continue-watching code see the interceptor the Trakt
                        // calls go through, provided that provider hands out one instance.
                        return (T) TraktRetrofitFactory.provideTraktRetrofit((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
                                (RateLimitedInterceptor) SingletonCImpl.rateLimitedInterceptorProvider(singletonCImpl).get(),
                                (TraktETagInterceptor) SingletonCImpl.traktETagInterceptorProvider(singletonCImpl).get());
                    case 5:
                        // Base OkHttpClient. Every per-service client below is derived from it
                        // with newBuilder, so changes to this client carry into all of them.
                        return (T) OkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 6:
                        // The no-argument interceptor has no dependencies. The
                        // checkNotNullFromProvides wrapper cannot fail on a fresh object.
                        return (T) Preconditions.checkNotNullFromProvides(new RateLimitedInterceptor());
                    case 7:
                        return (T) new TraktETagInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 8:
                        // SettingsSyncManager takes every account DAO directly, but reaches
                        // TraktUserData only through Lazy. Case 15 eagerly needs
                        // TraktAccountRepository, which in turn needs this manager, so an eager
                        // get here would close a loop.
                        return (T) SettingsSyncManagerFactory.provideSettingsSyncManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (SupabaseClientConfig) SingletonCImpl.supabaseClientProvider(singletonCImpl).get(),
                                (DeviceManager) SingletonCImpl.deviceManagerProvider(singletonCImpl).get(),
                                (CredentialEncryption) SingletonCImpl.credentialEncryptionProvider(singletonCImpl).get(),
                                SingletonCImpl.traktAccountDao(singletonCImpl), SingletonCImpl.installedAddonDao(singletonCImpl),
                                SingletonCImpl.addonConfigDao(singletonCImpl), SingletonCImpl.userSettingsDao(singletonCImpl),
                                SingletonCImpl.premiumizeAccountDao(singletonCImpl), SingletonCImpl.realDebridAccountDao(singletonCImpl),
                                SingletonCImpl.allDebridAccountDao(singletonCImpl), SingletonCImpl.torBoxAccountDao(singletonCImpl),
                                SingletonCImpl.easyDebridAccountDao(singletonCImpl),
                                (RpdbRepository) SingletonCImpl.rpdbRepositoryProvider(singletonCImpl).get(),
                                (OmdbRepository) SingletonCImpl.omdbRepositoryProvider(singletonCImpl).get(),
                                DoubleCheck.lazy(SingletonCImpl.traktUserDataProvider(singletonCImpl)),
                                (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get(),
                                SingletonCImpl.syncStateDao(singletonCImpl));
                    case 9:
                        return (T) ProvideSupabaseFactory.provideSupabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 10:
                        // DeviceManager is fetched eagerly by cases 8, 26 and 99, but only lazily
                        // by the account and addon repositories.
                        return (T) new DeviceManager((SupabaseClientConfig) SingletonCImpl.supabaseClientProvider(singletonCImpl).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ApplicationScope) SingletonCImpl.applicationScopeProvider(singletonCImpl).get());
                    // Yields the ApplicationScope shared by cases 2, 10, 15 and 60.
                    case 11:
                        {
                            // Read but not used; the scope is built on the IO dispatcher
                            DispatcherHandle defaultDispatcher = DefaultDispatcher.current;
                            return (T) IoScopeFactory.provideIoScope(Preconditions.checkNotNullFromProvides(DispatcherPool.io));
                        }
                    case 12:
                        return (T) new CredentialEncryption();
                    case 13:
                        return (T) new RpdbRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());
                    case 14:
                        return (T) new OmdbRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());
                    case 15:
                        // This case fetches TraktAccountRepository eagerly. That stays free of
                        // cycles only because cases 2 and 8 hold their back references through
                        // Lazy.
                        return (T) TraktUserDataFactory.provideTraktUserData(SingletonCImpl.userSettingsDao(singletonCImpl),
                                (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
                                (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl)),
                                DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl)),
                                (ApplicationScope) SingletonCImpl.applicationScopeProvider(singletonCImpl).get());
                    case 16:
                        return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 17:
                        // The Lazy settings-sync and device-manager references are resolved on
                        // first use, after RealDebridRepository already exists.
                        return (T) RealDebridRepositoryFactory.provideRealDebridRepository((RealDebridApiService) SingletonCImpl.realDebridApiServiceProvider(singletonCImpl).get(),
                                (RealDebridAuthService) SingletonCImpl.realDebridAuthServiceProvider(singletonCImpl).get(),
                                SingletonCImpl.realDebridAccountDao(singletonCImpl), DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl)),
                                DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl)),
                                (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get());
                    case 18:
                        // The API and auth interfaces come from two separate Retrofit instances
                        // (cases 19 and 21), so they can differ in base URL and client settings.
                        return (T) RealDebridApiServiceFactory.provideRealDebridApiService((Retrofit) SingletonCImpl.realDebridRetrofitProvider(singletonCImpl).get());
                    case 19:
                        return (T) RealDebridRetrofitFactory.provideRealDebridRetrofit((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());
                    case 20:
                        return (T) RealDebridAuthServiceFactory.provideRealDebridAuthService((Retrofit) SingletonCImpl.realDebridAuthRetrofitProvider(singletonCImpl).get());
                    case 21:
                        return (T) RealDebridAuthRetrofitFactory.provideRealDebridAuthRetrofit((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());
                    case 22:
                        return (T) LinkFilterPreferences_Factory.provideLinkFilterPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 23:
                        return (T) new AnalyticsHelper();
                    case 24:
                        // AppConfigRepository and ProSubscriptionManager (case 26) both read
                        // PostgrestPlugin from postgrestProvider, which is built from the Supabase
                        // client config of case 9.
                        return (T) new AppConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (PostgrestPlugin) SingletonCImpl.postgrestProvider(singletonCImpl).get());
                    case 25:
                        return (T) RestPluginFactory.providePostgrest((SupabaseClientConfig) SingletonCImpl.supabaseClientProvider(singletonCImpl).get());
                    case 26:
                        return (T) new ProSubscriptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (PostgrestPlugin) SingletonCImpl.postgrestProvider(singletonCImpl).get(),
                                (DeviceManager) SingletonCImpl.deviceManagerProvider(singletonCImpl).get());
                    case 27:
                        // The same provider serves TraktAccountRepository elsewhere and
                        // TraktAccountSource here. The object it returns must implement both
                        // types, or this cast fails at the use site.
                        return (T) TraktAccountSyncFactory.provideTraktAccountSync(SingletonCImpl.traktSyncStateDao(singletonCImpl),
                                (TraktAccountSource) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get());
                    case 28:
                        return (T) new TraktStatusProvider(SingletonCImpl.traktUserItemDao(singletonCImpl),
                                (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
                                (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get());
                    case 29:
                        // DebridLibraryRepository receives the list from case 30 and also the same
                        // four repositories one by one.
                        return (T) new DebridLibraryRepository((List) SingletonCImpl.debridRepositoryListProvider(singletonCImpl).get(),
                                (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get(),
                                (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get(),
                                (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get(),
                                (PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl).get());
                    case 30:
                        // This list holds four repositories in the order Premiumize, RealDebrid,
                        // AllDebrid, TorBox, with no EasyDebridRepository. The IDebridProvider
                        // list in case 64 has five.
                        return (T) RepositoryListFactory.provideDebridRepositories((PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl).get(),
                                (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get(),
                                (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get(),
                                (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get());
                    case 31:
                        {
                            // All dependencies are fetched first and then checked, so a null
                            // dependency fails before PremiumizeRepository is constructed. Each
                            // check is labelled with its parameter name.
                            PremiumizeApiService premiumizeApiService = (PremiumizeApiService) SingletonCImpl.premiumizeApiServiceProvider(singletonCImpl)
                                    .get();
                            PremiumizeAuthService premiumizeAuthService = (PremiumizeAuthService) SingletonCImpl.premiumizeAuthServiceProvider(singletonCImpl)
                                    .get();
                            PremiumizeAccountDao premiumizeAccountDao = SingletonCImpl.premiumizeAccountDao(singletonCImpl);
                            // DoubleCheck.lazy returns a wrapper without calling get, so the null
                            // checks on these two test the wrapper only, not the objects behind
                            // it.
                            Lazy settingsSyncManager = DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl));
                            Lazy deviceManager = DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl));
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(premiumizeApiService, "premiumizeApiService");
                            NullChecks.checkNotNullParameter(premiumizeAuthService, "premiumizeAuthService");
                            NullChecks.checkNotNullParameter(premiumizeAccountDao, "premiumizeAccountDao");
                            NullChecks.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            NullChecks.checkNotNullParameter(deviceManager, "deviceManager");
                            NullChecks.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new PremiumizeRepository(premiumizeApiService,
                                    premiumizeAuthService, premiumizeAccountDao, settingsSyncManager, deviceManager, linkFilterPreferences));
                        }
                    case 32:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.premiumizeRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            // Retrofit.create returns a proxy for the interface. Errors in the
                            // method annotations of PremiumizeApiService surface on the first call
                            // to that method, not here.
                            Object service = retrofit.create(PremiumizeApiService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((PremiumizeApiService) service);
                        }
                    case 33:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            // newBuilder shares the base client's connection pool and dispatcher
                            // and copies its interceptors. The timeouts set next apply only to
                            // this derived client and leave the base client unchanged.
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Connect 20 s, read 60 s, write 30 s. The read timeout limits the
                            // silence between reads, not the whole call, so a slow but steady
                            // 5-minute response still completes.
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the
                            // URL ends with a slash. Endpoint paths resolve relative to it, and a
                            // path with a leading slash would drop the api/ segment.
                            // GsonConverterFactory.create() uses its own default Gson, not the one
                            // from case 52.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/api/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 34:
                        {
                            // The auth interface uses its own Retrofit instance (case 35),
                            // separate from the API instance in case 33.
                            Retrofit retrofit = (Retrofit) SingletonCImpl.premiumizeAuthRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(PremiumizeAuthService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((PremiumizeAuthService) service);
                        }
                    case 35:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // The auth client uses shorter limits than the API client of case 33:
                            // connect 15 s, read 20 s, write 15 s instead of 20/60/30.
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                                    .writeTimeout(15L, unit).build();
                            // The auth base URL sits at the host root, one level above the api/
                            // path used in case 33.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 36:
                        {
                            // Same shape as case 31, minus the separate auth service. Null checks
                            // come after every dependency has been fetched.
                            AllDebridApiService allDebridApiService = (AllDebridApiService) SingletonCImpl.allDebridApiServiceProvider(singletonCImpl).get();
                            AllDebridAccountDao allDebridAccountDao = SingletonCImpl.allDebridAccountDao(singletonCImpl);
                            Lazy settingsSyncManager = DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl));
                            Lazy deviceManager = DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl));
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(allDebridApiService, "allDebridApiService");
                            NullChecks.checkNotNullParameter(allDebridAccountDao, "allDebridAccountDao");
                            NullChecks.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            NullChecks.checkNotNullParameter(deviceManager, "deviceManager");
                            NullChecks.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new AllDebridRepository(allDebridApiService, allDebridAccountDao,
                                    settingsSyncManager, deviceManager, linkFilterPreferences));
                        }
                    case 37:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.allDebridRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(AllDebridApiService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((AllDebridApiService) service);
                        }
                    case 38:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Same 20/60/30 second limits as the PremiumizeApiService client.
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            // A trailing slash is required by Retrofit. Endpoint paths must stay
                            // relative.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.alldebrid.com/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 39:
                        {
                            TorBoxApiService torBoxApiService = (TorBoxApiService) SingletonCImpl.torBoxApiServiceProvider(singletonCImpl).get();
                            TorBoxAccountDao torBoxAccountDao = SingletonCImpl.torBoxAccountDao(singletonCImpl);
                            Lazy settingsSyncManager = DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl));
                            Lazy deviceManager = DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl));
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(torBoxApiService, "torBoxApiService");
                            NullChecks.checkNotNullParameter(torBoxAccountDao, "torBoxAccountDao");
                            NullChecks.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            NullChecks.checkNotNullParameter(deviceManager, "deviceManager");
                            NullChecks.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new TorBoxRepository(torBoxApiService, torBoxAccountDao,
                                    settingsSyncManager, deviceManager, linkFilterPreferences));
                        }
                    case 40:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.torBoxRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(TorBoxApiService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((TorBoxApiService) service);
                        }
                    case 41:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Same 20/60/30 second limits as the other debrid API clients.
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            // A trailing slash is required by Retrofit. Endpoint paths must stay
                            // relative.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.torbox.app/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 42:
                        return (T) new TraktErrorNotifier();
                    case 43:
                        // TraktSyncRepository takes TraktStatusProvider (case 28) and
                        // TraktActivitiesCache (case 47) eagerly. Neither of those refers back to
                        // TraktSyncRepository, so no Lazy is needed here.
                        return (T) new TraktSyncRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
                                (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
                                SingletonCImpl.traktUserItemDao(singletonCImpl), SingletonCImpl.episodeWatchStatusDao(singletonCImpl),
                                (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get(),
                                (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get(),
                                (SyncProgressManager) SingletonCImpl.syncProgressManagerProvider(singletonCImpl).get(),
                                (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get(),
                                (TraktETagInterceptor) SingletonCImpl.traktETagInterceptorProvider(singletonCImpl).get(),
                                (SyncMetadataRepository) SingletonCImpl.syncMetadataRepositoryProvider(singletonCImpl).get(),
                                (TraktStatusProvider) SingletonCImpl.traktStatusProviderProvider(singletonCImpl).get(),
                                (TraktActivitiesCache) SingletonCImpl.traktActivitiesCacheProvider(singletonCImpl).get());
                    case 44:
                        {
                            // Rejects a null DAO before the repository is built.
                            CachedContentDao cachedContentDao = SingletonCImpl.cachedContentDao(singletonCImpl);
                            NullChecks.checkNotNullParameter(cachedContentDao, "cachedContentDao");
                            return (T) Preconditions.checkNotNullFromProvides(new CacheRepository(cachedContentDao));
                        }
                    case 45:
                        // Each of these small repositories wraps exactly one DAO from the database
                        // of case 0.
                        return (T) new SyncProgressManager(SingletonCImpl.syncProgressDao(singletonCImpl));
                    case 46:
                        return (T) new SyncMetadataRepository(SingletonCImpl.syncMetadataDao(singletonCImpl));
                    case 47:
                        // TraktActivitiesCache is read by cases 43, 49 and 67 from the same
                        // provider.
                        return (T) new TraktActivitiesCache((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
                                (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get());
                    case 48:
                        // HomeChannelManager fetches its three repositories eagerly, so building
                        // it also builds the whole Trakt and TMDB chains behind them.
                        return (T) new HomeChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ContinueWatchingRepository) SingletonCImpl.continueWatchingRepositoryProvider(singletonCImpl).get(),
                                (TraktMediaRepository) SingletonCImpl.traktMediaRepositoryProvider(singletonCImpl).get(),
                                (ContentRepository) SingletonCImpl.contentRepositoryProvider(singletonCImpl).get());
                    case 49:
                        {
                            // Twelve dependencies are fetched first and then null-checked in the
                            // same order as the constructor parameters.
                            TraktApiService traktApiService = (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get();
                            TMDBApiService tmdbApiService = (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get();
                            TraktAccountRepository accountRepository = (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl)
                                    .get();
                            SyncMetadataRepository syncMetadataRepository = (SyncMetadataRepository) SingletonCImpl.syncMetadataRepositoryProvider(singletonCImpl)
                                    .get();
                            EpisodeWatchStatusDao episodeWatchStatusDao = SingletonCImpl.episodeWatchStatusDao(singletonCImpl);
                            TraktUserItemDao traktUserItemDao = SingletonCImpl.traktUserItemDao(singletonCImpl);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            Gson gson = (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get();
                            TraktErrorNotifier traktErrorNotifier = (TraktErrorNotifier) SingletonCImpl.traktErrorNotifierProvider(singletonCImpl).get();
                            TraktActivitiesCache activitiesCache = (TraktActivitiesCache) SingletonCImpl.traktActivitiesCacheProvider(singletonCImpl).get();
                            PreferencesRepository preferencesRepository = (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl)
                                    .get();
                            TraktETagInterceptor eTagInterceptor = (TraktETagInterceptor) SingletonCImpl.traktETagInterceptorProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(traktApiService, "traktApiService");
                            NullChecks.checkNotNullParameter(tmdbApiService, "tmdbApiService");
                            NullChecks.checkNotNullParameter(accountRepository, "accountRepository");
                            NullChecks.checkNotNullParameter(syncMetadataRepository, "syncMetadataRepository");
                            NullChecks.checkNotNullParameter(episodeWatchStatusDao, "episodeWatchStatusDao");
                            NullChecks.checkNotNullParameter(traktUserItemDao, "traktUserItemDao");
                            NullChecks.checkNotNullParameter(context, "context");
                            NullChecks.checkNotNullParameter(gson, "gson");
                            NullChecks.checkNotNullParameter(traktErrorNotifier, "traktErrorNotifier");
                            NullChecks.checkNotNullParameter(activitiesCache, "activitiesCache");
                            NullChecks.checkNotNullParameter(preferencesRepository, "preferencesRepository");
                            NullChecks.checkNotNullParameter(eTagInterceptor, "eTagInterceptor");
                            // Trailing arguments select the default value of the last constructor parameter
                            return (T) Preconditions.checkNotNullFromProvides(new ContinueWatchingRepository(traktApiService,
                                    tmdbApiService, accountRepository, syncMetadataRepository, episodeWatchStatusDao,
                                    traktUserItemDao, context, gson, traktErrorNotifier, activitiesCache,
                                    preferencesRepository, eTagInterceptor, null, 4096, null));
                        }
                    case 50:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.tmdbRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            // TMDBApiService is shared by cases 49, 53, 55 and 87.
                            Object service = retrofit.create(TMDBApiService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((TMDBApiService) service);
                        }
                    case 51:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            NullChecks.checkNotNullParameter(client, "client");
                            NullChecks.checkNotNullParameter(context, "context");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Connect 15 s, read 20 s, write 15 s. addInterceptor appends to the
                            // interceptors copied from the base client, so the base ones run
                            // first, then ApiKeyInterceptor, then LanguageQueryInterceptor. These
                            // two apply only to TMDB calls.
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                                    .writeTimeout(15L, unit).addInterceptor(new ApiKeyInterceptor())
                                    .addInterceptor(new LanguageQueryInterceptor(context))
                                    .build();
                            // The base URL keeps the 3/ path segment only because it ends in a
                            // slash and endpoint paths are relative.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 52:
                        // A Gson with default settings, shared through gsonProvider by the addon,
                        // subtitle, update and continue-watching code. The Retrofit converters in
                        // this switch each create their own Gson instead.
                        return (T) Preconditions.checkNotNullFromProvides(new Gson());
                    case 53:
                        {
                            TraktUserItemDao traktUserItemDao = SingletonCImpl.traktUserItemDao(singletonCImpl);
                            TMDBApiService tmdbApiService = (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get();
                            CacheRepository cacheRepository = (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get();
                            // RateLimiter comes from the same provider as in case 55, so
                            // TraktMediaRepository and ContentRepository share one limiter only if
                            // that provider is scoped.
                            RateLimiter rateLimiter = (RateLimiter) SingletonCImpl.rateLimiterProvider(singletonCImpl).get();
                            WatchStatusRepository watchStatusRepository = (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl)
                                    .get();
                            TraktSyncRepository traktSyncRepository = (TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl)
                                    .get();
                            TraktAccountRepository accountRepository = (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl)
                                    .get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            NullChecks.checkNotNullParameter(traktUserItemDao, "traktUserItemDao");
                            NullChecks.checkNotNullParameter(tmdbApiService, "tmdbApiService");
                            NullChecks.checkNotNullParameter(cacheRepository, "cacheRepository");
                            NullChecks.checkNotNullParameter(rateLimiter, "rateLimiter");
                            NullChecks.checkNotNullParameter(watchStatusRepository, "watchStatusRepository");
                            NullChecks.checkNotNullParameter(traktSyncRepository, "traktSyncRepository");
                            NullChecks.checkNotNullParameter(accountRepository, "accountRepository");
                            NullChecks.checkNotNullParameter(context, "context");
                            return (T) Preconditions.checkNotNullFromProvides(new TraktMediaRepository(traktUserItemDao, tmdbApiService,
                                    cacheRepository, rateLimiter, watchStatusRepository, traktSyncRepository, accountRepository, context));
                        }
                    case 54:
                        return (T) Preconditions.checkNotNullFromProvides(new RateLimiter());
                    case 55:
                        // The provider that yields WatchStatusRepository in cases 28, 43 and 53 is
                        // cast to WatchProgressStore here and in case 96. Its object must
                        // implement both types.
                        return (T) new ContentRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
                                (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get(),
                                (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get(),
                                (WatchProgressStore) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get(),
                                (RateLimiter) SingletonCImpl.rateLimiterProvider(singletonCImpl).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 56:
                        {
                            // EasyDebridRepository takes no LinkFilterPreferences, unlike the
                            // other four debrid repositories.
                            EasyDebridApiService easyDebridApiService = (EasyDebridApiService) SingletonCImpl.easyDebridApiServiceProvider(singletonCImpl)
                                    .get();
                            EasyDebridAccountDao easyDebridAccountDao = SingletonCImpl.easyDebridAccountDao(singletonCImpl);
                            Lazy settingsSyncManager = DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl));
                            Lazy deviceManager = DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl));
                            NullChecks.checkNotNullParameter(easyDebridApiService, "easyDebridApiService");
                            NullChecks.checkNotNullParameter(easyDebridAccountDao, "easyDebridAccountDao");
                            NullChecks.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            NullChecks.checkNotNullParameter(deviceManager, "deviceManager");
                            return (T) Preconditions.checkNotNullFromProvides(new EasyDebridRepository(easyDebridApiService,
                                    easyDebridAccountDao, settingsSyncManager, deviceManager));
                        }
                    case 57:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.easyDebridRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(EasyDebridApiService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((EasyDebridApiService) service);
                        }
                    case 58:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Same 20/60/30 second limits as the other debrid API clients.
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            // A trailing slash is required by Retrofit. The api/ segment survives
                            // only with relative endpoint paths.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://easydebrid.com/api/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 59:
                        // Both debrid lists exist in this switch; AddonResolutionService takes the
                        // five-entry IDebridProvider list of case 64, not the four-entry list of
                        // case 30.
                        return (T) new AddonResolutionService((AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get(),
                                (AddonStreamClient) SingletonCImpl.addonStreamClientProvider(singletonCImpl).get(),
                                (LinkFilterService) SingletonCImpl.linkFilterServiceProvider(singletonCImpl).get(),
                                (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get(),
                                (List) SingletonCImpl.debridProvidersProvider(singletonCImpl).get(),
                                (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
                    case 60:
                        // AddonRepository reaches SettingsSyncManager and DeviceManager through
                        // Lazy, like the account repositories, so they are built only on first
                        // use.
                        return (T) new AddonRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.installedAddonDao(singletonCImpl), SingletonCImpl.addonConfigDao(singletonCImpl),
                                SingletonCImpl.addonManifestDao(singletonCImpl), SingletonCImpl.userSettingsDao(singletonCImpl),
                                (StremioAddonService) SingletonCImpl.stremioAddonServiceProvider(singletonCImpl).get(),
                                (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get(),
                                DoubleCheck.lazy(SingletonCImpl.settingsSyncManagerProvider(singletonCImpl)),
                                DoubleCheck.lazy(SingletonCImpl.deviceManagerProvider(singletonCImpl)),
                                (ApplicationScope) SingletonCImpl.applicationScopeProvider(singletonCImpl).get());
                    case 61:
                        return (T) new StremioAddonService((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
                                (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());
                    case 62:
                        return (T) new AddonStreamClient((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
                                (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());
                    case 63:
                        {
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            // LinkFilterService and the debrid repositories read the same
                            // LinkFilterPreferences provider.
                            return (T) Preconditions.checkNotNullFromProvides(new LinkFilterService(linkFilterPreferences));
                        }
                    case 64:
                        {
                            // Five repositories are fetched, checked, and placed into an
                            // IDebridProvider list.
                            PremiumizeRepository premiumizeRepository = (PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl)
                                    .get();
                            RealDebridRepository realDebridRepository = (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl)
                                    .get();
                            AllDebridRepository allDebridRepository = (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl)
                                    .get();
                            TorBoxRepository torBoxRepository = (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get();
                            EasyDebridRepository easyDebridRepository = (EasyDebridRepository) SingletonCImpl.easyDebridRepositoryProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(premiumizeRepository, "premiumizeRepository");
                            NullChecks.checkNotNullParameter(realDebridRepository, "realDebridRepository");
                            NullChecks.checkNotNullParameter(allDebridRepository, "allDebridRepository");
                            NullChecks.checkNotNullParameter(torBoxRepository, "torBoxRepository");
                            NullChecks.checkNotNullParameter(easyDebridRepository, "easyDebridRepository");
                            // List order is Premiumize, RealDebrid, AllDebrid, TorBox, EasyDebrid.
                            // Anything that walks this list sees the providers in that order.
                            return (T) Preconditions.checkNotNullFromProvides(ListBuilder.listOf(new IDebridProvider[]{premiumizeRepository,
                                    realDebridRepository, allDebridRepository, torBoxRepository, easyDebridRepository}));
                        }
                    case 65:
                        return (T) new TraktOfflineQueueRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.traktOfflineQueueDao(singletonCImpl));
                    case 66:
                        {
                            PlayerSettingsDao playerSettingsDao = SingletonCImpl.playerSettingsDao(singletonCImpl);
                            NullChecks.checkNotNullParameter(playerSettingsDao, "playerSettingsDao");
                            return (T) Preconditions.checkNotNullFromProvides(new PlayerSettingsRepository(playerSettingsDao));
                        }
                    case 67:
                        // TraktSyncRepository and ContinueWatchingRepository are passed through
                        // Lazy and are built only on first use, after TraktScrobbleRepository
                        // exists.
                        return (T) new TraktScrobbleRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
                                (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
                                SingletonCImpl.episodeWatchStatusDao(singletonCImpl),
                                (TraktStatusProvider) SingletonCImpl.traktStatusProviderProvider(singletonCImpl).get(),
                                DoubleCheck.lazy(SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl)),
                                DoubleCheck.lazy(SingletonCImpl.continueWatchingRepositoryProvider(singletonCImpl)),
                                (PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get(),
                                (TraktActivitiesCache) SingletonCImpl.traktActivitiesCacheProvider(singletonCImpl).get());
                    case 68:
                        return (T) new PlaybackStateManager();
                    case 69:
                        // SubtitleManager fetches both subtitle providers eagerly, and with them
                        // their Retrofit clients from cases 72 and 75.
                        return (T) new SubtitleManager((StremioSubtitleProvider) SingletonCImpl.stremioSubtitleProviderProvider(singletonCImpl).get(),
                                (OpenSubtitlesProvider) SingletonCImpl.openSubtitlesProviderProvider(singletonCImpl).get(),
                                (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get(),
                                (AddonSubtitleClient) SingletonCImpl.addonSubtitleClientProvider(singletonCImpl).get(),
                                (PlayerSettingsRepository) SingletonCImpl.playerSettingsRepositoryProvider(singletonCImpl).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 70:
                        return (T) new StremioSubtitleProvider((StremioSubtitleService) SingletonCImpl.stremioSubtitleServiceProvider(singletonCImpl)
                                .get(), (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 71:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.stremioSubtitleRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(StremioSubtitleService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((StremioSubtitleService) service);
                        }
                    case 72:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Connect 15 s, read 20 s, write 15 s for the StremioSubtitleService
                            // client.
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                                    .writeTimeout(15L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://opensubtitles-v3.strem.io/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 73:
                        return (T) new OpenSubtitlesProvider((OpenSubtitlesApiService) SingletonCImpl.openSubtitlesApiServiceProvider(singletonCImpl)
                                .get(), (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 74:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.openSubtitlesRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(OpenSubtitlesApiService.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((OpenSubtitlesApiService) service);
                        }
                    case 75:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // The OpenSubtitlesApiService client allows a 30 s read, 10 s more
                            // than the StremioSubtitleService client.
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(30L, unit)
                                    .writeTimeout(15L, unit).build();
                            // The v1 path segment is kept only because the base URL ends with a
                            // slash and endpoint paths are relative.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.opensubtitles.com/api/v1/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 76:
                        return (T) new AddonSubtitleClient((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
                                (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());
                    case 77:
                        return (T) new PlaybackProgressRepository(SingletonCImpl.playbackProgressDao(singletonCImpl));
                    case 78:
                        // SkipIntroRepository gets three clients, each built from its own Retrofit
                        // instance.
                        return (T) new SkipIntroRepository((IntroDbApi) SingletonCImpl.introDbApiProvider(singletonCImpl).get(),
                                (AniSkipApi) SingletonCImpl.aniSkipApiProvider(singletonCImpl).get(),
                                (ArmApi) SingletonCImpl.armApiProvider(singletonCImpl).get());
                    case 79:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.introDbRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(IntroDbApi.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((IntroDbApi) service);
                        }
                    case 80:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // All three skip-intro clients use 10 s for connect, read and write,
                            // the shortest limits in this switch.
                            OkHttpClient timeoutClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                                    .writeTimeout(10L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.introdb.app/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 81:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.aniSkipRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(AniSkipApi.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((AniSkipApi) service);
                        }
                    case 82:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                                    .writeTimeout(10L, unit).build();
                            // The v2 path segment is kept only because the base URL ends with a
                            // slash and endpoint paths are relative.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.aniskip.com/v2/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 83:
                        {
                            Retrofit retrofit = (Retrofit) SingletonCImpl.armRetrofitProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(ArmApi.class);
                            NullChecks.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((ArmApi) service);
                        }
                    case 84:
                        {
                            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                                    .writeTimeout(10L, unit).build();
                            // The api/v2 path is kept only because the base URL ends with a slash
                            // and endpoint paths are relative.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://arm.relations.example/api/v2/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            NullChecks.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 85:
                        return (T) new ExternalPlayerLauncher((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl)
                                .get());
                    case 86:
                        // ExternalPlayerTracker fetches TraktSyncRepository eagerly, unlike case
                        // 67, which holds it through Lazy.
                        return (T) new ExternalPlayerTracker((PlaybackProgressRepository) SingletonCImpl.playbackProgressRepositoryProvider(singletonCImpl)
                                .get(), (TraktScrobbleRepository) SingletonCImpl.traktScrobbleRepositoryProvider(singletonCImpl).get(),
                                (TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl).get());
                    case 87:
                        return (T) new DebridLibrarySearchService((DebridLibraryRepository) SingletonCImpl.debridLibraryRepositoryProvider(singletonCImpl)
                                .get(), (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get(),
                                (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get());
                    case 88:
                        // UpdateManager combines the repository of case 89 with the UpdateChecker
                        // from updateCheckerProvider.
                        return (T) new UpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (UpdateRepository) SingletonCImpl.updateRepositoryProvider(singletonCImpl).get(),
                                (UpdateChecker) SingletonCImpl.updateCheckerProvider(singletonCImpl).get());
                    case 89:
                        {
                            OkHttpClient okHttpClient = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            Gson gson = (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get();
                            PreferencesRepository preferencesRepository = (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl)
                                    .get();
                            NullChecks.checkNotNullParameter(okHttpClient, "okHttpClient");
                            NullChecks.checkNotNullParameter(gson, "gson");
                            NullChecks.checkNotNullParameter(preferencesRepository, "preferencesRepository");
                            return (T) Preconditions.checkNotNullFromProvides(new UpdateRepository(okHttpClient, gson,
                                    preferencesRepository));
                        }
                    case 90:
                        return (T) new PlayStoreUpdateCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 91:
                        // The dialog factory fetches UpdateDownloadManager eagerly, so building
                        // the factory also builds the download manager.
                        return (T) new UpdateDialogFactoryImpl((UpdateDownloadManager) SingletonCImpl.updateDownloadManagerProvider(singletonCImpl)
                                .get());
                    case 92:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            OkHttpClient okHttpClient = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
                            NullChecks.checkNotNullParameter(context, "context");
                            NullChecks.checkNotNullParameter(okHttpClient, "okHttpClient");
                            return (T) Preconditions.checkNotNullFromProvides(new UpdateDownloadManager(context, okHttpClient));
                        }
                    case 93:
                        // ContextMenuActionHandler takes all six collaborators eagerly, including
                        // the full ContinueWatchingRepository chain of case 49.
                        return (T) new ContextMenuActionHandler((TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl)
                                .get(), (TraktStatusProvider) SingletonCImpl.traktStatusProviderProvider(singletonCImpl).get(),
                                (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get(),
                                (PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get(),
                                (ContinueWatchingRepository) SingletonCImpl.continueWatchingRepositoryProvider(singletonCImpl).get(),
                                (ContentImageOverrideRepository) SingletonCImpl.contentImageOverrideRepositoryProvider(singletonCImpl).get());
                    case 94:
                        return (T) new ContentImageOverrideRepository(SingletonCImpl.contentImageOverrideDao(singletonCImpl));
                    case 95:
                        // WatchedBadgeManager reads watch state through WatchStatusProvider (case
                        // 96), not through the repository directly.
                        return (T) new WatchedBadgeManager((WatchStatusProvider) SingletonCImpl.watchStatusProviderProvider(singletonCImpl).get());
                    case 96:
                        return (T) new WatchStatusProvider((WatchProgressStore) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get());
                    case 97:
                        return (T) new DimensionScaler(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
                    case 98:
                        return (T) new StreamingDeepLinkService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 99:
                        // FeatureGateManager builds DeviceManager, ProSubscriptionManager and
                        // AppConfigRepository eagerly, so it needs the Supabase client of case 9
                        // to exist.
                        return (T) new FeatureGateManager((GoogleAuthManager) SingletonCImpl.googleAuthManagerProvider(singletonCImpl).get(),
                                (DeviceManager) SingletonCImpl.deviceManagerProvider(singletonCImpl).get(),
                                (ProSubscriptionManager) SingletonCImpl.proSubscriptionManagerProvider(singletonCImpl).get(),
                                (AppConfigRepository) SingletonCImpl.appConfigRepositoryProvider(singletonCImpl).get());
                    default:
                        // An id with no case here fails with AssertionError carrying that id, not
                        // by returning null.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
