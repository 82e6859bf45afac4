/*
 * Opens VideoPlayerActivity the way the app's screens open it and checks playback, progress, Trakt
 * reports and the hand-offs that follow. VideoPlayerActivity.launch runs from a plain activity,
 * the player is built from the intent it started, and open() fills every member through
 * VideoPlayerActivityInjector. setUp gives each test a fresh TraktRig and a running
 * StreamProxyServer, and open() stores a player settings row with proxyEnabled, so media is read
 * through the proxy. tearDown closes any player still open, stops the proxy, closes the rig and
 * releases the process-wide media cache. Waits go through idleUntil, which moves Robolectric's
 * main-looper clock along with real time so the player's scheduled work runs.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.StartedAsAndroidRunner
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.quadevex.ps.R
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.remote.AddonSubtitleClient
import com.quadevex.ps.data.remote.api.AniSkipApi
import com.quadevex.ps.data.remote.api.ArmApi
import com.quadevex.ps.data.remote.api.IntroDbApi
import com.quadevex.ps.data.remote.api.OpenSubtitlesApiService
import com.quadevex.ps.data.remote.api.StremioSubtitleService
import com.quadevex.ps.data.subtitle.OpenSubtitlesProvider
import com.quadevex.ps.data.subtitle.StremioSubtitleProvider
import com.quadevex.ps.data.subtitle.SubtitleManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.quadevex.ps.data.event.PlaybackEvent
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.local.entity.PlaybackProgress
import com.quadevex.ps.data.local.entity.PlayerSettings
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.repository.SkipIntroRepository
import com.quadevex.ps.data.repository.PreferencesRepository.VideoPlayerEngine
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.repository.TraktScrobbleRepository
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.service.PlaybackService
import com.quadevex.ps.ui.sources.SourcesActivity
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import unnamed.StreamConfig
import unnamed.StreamProxyServer
import unnamed.VideoPlayerActivityInjector

/**
 * The player opened as the screens open it, on the stand-in (the media
 * through the app's stream proxy), and the hand-off to an external player. The Dagger component is
 * not in the build yet, so the members are set through the holder methods the component calls.
 */
@RunWith(StartedAsAndroidRunner::class)
class VideoPlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var rig: TraktRig
    private lateinit var proxy: StreamProxyServer
    /**
     * This is the default media for open(), and the link handed to VLC in the hand-off test.
     */
    private val media = "https://cdn.media.example/pd/tt9900004/tt9900004.wav"
    private lateinit var progress: PlaybackProgressRepository
    /**
     * This holds the last opened controller, so tearDown can close the player if a test left it
     * open.
     */
    private var opened: ActivityController<VideoPlayerActivity>? = null
    /**
     * Events the tests await come from this manager, which every repository built by scrobble()
     * publishes to. open() gives the activity its own, separate PlaybackStateManager.
     */
    private val states = PlaybackStateManager()
    /**
     * The TMDB id 900004 is the key that traktPlayback and the progress lookups use.
     */
    private val movie = ContentItem(id = 900004, itemType = ContentItem.ItemType.MOVIE, tmdbId = 900004, imdbId = "tt9900004", title = "Seven Quiet Summers")

    @Before fun setUp() {
        rig = TraktRig(app)
        // The proxy gets a client built by NetworkModule.stubLast and a default StreamConfig.
        proxy = StreamProxyServer(NetworkModule.stubLast(OkHttpClient.Builder()).build(), StreamConfig())
        proxy.start(5000, true)
        progress = PlaybackProgressRepository(rig.db.playbackProgressDao())
    }

    @After fun tearDown() {
        // takeUnless skips a player that a test has already destroyed, as the scrobble and rating
        // tests do, so it is not driven through its lifecycle a second time.
        opened?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
        proxy.stop()
        rig.close()
        // The media cache lives as long as the process; each test has its own cache folder.
        VideoPlayerActivity.mediaCache?.release()
        // Clearing the field lets the next test create a cache in its own folder.
        VideoPlayerActivity.mediaCache = null
    }

    /** Opens the player with the proxy on: the player's own HTTP stack reaches the stand-in only through it. */
    private fun open(item: ContentItem?, resumeMs: Long = 0L, season: Int = -1, episode: Int = -1, url: String = media): ActivityController<VideoPlayerActivity> {
        // The settings row is stored before the activity reads its settings, so proxyEnabled holds
        // from the first media item on.
        runBlocking { rig.db.playerSettingsDao().insert(PlayerSettings(proxyEnabled = true)) }
        // The screens open it from an activity.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A null item still gets the title "Seven Quiet Summers". The next line builds the player
        // from the recorded intent, so it sees the same extras the screens send.
        VideoPlayerActivity.launch(screen, url, item?.title ?: "Seven Quiet Summers", null, item, season, episode, resumeMs)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(screen).nextStartedActivity)
        val activity = controller.get()
        activity.injected = true
        VideoPlayerActivityInjector.injectPlayerSettingsRepository(activity, PlayerSettingsRepository(rig.db.playerSettingsDao()))
        VideoPlayerActivityInjector.injectPreferencesRepository(activity, rig.preferences)
        VideoPlayerActivityInjector.injectPlaybackProgressRepository(activity, progress)
        VideoPlayerActivityInjector.injectPlaybackStateManager(activity, PlaybackStateManager())
        VideoPlayerActivityInjector.injectTmdbApiService(activity, rig.tmdbApi)
        VideoPlayerActivityInjector.injectTraktSyncRepository(activity, rig.sync)
        VideoPlayerActivityInjector.injectTraktScrobbleRepository(activity, scrobble())
        VideoPlayerActivityInjector.injectSubtitleManager(activity, subtitles())
        VideoPlayerActivityInjector.injectSkipIntroRepository(activity, skipIntro())
        // setup() takes the activity through create, start and resume; opened keeps the controller
        // for tearDown.
        return controller.setup().also { opened = it }
    }

    /**
     * Each call makes a new repository, but all of them share states and the rig's Trakt API,
     * accounts and DAOs.
     */
    private fun scrobble() = TraktScrobbleRepository(
        rig.traktApi, rig.accounts, rig.db.episodeWatchStatusDao(), rig.statusProvider, Lazy { rig.sync },
        Lazy { rig.continueWatching }, states, rig.activities,
    )

    /** An earlier session left the movie paused at 75% on Trakt. */
    private suspend fun pausedEarlier() {
        // A stop at 6000 of 8000 ms is 75%; the assertion allows 0.1 either way.
        scrobble().stopWatching(movie, 6000L, 8000L, null, null)
        assertEquals(75.0, traktPlayback()[900004]!!, 0.1)
    }

    /** The movies paused on the stand-in Trakt, by TMDB id, with their progress. */
    private suspend fun traktPlayback(): Map<Int?, Double?> =
        rig.traktApi.getPlaybackMovies("Bearer " + rig.accounts.getActiveAccount()!!.accessToken)
            .associate { it.movie?.ids?.tmdb to it.progress }

    /** IntroDB, AniSkip and the anime id map, each on its own Retrofit as the component builds them. */
    private fun skipIntro(): SkipIntroRepository {
        val client = NetworkModule.provideOkHttpClient(app)
        // Each API gets its own Retrofit on the app's OkHttp client. Retrofit requires a base URL
        // that ends in a slash, which all three do.
        fun <T> api(base: String, type: Class<T>) = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        return SkipIntroRepository(
            api("https://api.introdb.app/", IntroDbApi::class.java), api("https://api.aniskip.com/v2/", AniSkipApi::class.java),
            api("https://arm.relations.example/api/v2/", ArmApi::class.java),
        )
    }

    /** The subtitle side as the component builds it: Stremio's OpenSubtitles addon, then the REST API. */
    private fun subtitles(): SubtitleManager {
        val client = NetworkModule.provideOkHttpClient(app)
        fun retrofit(base: String) = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        // Providers are passed in order: Stremio's OpenSubtitles addon first, then the REST API,
        // then addon subtitles through the addon repository.
        return SubtitleManager(
            StremioSubtitleProvider(retrofit("https://opensubtitles-v3.strem.io/").create(StremioSubtitleService::class.java), client, app),
            OpenSubtitlesProvider(retrofit("https://api.opensubtitles.com/api/v1/").create(OpenSubtitlesApiService::class.java), client, app),
            ContentGraph(rig).addons, AddonSubtitleClient(client, Gson()), PlayerSettingsRepository(rig.db.playerSettingsDao()), app,
        )
    }

    /**
     * The loop runs until done or until timeoutMs of real time passes, 20 s by default. It does
     * not throw on timeout, so each wait is followed by an assertion.
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            // The clock moves with the waiting, so the player's scheduled work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The real sleep lets the player's and the network's own threads make progress between
            // clock steps.
            Thread.sleep(20)
        }
    }

    @Test
    fun resumesThroughTheProxyWithSubtitlesAndSavesProgress() = runBlocking {
        val controller = open(movie, resumeMs = 6000L)
        val activity = controller.get()

        assertEquals("Seven Quiet Summers", activity.findViewById<TextView>(R.id.video_title).text)
        idleUntil { activity.player?.playbackState == Player.STATE_READY }
        val uri = activity.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        // A URI on the proxy's host and port with /stream?url= shows the media is read through the
        // proxy, not fetched directly.
        assertTrue(uri, uri.startsWith("http://${proxy.hostname}:${proxy.listeningPort}/stream?url="))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_overlay).visibility)
        // The stand-in's OpenSubtitles answer is downloaded and handed to the player.
        idleUntil { activity.player?.currentMediaItem?.localConfiguration?.subtitleConfigurations?.isNotEmpty() == true }
        assertTrue(activity.player!!.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.isNotEmpty())

        // Pausing triggers the progress save; the loop polls until a row for 900004 exists.
        controller.pause()
        var saved: PlaybackProgress? = null
        idleUntil { saved = runBlocking { progress.getMovieProgress(900004) }; saved != null }
        // Playback resumed at 6 s, so the saved position can't be earlier than 6000 ms.
        assertTrue("resumed at 6 s: ${saved?.positionMs}", saved!!.positionMs >= 6000L)
        // 8000 ms is the duration the player read from this media.
        assertEquals(8000L, saved!!.durationMs)

        // Back at the first cue (1 s, paused), the Subtitles button lists Off and English
        // whole (the dialog had the title's width); English picked, the player shows its cue.
        controller.resume()
        // The player is paused at 1 s, where the first cue is shown.
        activity.player!!.run { pause(); seekTo(1_000) }
        activity.findViewById<View>(R.id.btn_subtitles).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.subtitle_list)
        // More than one child means the Off row and at least one language row are bound.
        idleUntil { list.childCount > 1 }
        val labels = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.subtitle_label) }
        assertEquals(listOf("Off", "English"), labels.take(2).map { it.text.toString() })
        // Every label's measured text fits its view width, so no label is clipped.
        assertTrue(labels.all { it.paint.measureText(it.text.toString()) <= it.width })
        // Child 1 is the English row.
        list.getChildAt(1).performClick()
        idleUntil { activity.player!!.currentCues.cues.any { it.text.toString() == "[en] Seven Quiet Summers" } }
        assertTrue(activity.player!!.currentCues.cues.any { it.text.toString() == "[en] Seven Quiet Summers" })
    }

    /**
     * The opt-in covers getCompleted, which is experimental in kotlinx.coroutines.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun scrobbleStartAndStopReachTrakt() = runBlocking {
        // The Trakt tests call rig.link() before anything reaches Trakt.
        rig.link()
        pausedEarlier()
        val controller = open(movie, resumeMs = 1000L)
        val activity = controller.get()
        // The start replaces the earlier paused session on Trakt (a pause report may follow it).
        idleUntil { activity.isPlaybackReady && runBlocking { traktPlayback() }[900004] != 75.0 }
        assertTrue(traktPlayback()[900004] != 75.0)

        // UNDISPATCHED runs the collector up to its first suspension right here, so it is already
        // collecting before the teardown below emits.
        val ended = rig.scope.async(start = CoroutineStart.UNDISPATCHED) {
            states.eventFlow.first { it is PlaybackEvent.Stopped || it is PlaybackEvent.Completed }
        }
        // Tearing the player down sends the final scrobble.
        controller.pause().stop().destroy()
        idleUntil { ended.isCompleted }
        // Under 80% Trakt keeps it paused past the resume point; from 80% on it is watched instead.
        if (ended.getCompleted() is PlaybackEvent.Stopped) assertTrue(traktPlayback()[900004]!! >= 12.5)
        else assertTrue(!traktPlayback().containsKey(900004))
    }

    @Test
    fun keepsThePlaybackServiceInTheForegroundWhilePlaying() {
        val controller = open(movie)
        idleUntil { controller.get().player != null }
        // Opening the player starts PlaybackService, and this takes that recorded start.
        val started = shadowOf(app).nextStartedService
        assertEquals(PlaybackService::class.java.name, started.component!!.className)

        // The service is built from the same intent and given a start command with flags 0 and
        // start id 1.
        val service = Robolectric.buildService(PlaybackService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)
        // The notification under id 1001 must carry the movie title and "Playing".
        assertEquals("Seven Quiet Summers", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Playing", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(notification != null)

        controller.pause().stop().destroy()
        // Destroying the player must stop the service.
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aStreamThatFailsToLoadShowsTheErrorInsteadOfLoadingForever() {
        // A link the CDN no longer knows answers 404 before the first frame.
        val activity = open(movie, url = "https://cdn.media.example/dl/gone/Seven.Quiet.Summers.wav").get()
        // The error overlay must become visible and the loading overlay must be gone, so loading
        // never spins on.
        val error = activity.findViewById<View>(R.id.error_overlay)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_overlay).visibility)
    }

    @Test
    fun externalPlayerHandoffAndReturnKeepsProgress() = runBlocking {
        rig.link()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        // The tracker shares the progress repository with the assertions below.
        val tracker = ExternalPlayerTracker(progress, scrobble(), rig.sync)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        pausedEarlier()
        tracker.startTracking(movie, 100, null, null, 600_000L)
        // After startTracking, the earlier 75% entry must leave Trakt's paused list, and local
        // progress must hold 600 000 ms.
        idleUntil { !runBlocking { traktPlayback() }.containsKey(900004) }
        assertEquals(600_000L, progress.getMovieProgress(900004)!!.positionMs)
        // The launch must report Success. The intent must name the VLC package, carry the media
        // URL as its data and put 600 000 in the "position" extra.
        val result = ExternalPlayerLauncher(rig.preferences).launchPlayer(screen, media, movie.title, 600_000L, VideoPlayerEngine.VLC)
        assertEquals(ExternalPlayerLauncher.PlayerResult.Success, result)
        val handed = shadowOf(screen).nextStartedActivity
        assertEquals("org.videolan.vlc", handed.component!!.packageName)
        assertEquals(media, handed.dataString)
        assertEquals(600_000L, handed.getLongExtra("position", 0L))

        // Twenty minutes in the other player, then back.
        ExternalPlayerTracker::class.java.getDeclaredField("startTimeMs").apply { isAccessible = true }
            .setLong(tracker, System.currentTimeMillis() - 20 * 60_000L)
        // startTimeMs is moved back 20 minutes by reflection, so saveProgress must count at least
        // 1 200 000 ms. Tracking ends once progress is saved.
        assertTrue(tracker.saveProgress() >= 20 * 60_000L)
        assertTrue(!tracker.isTracking)

        var saved: PlaybackProgress? = null
        // 600 000 ms start plus 1 200 000 ms away gives the 1 800 000 ms awaited here.
        idleUntil { saved = runBlocking { progress.getMovieProgress(900004) }; saved?.positionMs?.let { it >= 1_800_000L } == true }
        // 1 800 000 of a 6 000 000 ms duration is 30%, the progress Trakt must show below.
        assertEquals(6_000_000L, saved!!.durationMs)
        var paused: Map<Int?, Double?> = emptyMap()
        idleUntil { paused = runBlocking { traktPlayback() }; paused.containsKey(900004) }
        // The value is compared within 0.5 either way.
        assertEquals(30.0, paused[900004]!!, 0.5)
    }

    @Test
    fun anEpisodeSkipsItsRecapAndOffersTheNextEpisode() {
        val show = ContentItem(id = 910001, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = 910001, imdbId = "tt9910001", title = "Harbor Lights")
        // Season 1, episode 2 of a TV show makes the player look up a recap and the next episode.
        val activity = open(show, season = 1, episode = 2).get()
        val skip = activity.findViewById<TextView>(R.id.btn_skip_intro)
        val label = activity.findViewById<TextView>(R.id.episode_info)
        // The "·" separator appears only once the episode's name has loaded into the label.
        idleUntil { label.text.contains("·") }
        assertEquals("S1 E2 · The Manifest", label.text)
        // IntroDB has a recap from 0 to 30 s for S1E2.
        idleUntil { activity.findViewById<View>(R.id.skip_intro_container).visibility == View.VISIBLE }
        assertEquals("Skip Recap", skip.text)

        skip.performClick()
        // The container hides straight after the click, with no idling.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.skip_intro_container).visibility)
        // Past the end of the short media: playback ends and S1E3 is offered.
        idleUntil { activity.findViewById<View>(R.id.next_episode_overlay).visibility == View.VISIBLE }
        // When playback ends, the next episode is offered as "S1E3" with a countdown that starts
        // at 30.
        assertEquals("S1E3", activity.findViewById<TextView>(R.id.next_episode_label).text)
        assertEquals("Playing in 30...", activity.findViewById<TextView>(R.id.next_episode_countdown).text)

        // Play Next opens the sources of S1E3 and closes the player.
        activity.findViewById<View>(R.id.btn_play_next).performClick()
        // Play Next closes the player. The started intent must name SourcesActivity with season 1
        // and episode 3.
        idleUntil { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SourcesActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("season", -1))
        assertEquals(3, next.getIntExtra("episode", -1))
    }

    @Test
    fun aFinishedMovieAsksForARatingThatReachesTrakt() = runBlocking {
        rig.link()
        // Resuming at 7000 ms of the 8000 ms media leaves about a second to play, so the movie
        // finishes and the rating dialog shows.
        val activity = open(movie, resumeMs = 7000L).get()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position and id 7 are clicked, and the rating expected on Trakt is 8.
        dialog.listView.performItemClick(null, 7, 7)

        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Closing sends the stop at 100%: the movie is completed (and its history synced) before the stand-in goes.
        val completed = rig.scope.launch(start = CoroutineStart.UNDISPATCHED) { states.eventFlow.first { it is PlaybackEvent.Completed } }
        opened!!.pause().stop().destroy()
        idleUntil { completed.isCompleted }
        assertTrue(completed.isCompleted)
        val ratings = rig.traktApi.getMovieRatings("Bearer " + rig.accounts.getActiveAccount()!!.accessToken)
        // single() also checks that Trakt holds exactly one rating for 900004.
        assertEquals(8, ratings.single { it.movie.ids.tmdb == 900004 }.rating)
    }
}
