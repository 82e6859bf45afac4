/*
 * Builds, in dependency order, the TV screens' collaborators for Robolectric tests. Kotlin runs
 * the property initializers from top to bottom, so each one can use the ones above it. One OkHttp
 * client is shared by every Retrofit service and by the addon client. Each debrid repository gets
 * a settings-sync handle that throws when read, so any path that needs sync fails at once. `await`
 * advances the main looper's simulated clock while background threads run on real time.
 */
package com.quadevex.ps.ui

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.remote.AddonStreamClient
import com.quadevex.ps.data.remote.api.AllDebridApiService
import com.quadevex.ps.data.remote.api.PremiumizeApiService
import com.quadevex.ps.data.remote.api.PremiumizeAuthService
import com.quadevex.ps.data.remote.api.TorBoxApiService
import com.quadevex.ps.data.repository.AllDebridRepository
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.repository.PremiumizeRepository
import com.quadevex.ps.data.repository.TorBoxRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.service.AddonResolutionService
import com.quadevex.ps.data.service.LinkFilterService
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import dagger.Lazy
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.RealDebridApiServiceFactory
import unnamed.RealDebridAuthRetrofitFactory
import unnamed.RealDebridAuthServiceFactory
import unnamed.RealDebridRepositoryFactory
import unnamed.RealDebridRetrofitFactory

/**
 * The TV screens' collaborators joined as the app joins them, on [TraktRig] and [ContentGraph]
 * (stand-in server, database, Trakt/TMDB clients, addons): the four debrid services, link filters,
 * addon resolution and the debrid library.
 */
internal class TvRig(app: Application) {
    /**
     * Built first because the graph, the database DAOs, the device manager and the preferences all
     * come from it.
     */
    val trakt = TraktRig(app)
    val graph = ContentGraph(trakt)
    val client = NetworkModule.provideOkHttpClient(app)
    private val gson = Gson()
    /**
     * `Lazy` defers the lambda to `get()`, so the error is raised only if a repository actually
     * asks for the sync manager.
     */
    private val unlinked = Lazy<SettingsSyncManager> { error("device is not linked") }
    /**
     * Reads `trakt.deviceManager` only on the first `get()`, not while this rig is being built.
     */
    private val device = Lazy { trakt.deviceManager }
    val linkPrefs = LinkFilterPreferences(app)

    /**
     * Each call builds a new Retrofit. Retrofit rejects a base URL whose path does not end in "/",
     * which is why every URL passed below ends in a slash.
     */
    private fun retrofit(base: String) = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()

    val realDebrid = RealDebridRepositoryFactory.provideRealDebridRepository(
        RealDebridApiServiceFactory.provideRealDebridApiService(RealDebridRetrofitFactory.provideRealDebridRetrofit(client)),
        RealDebridAuthServiceFactory.provideRealDebridAuthService(RealDebridAuthRetrofitFactory.provideRealDebridAuthRetrofit(client)),
        trakt.db.realDebridAccountDao(), unlinked, device, linkPrefs,
    )
    /**
     * Premiumize needs two Retrofit instances: the API service is rooted at the `api/` path and
     * the auth service at the site root.
     */
    private val premiumize = PremiumizeRepository(
        retrofit("https://www.premiumize.me/api/").create(PremiumizeApiService::class.java),
        retrofit("https://www.premiumize.me/").create(PremiumizeAuthService::class.java),
        trakt.db.premiumizeAccountDao(), unlinked, device, linkPrefs,
    )
    private val allDebrid = AllDebridRepository(
        retrofit("https://api.alldebrid.com/").create(AllDebridApiService::class.java),
        trakt.db.allDebridAccountDao(), unlinked, device, linkPrefs,
    )
    private val torBox = TorBoxRepository(
        retrofit("https://api.torbox.app/").create(TorBoxApiService::class.java),
        trakt.db.torBoxAccountDao(), unlinked, device, linkPrefs,
    )
    val debridLibrary = DebridLibraryRepository(listOf(realDebrid), realDebrid, allDebrid, torBox, premiumize)
    /**
     * Resolution gets only Real-Debrid in its list of debrid repositories, and it shares
     * `linkPrefs` with the `LinkFilterService` it builds.
     */
    val resolution = AddonResolutionService(
        graph.addons, AddonStreamClient(client, gson), LinkFilterService(linkPrefs), linkPrefs, listOf(realDebrid), trakt.preferences,
    )

    /** Runs the main looper (and its clock) until [done]. */
    fun await(done: () -> Boolean) {
        // Twenty seconds of wall-clock time, counted from the call.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Throws `IllegalStateException("timed out")`, so a condition that never holds fails
            // the test instead of hanging it.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass moves the looper clock 200 ms and runs the tasks due by then. For example,
            // a callback posted with a 1000 ms delay runs on the fifth pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The short real sleep lets network and IO threads make progress between checks.
            Thread.sleep(10)
        }
    }

    /**
     * Only the Trakt rig is closed here.
     */
    fun close() = trakt.close()
}
