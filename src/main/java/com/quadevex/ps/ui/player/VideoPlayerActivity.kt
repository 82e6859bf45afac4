/*
 * Plays one stream full-screen with ExoPlayer for a movie or an episode, with remote-key and touch
 * controls, subtitles, skip buttons, a next-episode handoff and Trakt reporting. onCreate reads
 * its inputs from the saved state or the launch intent and binds the views. A coroutine then loads
 * the player settings, builds the cached media source factory, the load control and the track
 * selector, creates the player and prepares the stream at the resume position. The first
 * STATE_READY starts the rest: it hides the loading overlay and starts the periodic progress save,
 * the Trakt start, skip-interval loading, the subtitle search, the one-second polling loop and the
 * next-episode prefetch. Teardown goes through releasePlayer, reached from the back key and from
 * onDestroy. Members marked internal are shared with helper functions that take this activity as a
 * parameter, such as the countdown and position-save loops.
 */
package com.quadevex.ps.ui.player

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaCodecList
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.local.entity.PlayerSettings
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.SkipInterval
import com.quadevex.ps.data.repository.SkipIntroRepository
import com.quadevex.ps.data.repository.TraktScrobbleRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.service.AddonResolutionService
import com.quadevex.ps.data.subtitle.SubtitleManager
import com.quadevex.ps.data.subtitle.SubtitleSelection
import com.quadevex.ps.data.subtitle.SubtitleTrack
import com.quadevex.ps.service.PlaybackService
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLEncoder
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.EpisodeQueue
import unnamed.StreamProxyServer
import unnamed.SubtitleDialog
import unnamed.VideoPlayerActivityBase

/**
 * All UI work, player callbacks and the polling loop run on the main thread, through
 * lifecycleScope and a main-looper handler, so the plain var fields below are read and written
 * without locks.
 */
@AndroidEntryPoint
@OptIn(UnstableApi::class)
class VideoPlayerActivity : VideoPlayerActivityBase() {

    /**
     * Injected by Hilt and usable once super.onCreate has run, which is the first thing onCreate
     * does.
     */
    @Inject lateinit var playerSettingsRepository: PlayerSettingsRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var traktScrobbleRepository: TraktScrobbleRepository
    @Inject lateinit var subtitleManager: SubtitleManager
    @Inject lateinit var playbackProgressRepository: PlaybackProgressRepository
    @Inject lateinit var playbackStateManager: PlaybackStateManager
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var traktSyncRepository: TraktSyncRepository
    @Inject lateinit var skipIntroRepository: SkipIntroRepository
    @Inject lateinit var addonResolutionService: AddonResolutionService

    /**
     * Bound with findViewById in onCreate after setContentView; reading any of these lateinit
     * views before that throws.
     */
    private lateinit var playerView: PlayerView
    private lateinit var subtitleView: SubtitleView
    private lateinit var loadingOverlay: FrameLayout
    private lateinit var loadingLogo: ImageView
    private lateinit var loadingText: TextView
    private lateinit var loadingSpinner: ImageView
    private lateinit var errorOverlay: FrameLayout
    private lateinit var errorMessage: TextView
    private lateinit var bufferingIndicator: ImageView
    private lateinit var controlsRoot: View
    private lateinit var topBar: LinearLayout
    private lateinit var bottomControls: LinearLayout
    private lateinit var videoTitle: TextView
    /**
     * Internal so helpers outside the class can rewrite the season and episode line.
     */
    internal lateinit var episodeInfo: TextView
    private lateinit var timeCurrent: TextView
    private lateinit var timeTotal: TextView
    private lateinit var endTime: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var btnPlayPause: ImageButton
    private lateinit var btnSubtitles: ImageButton
    private lateinit var btnAudio: ImageButton
    private lateinit var btnSyncSettings: ImageButton
    private lateinit var centerPlayPause: ImageView

    /**
     * Views of the next-episode card; it is shown by showNextEpisodeOverlay and hidden by
     * hideNextEpisode.
     */
    private lateinit var nextEpisodeOverlay: CardView
    private lateinit var nextEpisodeThumbnail: ImageView
    private lateinit var nextEpisodeLabel: TextView
    lateinit var focusedButtonLabel: TextView
    private lateinit var nextEpisodeTitle: TextView
    internal lateinit var nextEpisodeCountdown: TextView
    internal lateinit var btnPlayNext: android.widget.Button
    private lateinit var btnCancelNext: android.widget.Button

    /**
     * Null until the setup coroutine in onCreate builds the player, and null again after
     * releasePlayer; every use goes through ?. or a local copy for that reason.
     */
    internal var player: ExoPlayer? = null
    private var mediaSession: MediaSession? = null
    /**
     * Defaults until the setup coroutine loads the stored settings, which happens before the load
     * control, track selector and proxy check read them.
     */
    private var playerSettings: PlayerSettings = PlayerSettings.default()
    /**
     * Kept so loadExternalSubtitle can build a new source with the same cache, headers and HTTP
     * settings as the first one.
     */
    private var mediaSourceFactory: DefaultMediaSourceFactory? = null
    internal var mediaSource: MediaSource? = null

    /**
     * Empty when neither the saved state nor the intent carries a URL.
     */
    private var videoUrl: String = ""
    private var title: String = ""
    private var logoUrl: String? = null
    internal var contentItem: ContentItem? = null
    /**
     * Season and episode stay -1 for a movie; the code treats a pair only as an episode when both
     * are above zero.
     */
    internal var season: Int = -1
    internal var episode: Int = -1
    /**
     * Start position in milliseconds handed to setMediaSource; 0 plays from the beginning.
     */
    private var resumePositionMs: Long = 0L
    private var hasResumed: Boolean = false
    /**
     * Flips to true on the first STATE_READY and is never reset, so the first-ready block runs
     * once per activity.
     */
    private var isInitialized: Boolean = false

    /**
     * Main-looper handler for hideControlsRunnable and periodicSaveRunnable; onDestroy drops every
     * callback on it with removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    private var logoAnimator: AnimatorSet? = null
    /**
     * While true, the logo fade set restarts itself when it ends; clearing it ends the loop.
     */
    private var logoAnimating = false
    /**
     * The one-second UI polling coroutine; startPolling cancels any earlier one before starting.
     */
    private var pollingJob: Job? = null
    private var savedDisplayModeId: Int = -1
    /**
     * onDestroy restores savedDisplayModeId only when this is true and the saved id is not
     * negative.
     */
    private var frameRateChanged: Boolean = false
    private var controlsVisible: Boolean = false
    private val hideControlsRunnable = Runnable { hideControls() }
    /**
     * Whether playback was running when a seek-bar drag began, so the drag can resume it on
     * release.
     */
    private var wasPlaying: Boolean = false
    /**
     * Holds first the Trakt start job and, after onScrobbleStarted, the position-save loop;
     * stopScrobble cancels whichever is current.
     */
    private var scrobbleJob: Job? = null
    /**
     * Set at first ready when there is a content item; the back key clears it after stopping the
     * scrobble so onDestroy does not stop it a second time.
     */
    private var shouldScrobble: Boolean = false
    /** Set once Trakt has the start of this session; [PositionSaveLoop] reports only after it. */
    internal var isPlaybackReady: Boolean = false
    /**
     * Period of periodicSaveRunnable, 30 seconds; internal so helpers can use the same period.
     */
    internal val positionSaveIntervalMs = 30_000L
    /**
     * Request headers for every HTTP request of this stream; when any are present, buildStreamUri
     * leaves the URL unproxied.
     */
    private var proxyHeaders: Map<String, String>? = null
    /**
     * Intervals in seconds on the media timeline; the polling loop checks them only when the list
     * is not empty.
     */
    internal var skipIntervals: List<SkipInterval> = emptyList()
    /**
     * The interval the skip button is currently for; updateSkipIntro compares against it so the
     * button and its countdown are not restarted on every tick.
     */
    private var currentSkipInterval: SkipInterval? = null
    private var skipIntroJob: Job? = null
    private lateinit var skipIntroContainer: View
    private lateinit var btnSkipIntro: android.widget.Button
    internal lateinit var skipIntroProgress: android.widget.ProgressBar
    /**
     * The polling loop prompts for the next episode once 30,000 ms or less of the stream remain.
     */
    private val nextEpisodeTimeoutMs = 30_000L
    /**
     * Replaced as a whole by each subtitle search, never changed in place.
     */
    private var subtitleTracks: List<SubtitleTrack> = emptyList()
    /**
     * Null means the user has not picked anything; autoSelectSubtitle treats it like Off.
     */
    private var selectedSubtitle: SubtitleSelection? = null
    private var subtitleSearchJob: Job? = null
    /**
     * Set as soon as a search starts, so the dialog does not start another one while the first is
     * running.
     */
    private var subtitlesSearched: Boolean = false
    /**
     * Display delay for cues, read by SubtitleCueListener on every batch; restored from the saved
     * state.
     */
    internal var subtitleDelayMs: Long = 0L
    private var bypassSubtitleDelay: Boolean = false
    /**
     * Removed from the player and its pending cues cleared in releasePlayer.
     */
    private var subtitleListener: SubtitleCueListener? = null
    private lateinit var audioManager: AudioManager
    /**
     * Passed as-is to SubtitleDialog.
     */
    private var useExternalSubtitles = false
    private var optionsDialog: SubtitleDialog? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * The result of the focus request made at player setup; focus is abandoned in onDestroy.
     */
    private var audioFocusGranted: Boolean = false
    /**
     * Null when the enhancer could not be created for the player's audio session; setVolumeBoost
     * then only changes player volume.
     */
    private var loudnessEnhancer: LoudnessEnhancer? = null
    private var maxVolumeBoost: Int = 0

    /**
     * Set from outside the class once the next episode is known; both the polling prompt and
     * STATE_ENDED act only when it is non-null.
     */
    internal var nextEpisode: NextEpisodeInfo? = null
    private var isLoadingNext: Boolean = false
    /**
     * True while the next-episode card is on screen; onKeyDown then routes keys to the card first.
     */
    private var nextEpisodeShowing: Boolean = false
    private var nextEpisodeJob: Job? = null
    /**
     * Seconds left on the next-episode countdown, reset to 30 each time the card is shown.
     */
    internal var countdownSeconds: Int = 30
    private var isPlayerReady: Boolean = false
    private var isMediaSourceReady: Boolean = false
    private lateinit var gestureDetector: android.view.GestureDetector
    private val seenKeys = LinkedHashSet<String>()
    /**
     * Set the first time the polling loop shows the card, so it is not shown again on every later
     * tick.
     */
    private var nextEpisodePrompted: Boolean = false
    /**
     * Set on STATE_ENDED; internal so helpers can tell a finished stream from a stopped one.
     */
    internal var playbackCompleted: Boolean = false
    /** This episode is the one the shuffle queue is on. */
    internal val shuffleMode: Boolean
        get() = EpisodeQueue.currentEpisode()?.let { it.season == season && it.episode == episode } == true

    /**
     * Saves progress every 30 seconds while the player is playing; the first post happens at first
     * ready, and the chain ends when onDestroy clears the handler.
     */
    private val periodicSaveRunnable = object : Runnable {
        override fun run() {
            if (isInitialized) {
                player?.let {
                    if (it.isPlaying) {
                        saveProgress()
                    }
                }
                // Reposted even when paused, so saving picks up again as soon as playback does.
                handler.postDelayed(this, positionSaveIntervalMs)
            }
        }
    }

    /**
     * Sends player cues to the custom SubtitleView, either at once or after subtitleDelayMs. Each
     * delayed batch is a CueRemovalTask posted on the listener's own main handler and tracked in
     * pendingCues, so a seek or teardown can cancel all of them. As an inner class it reads the
     * delay and the bypass flag from the activity on every call, so a new delay applies from the
     * next batch on.
     */
    @OptIn(UnstableApi::class)
    inner class SubtitleCueListener(@JvmField val subtitleView: SubtitleView) : Player.Listener {
        /**
         * Separate from the activity's handler so releasePlayer can drop only the cue callbacks.
         */
        val handler = Handler(Looper.getMainLooper())
        @JvmField val pendingCues = mutableListOf<Runnable>()

        override fun onCues(cueGroup: CueGroup) {
            val cues = cueGroup.cues
            // A zero or negative delay, or the bypass flag, shows cues immediately; for example,
            // with a delay of 1,500 ms a batch that arrives now is posted to run 1.5 s later.
            val delayMs = subtitleDelayMs
            if (bypassSubtitleDelay || delayMs <= 0L) {
                subtitleView.setCues(cues)
                return
            }

            // The task is built before it can refer to itself, so it gets a holder that is filled
            // in with the task right after construction; the cues are copied into a new ArrayList
            // so the batch does not depend on the player's list.
            val self = Ref.ObjectRef<Runnable>()
            val runnable = CueRemovalTask(this, ArrayList(cues), self)
            self.element = runnable
            // The list is guarded by its own monitor here and in clearPendingCues.
            synchronized(pendingCues) {
                pendingCues.add(runnable)
            }
            handler.postDelayed(runnable, delayMs)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Only seeks clear the queue; other discontinuities leave delayed cues to run.
            if (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                clearPendingCues()
            }
        }

        /**
         * Cancels every delayed batch not yet run, empties the list and blanks the view; used on
         * seeks and from releasePlayer.
         */
        fun clearPendingCues() {
            synchronized(pendingCues) {
                for (runnable in pendingCues) {
                    handler.removeCallbacks(runnable)
                }
                pendingCues.clear()
            }
            subtitleView.setCues(emptyList())
        }
    }

    /**
     * What the next-episode card shows; airDateMillis is null when the air date is missing or does
     * not parse.
     */
    data class NextEpisodeInfo(
        val showTmdbId: Int,
        val season: Int,
        val episode: Int,
        val title: String?,
        val stillUrl: String?,
        val airDateMillis: Long?
    )

    /**
     * Keyed by two-letter code; each list holds the code itself and its three-letter forms, and
     * matchesLanguage compares them against the first three letters of a track's language.
     */
    private val languageAliases = mapOf(
        "en" to listOf("en", "eng"),
        "es" to listOf("es", "spa"),
        "fr" to listOf("fr", "fra", "fre"),
        "de" to listOf("de", "deu", "ger"),
        "it" to listOf("it", "ita"),
        "pt" to listOf("pt", "por"),
        "ja" to listOf("ja", "jpn"),
        "ko" to listOf("ko", "kor"),
        "zh" to listOf("zh", "zho", "chi", "cmn", "yue"),
        "ru" to listOf("ru", "rus"),
        "ar" to listOf("ar", "ara"),
        "hi" to listOf("hi", "hin"),
        "nl" to listOf("nl", "nld", "dut"),
        "pl" to listOf("pl", "pol"),
        "sv" to listOf("sv", "swe"),
        "no" to listOf("no", "nor", "nob", "nno"),
        "da" to listOf("da", "dan"),
        "fi" to listOf("fi", "fin"),
        "tr" to listOf("tr", "tur"),
        "th" to listOf("th", "tha"),
        "vi" to listOf("vi", "vie"),
        "id" to listOf("id", "ind"),
        "he" to listOf("he", "heb"),
        "el" to listOf("el", "ell", "gre"),
        "cs" to listOf("cs", "ces", "cze"),
        "hu" to listOf("hu", "hun"),
        "ro" to listOf("ro", "ron", "rum"),
        "uk" to listOf("uk", "ukr")
    )

    /**
     * A plain Set of strings, so membership is an exact, case-sensitive match.
     */
    private val subtitleMimeTypes = setOf(
        "application/x-subrip",
        "text/vtt",
        "application/ttml+xml",
        "text/x-ssa",
        "application/x-quicktime-tx3g",
        "application/cea-608",
        "application/cea-708",
        "application/x-mp4-cea-608",
        "application/x-mp4-cea-708",
        "text/plain"
    )

    /**
     * Entry points that pack the launch arguments into an Intent; the extra keys here must match
     * the ones onCreate reads.
     */
    companion object {
        fun launch(
            context: Context,
            videoUrl: String,
            title: String,
            logoUrl: String?,
            contentItem: ContentItem?,
            season: Int,
            episode: Int,
            resumePositionMs: Long,
            proxyHeaders: Map<String, String>? = null
        ) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("video_url", videoUrl)
                putExtra("title", title)
                putExtra("logo_url", logoUrl)
                putExtra("content_item", contentItem)
                putExtra("season", season)
                putExtra("episode", episode)
                putExtra("resume_position_ms", resumePositionMs)
                // Copied into a HashMap because an Intent extra needs a Serializable value;
                // onCreate reads it back with getSerializableExtra.
                putExtra("proxy_headers", proxyHeaders?.let { HashMap(it) })
            }
            context.startActivity(intent)
        }

        fun launchWithDefaults(context: Context, videoUrl: String, title: String) {
            // Season and episode of -1 make this a movie launch starting at position 0.
            launch(context, videoUrl, title, null, null, -1, -1, 0L)
        }

        /** The form the sources, details and library screens call. */
        @JvmOverloads
        fun start(
            context: Context,
            videoUrl: String,
            title: String,
            logoUrl: String? = null,
            contentItem: ContentItem? = null,
            season: Int = -1,
            episode: Int = -1,
            resumePositionMs: Long = 0L,
            proxyHeaders: Map<String, String>? = null
        ) = launch(context, videoUrl, title, logoUrl, contentItem, season, episode, resumePositionMs, proxyHeaders)

        // Starts the activity the same way as launchWithDefaults; no result is requested.
        fun launchForResult(context: Context, videoUrl: String, title: String) = launchWithDefaults(context, videoUrl, title)

        /** Media cache shared by every player of the process; created by the first one. */
        var mediaCache: SimpleCache? = null

        /** Players alive in the process; guarded, with [mediaCache], by this companion. */
        var activePlayerCount = 0
    }

    /** Formats a subtitle delay in milliseconds as signed seconds, e.g. "+1.5s". */
    fun formatDelay(delayMs: Long): String {
        // Example: 1,500 ms gives "+1.5s", 0 gives "+0.0s" and -500 gives "-0.5s", where the sign
        // comes from the number itself; String.format uses the default locale, so the decimal
        // separator can differ.
        val seconds = delayMs / 1000.0
        if (delayMs >= 0L) {
            return String.format("+%.1fs", seconds)
        }
        return String.format("%.1fs", seconds)
    }

    /** Formats a volume level as a percentage relative to level 20, in steps of 5%. */
    fun formatVolumeBoost(level: Int): String {
        // Example: level 24 gives (24 - 20) * 5 = 20, so "+20%"; level 16 gives "-20%"; level 20
        // gives "0%".
        val percent = (level - 20) * 5
        if (percent > 0) {
            return "+$percent%"
        }
        if (percent < 0) {
            return "$percent%"
        }
        return "0%"
    }

    /**
     * Example: 3,725,000 ms is 3,725 s, which gives 1 h, 2 min, 5 s and "1:02:05"; 65,000 ms has
     * no hours and gives "1:05".
     */
    private fun formatTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (hours > 0L) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds)
        }
        return String.format("%d:%02d", minutes, seconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        // Needed later in the setup coroutine for the audio focus request and in onDestroy to
        // abandon it.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // onResume repeats this so the bars are hidden again when the activity comes back.
        window.insetsController?.apply {
            hide(WindowInsets.Type.systemBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        // Saved state takes priority over the intent, so a recreated activity resumes at the
        // position and subtitle delay it had, not at the launch values.
        if (savedInstanceState != null) {
            // Restore from saved state (activity recreation)
            videoUrl = savedInstanceState.getString("state_video_url") ?: ""
            title = savedInstanceState.getString("state_title") ?: ""
            logoUrl = savedInstanceState.getString("state_logo_url")
            // API 33 added the typed getParcelable; older versions use the untyped, deprecated
            // form.
            contentItem = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("state_content_item", ContentItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("state_content_item")
            }
            // -1 and 0 defaults mean the same as a movie launch from the start.
            season = savedInstanceState.getInt("state_season", -1)
            episode = savedInstanceState.getInt("state_episode", -1)
            resumePositionMs = savedInstanceState.getLong("state_position_ms", 0L)
            subtitleDelayMs = savedInstanceState.getLong("state_subtitle_delay", 0L)
            hasResumed = savedInstanceState.getBoolean("state_has_resumed", false)
        } else {
            // First launch - read from intent
            videoUrl = intent.getStringExtra("video_url") ?: ""
            title = intent.getStringExtra("title") ?: ""
            logoUrl = intent.getStringExtra("logo_url")
            contentItem = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("content_item", ContentItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("content_item")
            }
            season = intent.getIntExtra("season", -1)
            episode = intent.getIntExtra("episode", -1)
            resumePositionMs = intent.getLongExtra("resume_position_ms", 0L)
        }
        // Read from the intent on both paths because the headers are not put into the saved state;
        // a recreated activity still has its launch intent. A missing or non-map value gives null.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        proxyHeaders = intent.getSerializableExtra("proxy_headers") as? Map<String, String>

        // A single tap is confirmed only after the double-tap window passes, so a double tap
        // toggles play without also toggling the controls; events reach this through onTouchEvent.
        gestureDetector = android.view.GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (controlsVisible) hideControls() else showControls()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                togglePlayPause()
                return true
            }
        })

        playerView = findViewById(R.id.player_view)
        // PlayerView's own subtitle view is hidden next, so cues appear only here, through
        // SubtitleCueListener, where the delay is applied.
        subtitleView = findViewById(R.id.custom_subtitle_view)
        // Disable default subtitle view - we use custom subtitle view only
        playerView.subtitleView?.visibility = View.GONE
        loadingOverlay = findViewById(R.id.loading_overlay)
        loadingLogo = findViewById(R.id.loading_logo)
        loadingText = findViewById(R.id.loading_text)
        loadingSpinner = findViewById(R.id.loading_spinner)
        errorOverlay = findViewById(R.id.error_overlay)
        errorMessage = findViewById(R.id.error_message)
        findViewById<TextView>(R.id.skip_indicator)
        bufferingIndicator = findViewById(R.id.buffering_indicator)

        // The spinner keeps rotating under the loading overlay until the overlay is hidden.
        val spinnerAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_spinner)
        loadingSpinner.startAnimation(spinnerAnim)

        // Control views are looked up inside the controls layout rather than the whole window.
        controlsRoot = findViewById(R.id.player_controls)
        topBar = controlsRoot.findViewById(R.id.top_bar)
        bottomControls = controlsRoot.findViewById(R.id.bottom_controls)
        videoTitle = controlsRoot.findViewById(R.id.video_title)
        episodeInfo = controlsRoot.findViewById(R.id.episode_info)
        timeCurrent = controlsRoot.findViewById(R.id.time_current)
        timeTotal = controlsRoot.findViewById(R.id.time_total)
        endTime = controlsRoot.findViewById(R.id.end_time)
        seekBar = controlsRoot.findViewById(R.id.seek_bar)
        btnPlayPause = controlsRoot.findViewById(R.id.btn_play_pause)
        btnSubtitles = controlsRoot.findViewById(R.id.btn_subtitles)
        btnAudio = controlsRoot.findViewById(R.id.btn_audio)
        btnSyncSettings = controlsRoot.findViewById(R.id.btn_sync_settings)
        centerPlayPause = controlsRoot.findViewById(R.id.center_play_pause)
        focusedButtonLabel = controlsRoot.findViewById(R.id.focused_button_label)

        nextEpisodeOverlay = findViewById(R.id.next_episode_overlay)
        nextEpisodeThumbnail = findViewById(R.id.next_episode_thumbnail)
        nextEpisodeLabel = findViewById(R.id.next_episode_label)
        nextEpisodeTitle = findViewById(R.id.next_episode_title)
        nextEpisodeCountdown = findViewById(R.id.next_episode_countdown)
        btnPlayNext = findViewById(R.id.btn_play_next)
        btnCancelNext = findViewById(R.id.btn_cancel_next)
        skipIntroContainer = findViewById(R.id.skip_intro_container)
        btnSkipIntro = findViewById(R.id.btn_skip_intro)
        skipIntroProgress = findViewById(R.id.skip_intro_progress)
        // The button and the end of the skip countdown share one handler.
        btnSkipIntro.setOnClickListener { onSkipIntroCountdownFinished() }

        loadingText.text = "Loading $title..."
        videoTitle.text = title

        // The episode line and the title lookup need both a season and an episode above zero and,
        // for the lookup, a content item whose id is passed on.
        if (season > 0 && episode > 0) {
            episodeInfo.visibility = View.VISIBLE
            episodeInfo.text = "S$season E$episode"
            contentItem?.let { item -> lifecycleScope.launch { loadEpisodeTitle(item.id) } }
        } else {
            episodeInfo.visibility = View.GONE
        }

        btnPlayPause.setOnClickListener {
            togglePlayPause()
            scheduleHideControls()
        }
        btnSubtitles.setOnClickListener {
            showSubtitleDialog()
            scheduleHideControls()
        }
        btnAudio.setOnClickListener {
            showAudioTrackDialog()
        }
        // The dialog hands back a delay in milliseconds; batches already posted keep the delay
        // they were posted with.
        btnSyncSettings.setOnClickListener {
            SyncSettingsDialog(this) { delayMs ->
                subtitleDelayMs = delayMs
            }.show()
            scheduleHideControls()
        }

        // Progress is read on a 0 to 10,000 scale, the same scale the polling loop writes; for
        // example, progress 2,500 on a 3,600,000 ms stream seeks to 900,000 ms.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) player?.let {
                    it.seekTo(it.duration * progress / 10000)
                    scheduleHideControls()
                }
            }

            // A drag pauses playback and cancels the auto-hide, and releasing it resumes only when
            // it was playing before.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                handler.removeCallbacks(hideControlsRunnable)
                wasPlaying = player?.isPlaying == true
                player?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (wasPlaying) player?.play()
                scheduleHideControls()
            }
        })

        // Handles keys while the seek bar has focus: left and right seek by a fixed 10 s, clamped
        // at 0 and the duration. Key-ups, any key while the controls are hidden and other keys
        // return false and go on to the activity's onKeyDown.
        seekBar.setOnKeyListener { _, keyCode, event ->
            if (event.action != android.view.KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (!controlsVisible) return@setOnKeyListener false

            when (keyCode) {
                android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                    val newPos = player?.let { (it.currentPosition - 10000).coerceAtLeast(0) } ?: 0L
                    player?.seekTo(newPos)
                    scheduleHideControls()
                    true
                }

                android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val newPos = player?.let { (it.currentPosition + 10000).coerceAtMost(it.duration) } ?: 0L
                    player?.seekTo(newPos)
                    scheduleHideControls()
                    true
                }

                else -> false
            }
        }

        // Controls start hidden
        topBar.visibility = View.GONE
        // Hidden with GONE, matching controlsVisible's initial false.
        bottomControls.visibility = View.GONE

        // Next episode overlay
        btnPlayNext.setOnClickListener {
            // Play Next saves progress, then opens the sources of the next episode and closes this
            // activity.
            hideNextEpisode()
            // Progress is saved before leaving, since this activity finishes once the next
            // episode's sources are opened; with no next episode known it just finishes.
            saveProgress()
            val next = nextEpisode
            if (next != null) lifecycleScope.launch { launchEpisodeSources(next) } else finish()
        }
        // Cancelling leaves nextEpisodePrompted set, so the polling loop does not bring the card
        // back; STATE_ENDED can still show it.
        btnCancelNext.setOnClickListener { hideNextEpisode() }

        loadingOverlay.visibility = View.VISIBLE
        errorOverlay.visibility = View.GONE

        // The logo from the launch arguments wins; the content item's logo is the fallback, and a
        // blank value hides the logo view.
        val logoToLoad = logoUrl ?: contentItem?.logoUrl
        if (logoToLoad != null && !logoToLoad.isBlank()) {
            Glide.with(this)
                .load(logoToLoad)
                .into(loadingLogo)

            // One cycle is 1.5 s of fade-in, a 2 s hold and 1.5 s of fade-out, so 5 s;
            // onAnimationEnd starts the set again while logoAnimating holds. AnimatorSet.cancel
            // also calls onAnimationEnd, which is why every stopping path clears logoAnimating
            // before cancelling.
            if (!logoAnimating) {
                logoAnimating = true
                val fadeIn = ObjectAnimator.ofFloat(loadingLogo, View.ALPHA, 0f, 1f).apply {
                    duration = 1500
                }

                val fadeOut = ObjectAnimator.ofFloat(loadingLogo, View.ALPHA, 1f, 0f).apply {
                    duration = 1500
                    startDelay = 2000
                }

                logoAnimator = AnimatorSet().apply {
                    playSequentially(fadeIn, fadeOut)
                    addListener(object : android.animation.AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            if (logoAnimating) {
                                logoAnimator?.start()
                            }
                        }
                    })
                    start()
                }
            }
        } else {
            loadingLogo.visibility = View.GONE
        }

        // Player setup runs in a coroutine because reading the settings suspends, and every later
        // step depends on those settings.
        lifecycleScope.launch {
            try {
                playerSettings = playerSettingsRepository.getSettings()
                // If the activity ended during the settings load, it stops here, before a player
                // is created or counted.
                if (isDestroyed || isFinishing) return@launch

                val factory = createMediaSourceFactory()
                mediaSourceFactory = factory

                val newPlayer = ExoPlayer.Builder(this@VideoPlayerActivity)
                    .setMediaSourceFactory(factory)
                    .setLoadControl(createLoadControl())
                    .setTrackSelector(createTrackSelector())
                    .build()

                // Counted under the companion lock, matching the decrement in releasePlayer.
                synchronized(Companion) {
                    activePlayerCount++
                }

                player = newPlayer
                playerView.player = newPlayer

                // Added before the media source is set, so the first cues already go through the
                // delay logic.
                subtitleListener = SubtitleCueListener(subtitleView).also { newPlayer.addListener(it) }

                // The enhancer is attached to the player's audio session; if construction throws,
                // volume boost above 1.0 has no effect.
                loudnessEnhancer = try {
                    LoudnessEnhancer(newPlayer.audioSessionId)
                } catch (e: Exception) {
                    null
                }

                // A plain AUDIOFOCUS_GAIN request; the result is stored, and the request is
                // abandoned in onDestroy.
                val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build()
                audioFocusRequest = focusRequest
                audioFocusGranted = audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

                // Exposes the player to system media controls; released in releasePlayer.
                mediaSession = MediaSession.Builder(this@VideoPlayerActivity, newPlayer).build()

                // The service gets the title, the content type name, the season and the episode as
                // extras, and is stopped in onDestroy.
                startService(Intent(this@VideoPlayerActivity, PlaybackService::class.java)
                    .putExtra("extra_title", title)
                    .putExtra("extra_content_type", contentItem?.itemType?.name)
                    .putExtra("extra_season", season)
                    .putExtra("extra_episode", episode))

                newPlayer.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // The icon follows the player's state, whatever changed it: key, tap,
                        // focus loss or the end of the stream.
                        btnPlayPause.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                        // Trakt hears each play and pause once the session has started.
                        val item = contentItem
                        // Position and duration are read on the main thread at the moment of the
                        // change, before the coroutine runs, so Trakt gets the values from that
                        // moment.
                        if (isPlaybackReady && item != null) {
                            val position = newPlayer.currentPosition
                            val duration = newPlayer.duration
                            lifecycleScope.launch {
                                if (isPlaying) traktProgressWhilePlaying(item, position, duration)
                                else traktProgressWhilePaused(item, position, duration)
                            }
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                // The first buffering is covered by the loading overlay, so the
                                // small indicator appears only after first ready.
                                if (isInitialized) {
                                    bufferingIndicator.visibility = View.VISIBLE
                                }
                            }

                            Player.STATE_READY -> {
                                bufferingIndicator.visibility = View.GONE
                                isPlayerReady = true
                                // Everything in this block runs once per activity, on the first
                                // ready state, because isInitialized is never reset.
                                if (!isInitialized) {
                                    isInitialized = true
                                    logoAnimating = false
                                    logoAnimator?.cancel()
                                    logoAnimator = null
                                    loadingOverlay.visibility = View.GONE
                                    shouldScrobble = contentItem != null
                                    // The Trakt start job goes into scrobbleJob; skip intervals
                                    // are loaded only for episodes and only when the skip-intro
                                    // preference is on.
                                    contentItem?.let { item ->
                                        scrobbleJob = lifecycleScope.launch { TraktStartWatching(this@VideoPlayerActivity, item).run() }
                                        if (season > 0 && episode > 0 && preferencesRepository.skipIntroEnabled) {
                                            lifecycleScope.launch { loadSkipIntroData() }
                                        }
                                    }
                                    // post starts the periodic save chain immediately;
                                    // saveProgress itself ignores positions under 5 s.
                                    handler.post(periodicSaveRunnable)
                                    startSubtitleSearch()
                                    startPolling()
                                    prefetchNextEpisode()
                                }
                            }

                            Player.STATE_ENDED -> {
                                // The card shows here only when the next episode was already
                                // found; a movie (season not above zero) with a content item leads
                                // to the rating prompt instead.
                                playbackCompleted = true
                                if (nextEpisode != null && !nextEpisodeShowing) {
                                    showNextEpisodeOverlay()
                                }
                                // A finished movie asks for a rating.
                                val item = contentItem
                                if (item != null && season <= 0) {
                                    lifecycleScope.launch { rateDialogCoroutine(this@VideoPlayerActivity, item) }
                                }
                            }
                        }
                    }

                    // Every error shows a toast; the error overlay replaces the loading screen
                    // only when the error comes before first ready.
                    override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
                        Log.e("VideoPlayerActivity", "Player error: ${error.errorCode} - ${error.message}")
                        Toast.makeText(this@VideoPlayerActivity, "Playback error: ${error.message}", Toast.LENGTH_LONG).show()
                        if (!isInitialized) {
                            showError("Playback error: ${error.message ?: "Unknown error"}")
                        }
                    }
                })

                // The cache key is the original URL, not the possibly proxied one, so the cached
                // bytes are found again whichever route the URL took.
                val source = factory.createMediaSource(
                    MediaItem.Builder()
                        .setUri(buildStreamUri(videoUrl))
                        .setCustomCacheKey(videoUrl)
                        .build()
                )
                mediaSource = source
                // The stream starts at resumePositionMs, and playWhenReady starts it as soon as
                // enough is buffered.
                newPlayer.setMediaSource(source, resumePositionMs)
                newPlayer.prepare()
                newPlayer.playWhenReady = true
                hasResumed = true
                isMediaSourceReady = true
            } catch (e: Exception) {
                Log.e("VideoPlayerActivity", "Playback initialization failed", e)
                showError("Failed to initialize player: ${e.message ?: "Unknown error"}")
            }
        }
    }

    /**
     * Once a second, while the coroutine is active, it refreshes the time labels and seek bar,
     * checks the skip intervals and decides when to show the next-episode card. Example: with a
     * duration of 2,700,000 ms and a position of 2,670,000 ms, 30,000 ms remain, which is within
     * nextEpisodeTimeoutMs, so the card appears once.
     */
    private fun startPolling() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            while (isActive) {
                player?.let {
                    val position = it.currentPosition
                    val duration = it.duration
                    // A duration of zero or below, including C.TIME_UNSET before it is known,
                    // skips the tick and also avoids dividing by zero.
                    if (duration > 0L) {
                        timeCurrent.text = formatTime(position)
                        timeTotal.text = formatTime(duration)
                        seekBar.progress = (position * 10000 / duration).toInt()
                        if (skipIntervals.isNotEmpty()) updateSkipIntro(position)
                        if (!nextEpisodePrompted && nextEpisode != null && duration - position <= nextEpisodeTimeoutMs) {
                            nextEpisodePrompted = true
                            showNextEpisodeOverlay()
                        }
                    }
                }
                delay(1000L)
            }
        }
    }

    /** Shows the skip button while the position is inside an intro, recap or ending. */
    private fun updateSkipIntro(positionMs: Long) {
        // Example with an interval from 60 to 150 s: at 149.4 s it is active; at 149.5 s it no
        // longer matches, because 149.5 is not below 150 - 0.5, and the button hides. The first
        // interval in list order that matches wins.
        val posSec = positionMs / 1000.0
        // Times are in seconds. An interval stops matching 0.5 s before its end.
        val active = skipIntervals.firstOrNull { posSec >= it.startTime && posSec < it.endTime - 0.5 }
        // Compared with ==, which calls equals; while the position stays in the same interval
        // nothing is redone.
        if (active == currentSkipInterval) return
        currentSkipInterval = active
        // Any countdown from the previous interval stops before the button changes or hides.
        skipIntroJob?.cancel()
        if (active == null) {
            skipIntroContainer.visibility = View.GONE
            return
        }
        // The type is matched in lower case; an unknown type gets a plain "Skip" label.
        btnSkipIntro.text = when (active.type.lowercase()) {
            "mixed-ed", "ed", "outro" -> "Skip Ending"
            "mixed-op", "op", "intro" -> "Skip Intro"
            "recap" -> "Skip Recap"
            else -> "Skip"
        }
        skipIntroContainer.visibility = View.VISIBLE
        btnSkipIntro.requestFocus()
        // The progress bar starts at 1000 and the launched loop drives it;
        // onSkipIntroCountdownFinished is the shared way out.
        skipIntroProgress.progress = 1000
        skipIntroJob = lifecycleScope.launch { skipIntroProgressLoop(this@VideoPlayerActivity) }
    }

    /** Seeks past the shown interval: the button, or its countdown running out. */
    internal fun onSkipIntroCountdownFinished() {
        // Does nothing when no interval is shown. The end in seconds becomes milliseconds: 150.0
        // gives a seek to 150,000 ms, after which the next tick finds no active interval.
        val interval = currentSkipInterval ?: return
        skipIntroJob?.cancel()
        skipIntroContainer.visibility = View.GONE
        player?.seekTo((interval.endTime * 1000).toLong())
    }

    /** Trakt has the start: from now on [PositionSaveLoop] reports the position. */
    internal fun onScrobbleStarted() {
        // Inside launch, this is the coroutine's scope; scrobbleJob now points at the save loop,
        // so stopScrobble cancels that loop.
        scrobbleJob = lifecycleScope.launch { PositionSaveLoop(this, this@VideoPlayerActivity).run() }
    }

    /**
     * The URL the player opens. With the proxy setting on, an http(s) stream that needs no request
     * headers goes through the local proxy, at the address the proxy is bound to.
     */
    internal fun buildStreamUri(url: String): String {
        val proxy = StreamProxyServer.running ?: return url
        // The startsWith check covers both http and https; file and content URIs, and any stream
        // with request headers, go direct, since the headers are set only on the direct HTTP data
        // source.
        if (!playerSettings.proxyEnabled || !proxy.isAlive || !url.startsWith("http") || !proxyHeaders.isNullOrEmpty()) return url
        return "http://${proxy.hostname}:${proxy.listeningPort}/stream?url=" + URLEncoder.encode(url, "UTF-8")
    }

    /**
     * Runs at first ready, for episodes with a content item only, and looks for the episode after
     * the current one by the item's id.
     */
    private fun prefetchNextEpisode() {
        val item = contentItem ?: return
        if (season <= 0 || episode <= 0) return
        val showTmdbId = item.id
        lifecycleScope.launch { fetchNextEpisode(showTmdbId, season, episode) }
    }

    /** A TMDB air date ("2024-07-03") as epoch milliseconds; null when it does not parse. */
    internal fun parseAirDate(date: String): Long? =
        try { java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)?.time } catch (e: java.text.ParseException) { null }

    /**
     * The four buffer durations come straight from player settings. DefaultLoadControl asserts
     * their order, which is bufferForPlayback values not above minBuffer and minBuffer not above
     * maxBuffer, so bad settings throw here and end in the error overlay. Prioritizing time means
     * buffering continues to the minimum duration even after the byte target is reached.
     */
    private fun createLoadControl(): DefaultLoadControl {
        return DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                playerSettings.minBufferMs,
                playerSettings.maxBufferMs,
                playerSettings.bufferForPlaybackMs,
                playerSettings.bufferForPlaybackAfterRebufferMs
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
    }

    /**
     * Builds the read chain: HTTP with 15 s connect and read timeouts, cross-protocol redirects
     * and the proxy headers on every request, then DefaultDataSource for non-HTTP URIs, then a
     * CacheDataSource over the shared cache, and finally DefaultMediaSourceFactory.
     */
    private fun createMediaSourceFactory(): DefaultMediaSourceFactory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(15000)
            .setReadTimeoutMs(15000)
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(proxyHeaders ?: emptyMap())

        val upstreamFactory = DefaultDataSource.Factory(this, httpDataSourceFactory)

        val app: Context = application
        // Shared media cache, created once per process
        val cache = mediaCache ?: synchronized(Companion) {
            // The evictor caps the cache at 209,715,200 bytes, which is 200 MiB, dropping the
            // least recently used content first.
            mediaCache ?: SimpleCache(
                File(app.cacheDir, "exoplayer_media_cache"),
                LeastRecentlyUsedCacheEvictor(209715200L),
                StandaloneDatabaseProvider(app)
            ).also { mediaCache = it }
        }

        // FLAG_BLOCK_ON_CACHE waits when another reader holds a cached span, and
        // FLAG_IGNORE_CACHE_ON_ERROR reads from upstream without the cache after a cache error.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // Side-loaded subtitles added by loadExternalSubtitle are read through this same factory.
        return DefaultMediaSourceFactory(this)
            .setDataSourceFactory(cacheDataSourceFactory)
            // media3 1.9 decodes side-loaded subtitles only when they are parsed during extraction.
            .experimentalParseSubtitlesDuringExtraction(true)
    }

    /**
     * Builds the track selector from settings and device codecs. The audio language falls back to
     * "en". A missing or empty subtitle language disables text tracks entirely, until a subtitle
     * choice enables them again.
     */
    private fun createTrackSelector(): DefaultTrackSelector {
        val audioPassthroughEnabled = preferencesRepository.audioPassthrough
        val audioLanguage = playerSettings.defaultAudioLanguage ?: "en"
        val subtitleLanguage = playerSettings.defaultSubtitleLanguage

        // Passthrough formats that no decoder on this device handles
        val unsupportedPassthroughTypes = ArrayList<String>()
        // Only decoders count; a MIME type with no decoder at all is added to the unsupported
        // list.
        val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        val passthroughCodecs = mapOf(
            "audio/eac3" to "EAC3",
            "audio/ac3" to "AC3",
            "audio/eac3-joc" to "EAC3-JOC",
            "audio/ac4" to "AC4",
            "audio/vnd.dts" to "DTS",
            "audio/vnd.dts.hd" to "DTS-HD"
        )
        // Example: on a device with no DTS decoder, "audio/vnd.dts" is added, and a non-empty list
        // makes AAC, MPEG, Opus and Vorbis the preferred audio types, in that order.
        for ((mimeType, _) in passthroughCodecs) {
            val hasDecoder = codecInfos.any { codecInfo ->
                !codecInfo.isEncoder && codecInfo.supportedTypes.any { type ->
                    type.equals(mimeType, ignoreCase = true)
                }
            }
            if (!hasDecoder) {
                unsupportedPassthroughTypes.add(mimeType)
            }
        }

        // Caps video at 3840 x 2160 and 60 fps, and takes tunneling from settings.
        val selector = DefaultTrackSelector(this)
        val builder = selector.buildUponParameters()
            .setTunnelingEnabled(playerSettings.tunnelingEnabled)
            .setMaxVideoSize(3840, 2160)
            .setMaxVideoFrameRate(60)

        if (audioLanguage.isNotEmpty()) {
            builder.setPreferredAudioLanguage(audioLanguage)
        }

        if (subtitleLanguage != null && subtitleLanguage.isNotEmpty()) {
            builder.setPreferredTextLanguage(subtitleLanguage)
        } else {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        }

        // With passthrough off the channel cap is 2, so stereo tracks are chosen over multichannel
        // ones when a stereo track exists.
        if (audioPassthroughEnabled) {
            builder.setMaxAudioChannelCount(Int.MAX_VALUE)
        } else {
            builder.setMaxAudioChannelCount(2)
        }

        if (unsupportedPassthroughTypes.isNotEmpty()) {
            builder.setPreferredAudioMimeTypes(
                MimeTypes.AUDIO_AAC,
                MimeTypes.AUDIO_MPEG,
                MimeTypes.AUDIO_OPUS,
                MimeTypes.AUDIO_VORBIS
            )
        }

        selector.setParameters(builder.build())
        return selector
    }

    /**
     * Lists every audio track of every audio group with its label, or else its language, or else
     * "Track n", plus the channel count when known; for example "eng (6ch)". Picking one sets an
     * override for that track group in the player's parameters. Auto-hide is rescheduled even when
     * there is no player or no audio track.
     */
    private fun showAudioTrackDialog() {
        val player = this.player
        if (player != null) {
            val tracks = player.currentTracks
            val audioTracks = ArrayList<Pair<String, TrackSelectionOverride>>()
            for (groupIndex in 0 until tracks.groups.size) {
                val group = tracks.groups[groupIndex]
                if (group.type == C.TRACK_TYPE_AUDIO) {
                    for (trackIndex in 0 until group.length) {
                        val format = group.getTrackFormat(trackIndex)
                        val label = buildString {
                            append(format.label ?: format.language ?: "Track ${trackIndex + 1}")
                            format.channelCount.takeIf { it > 0 }?.let { append(" (${it}ch)") }
                        }
                        audioTracks.add(label to TrackSelectionOverride(group.mediaTrackGroup, trackIndex))
                    }
                }
            }
            if (audioTracks.isNotEmpty()) {
                this.player?.let { exoPlayer ->
                    val labels = audioTracks.map { it.first }.toTypedArray()
                    AlertDialog.Builder(this, R.style.ContextMenuDialogTheme)
                        .setTitle("Audio Track")
                        .setItems(labels) { _, which ->
                            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                                .buildUpon()
                                .setOverrideForType(audioTracks[which].second)
                                .build()
                        }
                        .show()
                }
            }
        }
        scheduleHideControls()
    }

    /** Applies the manager's preferred external subtitle when nothing is selected yet. */
    private suspend fun autoSelectSubtitle(tracks: List<SubtitleTrack>) {
        // Returns when the user has already picked an embedded or external subtitle; only Off or
        // nothing selected goes on.
        val current = selectedSubtitle
        if (current != null && current !is SubtitleSelection.Off) return
        val defaultSubtitleLanguage = playerSettings.defaultSubtitleLanguage
        if (defaultSubtitleLanguage == null || defaultSubtitleLanguage.isEmpty()) return
        // Only an external pick is applied; any other kind of pick leaves the selection as it is.
        val selection = subtitleManager.pickDefaultSubtitle(tracks)
        if (selection is SubtitleTrack.External) {
            applySubtitleSelection(SubtitleSelection.External(selection))
        }
    }

    /** Looks up the episode after the given one, falling back to the first episode of the next season. */
    internal suspend fun findNextEpisode(showTmdbId: Int, season: Int, episode: Int): Triple<Int, Int, TMDBEpisode>? {
        // A failed request counts as no season. Episodes with no number count as 0 when looking
        // for episode + 1, so for example S2E3 finds S2E4 if TMDB lists it.
        val seasonDetails = try {
            tmdbApiService.getSeasonDetails(showTmdbId, season)
        } catch (e: Exception) {
            null
        }
        val episodes = seasonDetails?.episodes?.sortedBy { it.episodeNumber } ?: emptyList()
        val nextInSeason = episodes.firstOrNull { (it.episodeNumber ?: 0) == episode + 1 }
        if (nextInSeason != null) {
            return Triple(season, episode + 1, nextInSeason)
        }

        // With no episode + 1 in the season, the next season's lowest-numbered episode is taken,
        // and a missing number becomes 1; for example, after the last episode of season 2 this
        // gives season 3, episode 1, and it gives null when season 3 does not exist or the request
        // fails.
        val nextSeasonDetails = try {
            tmdbApiService.getSeasonDetails(showTmdbId, season + 1)
        } catch (e: Exception) {
            null
        }
        val firstEpisode = nextSeasonDetails?.episodes?.sortedBy { it.episodeNumber }?.firstOrNull()
        if (firstEpisode != null) {
            return Triple(season + 1, firstEpisode.episodeNumber ?: 1, firstEpisode)
        }
        return null
    }

    private fun showNextEpisodeOverlay() {
        // Without next-episode data nothing is shown; without a still URL the previous thumbnail
        // stays in the view.
        val info = nextEpisode ?: return
        nextEpisodeLabel.text = "S${info.season}E${info.episode}"
        nextEpisodeTitle.text = info.title ?: ""
        info.stillUrl?.let { url ->
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.default_background)
                .error(R.drawable.default_background)
                .into(nextEpisodeThumbnail)
        }
        nextEpisodeOverlay.visibility = View.VISIBLE
        nextEpisodeShowing = true
        btnPlayNext.requestFocus()
        countdownSeconds = 30
        // The old countdown is cancelled first so only one runs at a time.
        nextEpisodeJob?.cancel()
        // When the countdown reaches zero, this does the same as pressing Play Next.
        nextEpisodeJob = lifecycleScope.launch { nextEpisodeCountdownCoroutine(this, this@VideoPlayerActivity) }
    }

    /**
     * Fades both bars in over 200 ms and gives focus to the seek bar when the fade ends; if they
     * are already visible it only restarts the 5 s hide timer.
     */
    private fun showControls() {
        if (controlsVisible) {
            scheduleHideControls()
            return
        }
        controlsVisible = true
        topBar.visibility = View.VISIBLE
        bottomControls.visibility = View.VISIBLE
        topBar.alpha = 0f
        bottomControls.alpha = 0f
        topBar.animate().alpha(1f).setDuration(200L).start()
        bottomControls.animate().alpha(1f).setDuration(200L).withEndAction { seekBar.requestFocus() }.start()
        scheduleHideControls()
    }

    /**
     * Clears logoAnimating before cancelling, because cancel fires onAnimationEnd, which would
     * otherwise restart the fade.
     */
    private fun showError(message: String) {
        logoAnimating = false
        logoAnimator?.cancel()
        logoAnimator = null
        loadingOverlay.visibility = View.GONE
        errorOverlay.visibility = View.VISIBLE
        errorMessage.text = message
    }

    private fun showSubtitleDialog() {
        if (player == null) return
        // Starts a search if none has run yet. The dialog receives the current list, and since
        // each search replaces the list, an open dialog keeps the older one.
        if (subtitleTracks.isEmpty() && !subtitlesSearched) {
            startSubtitleSearch()
        }
        val dialog = SubtitleDialog(
            this,
            subtitleTracks,
            selectedSubtitle,
            subtitlesSearched,
            useExternalSubtitles
        ) { selection -> applySubtitleSelection(selection) }
        optionsDialog = dialog
        // The reference is dropped when the dialog closes.
        dialog.setOnDismissListener { optionsDialog = null }
        dialog.show()
    }

    private fun stopScrobble() {
        // Position and duration are read on the main thread before leaving it. The stop runs in
        // its own IO scope, not lifecycleScope, so it still goes out while the activity is being
        // destroyed; with no content item or player it only cancels the job.
        scrobbleJob?.cancel()
        val item = contentItem ?: return
        val player = this.player ?: return
        val position = player.currentPosition
        val duration = player.duration
        CoroutineScope(Dispatchers.IO).launch {
            stopTraktScrobble(this@VideoPlayerActivity, item, position, duration)
        }
    }

    private fun togglePlayPause() {
        val player = this.player ?: return
        // The center icon shows the state just entered: a pause icon after pausing and a play icon
        // after starting.
        if (player.isPlaying) {
            player.pause()
            showCenterPlayPause(false)
            return
        }
        player.play()
        showCenterPlayPause(true)
    }

    private fun loadExternalSubtitle(track: SubtitleTrack.External) {
        // Needs the player, the factory and a non-blank URL; without any of these it returns
        // without doing anything.
        val player = this.player ?: return

        val factory = mediaSourceFactory
        if (factory == null) {
            Log.e("VideoPlayerActivity", "No media source factory available")
            return
        }

        if (videoUrl.isBlank()) {
            Log.e("VideoPlayerActivity", "No video URL available for subtitle")
            return
        }

        lifecycleScope.launch {
            try {
                // Only "srt" in any letter case gives SubRip; every other format is loaded as
                // WebVTT.
                val mimeType = if (track.result.format.equals("srt", ignoreCase = true)) {
                    MimeTypes.APPLICATION_SUBRIP
                } else {
                    MimeTypes.TEXT_VTT
                }

                // The provider that listed the subtitle fetches the file.
                val file = subtitleManager.downloadSubtitle(track.result, track.request).getOrThrow()
                // Marked as the default selection so the player picks it once the new source is
                // prepared.
                val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(file))
                    .setMimeType(mimeType)
                    .setLanguage(track.result.language)
                    .setLabel(track.result.fileName)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()

                // Same URL and cache key as the first source, so the cached video bytes are
                // reused; only one external subtitle is attached, which replaces any earlier one.
                val baseMediaItem = MediaItem.Builder()
                    .setUri(buildStreamUri(videoUrl))
                    .setCustomCacheKey(videoUrl)
                    .setSubtitleConfigurations(listOf(subtitleConfig))
                    .build()

                // Position and play state are read after the download, so playback resumes where
                // it is at that moment; for example at 1,234,000 ms the new source is prepared to
                // start at 1,234,000 ms.
                val existingPositionMs = player.currentPosition.coerceAtLeast(0L)
                val wasPlaying = player.isPlaying || player.playWhenReady

                val newSource = factory.createMediaSource(baseMediaItem)
                mediaSource = newSource

                // Text tracks are enabled first, since the track selector disables them when no
                // default subtitle language is set.
                player.trackSelectionParameters = player.trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .build()
                player.setMediaSource(newSource, existingPositionMs)
                player.prepare()
                player.playWhenReady = wasPlaying
            } catch (e: Exception) {
                Log.e("VideoPlayerActivity", "Failed to load external subtitle: ${e.message}", e)
                Toast.makeText(
                    this@VideoPlayerActivity,
                    "Failed to load subtitle: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun applySubtitleSelection(selection: SubtitleSelection) {
        val player = this.player ?: return
        // Recorded before applying, so autoSelectSubtitle and the dialog see the choice even when
        // applying fails below.
        selectedSubtitle = selection

        when (selection) {
            is SubtitleSelection.Off -> {
                // Off disables the text track type; the cue listener then gets no more cues to
                // show.
                bypassSubtitleDelay = false
                player.trackSelectionParameters = player.trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    .build()
            }
            is SubtitleSelection.Embedded -> {
                bypassSubtitleDelay = false
                // groupIndex indexes player.currentTracks as it is now, so it is checked against
                // the group count and type before use.
                val groupIndex = selection.groupIndex
                val codecHint = selection.label
                // Labels naming PGS, VobSub or DVB get a warning about styling, and the track is
                // still selected.
                if (codecHint != null && (codecHint.contains("pgs", ignoreCase = true) || codecHint.contains("vobsub", ignoreCase = true) || codecHint.contains("dvb", ignoreCase = true))) {
                    Toast.makeText(
                        this,
                        "PGS/VobSub subtitles cannot be styled. Select an external subtitle for customization.",
                        Toast.LENGTH_LONG
                    ).show()
                }

                val tracks = player.currentTracks
                if (groupIndex < tracks.groups.size) {
                    val group = tracks.groups[groupIndex]
                    if (group.type == C.TRACK_TYPE_TEXT) {
                        val override = TrackSelectionOverride(group.mediaTrackGroup, selection.trackIndex)
                        player.trackSelectionParameters = player.trackSelectionParameters
                            .buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                            .setOverrideForType(override)
                            .build()
                    } else {
                        Log.e("VideoPlayerActivity", "Track at groupIndex $groupIndex is not a text track (type=${group.type})")
                    }
                } else {
                    Log.e("VideoPlayerActivity", "Invalid groupIndex $groupIndex, tracks.groups.size=${tracks.groups.size}")
                }
            }
            is SubtitleSelection.External -> {
                // Rebuilds the media source with the downloaded file; see loadExternalSubtitle.
                loadExternalSubtitle(selection.track)
            }
        }
    }

    /** Boost above 1.0 keeps player volume at max and adds gain through the loudness enhancer. */
    fun setVolumeBoost(boost: Float) {
        // Example: 0.4 sets volume 0.4 with the enhancer off; 1.5 keeps volume at 1.0 and sets a
        // target gain of (1.5 - 1) * 1500 = 750 millibels; 2.5 is clamped to 2.0, which gives 1500
        // millibels.
        val clampedBoost = boost.coerceAtMost(2f)

        if (clampedBoost <= 1f) {
            player?.setVolume(clampedBoost)
            loudnessEnhancer?.setEnabled(false)
        } else {
            player?.setVolume(1f)
            val gainMb = ((clampedBoost - 1f) * 1500).toInt()
            loudnessEnhancer?.apply {
                setTargetGain(gainMb)
                setEnabled(true)
            }
        }
    }

    override fun onDestroy() {
        // The display mode is restored only when a change was recorded, and a failure is only
        // logged.
        super.onDestroy()
        logoAnimating = false
        logoAnimator?.cancel()
        logoAnimator = null
        if (frameRateChanged && savedDisplayModeId >= 0) {
            try {
                val attributes = window.attributes
                attributes.preferredDisplayModeId = savedDisplayModeId
                window.attributes = attributes
                frameRateChanged = false
            } catch (e: Exception) {
                Log.e("VideoPlayerActivity", "Failed to restore frame rate", e)
            }
        }
        // The order matters: the scrobble stop reads the player's position, so it runs before
        // releasePlayer sets the player to null.
        stopService(Intent(this, PlaybackService::class.java))
        subtitleSearchJob?.cancel()
        if (shouldScrobble) {
            stopScrobble()
        }
        // Glide requests are cleared through the application context, which stays valid after this
        // activity is gone.
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        if (::loadingLogo.isInitialized) {
            Glide.with(applicationContext).clear(loadingLogo)
        }
        if (::nextEpisodeThumbnail.isInitialized) {
            Glide.with(applicationContext).clear(nextEpisodeThumbnail)
        }
        releasePlayer()
        handler.removeCallbacksAndMessages(null)
        // lifecycleScope is cancelled once the activity is destroyed, so the idle event is sent
        // through its own main-thread scope.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            playbackStateManager.emitIdle()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val overlayShowing = nextEpisodeShowing
        // While the next-episode card is up, its keys are handled first. Back closes the card
        // instead of leaving; play/pause still works; up focuses Play Next; down from a card
        // button opens the controls on the seek bar. Left, right, center and enter go to default
        // handling, and any other key falls through to the normal handling below.
        if (overlayShowing) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    hideNextEpisode()
                    return true
                }
                KeyEvent.KEYCODE_ENTER -> return super.onKeyDown(keyCode, event)
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    togglePlayPause()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (!btnPlayNext.hasFocus() && !btnCancelNext.hasFocus()) {
                        btnPlayNext.requestFocus()
                    }
                    return true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (!btnPlayNext.hasFocus() && !btnCancelNext.hasFocus()) {
                        return super.onKeyDown(keyCode, event)
                    }
                    showControls()
                    seekBar.requestFocus()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER -> return super.onKeyDown(keyCode, event)
            }
        }

        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back hides visible controls first. Otherwise it saves progress, stops the
                // scrobble and clears shouldScrobble so onDestroy does not repeat it, releases the
                // player and finishes.
                if (controlsVisible) {
                    hideControls()
                    return true
                }
                saveProgress()
                if (shouldScrobble) {
                    stopScrobble()
                    shouldScrobble = false
                }
                releasePlayer()
                finish()
                return true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                togglePlayPause()
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up and down first reveal hidden controls; once the controls are visible they
                // restart the hide timer and let focus move normally.
                if (!controlsVisible) {
                    showControls()
                    return true
                }
                if (overlayShowing) {
                    btnPlayNext.requestFocus()
                    scheduleHideControls()
                    return true
                }
                scheduleHideControls()
                return super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!controlsVisible) {
                    showControls()
                    return true
                }
                scheduleHideControls()
                return super.onKeyDown(keyCode, event)
            }
            // With the controls hidden, left and right seek by skipDurationMs, clamped at 0 and
            // the duration; for example, 10,000 ms back from 5,000 ms lands at 0. With the
            // controls visible, the keys move focus instead.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (controlsVisible) {
                    scheduleHideControls()
                    return super.onKeyDown(keyCode, event)
                }
                player?.let {
                    val target = it.currentPosition - playerSettings.skipDurationMs
                    it.seekTo(if (target < 0L) 0L else target)
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (controlsVisible) {
                    scheduleHideControls()
                    return super.onKeyDown(keyCode, event)
                }
                player?.let {
                    val target = it.currentPosition + playerSettings.skipDurationMs
                    val duration = it.duration
                    it.seekTo(if (target > duration) duration else target)
                }
                return true
            }
            // When a control button has focus the key goes to default handling; otherwise, with
            // the seek bar focused or the controls hidden, it shows the controls and toggles play.
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (controlsVisible && !seekBar.hasFocus()) {
                    if (btnPlayPause.hasFocus() || btnSubtitles.hasFocus() || btnAudio.hasFocus()) {
                        scheduleHideControls()
                        return super.onKeyDown(keyCode, event)
                    }
                }
                if (!controlsVisible) {
                    showControls()
                }
                togglePlayPause()
                scheduleHideControls()
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves whenever the activity leaves the foreground, including on the way to finishing.
        saveProgress()
    }

    override fun onResume() {
        super.onResume()
        window.insetsController?.apply {
            hide(WindowInsets.Type.systemBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("state_video_url", videoUrl)
        outState.putString("state_title", title)
        outState.putString("state_logo_url", logoUrl)
        outState.putParcelable("state_content_item", contentItem)
        outState.putInt("state_season", season)
        outState.putInt("state_episode", episode)
        // The live position wins; the launch position is used only when there is no player.
        // has_resumed is always written as true.
        outState.putLong("state_position_ms", player?.currentPosition ?: resumePositionMs)
        outState.putLong("state_subtitle_delay", subtitleDelayMs)
        outState.putBoolean("state_has_resumed", true)
    }

    override fun onStart() {
        super.onStart()
        // Resumes on return to view; before the player exists this does nothing, and setup sets
        // playWhenReady itself.
        player?.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Pauses whenever the activity is no longer visible; onStart undoes it.
        player?.playWhenReady = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Taps and double taps go to the gesture detector; everything else gets the default
        // handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun hideControls() {
        // controlsVisible flips at once, while the bars fade out over 200 ms and only then become
        // GONE.
        if (!controlsVisible) return
        controlsVisible = false
        topBar.animate().alpha(0f).setDuration(200L).withEndAction { topBar.visibility = View.GONE }.start()
        bottomControls.animate().alpha(0f).setDuration(200L).withEndAction { bottomControls.visibility = View.GONE }.start()
    }

    private fun hideNextEpisode() {
        // Stops the countdown and hides the card; nextEpisodePrompted stays as it was.
        nextEpisodeJob?.cancel()
        nextEpisodeJob = null
        nextEpisodeOverlay.visibility = View.GONE
        nextEpisodeShowing = false
    }

    /** Matches a track language against a code, using the first three letters and known aliases. */
    fun matchesLanguage(language: String?, code: String): Boolean {
        // Example: "English" and "eng" both shorten to "eng", which starts with "en", so both
        // match "en"; "ger" matches "de" through the alias list; null, empty or an unlisted code
        // that is not a prefix gives false.
        if (language != null && language.length != 0) {
            val normalized = language.lowercase(Locale.ROOT).take(3)
            val target = code.lowercase(Locale.ROOT)
            if (normalized != target && !normalized.startsWith(target)) {
                val aliases = languageAliases[target] ?: return false
                return aliases.any { alias -> normalized == alias || normalized.startsWith(alias) }
            }
            return true
        }
        return false
    }

    private fun startSubtitleSearch() {
        // Needs the player, because the embedded tracks it currently has go into the search.
        val player = this.player ?: return
        subtitleSearchJob?.cancel()
        // Marked before the search finishes, so opening the dialog during the search does not
        // start a second one.
        subtitlesSearched = true
        subtitleSearchJob = lifecycleScope.launch {
            // Season and episode are passed only when above zero; the URL's last path segment
            // serves as the file name, and the language falls back to "en".
            val tracks = subtitleManager.loadSubtitleTracks(
                player.currentTracks, contentItem, season.takeIf { it > 0 }, episode.takeIf { it > 0 },
                Uri.parse(videoUrl).lastPathSegment ?: "", playerSettings.defaultSubtitleLanguage ?: "en"
            )
            subtitleTracks = tracks
            autoSelectSubtitle(tracks)
        }
    }

    private fun releasePlayer() {
        // Safe to call twice, as back and then onDestroy do: every step is null-guarded, and the
        // second call finds the player already null.
        pollingJob?.cancel()
        // The enhancer, which is bound to the player's audio session, is released before the
        // player.
        releaseVolumeBoost()
        mediaSession?.release()
        mediaSession = null
        player?.let { exoPlayer ->
            subtitleListener?.let { exoPlayer.removeListener(it) }
        }
        // Drops every pending delayed cue so none runs after the player is gone.
        subtitleListener?.let {
            it.clearPendingCues()
            it.handler.removeCallbacksAndMessages(null)
        }
        subtitleListener = null
        val player = this.player
        if (player != null) {
            // Stop and release are in separate try blocks, so release still runs if stopping
            // throws.
            try {
                player.playWhenReady = false
                player.stop()
                player.clearMediaItems()
            } catch (e: Exception) {
                Log.e("VideoPlayerActivity", "Error stopping player: ${e.message}")
            }
            try {
                player.release()
            } catch (e: Exception) {
                Log.e("VideoPlayerActivity", "Error releasing player: ${e.message}")
            }
            // The count is lowered under the same lock that raised it and never goes below zero.
            synchronized(Companion) {
                activePlayerCount = (activePlayerCount - 1).coerceAtLeast(0)
            }
        }
        this.player = null
        mediaSource = null
        mediaSourceFactory = null
        isPlayerReady = false
        isMediaSourceReady = false
    }

    private fun releaseVolumeBoost() {
        try {
            // A failure here is logged, and the reference is dropped either way.
            loudnessEnhancer?.release()
        } catch (e: Exception) {
            Log.e("VideoPlayerActivity", "Error releasing volume boost: ${e.message}")
        }
        loudnessEnhancer = null
    }

    private fun scheduleHideControls() {
        // Any earlier pending hide is removed first, so each call restarts a full 5 s wait.
        handler.removeCallbacks(hideControlsRunnable)
        handler.postDelayed(hideControlsRunnable, 5000L)
    }

    private fun saveProgress() {
        // Nothing is saved without a content item, a player, a known duration and at least 5 s
        // played; for example, a position of 4,000 ms is skipped, while 6,000 ms of 2,700,000 ms
        // is saved.
        val item = contentItem ?: return
        val player = this.player ?: return
        val position = player.currentPosition
        val duration = player.duration
        if (duration > 0L && position >= 5000L) {
            // The show title, season and episode are saved only for episodes; for a movie all
            // three are null.
            val showTitle = if (season > 0 && episode > 0) item.title else null
            val currentSeason = season.takeIf { it > 0 }
            val currentEpisode = episode.takeIf { it > 0 }
            lifecycleScope.launch {
                playbackProgressRepository.saveProgress(item, position, duration, currentSeason, currentEpisode, showTitle)
            }
        }
    }

    private fun showCenterPlayPause(isPlaying: Boolean) {
        // The icon fades in over 100 ms, fades out over 500 ms and then becomes GONE.
        centerPlayPause.setImageResource(if (isPlaying) R.drawable.ic_play else R.drawable.ic_pause)
        centerPlayPause.visibility = View.VISIBLE
        centerPlayPause.alpha = 0f
        centerPlayPause.animate().alpha(1f).setDuration(100L).withEndAction {
            centerPlayPause.animate().alpha(0f).setDuration(500L).withEndAction {
                centerPlayPause.visibility = View.GONE
            }.start()
        }.start()
    }

}
