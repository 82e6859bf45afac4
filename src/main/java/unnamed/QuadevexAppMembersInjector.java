/*
 * Copies the application's dependencies into an existing QuadevexApp, one public field per
 * provider. The constructor and create() only keep the providers, and nothing is resolved until
 * injectMembers runs. For each field, injectMembers calls that provider's get() and passes the
 * result to the matching static inject method. The static methods are plain field writes, so other
 * code can set a single field with a value it already holds. One injector can fill many instances,
 * and every injectMembers call asks each provider again instead of reusing earlier results.
 */
package unnamed;

import com.quadevex.ps.QuadevexApp;
import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.data.analytics.AnalyticsHelper;
import com.quadevex.ps.data.event.TraktErrorNotifier;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.di.ApplicationScope;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger members injector for QuadevexApp that fills seventeen fields from their providers. The
 * qualifier metadata records that applicationScope needs the ApplicationScope-qualified binding,
 * not a plain CoroutineScope.
 */
@DaggerGenerated
@QualifierMetadata("com.quadevex.ps.di.ApplicationScope")
public final class QuadevexAppMembersInjector implements MembersInjector<QuadevexApp> {
    /**
     * Providers are kept rather than values, so each injection receives whatever the provider
     * returns at that moment, whether that is a shared instance or a new one.
     */
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;
    private final Provider<RealDebridRepository> realDebridRepositoryProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;
    private final Provider<AppConfigRepository> appConfigRepositoryProvider;
    private final Provider<ProSubscriptionManager> proSubscriptionManagerProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;
    private final Provider<TraktStatusProvider> traktStatusProviderProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;
    private final Provider<TraktETagInterceptor> traktETagInterceptorProvider;
    private final Provider<TraktErrorNotifier> traktErrorNotifierProvider;
    private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;
    private final Provider<HomeChannelManager> homeChannelManagerProvider;
    private final Provider<CoroutineScope> applicationScopeProvider;

    /**
     * Stores the providers without calling any of them, so building the injector creates none of
     * the app's dependencies and cannot fail because one of them fails.
     */
    public QuadevexAppMembersInjector(Provider<AppDatabase> database, Provider<TraktAccountRepository> traktAccountRepository, Provider<RealDebridRepository> realDebridRepository, Provider<AnalyticsHelper> analyticsHelper, Provider<ScreenConfigRepository> screenConfigRepository, Provider<AppConfigRepository> appConfigRepository, Provider<ProSubscriptionManager> proSubscriptionManager, Provider<DeviceManager> deviceManager, Provider<WatchStatusRepository> watchStatusRepository, Provider<TraktStatusProvider> traktStatusProvider, Provider<PreferencesRepository> preferencesRepository, Provider<DebridLibraryRepository> debridLibraryRepository, Provider<TraktETagInterceptor> traktETagInterceptor, Provider<TraktErrorNotifier> traktErrorNotifier, Provider<TraktSyncRepository> traktSyncRepository, Provider<HomeChannelManager> homeChannelManager, Provider<CoroutineScope> applicationScope) {
        this.databaseProvider = database;
        this.traktAccountRepositoryProvider = traktAccountRepository;
        this.realDebridRepositoryProvider = realDebridRepository;
        this.analyticsHelperProvider = analyticsHelper;
        this.screenConfigRepositoryProvider = screenConfigRepository;
        this.appConfigRepositoryProvider = appConfigRepository;
        this.proSubscriptionManagerProvider = proSubscriptionManager;
        this.deviceManagerProvider = deviceManager;
        this.watchStatusRepositoryProvider = watchStatusRepository;
        this.traktStatusProviderProvider = traktStatusProvider;
        this.preferencesRepositoryProvider = preferencesRepository;
        this.debridLibraryRepositoryProvider = debridLibraryRepository;
        this.traktETagInterceptorProvider = traktETagInterceptor;
        this.traktErrorNotifierProvider = traktErrorNotifier;
        this.traktSyncRepositoryProvider = traktSyncRepository;
        this.homeChannelManagerProvider = homeChannelManager;
        this.applicationScopeProvider = applicationScope;
    }

    /**
     * Returns the new injector typed as the MembersInjector interface and passes the seventeen
     * providers through in the constructor's order.
     */
    public static MembersInjector<QuadevexApp> create(Provider<AppDatabase> database, Provider<TraktAccountRepository> traktAccountRepository, Provider<RealDebridRepository> realDebridRepository, Provider<AnalyticsHelper> analyticsHelper, Provider<ScreenConfigRepository> screenConfigRepository, Provider<AppConfigRepository> appConfigRepository, Provider<ProSubscriptionManager> proSubscriptionManager, Provider<DeviceManager> deviceManager, Provider<WatchStatusRepository> watchStatusRepository, Provider<TraktStatusProvider> traktStatusProvider, Provider<PreferencesRepository> preferencesRepository, Provider<DebridLibraryRepository> debridLibraryRepository, Provider<TraktETagInterceptor> traktETagInterceptor, Provider<TraktErrorNotifier> traktErrorNotifier, Provider<TraktSyncRepository> traktSyncRepository, Provider<HomeChannelManager> homeChannelManager, Provider<CoroutineScope> applicationScope) {
        return new QuadevexAppMembersInjector(database, traktAccountRepository, realDebridRepository, analyticsHelper, screenConfigRepository, appConfigRepository, proSubscriptionManager, deviceManager, watchStatusRepository, traktStatusProvider, preferencesRepository, debridLibraryRepository, traktETagInterceptor, traktErrorNotifier, traktSyncRepository, homeChannelManager, applicationScope);
    }

    /**
     * Each static inject method assigns one field directly from another package, so that field in
     * QuadevexApp must stay public. InjectedFieldSignature names the field being written.
     */
    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.database")
    public static void injectDatabase(QuadevexApp instance, AppDatabase database) {
        // There is no null check, so any value passed in, including null, is written to the field
        // as is.
        instance.database = database;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.traktAccountRepository")
    public static void injectTraktAccountRepository(QuadevexApp instance, TraktAccountRepository traktAccountRepository) {
        instance.traktAccountRepository = traktAccountRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.realDebridRepository")
    public static void injectRealDebridRepository(QuadevexApp instance, RealDebridRepository realDebridRepository) {
        instance.realDebridRepository = realDebridRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.analyticsHelper")
    public static void injectAnalyticsHelper(QuadevexApp instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.screenConfigRepository")
    public static void injectScreenConfigRepository(QuadevexApp instance, ScreenConfigRepository screenConfigRepository) {
        instance.screenConfigRepository = screenConfigRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.appConfigRepository")
    public static void injectAppConfigRepository(QuadevexApp instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.proSubscriptionManager")
    public static void injectProSubscriptionManager(QuadevexApp instance, ProSubscriptionManager proSubscriptionManager) {
        instance.proSubscriptionManager = proSubscriptionManager;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.deviceManager")
    public static void injectDeviceManager(QuadevexApp instance, DeviceManager deviceManager) {
        instance.deviceManager = deviceManager;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.watchStatusRepository")
    public static void injectWatchStatusRepository(QuadevexApp instance, WatchStatusRepository watchStatusRepository) {
        instance.watchStatusRepository = watchStatusRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.traktStatusProvider")
    public static void injectTraktStatusProvider(QuadevexApp instance, TraktStatusProvider traktStatusProvider) {
        instance.traktStatusProvider = traktStatusProvider;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.preferencesRepository")
    public static void injectPreferencesRepository(QuadevexApp instance, PreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.debridLibraryRepository")
    public static void injectDebridLibraryRepository(QuadevexApp instance, DebridLibraryRepository debridLibraryRepository) {
        instance.debridLibraryRepository = debridLibraryRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.traktETagInterceptor")
    public static void injectTraktETagInterceptor(QuadevexApp instance, TraktETagInterceptor traktETagInterceptor) {
        instance.traktETagInterceptor = traktETagInterceptor;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.traktErrorNotifier")
    public static void injectTraktErrorNotifier(QuadevexApp instance, TraktErrorNotifier traktErrorNotifier) {
        instance.traktErrorNotifier = traktErrorNotifier;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.traktSyncRepository")
    public static void injectTraktSyncRepository(QuadevexApp instance, TraktSyncRepository traktSyncRepository) {
        instance.traktSyncRepository = traktSyncRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.homeChannelManager")
    public static void injectHomeChannelManager(QuadevexApp instance, HomeChannelManager homeChannelManager) {
        instance.homeChannelManager = homeChannelManager;
    }

    /**
     * The ApplicationScope qualifier on this method records which binding the parameter should
     * come from, but the method body accepts any CoroutineScope it is given.
     */
    @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.applicationScope")
    @ApplicationScope
    public static void injectApplicationScope(QuadevexApp instance, CoroutineScope applicationScope) {
        instance.applicationScope = applicationScope;
    }

    /**
     * Calling this twice on the same instance overwrites all seventeen fields with fresh provider
     * results.
     */
    @Override
    public void injectMembers(QuadevexApp instance) {
        // Java evaluates get() before the call, so with a null instance the database provider
        // still runs and the field write then throws NullPointerException before any other
        // provider is called.
        injectDatabase(instance, this.databaseProvider.get());
        injectTraktAccountRepository(instance, this.traktAccountRepositoryProvider.get());
        injectRealDebridRepository(instance, this.realDebridRepositoryProvider.get());
        injectAnalyticsHelper(instance, this.analyticsHelperProvider.get());
        injectScreenConfigRepository(instance, this.screenConfigRepositoryProvider.get());
        injectAppConfigRepository(instance, this.appConfigRepositoryProvider.get());
        injectProSubscriptionManager(instance, this.proSubscriptionManagerProvider.get());
        injectDeviceManager(instance, this.deviceManagerProvider.get());
        // A provider that throws stops injection partway through; if this one throws, the eight
        // fields above are already written and the eight below keep their earlier values.
        injectWatchStatusRepository(instance, this.watchStatusRepositoryProvider.get());
        // get() here returns the TraktStatusProvider object itself, which is written directly
        // without a second get().
        injectTraktStatusProvider(instance, this.traktStatusProviderProvider.get());
        injectPreferencesRepository(instance, this.preferencesRepositoryProvider.get());
        injectDebridLibraryRepository(instance, this.debridLibraryRepositoryProvider.get());
        injectTraktETagInterceptor(instance, this.traktETagInterceptorProvider.get());
        injectTraktErrorNotifier(instance, this.traktErrorNotifierProvider.get());
        injectTraktSyncRepository(instance, this.traktSyncRepositoryProvider.get());
        injectHomeChannelManager(instance, this.homeChannelManagerProvider.get());
        // The scope is resolved and written last, so a failure in any earlier provider leaves
        // applicationScope unwritten.
        injectApplicationScope(instance, this.applicationScopeProvider.get());
    }
}
