/*
 * Builds a RealDebridRepository from the app's own factories, using the app's HTTP client and
 * database against a StubServer whose start value is published under the StubRedirectInterceptor
 * property. The tests cover linking by device login and by API key, scraping streams through an
 * installed addon with AddonResolutionService, and resolving a stream to a direct link. Each link
 * is checked by fetching it with a byte range. Two tests call EpisodeFileMatcher directly on path
 * lists. tearDown closes the database, clears the property and stops the server.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.StartedAsAndroidRunner
import com.google.gson.Gson
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.remote.AddonStreamClient
import com.quadevex.ps.data.service.AddonResolutionService
import com.quadevex.ps.data.service.LinkFilterService
import com.quadevex.ps.data.service.StremioAddonService
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.remote.model.stremio.StremioStream
import com.quadevex.ps.data.remote.model.stremio.StremioStreamResponse
import com.quadevex.ps.data.security.DatabaseKeyManager
import com.quadevex.ps.di.StubRedirectInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import unnamed.AppDatabaseFactory
import unnamed.EpisodeFileMatcher
import unnamed.ProvideSupabaseFactory
import unnamed.RealDebridApiServiceFactory
import unnamed.RealDebridAuthRetrofitFactory
import unnamed.RealDebridAuthServiceFactory
import unnamed.RealDebridRepositoryFactory
import unnamed.RealDebridRetrofitFactory

/**
 * Linking a Real-Debrid account by its device login, and streams
 * scraped from an addon resolved through it to a playable link, against the stand-in server with
 * the app's HTTP client and database; then the rules resolving rests on.
 */
@RunWith(StartedAsAndroidRunner::class)
class DebridRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    private lateinit var db: AppDatabase
    private lateinit var client: OkHttpClient
    private lateinit var repo: RealDebridRepository

    @Before
    fun setUp() {
        // Set before the database and client are built, and cleared again in tearDown.
        System.setProperty(StubRedirectInterceptor.PROPERTY, server.start())
        db = AppDatabaseFactory.provideAppDatabase(context, DatabaseKeyManager(context))
        client = NetworkModule.provideOkHttpClient(context)
        // The device is not linked to a cloud profile, so account changes are not pushed.
        repo = RealDebridRepositoryFactory.provideRealDebridRepository(
            RealDebridApiServiceFactory.provideRealDebridApiService(RealDebridRetrofitFactory.provideRealDebridRetrofit(client)),
            RealDebridAuthServiceFactory.provideRealDebridAuthService(RealDebridAuthRetrofitFactory.provideRealDebridAuthRetrofit(client)),
            db.realDebridAccountDao(),
            unlinkedSync,
            unlinkedDevice,
            LinkFilterPreferences(context),
        )
    }

    /**
     * Reading this Lazy throws, so any attempt to push account changes to settings sync fails the
     * test. Both helpers are property initializers and so are ready before setUp runs, even though
     * they are declared below it.
     */
    private val unlinkedSync = Lazy<SettingsSyncManager> { error("device is not linked") }
    /**
     * Built on first read: a real DeviceManager over the Supabase client, wrapped in a dagger Lazy
     * for the constructors that take one.
     */
    private val unlinkedDevice by lazy {
        val device = DeviceManager(ProvideSupabaseFactory.provideSupabase(context), context, CoroutineScope(Dispatchers.IO))
        Lazy { device }
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        server.stop()
    }

    /**
     * Returns only the status code. Asking for bytes 0-15 means a server that honours ranges
     * answers 206 Partial Content, which is what the tests assert.
     */
    private fun fetch(url: String) = client.newCall(Request.Builder().url(url).header("Range", "bytes=0-15").build()).execute().use { it.code }

    /** The torrent streams the stream addon lists for a title (no debrid key in its config). */
    private fun streams(type: String, id: String): List<StremioStream> =
        client.newCall(Request.Builder().url("https://streams.addon.example/stream/$type/$id.json").build()).execute().use {
            // A missing body or streams list fails the test with a NullPointerException.
            Gson().fromJson(it.body!!.string(), StremioStreamResponse::class.java).streams!!
        }

    @Test
    fun deviceLoginStoresAccountThatOpensTheLibrary() = runBlocking {
        val code = repo.requestDeviceCode().getOrThrow()
        // Before approval the poll yields null rather than an error.
        assertNull(repo.pollForCredentials(code.deviceCode).getOrThrow())
        // Acts as the user approving the code on the provider's side.
        assertTrue(server.approveDebrid("realdebrid", code.userCode))
        val (clientId, clientSecret) = repo.pollForCredentials(code.deviceCode).getOrThrow()!!
        repo.exchangeCredentialsForToken(code.deviceCode, clientId, clientSecret).getOrThrow()

        val stored = db.realDebridAccountDao().getAccount()!!
        assertEquals("edda_rd", stored.username)
        assertNotNull(stored.refreshToken)
        // A freshly linked account reports no expiration status.
        assertNull(repo.getAccountExpirationStatus())
        // The stored token opens the account: its library holds the downloads folder and a movie.
        val library = repo.getLibraryItems().getOrThrow()
        assertEquals(RealDebridRepository.DOWNLOADS_FOLDER_ID, library.first().id)
        assertTrue(library.any { it.name.startsWith("The.Lantern.Keeper") })
    }

    @Test
    fun scrapedStreamResolvesToPlayableLink() = runBlocking {
        // Links by API key instead of by device login.
        repo.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow()
        val gson = Gson()
        // Built by hand with the same unlinked sync and device, so installing the addon pushes
        // nothing.
        val addons = AddonRepository(context, db.installedAddonDao(), db.addonConfigDao(), db.addonDisclaimerDao(), db.rowConfigDao(),
            StremioAddonService(client, gson), gson, unlinkedSync, unlinkedDevice, CoroutineScope(Dispatchers.IO))
        addons.installAddon("https://streams.addon.example/manifest.json").getOrThrow()
        val prefs = LinkFilterPreferences(context)
        // The Real-Debrid repository is the only debrid source the service gets.
        val service = AddonResolutionService(addons, AddonStreamClient(client, gson), LinkFilterService(prefs), prefs,
            listOf(repo), PreferencesRepository(context))

        // Asks for season 1, episode 2 and keeps only the first event the flow emits.
        val event = service.streamsForEpisode("tt9910001", 1, 2, 910001, "Harbor Lights").first()
        // The 2160p and 1080p packs are cached on Real-Debrid and come first; 720p is not.
        assertEquals(listOf(true, true, false), event.streams.map { it.isCached })
        val best = event.streams.first()
        assertEquals(DebridProvider.REAL_DEBRID, best.debridProvider)
        // Resolves the best stream for episode 2 of season 1; the link must end with that
        // episode's 2160p file name.
        val url = service.resolveDirectLink(best, 1, 2).getOrThrow()
        assertTrue(url, url.endsWith("S01E02.2160p.WEB-DL.mkv"))
        assertEquals(206, fetch(url))
    }

    @Test
    fun seasonPackResolvesTheAskedEpisode() = runBlocking {
        repo.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow()
        // Streams whose title has 720p are the uncached ones, as the previous test showed. Each
        // stream must have a title.
        val (cached, uncached) = streams("series", "tt9910001:1:3").partition { !it.title!!.contains("720p") }
        // Without the addon's file index the episode is found by its name in the season pack.
        val url = repo.resolveToDirectLink(cached.first().infoHash!!, null, 1, 3).getOrThrow()
        assertTrue(url, url.endsWith(cached.first().behaviorHints!!.filename!!))
        assertEquals(206, fetch(url))
        // single() requires exactly one 720p stream. Even with a file index given, resolving it
        // must fail with NotCached.
        assertTrue(repo.resolveToDirectLink(uncached.single().infoHash!!, 2, 1, 3).exceptionOrNull() is DebridError.NotCached)
    }

    @Test
    fun packWithoutTheAskedEpisodeGivesNoOtherEpisode() {
        // A pack of episodes 10 and 11 holds no file for episode 1.
        val paths = arrayListOf("/Harbor.Lights.S01E10.1080p.WEB-DL.mkv", "/Harbor.Lights.S01E11.1080p.WEB-DL.mkv")
        // Must return null rather than fall back to one of the other episodes.
        assertNull(EpisodeFileMatcher.matchEpisodePath(paths, 1, 1, null))
    }

    @Test
    fun seasonFoldersOfEpisodeNamedFilesGiveTheAskedSeason() {
        // Each season's folder names its files by the episode alone; season 1 comes first.
        val paths = arrayListOf("/Harbor Lights/Season 1/Episode 03.mkv", "/Harbor Lights/Season 2/Episode 03.mkv")
        // Both paths end in Episode 03, so the season folder alone must pick the second path.
        assertEquals("/Harbor Lights/Season 2/Episode 03.mkv", EpisodeFileMatcher.matchEpisodePath(paths, 2, 3, null))
    }

    @Test
    fun expiredSubscriptionBlocksResolving() = runBlocking {
        val account = repo.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow()
        // 3 × 86,400,000 ms is three days, and the extra 60,000 ms puts expiry one minute further
        // back. The reported value is therefore 3 whole days.
        db.realDebridAccountDao().upsert(account.copy(expiresAt = System.currentTimeMillis() - 3 * 86_400_000L - 60_000L))
        val before = repo.getLibraryItems().getOrThrow().size
        val stream = streams("movie", "tt9900002").first()
        // A movie is resolved with the stream's file index and no season or episode.
        val error = repo.resolveToDirectLink(stream.infoHash!!, stream.fileIdx, null, null).exceptionOrNull()
        // The cast fails the test if resolving returned some other error or none.
        assertEquals(3, (error as DebridError.AccountExpired).expiredDaysAgo)
        // Nothing was added to the cloud library.
        assertEquals(before, repo.getLibraryItems().getOrThrow().size)
    }
}
