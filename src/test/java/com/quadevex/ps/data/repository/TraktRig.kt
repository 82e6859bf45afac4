/*
 * Wires the Trakt repositories together as the app does, on the app's database and an HTTP client
 * carrying the app's interceptors, pointed at a StubServer. Construction starts the server and
 * sets the redirect property. The Trakt and TMDB services are built in init, and the repositories
 * are then built from them in declaration order. link() drives a device-code login through to a
 * saved account. close() undoes the setup and must be called once per rig.
 */
package com.quadevex.ps.data.repository

import android.app.Application
import com.google.gson.Gson
import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.security.DatabaseKeyManager
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.di.StubRedirectInterceptor
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StubServer
import unnamed.ApiKeyInterceptor
import unnamed.AppDatabaseFactory
import unnamed.LanguageQueryInterceptor
import unnamed.ProvideSupabaseFactory
import unnamed.RateLimitedInterceptor
import unnamed.TraktRetrofitFactory

/**
 * The Trakt classes joined as the app joins them, on the stand-in server (through the app's own
 * interceptors) and the app's database.
 */
internal class TraktRig(val context: Application) {
    val stub = StubServer()
    /**
     * Handed to the account repository and the DeviceManager, and cancelled in close(). The
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val db: AppDatabase
    val traktApi: TraktApiService
    val tmdbApi: TMDBApiService

    /**
     * Kotlin runs this block and the property initializers in the order they appear, so this block
     * must stay above the repositories that read db, traktApi and tmdbApi.
     */
    init {
        // Set before the database and client are built, and cleared last in close().
        System.setProperty(StubRedirectInterceptor.PROPERTY, stub.start())
        db = AppDatabaseFactory.provideAppDatabase(context, DatabaseKeyManager(context))
        val client = NetworkModule.provideOkHttpClient(context)
        // Trakt's Retrofit is built on the shared client with the rate-limiting and ETag
        // interceptors.
        traktApi = NetworkModule.provideTraktApiService(
            TraktRetrofitFactory.provideTraktRetrofit(client, RateLimitedInterceptor(), TraktETagInterceptor(context))
        )
        // TMDB's client as the component derives it: the API key and language on the shared client.
        tmdbApi = Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/")
            .client(NetworkModule.stubLast(client.newBuilder().addInterceptor(ApiKeyInterceptor()).addInterceptor(LanguageQueryInterceptor(context))).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(TMDBApiService::class.java)
    }

    val preferences = PreferencesRepository(context)
    val deviceManager = DeviceManager(ProvideSupabaseFactory.provideSupabase(context), context, scope)
    /**
     * Reading the sync Lazy throws, so saving or refreshing an account must not push to settings
     * sync.
     */
    val accounts = TraktAccountRepository(
        traktApi, db.traktAccountDao(), Lazy<SettingsSyncManager> { error("device is not linked") }, Lazy { deviceManager }, preferences, scope,
    )
    val auth = TraktAuthRepository(traktApi)
    val watchStatus = WatchStatusRepository(db.watchStatusDao(), accounts)
    val statusProvider = TraktStatusProvider(db.traktUserItemDao(), accounts, watchStatus)
    val activities = TraktActivitiesCache(traktApi, accounts)
    val errors = TraktErrorNotifier()
    val offlineQueue = TraktOfflineQueueRepository(context, db.pendingTraktActionDao())
    /**
     * Full sync takes the offline queue and the status provider defined above, so the queue worker
     * test and the watchlist checks all act on the same tables.
     */
    val sync = TraktSyncRepository(
        context, traktApi, accounts, db.traktUserItemDao(), db.episodeWatchStatusDao(), CacheRepository(db.cachedContentDao()),
        watchStatus, SyncProgressManager(db.syncCheckpointDao()), preferences, TraktETagInterceptor(context),
        SyncMetadataRepository(db.syncMetadataDao()), statusProvider, activities, offlineQueue,
    )
    /**
     * Builds the continue-watching row from the Trakt and TMDB services, the stored episode watch
     * status and the stored Trakt user items.
     */
    val continueWatching = ContinueWatchingRepository(
        traktApi, tmdbApi, accounts, SyncMetadataRepository(db.syncMetadataDao()), db.episodeWatchStatusDao(),
        db.traktUserItemDao(), context, Gson(), errors, activities, preferences, TraktETagInterceptor(context),
    )

    /** Links a Trakt account by device code, the person approving it on the stand-in. */
    suspend fun link(username: String? = null): TraktAccount {
        val code = auth.createDeviceCodeOrThrow()
        check(stub.approveTrakt(code.userCode, username))
        return accounts.saveAccount(auth.pollDeviceToken(code.deviceCode).getOrThrow()!!)
    }

    /**
     * The scope is cancelled first so its coroutines are told to stop before the database closes.
     * Then the server stops and the property is cleared.
     */
    fun close() {
        scope.cancel()
        db.close()
        stub.stop()
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
    }
}
