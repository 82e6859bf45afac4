/*
 * Builds by hand, in one object, the dependencies the app's workers fetch through Hilt entry
 * points, so tests can run those workers over TraktRig's database and clients. HarnessApp returns
 * whatever object sits in its companion graph as its generated component, and EntryPointAccessors
 * casts it to the worker's entry-point interface. Harness implements all seven of those
 * interfaces. Shared pieces are created once per Harness and passed to every repository that needs
 * them: the OkHttp client, Gson, filter preferences, the Supabase client and DeviceManager. The
 * SettingsSyncManager is created on first use.
 */
package com.quadevex.ps.background

import android.app.Application
import com.google.gson.Gson
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.remote.AddonStreamClient
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.remote.api.AllDebridApiService
import com.quadevex.ps.data.remote.api.EasyDebridApiService
import com.quadevex.ps.data.remote.api.PremiumizeApiService
import com.quadevex.ps.data.remote.api.PremiumizeAuthService
import com.quadevex.ps.data.remote.api.TorBoxApiService
import com.quadevex.ps.data.repository.AllDebridRepository
import com.quadevex.ps.data.repository.CacheRepository
import com.quadevex.ps.data.repository.EasyDebridRepository
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PremiumizeRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.TorBoxRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.security.CredentialEncryption
import com.quadevex.ps.data.service.AddonResolutionService
import com.quadevex.ps.data.service.LinkFilterService
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.util.CustomGlideModule
import dagger.Lazy
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ProvideSupabaseFactory
import unnamed.RealDebridApiServiceFactory
import unnamed.RealDebridAuthRetrofitFactory
import unnamed.RealDebridAuthServiceFactory
import unnamed.RealDebridRepositoryFactory
import unnamed.RealDebridRetrofitFactory

/** An application whose Hilt graph is [graph], so the workers' entry points reach it. */
class HarnessApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = graph!!

    companion object {
        /**
         * A single static slot, so only one graph is live at a time, and each test overwrites the
         * one before.
         */
        var graph: Any? = null
    }
}

/**
 * The workers' entry points answered by the app's classes joined as the Dagger component joins
 * them, on the stand-in server and the app's database ([TraktRig], [ContentGraph]).
 */
internal class Harness(app: Application) : GeneratedComponent,
    CatalogRefreshWorker.CatalogRefreshWorkerEntryPoint, TraktSyncWorker.TraktSyncWorkerEntryPoint,
    TraktOfflineQueueWorker.WorkerEntryPoint, DebridAccountRefreshWorker.DebridRepositoriesEntryPoint,
    DownloadWorker.DownloadEntryPoint, HomeChannelUpdateWorker.HomeChannelEntryPoint, CustomGlideModule.OkHttpEntryPoint {
    /**
     * The one TraktRig the whole graph draws its database, API clients, preferences and coroutine
     * scope from.
     */
    val rig = TraktRig(app)
    /**
     * Built on the same rig, so content and Trakt data share one database.
     */
    private val content = ContentGraph(rig)
    /**
     * One client reused by every Retrofit service here, by the addon clients, by the
     * image-provider entry point and by okHttpClient().
     */
    val client = NetworkModule.provideOkHttpClient(app)
    private val gson = Gson()
    private val filters = LinkFilterPreferences(app)
    /** The cloud client and device the settings sync shares, as the singleton graph shares them. */
    val supabase = ProvideSupabaseFactory.provideSupabase(app)
    val devices = DeviceManager(supabase, app, rig.scope)
    /**
     * by lazy defers building the SettingsSyncManager until its first use, and content.screens is
     * passed as a lambda so it is read only when the manager asks.
     */
    private val sync: SettingsSyncManager by lazy {
        SettingsSyncManager(
            app, supabase, devices, CredentialEncryption(),
            rig.db.traktAccountDao(), rig.db.installedAddonDao(), rig.db.addonConfigDao(), rig.db.rowConfigDao(),
            rig.db.premiumizeAccountDao(), rig.db.realDebridAccountDao(), rig.db.allDebridAccountDao(),
            rig.db.torBoxAccountDao(), rig.db.easyDebridAccountDao(), RpdbRepository(app, client), OmdbRepository(app, client),
            { content.screens }, rig.preferences, rig.db.userCollectionDao(),
        )
    }
    /**
     * dagger.Lazy wrappers over the same instances, so the debrid repositories share the sync and
     * device objects that settingsSyncManager() and deviceManager() return.
     */
    private val syncLazy = Lazy { sync }
    private val deviceLazy = Lazy { devices }

    /**
     * Each call builds a new Retrofit on the shared client with a Gson converter for the given
     * base URL and returns the service interface T.
     */
    private inline fun <reified T> api(base: String): T = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(T::class.java)

    val premiumize = PremiumizeRepository(api<PremiumizeApiService>("https://www.premiumize.me/api/"),
        api<PremiumizeAuthService>("https://www.premiumize.me/"), rig.db.premiumizeAccountDao(), syncLazy, deviceLazy, filters)
    /**
     * The RealDebrid parts come from the provider factories called in sequence: the Retrofit
     * first, then the API and auth services, then the repository.
     */
    val realDebrid = RealDebridRepositoryFactory.provideRealDebridRepository(
        RealDebridApiServiceFactory.provideRealDebridApiService(RealDebridRetrofitFactory.provideRealDebridRetrofit(client)),
        RealDebridAuthServiceFactory.provideRealDebridAuthService(RealDebridAuthRetrofitFactory.provideRealDebridAuthRetrofit(client)),
        rig.db.realDebridAccountDao(), syncLazy, deviceLazy, filters,
    )
    val allDebrid = AllDebridRepository(api<AllDebridApiService>("https://api.alldebrid.com/"), rig.db.allDebridAccountDao(), syncLazy, deviceLazy, filters)
    val torBox = TorBoxRepository(api<TorBoxApiService>("https://api.torbox.app/"), rig.db.torBoxAccountDao(), syncLazy, deviceLazy, filters)
    /**
     * Unlike the other four debrid repositories, this one takes no filter preferences.
     */
    val easyDebrid = EasyDebridRepository(api<EasyDebridApiService>("https://easydebrid.com/api/"), rig.db.easyDebridAccountDao(), syncLazy, deviceLazy)
    /**
     * HomeChannelManager gets its own TraktMediaRepository, with a fresh CacheRepository and
     * RateLimiter rather than ContentGraph's.
     */
    private val channels = HomeChannelManager(app, rig.continueWatching,
        TraktMediaRepository(rig.db.traktUserItemDao(), rig.tmdbApi, CacheRepository(rig.db.cachedContentDao()), RateLimiter(),
            rig.watchStatus, rig.sync, rig.accounts, app),
        content.content)

    override fun contentRepository() = content.content
    override fun continueWatchingRepository() = rig.continueWatching
    override fun traktSyncRepository() = rig.sync
    override fun traktAccountRepository() = rig.accounts
    /**
     * A new interceptor on each call, unlike the shared instances returned around it.
     */
    override fun traktETagInterceptor() = TraktETagInterceptor(rig.context)
    override fun traktOfflineQueueRepository() = rig.offlineQueue
    override fun traktErrorNotifier(): TraktErrorNotifier = rig.errors
    override fun premiumizeRepository() = premiumize
    override fun realDebridRepository() = realDebrid
    override fun allDebridRepository() = allDebrid
    override fun torBoxRepository() = torBox
    override fun easyDebridRepository() = easyDebrid
    override fun settingsSyncManager() = sync
    override fun deviceManager() = devices
    override fun downloadDao() = rig.db.downloadDao()
    /**
     * Also built anew on each call, over the shared addons, client and filters and the five debrid
     * repositories in this fixed order.
     */
    override fun addonResolutionService() = AddonResolutionService(content.addons, AddonStreamClient(client, gson),
        LinkFilterService(filters), filters, listOf(premiumize, realDebrid, allDebrid, torBox, easyDebrid), rig.preferences)
    override fun okHttpClient() = client
    override fun gson() = gson
    override fun homeChannelManager() = channels
}
