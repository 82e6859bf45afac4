/*
 * Builds SubtitleManager from its real parts: the two subtitle providers on Retrofit services,
 * AddonRepository over a Robolectric AppDatabase, and PlayerSettingsRepository. They all share
 * NetworkModule's client, so every request goes to the stub server. setUp sets the redirect
 * property and opens the database, and the lazy fields are first used inside a test, after setUp.
 * The tests cover addon search with a default-language pick and parsing with an offset, the addon
 * client given a file name, a fetch retried after a cut-off download, and VTT cue settings.
 */
package com.quadevex.ps.data.subtitle

import com.quadevex.ps.StartedAsAndroidRunner
import androidx.media3.common.Tracks
import com.google.gson.Gson
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonSubtitleClient
import com.quadevex.ps.data.remote.api.OpenSubtitlesApiService
import com.quadevex.ps.data.remote.api.StremioSubtitleService
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.security.DatabaseKeyManager
import com.quadevex.ps.data.service.StremioAddonService
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.di.StubRedirectInterceptor
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StubServer
import unnamed.AppDatabaseFactory
import unnamed.ProvideSupabaseFactory

/**
 * The player's subtitles, data side: the installed subtitle addon's results for an episode, the one the
 * default language setting picks, and its file fetched and read into cues.
 */
@RunWith(StartedAsAndroidRunner::class)
class SubtitleManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        System.setProperty(StubRedirectInterceptor.PROPERTY, server.start())
        // The database is opened after the property is set, and tearDown closes it first.
        db = AppDatabaseFactory.provideAppDatabase(context, DatabaseKeyManager(context))
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        server.stop()
    }

    /**
     * reified T lets each call name the service interface only once. Each call builds its own
     * Retrofit instance, and Retrofit requires the base URL to end in '/'.
     */
    private inline fun <reified T> api(client: okhttp3.OkHttpClient, base: String): T =
        Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(T::class.java)

    /**
     * lazy, so the client is built on first use inside a test, after setUp has run.
     */
    private val client by lazy { NetworkModule.provideOkHttpClient(context) }
    private val gson = Gson()
    /**
     * db is lateinit and only assigned in setUp, so reading it eagerly at construction would throw
     * UninitializedPropertyAccessException, and lazy defers that read.
     */
    private val settings by lazy { PlayerSettingsRepository(db.playerSettingsDao()) }
    private val addons by lazy {
        // The DeviceManager is given to the repository through dagger.Lazy. The
        // SettingsSyncManager Lazy throws if it is ever resolved, so any path in these tests that
        // reaches settings sync fails at once.
        val device = DeviceManager(ProvideSupabaseFactory.provideSupabase(context), context, CoroutineScope(Dispatchers.IO))
        AddonRepository(context, db.installedAddonDao(), db.addonConfigDao(), db.addonDisclaimerDao(), db.rowConfigDao(),
            StremioAddonService(client, gson), gson, Lazy<SettingsSyncManager> { error("device is not linked") }, Lazy { device },
            CoroutineScope(Dispatchers.IO))
    }

    /** The app's SubtitleManager over the stand-in's subtitle services and [addons]. */
    private fun manager() = SubtitleManager(
        StremioSubtitleProvider(api<StremioSubtitleService>(client, "https://opensubtitles-v3.strem.io/"), client, context),
        OpenSubtitlesProvider(api<OpenSubtitlesApiService>(client, "https://api.opensubtitles.com/api/v1/"), client, context),
        addons, AddonSubtitleClient(client, gson), settings, context,
    )

    @Test
    fun addonSubtitleInDefaultLanguageIsPickedAndRead() = runBlocking {
        val manager = manager()
        // Installing from the manifest adds the addon that loadSubtitleTracks queries later, and
        // getOrThrow fails the test on an install error.
        addons.installAddon("https://opensubtitles-v3.strem.io/manifest.json").getOrThrow()
        // The settings row is updated as a copy of the current settings, so only the default
        // subtitle language changes.
        db.playerSettingsDao().update(settings.getSettings().copy(defaultSubtitleLanguage = "es"))

        val item = ContentItem(910001, ContentItem.ItemType.TV_SHOW, tmdbId = 910001, imdbId = "tt9910001", title = "Harbor Lights")
        // The arguments after the item are season 1, episode 2, an empty string and the preferred
        // language "es".
        val tracks = manager.loadSubtitleTracks(Tracks.EMPTY, item, 1, 2, "", "es")
        assertEquals(3, tracks.size)
        // The setting's language comes first in the list and is the one picked.
        val picked = manager.pickDefaultSubtitle(tracks) as SubtitleTrack.External
        assertEquals(tracks.first(), picked)
        // The language is compared after normalizeLanguage, not as the raw value the addon
        // returned.
        assertEquals("es", SubtitleManager.LanguageCodes.normalizeLanguage(picked.result.language))

        val file = manager.downloadSubtitle(picked.result, picked.request).getOrThrow()
        // The expected start of 300 ms includes the 200 ms offset, so this check fixes both the
        // file's timing and how the offset is applied.
        val cues = manager.parseSubtitleFile(file, offsetMs = 200)
        assertEquals(300L, cues.first().startTimeMs)
        // The cue text is the assertion message, so a failure shows what was read.
        assertTrue(cues.first().text, cues.first().text.startsWith("[es] Harbor Lights"))
    }

    @Test
    fun addonSubtitlesComeBackWhenTheVideoFileIsSent() = runBlocking {
        // The player sends the playing file's name; the addon still answers for the episode.
        val subs = AddonSubtitleClient(client, gson)
            .fetchSubtitles("https://opensubtitles-v3.strem.io", "series", "tt9910001:1:2", "Harbor.Lights.S01E02.mkv", null)
        // Only non-emptiness is checked; the content of the results is not.
        assertTrue(subs.isNotEmpty())
    }

    @Test
    fun subtitleCutOffMidDownloadIsFetchedAgainInFull() = runBlocking {
        // While [drop] holds, every answer loses its connection after its first 60 bytes.
        var drop = true
        // newBuilder keeps the base client's setup and adds this interceptor. The Retrofit
        // services below stay on client, so searches are unaffected, and only requests made
        // through the providers' own client are cut.
        val dropping = client.newBuilder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            // drop is read on every response, so setting it to false later stops the truncation on
            // the same client without rebuilding it.
            if (!drop) return@addInterceptor response
            // The whole body is read, and only its first 60 bytes are kept. The ForwardingSource
            // turns end-of-data into an IOException, so a reader gets 60 bytes and then a reset
            // instead of a clean end.
            val cut = object : ForwardingSource(Buffer().write(response.body!!.bytes(), 0, 60)) {
                override fun read(sink: Buffer, byteCount: Long) =
                    super.read(sink, byteCount).also { if (it == -1L) throw java.io.IOException("connection reset") }
            }
            // With no content type and a length of -1, the client cannot spot the short body from
            // a declared length, so the failure comes only from the thrown exception.
            response.newBuilder().body(cut.buffer().asResponseBody(null, -1)).build()
        }.build()
        val provider = StremioSubtitleProvider(api<StremioSubtitleService>(client, "https://opensubtitles-v3.strem.io/"), dropping, context)
        val query = SubtitleSearchQuery("tt9910001", null, null, null, 1, 2, SubtitleSearchQuery.MediaType.EPISODE)
        val sub = provider.search(query).getOrThrow().first()
        val openSubtitles = OpenSubtitlesProvider(api<OpenSubtitlesApiService>(client, "https://api.opensubtitles.com/api/v1/"), dropping, context)
        val osSub = openSubtitles.search(query).getOrThrow().first()
        // Both providers must report the cut-off download as a failure rather than return a
        // partial file.
        assertFalse(provider.fetchSubtitle(sub).isSuccess)
        assertFalse(openSubtitles.fetchSubtitle(osSub).isSuccess)

        drop = false
        // The reference text is fetched directly through client, outside the providers, so it is
        // the complete file.
        val full = client.newCall(Request.Builder().url(sub.downloadUrl!!).build()).execute().use { it.body!!.string() }
        // Success here means the failed attempt left no partial file for the provider to reuse.
        assertEquals(full, provider.fetchSubtitle(sub).getOrThrow().readText())
        // OpenSubtitles' file is fetched again too, not served as its first 60 bytes from the cache.
        assertTrue(openSubtitles.fetchSubtitle(osSub).getOrThrow().length() > 60)
    }

    @Test
    fun vttCueWithSettingsKeepsItsEndTime() = runBlocking {
        // The file is written to the app's cache directory, and the cue line has settings after
        // its end time.
        val file = java.io.File(context.cacheDir, "cue.vtt").apply { writeText("WEBVTT\n\n00:00:01.000 --> 00:00:04.000 align:start position:10%\nHello\n") }
        val cue = manager().parseSubtitleFile(file).single()
        // 00:00:01.000 and 00:00:04.000 must give 1000 and 4000 ms, so the trailing settings must
        // not affect the end time.
        assertEquals(listOf(1000L, 4000L), listOf(cue.startTimeMs, cue.endTimeMs))
    }
}
