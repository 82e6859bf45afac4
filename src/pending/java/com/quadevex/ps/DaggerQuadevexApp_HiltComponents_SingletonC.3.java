package com.quadevex.ps;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.data.analytics.AnalyticsHelper;
import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.auth.GoogleAuthManager;
import com.quadevex.ps.data.event.TraktErrorNotifier;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.local.dao.DownloadDao;
import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.MediaDao;
import com.quadevex.ps.data.local.dao.PendingTraktActionDao;
import com.quadevex.ps.data.local.dao.PlaybackProgressDao;
import com.quadevex.ps.data.local.dao.PlayerSettingsDao;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.local.dao.SyncCheckpointDao;
import com.quadevex.ps.data.local.dao.SyncMetadataDao;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.local.dao.UserCollectionDao;
import com.quadevex.ps.data.local.dao.WatchStatusDao;
import com.quadevex.ps.data.remote.AddonCatalogClient;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.AddonSearchClient;
import com.quadevex.ps.data.remote.NetworkMonitor;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.remote.api.MdbListApiService;
import com.quadevex.ps.data.remote.api.OMDbApiService;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.EpisodeRatingsRepository;
import com.quadevex.ps.data.repository.MediaRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.SearchRepository;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.security.CredentialEncryption;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.domain.ContentLoaderUseCase;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;
import com.quadevex.ps.util.PlatformUtils;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import unnamed.ImmutableSetBase;
import unnamed.NullChecks;
import unnamed.HasCoroutineContext;
import unnamed.InternalApi2;
import unnamed.QuadevexAppMembersInjector;

/**
 * Root of the dependency graph. Each nested class below covers one scope (singleton,
 * activity-retained, activity, fragment, view), and each child keeps references to the parents it
 * was built from so it can reach their bindings.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * View-scoped component. It holds the singleton, retained and activity components it hangs
     * under, so anything it resolves can come from any of those three levels.
     */
    public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewSubcomponent {

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

        }

        private final ViewCImpl viewCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

    }

    /**
     * Like ViewCImpl, but for a view that lives inside a fragment. It also keeps the fragment
     * component, so fragment-level bindings are reachable from here.
     */
    public static final class ViewWithFragmentCImpl extends QuadevexApp_HiltComponents.ViewWithFragmentSubcomponent {

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;

        }

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

    }

    /**
     * Builder for ViewCImpl. The parent components are fixed when the builder is created, and only
     * the View is supplied later through view().
     */
    public static final class ViewComponentBuilder2 implements QuadevexApp_HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewComponentBuilder2(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewComponentBuilder2 view(View view) {
            // A null view fails here at once, not later in build(), so the error points at the
            // caller that passed it.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public QuadevexApp_HiltComponents.ViewSubcomponent build() {
            // Calling build() before view() fails here. Dagger's builder check throws
            // IllegalStateException naming View.class, so a ViewCImpl is never created without a
            // view having been set.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Application-wide component. Bindings held as providers are resolved on demand, and those
     * wrapped in DoubleCheck are built once and then shared.
     */
    public static final class SingletonCImpl extends QuadevexApp_HiltComponents.AppComponent {

        private Provider<DeviceManager> deviceManagerProvider;

        private Provider<AppDatabase> provideDatabaseProvider;

        private Provider<TraktAccountRepository> provideTraktAccountRepositoryProvider;

        private Provider<RealDebridRepository> provideRealDebridRepositoryProvider;

        private Provider<AnalyticsHelper> analyticsHelperProvider;

        private Provider<AppConfigRepository> appConfigRepositoryProvider;

        private Provider<ProSubscriptionManager> proSubscriptionManagerProvider;

        private Provider<WatchStatusRepository> provideWatchStatusRepositoryProvider;

        private Provider<TraktStatusProvider> traktStatusProvider;

        private Provider<PreferencesRepository> preferencesRepositoryProvider;

        private Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

        private Provider<TraktETagInterceptor> traktETagInterceptorProvider;

        private Provider<TraktErrorNotifier> traktErrorNotifierProvider;

        private Provider<TraktSyncRepository> traktSyncRepositoryProvider;

        private Provider<HomeChannelManager> homeChannelManagerProvider;

        private Provider<HasCoroutineContext> provideApplicationScopeProvider;

        private Provider<AddonCatalogClient> addonCatalogClientProvider;

        private Provider<AddonMetadataClient> addonMetadataClientProvider;

        private Provider<AddonSearchClient> addonSearchClientProvider;

        private Provider<ContentImageOverrideRepository> contentImageOverrideRepositoryProvider;

        private Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider;

        private Provider<ContentRepository> contentRepositoryProvider;

        private Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

        private Provider<CredentialEncryption> credentialEncryptionProvider;

        private Provider<DeviceCodeAuthManager> deviceCodeAuthManagerProvider;

        private Provider<DimensionScaler> dimensionScalerProvider;

        private Provider<EpisodeRatingsRepository> episodeRatingsRepositoryProvider;

        private Provider<FeatureGateManager> featureGateManagerProvider;

        private Provider<GoogleAuthManager> googleAuthManagerProvider;

        private Provider<MediaRepository> mediaRepositoryProvider;

        private Provider<NetworkMonitor> networkMonitorProvider;

        private Provider<PlatformUtils> platformUtilsProvider;

        private Provider<DownloadRepository> provideDownloadRepositoryProvider;

        private Provider<MdbListApiService> provideMdbListApiServiceProvider;

        private Provider<Retrofit> provideMdbListRetrofitProvider;

        private Provider<OMDbApiService> provideOmdbApiServiceProvider;

        private Provider<Retrofit> provideOmdbRetrofitProvider;

        private Provider<ScreenConfigRepository> provideScreenConfigRepositoryProvider;

        private Provider<RecyclerView.RecycledViewPool> provideSharedViewPoolProvider;

        private Provider<RowPrefetchManager> rowPrefetchManagerProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider;

        private Provider<TraktAuthRepository> traktAuthRepositoryProvider;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * DoubleCheck.provider caches the first instance it gets and hands back that same object
         * on every later get(). Nothing is constructed in this method; each object is built on its
         * first get(). This batch uses ids 98 through 118, each exactly once: 21 ids for 21
         * fields.
         */
        private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
            this.streamingDeepLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
            this.googleAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
            this.featureGateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
            this.addonMetadataClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
            this.provideSharedViewPoolProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 102));
            this.rowPrefetchManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
            this.traktAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
            this.provideDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 105));
            this.platformUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
            this.deviceCodeAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 107));
            // These assignments run 110, 109, 108 rather than in id order. Position does not
            // matter, because the id passed to SwitchingProvider is what selects the binding. A
            // field just has to be assigned before anything calls get() on it.
            this.provideOmdbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
            this.provideOmdbApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 109));
            this.episodeRatingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 108));
            this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
            this.mediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
            this.addonCatalogClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 114));
            this.provideMdbListRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 116));
            this.provideMdbListApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
            // Id 111 is assigned only after 112 through 116. Ordering by id would not keep this
            // sequence.
            this.contentLoaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 111));
            this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 117));
            this.addonSearchClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 118));
        }

        @Override
        public void injectQuadevexApp(QuadevexApp app) {
            injectQuadevexApp2(app);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder2(singletonCImpl);
        }

        @InternalApi2
        private QuadevexApp injectQuadevexApp2(QuadevexApp app) {
            QuadevexAppMembersInjector.injectDatabase(app, provideDatabaseProvider.get());
            QuadevexAppMembersInjector.injectTraktAccountRepository(app, provideTraktAccountRepositoryProvider.get());
            QuadevexAppMembersInjector.injectRealDebridRepository(app, provideRealDebridRepositoryProvider.get());
            QuadevexAppMembersInjector.injectAnalyticsHelper(app, analyticsHelperProvider.get());
            QuadevexAppMembersInjector.injectScreenConfigRepository(app, provideScreenConfigRepositoryProvider.get());
            QuadevexAppMembersInjector.injectAppConfigRepository(app, appConfigRepositoryProvider.get());
            QuadevexAppMembersInjector.injectProSubscriptionManager(app, proSubscriptionManagerProvider.get());
            QuadevexAppMembersInjector.injectDeviceManager(app, deviceManagerProvider.get());
            QuadevexAppMembersInjector.injectWatchStatusRepository(app, provideWatchStatusRepositoryProvider.get());
            QuadevexAppMembersInjector.injectTraktStatusProvider(app, traktStatusProvider.get());
            QuadevexAppMembersInjector.injectPreferencesRepository(app, preferencesRepositoryProvider.get());
            QuadevexAppMembersInjector.injectDebridLibraryRepository(app, debridLibraryRepositoryProvider.get());
            QuadevexAppMembersInjector.injectTraktETagInterceptor(app, traktETagInterceptorProvider.get());
            QuadevexAppMembersInjector.injectTraktErrorNotifier(app, traktErrorNotifierProvider.get());
            QuadevexAppMembersInjector.injectTraktSyncRepository(app, traktSyncRepositoryProvider.get());
            QuadevexAppMembersInjector.injectHomeChannelManager(app, homeChannelManagerProvider.get());
            // Gives the app its coroutine scope through HasCoroutineContext. This comes last,
            // after every repository it might be used with has already been injected.
            QuadevexAppMembersInjector.injectApplicationScope(app, provideApplicationScopeProvider.get());
            return app;
        }

        /**
         * DAOs are not stored in fields. Each call fetches the database from its provider, checks
         * it is non-null, and then asks it for the DAO. A null DAO from the database fails in
         * checkNotNullFromProvides instead of being passed on. The other DAO methods in this class
         * follow the same steps.
         */
        private InstalledAddonDao installedAddonDao() {
            AppDatabase database = provideDatabaseProvider.get();
            // The "database" label is the name reported if the provider ever returns null.
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.installedAddonDao());
        }

        // Static accessors used by the component implementations declared alongside this one.
        public static Provider getContentImageOverrideRepositoryProvider(SingletonCImpl impl) {
            return impl.contentImageOverrideRepositoryProvider;
        }

        /**
         * Unlike the provider accessors, this returns a DAO fetched from the database on each
         * call, not a stored field.
         */
        public static UserCollectionDao getUserCollectionDao(SingletonCImpl impl) {
            return impl.userCollectionDao();
        }

        public static Provider getContentLoaderUseCaseProvider(SingletonCImpl impl) {
            return impl.contentLoaderUseCaseProvider;
        }

        public static WatchStatusDao getWatchStatusDao(SingletonCImpl impl) {
            return impl.watchStatusDao();
        }

        public static Provider getContentRepositoryProvider(SingletonCImpl impl) {
            return impl.contentRepositoryProvider;
        }

        public static Provider getContextMenuActionHandlerProvider(SingletonCImpl impl) {
            return impl.contextMenuActionHandlerProvider;
        }

        /**
         * This one is private, so components outside this class reach media data only through the
         * repositories that use it.
         */
        private MediaDao mediaDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.mediaDao());
        }

        public static Provider getCredentialEncryptionProvider(SingletonCImpl impl) {
            return impl.credentialEncryptionProvider;
        }

        public static Provider getDebridLibraryRepositoryProvider(SingletonCImpl impl) {
            return impl.debridLibraryRepositoryProvider;
        }

        public static Provider getDebridLibrarySearchServiceProvider(SingletonCImpl impl) {
            return impl.debridLibrarySearchServiceProvider;
        }

        private PendingTraktActionDao pendingTraktActionDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.pendingTraktActionDao());
        }

        private PlaybackProgressDao playbackProgressDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.playbackProgressDao());
        }

        private PlayerSettingsDao playerSettingsDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.playerSettingsDao());
        }

        private PremiumizeAccountDao premiumizeAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.premiumizeAccountDao());
        }

        public static Provider getDeviceCodeAuthManagerProvider(SingletonCImpl impl) {
            return impl.deviceCodeAuthManagerProvider;
        }

        public static Provider getDeviceManagerProvider(SingletonCImpl impl) {
            return impl.deviceManagerProvider;
        }

        private RealDebridAccountDao realDebridAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.realDebridAccountDao());
        }

        private RowConfigDao rowConfigDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.rowConfigDao());
        }

        public static Provider getDimensionScalerProvider(SingletonCImpl impl) {
            return impl.dimensionScalerProvider;
        }

        private SyncCheckpointDao syncCheckpointDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.syncCheckpointDao());
        }

        private SyncMetadataDao syncMetadataDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.syncMetadataDao());
        }

        public static Provider getEpisodeRatingsRepositoryProvider(SingletonCImpl impl) {
            return impl.episodeRatingsRepositoryProvider;
        }

        private TorBoxAccountDao torBoxAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.torBoxAccountDao());
        }

        private TraktAccountDao traktAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.traktAccountDao());
        }

        private TraktUserItemDao traktUserItemDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.traktUserItemDao());
        }

        public static Provider getExternalPlayerLauncherProvider(SingletonCImpl impl) {
            return impl.externalPlayerLauncherProvider;
        }

        private UserCollectionDao userCollectionDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.userCollectionDao());
        }

        public static Provider getExternalPlayerTrackerProvider(SingletonCImpl impl) {
            return impl.externalPlayerTrackerProvider;
        }

        public static Provider getFeatureGateManagerProvider(SingletonCImpl impl) {
            return impl.featureGateManagerProvider;
        }

        private WatchStatusDao watchStatusDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.watchStatusDao());
        }

        public static Provider getGoogleAuthManagerProvider(SingletonCImpl impl) {
            return impl.googleAuthManagerProvider;
        }

        public static Provider getMediaRepositoryProvider(SingletonCImpl impl) {
            return impl.mediaRepositoryProvider;
        }

        public static Provider getNetworkMonitorProvider(SingletonCImpl impl) {
            return impl.networkMonitorProvider;
        }

        /**
         * This and the overrides below expose single bindings to code that cannot be
         * constructor-injected. Each one simply delegates to its provider's get().
         */
        @Override
        public AddonResolutionService addonResolutionService() {
            return addonResolutionServiceProvider.get();
        }

        @Override
        public AllDebridRepository allDebridRepository() {
            return provideAllDebridRepositoryProvider.get();
        }

        @Override
        public ContentRepository contentRepository() {
            return contentRepositoryProvider.get();
        }

        @Override
        public ContinueWatchingRepository continueWatchingRepository() {
            return provideContinueWatchingRepositoryProvider.get();
        }

        @Override
        public DeviceManager deviceManager() {
            return deviceManagerProvider.get();
        }

        /**
         * This DAO is exposed directly as an entry point, but it still goes through the same
         * per-call database lookup and null checks as the private DAO methods.
         */
        @Override
        public DownloadDao downloadDao() {
            AppDatabase database = provideDatabaseProvider.get();
            NullChecks.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.downloadDao());
        }

        @Override
        public EasyDebridRepository easyDebridRepository() {
            return provideEasyDebridRepositoryProvider.get();
        }

        @Override
        public TraktAccountRepository traktAccountRepository() {
            return provideTraktAccountRepositoryProvider.get();
        }

        @Override
        public RealDebridRepository realDebridRepository() {
            return provideRealDebridRepositoryProvider.get();
        }

        /**
         * An empty set means no binding opts out, so Hilt keeps its fragment getContext fix
         * enabled. Adding a true value to this set would turn the fix off.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSetBase.of();
        }

        @Override
        public Gson gson() {
            return provideGsonProvider.get();
        }

        @Override
        public HomeChannelManager homeChannelManager() {
            return homeChannelManagerProvider.get();
        }

        @Override
        public OkHttpClient okHttpClient() {
            return provideOkHttpClientProvider.get();
        }

        @Override
        public PremiumizeRepository premiumizeRepository() {
            return providePremiumizeRepositoryProvider.get();
        }

        @Override
        public SettingsSyncManager settingsSyncManager() {
            return provideSettingsSyncManagerProvider.get();
        }

        @Override
        public TorBoxRepository torBoxRepository() {
            return provideTorBoxRepositoryProvider.get();
        }

        @Override
        public TraktETagInterceptor traktETagInterceptor() {
            return traktETagInterceptorProvider.get();
        }

        @Override
        public TraktErrorNotifier traktErrorNotifier() {
            return traktErrorNotifierProvider.get();
        }

        @Override
        public TraktOfflineQueueRepository traktOfflineQueueRepository() {
            return traktOfflineQueueRepositoryProvider.get();
        }

        @Override
        public TraktSyncRepository traktSyncRepository() {
            return traktSyncRepositoryProvider.get();
        }

        /**
         * One provider class serves many bindings. Apart from the component reference, its only
         * state is the int id, so the id alone decides which object get() returns. Two fields
         * given the same id would resolve to the same binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            /**
             * The id is stored with no range check. An id with no matching binding will only show
             * up when get() is first called.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
