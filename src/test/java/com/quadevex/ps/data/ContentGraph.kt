/*
 * Wires the app's content repositories by hand on top of one TraktRig: addons, screen row config,
 * media and content caches, and the ContentLoaderUseCase that draws on all of them. Property
 * initializers and the init block run from top to bottom. So the active network is marked as
 * having internet capability before any repository or NetworkMonitor is created. Settings sync is
 * never available here; any get() on the Lazy handed to the addon and screen repositories throws.
 */
package com.quadevex.ps.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import com.quadevex.ps.data.remote.AddonCatalogClient
import com.quadevex.ps.data.remote.NetworkMonitor
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.MdbListApiService
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.CacheRepository
import com.quadevex.ps.data.repository.ContentRepository
import com.quadevex.ps.data.repository.MediaRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.service.StremioAddonService
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.domain.ContentLoaderUseCase
import dagger.Lazy
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The content side joined as the app joins it, on top of [TraktRig] (stand-in, database, Trakt
 * and TMDB clients): addons, screen rows, the Trakt list cache and the row loader.
 */
internal class ContentGraph(val rig: TraktRig) {
    val db = rig.db
    private val app = rig.context
    private val gson = Gson()
    private val client = NetworkModule.provideOkHttpClient(app)
    private val rateLimiter = RateLimiter()
    /**
     * A dagger.Lazy whose get() throws IllegalStateException with the message that the device is
     * not linked; AddonRepository and ScreenConfigRepository both receive it.
     */
    private val unlinkedSync = Lazy<SettingsSyncManager> { error("device is not linked") }
    private val cache = CacheRepository(db.cachedContentDao())

    init {
        // The device is online: its active network has internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The capability is attached through Robolectric's shadows to whichever network is active,
        // so capability lookups on the active network report internet access.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    val addons = AddonRepository(
        app, db.installedAddonDao(), db.addonConfigDao(), db.addonDisclaimerDao(), db.rowConfigDao(),
        StremioAddonService(client, gson), gson, unlinkedSync, Lazy { rig.deviceManager }, rig.scope,
    )
    /**
     * Shares rig.accounts and rig.preferences, so row config follows the same Trakt account as the
     * rest of the graph.
     */
    val screens = ScreenConfigRepository(db.rowConfigDao(), rig.accounts, rig.preferences, app, unlinkedSync, Lazy { rig.deviceManager }, rig.scope)
    val media = MediaRepository(db.mediaDao(), rig.traktApi, rig.tmdbApi, rateLimiter, NetworkMonitor(app), app)
    val content = ContentRepository(rig.traktApi, rig.tmdbApi, cache, rig.watchStatus, rateLimiter, app)
    /**
     * The loader takes the graph's shared cache, rate limiter and repositories. Its list service
     * is built on a separate Retrofit that uses this graph's Gson instance.
     */
    val loader = ContentLoaderUseCase(
        app, content, media, rig.continueWatching, rig.traktApi, rig.accounts, rig.tmdbApi, addons,
        AddonCatalogClient(client, gson), db.traktUserItemDao(), cache, db.userCollectionDao(),
        Retrofit.Builder().baseUrl("https://mdblist.com/").client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(MdbListApiService::class.java),
    )
}
