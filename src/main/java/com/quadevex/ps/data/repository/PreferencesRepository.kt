/*
 * Keeps the app's user settings in one private SharedPreferences file, each exposed as a typed
 * property. Every getter supplies its own default when the key is absent, and every setter writes
 * through an editor with apply(). Many numeric setters clamp into a fixed range before writing,
 * but getters return whatever is stored. Enum settings are stored as their value string and mapped
 * back with a fallback entry. Two defaults depend on whether the device counts as a TV, which
 * itself reads the forceTvUi setting from the same file.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.quadevex.ps.data.local.entity.BufferProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides this class with the application Context, so it does not hold an Activity context.
 */
@Singleton
class PreferencesRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Only value is written to preferences; label is display text, so labels can change without
     * affecting saved choices.
     */
    enum class TrailerPlayer(val value: String, val label: String) {
        YOUTUBE_APP("youtube_app", "YouTube App"),
        WEBVIEW("webview", "In-App Player (No Account)");

        companion object {
            /**
             * Any stored string that matches no entry, including an empty one, resolves to WEBVIEW
             * instead of throwing.
             */
            fun fromValue(value: String): TrailerPlayer =
                entries.find { it.value == value } ?: WEBVIEW
        }
    }

    /**
     * packageName and playStoreUrl are null only for INTERNAL; every other entry sets both.
     */
    enum class VideoPlayerEngine(
        val value: String,
        val label: String,
        val packageName: String? = null,
        val playStoreUrl: String? = null
    ) {
        INTERNAL("internal", "Internal Player (ExoPlayer)"),
        VLC("vlc", "VLC", "org.videolan.vlc", "market://details?id=org.videolan.vlc"),
        MX_PLAYER("mx_player", "MX Player", "com.mxtech.videoplayer.ad", "market://details?id=com.mxtech.videoplayer.ad"),
        JUST_PLAYER("just_player", "Just Player", "com.brouken.player", "market://details?id=com.brouken.player"),
        VIMU_PLAYER("vimu", "Vimu Player", "net.gtvbox.videoplayer", "market://details?id=net.gtvbox.videoplayer");

        /**
         * True for every entry except INTERNAL, and each of those entries carries a package name
         * and store URL.
         */
        val isExternal: Boolean get() = this != INTERNAL

        companion object {
            /**
             * An unknown stored value falls back to INTERNAL, matching the getter's default for a
             * missing key.
             */
            fun fromValue(value: String): VideoPlayerEngine =
                entries.find { it.value == value } ?: INTERNAL
        }
    }

    /**
     * These strings are the on-disk keys; changing one leaves the old value orphaned, and the
     * getter then returns its default.
     */
    companion object {
        private const val PREFS_NAME = "app_preferences"
        private const val KEY_PREFER_GRID_VIEW = "prefer_grid_view"
        private const val KEY_SHOW_DEBRID_LIBRARY = "show_debrid_library"
        private const val KEY_POSTER_SIZE_SCALE = "poster_size_scale"
        private const val KEY_LANDSCAPE_SIZE_SCALE = "landscape_size_scale"
        private const val KEY_COLOR_THEME_INDEX = "color_theme_index"
        private const val KEY_ADAPTIVE_FOCUS_COLOR = "adaptive_focus_color"
        private const val KEY_NIGHT_MODE_LEVEL = "pref_night_mode_level"
        private const val KEY_BACKGROUND_DIM_OPACITY = "background_dim_opacity"
        private const val KEY_BUFFER_PROFILE = "buffer_profile"
        private const val KEY_HERO_TRAILER_ENABLED = "hero_trailer_enabled"
        private const val KEY_HERO_TRAILER_DELAY_SECONDS = "hero_trailer_delay_seconds"
        private const val KEY_HERO_TRAILER_MUTED = "hero_trailer_muted"
        private const val KEY_MOBILE_HERO_ENABLED = "mobile_hero_enabled"
        private const val KEY_MOBILE_HERO_SOURCE_ROW_IDS = "mobile_hero_source_row_ids"
        private const val KEY_TRAILER_ON_FOCUS_ENABLED = "trailer_on_focus_enabled"
        private const val KEY_TRAILER_ON_FOCUS_DELAY_SECONDS = "trailer_on_focus_delay_seconds"
        private const val KEY_TRAILER_PLAYER = "trailer_player"
        private const val KEY_VIDEO_PLAYER_ENGINE = "video_player_engine"
        private const val KEY_ACTIVE_TRAKT_ACCOUNT_SLUG = "active_trakt_account_slug"
        private const val KEY_CW_AIR_DATE_DELAY_DAYS = "cw_air_date_delay_days"
        private const val KEY_HIDE_WATCHED = "hide_watched"
        private const val KEY_HIDE_WATCHED_FROM_CW = "hide_watched_from_continue_watching"
        private const val KEY_GRAYSCALE_UNWATCHED_EPISODES = "grayscale_unwatched_episodes"
        private const val KEY_AUDIO_PASSTHROUGH = "pref_audio_passthrough"
        private const val KEY_CENTER_CHANNEL_BOOST = "pref_center_channel_boost"
        private const val KEY_VOLUME_MULTIPLIER = "volume_multiplier"
        private const val KEY_LAST_TRAKT_SYNC_AT = "last_trakt_sync_at"
        private const val KEY_ENABLE_RATINGS_POPUP_MOVIES = "enable_ratings_popup_movies"
        private const val KEY_NEXT_EPISODE_POPUP_TIME = "next_episode_popup_time"
        private const val KEY_AUTOPLAY_NEXT_EPISODE = "autoplay_next_episode"
        private const val KEY_SKIP_INTRO_ENABLED = "skip_intro_enabled"
        private const val KEY_FORCE_TV_UI = "force_tv_ui"
        private const val KEY_NAVIGATION_SOUNDS = "navigation_sounds"
        private const val KEY_DEBRID_PRIORITY_ORDER = "debrid_priority_order"
        private const val KEY_QUICK_PLAY_CONTINUE_WATCHING = "quick_play_continue_watching"
        private const val KEY_WIFI_ONLY_DOWNLOADS = "wifi_only_downloads"
        private const val KEY_TRAILER_PREVIEW_ENABLED = "trailer_preview_enabled"
        private const val KEY_TRAILER_PREVIEW_MUTED = "trailer_preview_muted"
        private const val KEY_SEPARATE_CONTINUE_WATCHING = "separate_continue_watching"
        private const val KEY_SEEK_PREVIEW_ENABLED = "seek_preview_enabled"
        private const val KEY_AUTO_HIDE_NAV_BAR = "auto_hide_nav_bar"
        private const val KEY_DEV_UPDATES_ENABLED = "dev_updates_enabled"
        private const val KEY_SHOW_PROFILE_PICKER_ON_START = "show_profile_picker_on_start"
        /**
         * Sort keys are built as prefix + rowConfigId + ":sortBy" or ":sortHow", e.g.
         * "subpage_sort:row1:sortBy".
         */
        private const val PREFIX_SUBPAGE_SORT = "subpage_sort:"
        /**
         * Upper bound on how many ids the mobileHeroSourceRowIds setter keeps.
         */
        const val MOBILE_HERO_SOURCE_LIMIT = 2

        const val DEBRID_PREMIUMIZE = "premiumize"
        const val DEBRID_REALDEBRID = "realdebrid"
        const val DEBRID_ALLDEBRID = "alldebrid"
        const val DEBRID_TORBOX = "torbox"
        const val DEBRID_EASYDEBRID = "easydebrid"
        /**
         * List position is the priority: getDebridPriority returns 0 for premiumize here and 4 for
         * easydebrid.
         */
        val DEFAULT_DEBRID_PRIORITY_ORDER = listOf(
            DEBRID_PREMIUMIZE,
            DEBRID_REALDEBRID,
            DEBRID_ALLDEBRID,
            DEBRID_TORBOX,
            DEBRID_EASYDEBRID
        )
    }

    /**
     * Opened once at construction; every property below reads and writes through this single
     * instance.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Recomputed on each read, so toggling forceTvUi immediately changes the defaults of
     * heroTrailerEnabled and trailerPreviewEnabled, though only while those keys have never been
     * written.
     */
    private val isTvDevice: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                forceTvUi

    var preferGridView: Boolean
        get() = prefs.getBoolean(KEY_PREFER_GRID_VIEW, false)
        set(value) = putBoolean(KEY_PREFER_GRID_VIEW, value)

    var showDebridLibrary: Boolean
        get() = prefs.getBoolean(KEY_SHOW_DEBRID_LIBRARY, false)
        set(value) = putBoolean(KEY_SHOW_DEBRID_LIBRARY, value)

    /**
     * Index 0..4 into getScaleLabel and getScaleMultiplier; e.g. setting 7 stores 4, which maps to
     * 1.2.
     */
    var posterSizeScale: Int
        get() = prefs.getInt(KEY_POSTER_SIZE_SCALE, 2)
        set(value) = prefs.edit().putInt(KEY_POSTER_SIZE_SCALE, value.coerceIn(0, 4)).apply()

    var landscapeSizeScale: Int
        get() = prefs.getInt(KEY_LANDSCAPE_SIZE_SCALE, 2)
        set(value) = prefs.edit().putInt(KEY_LANDSCAPE_SIZE_SCALE, value.coerceIn(0, 4)).apply()

    /**
     * Any index outside 0..4 maps to "Normal", the same label as the default index 2.
     */
    fun getScaleLabel(scaleIndex: Int): String = when (scaleIndex) {
        0 -> "Smallest"
        1 -> "Small"
        2 -> "Normal"
        3 -> "Large"
        4 -> "Largest"
        else -> "Normal"
    }

    /**
     * Out-of-range indices give 1.0, the same as the default index 2, so a bad value never shrinks
     * or enlarges posters.
     */
    fun getScaleMultiplier(scaleIndex: Int): Float = when (scaleIndex) {
        0 -> 0.8f
        1 -> 0.9f
        2 -> 1.0f
        3 -> 1.1f
        4 -> 1.2f
        else -> 1.0f
    }

    /**
     * Setter clamps to 0..7; default is 0.
     */
    var colorThemeIndex: Int
        get() = prefs.getInt(KEY_COLOR_THEME_INDEX, 0)
        set(value) = prefs.edit().putInt(KEY_COLOR_THEME_INDEX, value.coerceIn(0, 7)).apply()

    var adaptiveFocusColor: Boolean
        get() = prefs.getBoolean(KEY_ADAPTIVE_FOCUS_COLOR, true)
        set(value) = putBoolean(KEY_ADAPTIVE_FOCUS_COLOR, value)

    /**
     * Setter clamps to 0..4, the same range formatNightModeLevel names.
     */
    var nightModeLevel: Int
        get() = prefs.getInt(KEY_NIGHT_MODE_LEVEL, 0)
        set(value) = prefs.edit().putInt(KEY_NIGHT_MODE_LEVEL, value.coerceIn(0, 4)).apply()

    /**
     * The else branch covers any stored level outside 0..4 and shows it as "Off".
     */
    fun formatNightModeLevel(): String = when (nightModeLevel) {
        0 -> "Off"
        1 -> "Low"
        2 -> "Medium"
        3 -> "High"
        4 -> "Extra High"
        else -> "Off"
    }

    /**
     * Stored as a 0..100 integer; default 0.
     */
    var backgroundDimOpacity: Int
        get() = prefs.getInt(KEY_BACKGROUND_DIM_OPACITY, 0)
        set(value) = prefs.edit().putInt(KEY_BACKGROUND_DIM_OPACITY, value.coerceIn(0, 100)).apply()

    /**
     * The setter stores any string unchecked; only the default comes from BufferProfile.
     */
    var bufferProfile: String
        get() = prefs.getString(KEY_BUFFER_PROFILE, BufferProfile.DEFAULT.key) ?: BufferProfile.DEFAULT.key
        set(value) = prefs.edit().putString(KEY_BUFFER_PROFILE, value).apply()

    var mobileHeroEnabled: Boolean
        get() = prefs.getBoolean(KEY_MOBILE_HERO_ENABLED, false)
        set(value) = putBoolean(KEY_MOBILE_HERO_ENABLED, value)

    /**
     * Getter returns an empty set when the key is missing.
     */
    var mobileHeroSourceRowIds: Set<String>
        get() = prefs.getStringSet(KEY_MOBILE_HERO_SOURCE_ROW_IDS, emptySet())
            ?: emptySet()
        set(value) {
            // Over the limit, take keeps the first ids in the set's iteration order, e.g. {a, b,
            // c} with limit 2 keeps a and b.
            prefs.edit()
                .putStringSet(
                    KEY_MOBILE_HERO_SOURCE_ROW_IDS,
                    if (value.size > MOBILE_HERO_SOURCE_LIMIT) value.take(MOBILE_HERO_SOURCE_LIMIT).toSet() else value
                )
                .apply()
        }

    /**
     * Defaults to true on TV devices and false otherwise, until the user sets it.
     */
    var heroTrailerEnabled: Boolean
        get() = prefs.getBoolean(KEY_HERO_TRAILER_ENABLED, isTvDevice)
        set(value) = putBoolean(KEY_HERO_TRAILER_ENABLED, value)

    /**
     * Clamped to 0..10 on write; default 5.
     */
    var heroTrailerDelaySeconds: Int
        get() = prefs.getInt(KEY_HERO_TRAILER_DELAY_SECONDS, 5)
        set(value) = prefs.edit().putInt(KEY_HERO_TRAILER_DELAY_SECONDS, value.coerceIn(0, 10)).apply()

    var heroTrailerMuted: Boolean
        get() = prefs.getBoolean(KEY_HERO_TRAILER_MUTED, false)
        set(value) = putBoolean(KEY_HERO_TRAILER_MUTED, value)

    var trailerOnFocusEnabled: Boolean
        get() = prefs.getBoolean(KEY_TRAILER_ON_FOCUS_ENABLED, false)
        set(value) = putBoolean(KEY_TRAILER_ON_FOCUS_ENABLED, value)

    /**
     * Clamped to 0..10 on write; default 3.
     */
    var trailerOnFocusDelaySeconds: Int
        get() = prefs.getInt(KEY_TRAILER_ON_FOCUS_DELAY_SECONDS, 3)
        set(value) = prefs.edit()
            .putInt(KEY_TRAILER_ON_FOCUS_DELAY_SECONDS, value.coerceIn(0, 10)).apply()

    /**
     * Persists the enum's value string; reading goes through fromValue, so an unknown string
     * yields WEBVIEW.
     */
    var trailerPlayer: TrailerPlayer
        get() = TrailerPlayer.fromValue(
            prefs.getString(KEY_TRAILER_PLAYER, TrailerPlayer.WEBVIEW.value) ?: TrailerPlayer.WEBVIEW.value
        )
        set(value) = prefs.edit().putString(KEY_TRAILER_PLAYER, value.value).apply()

    /**
     * Persists the enum's value string; an unknown stored value reads back as INTERNAL.
     */
    var videoPlayerEngine: VideoPlayerEngine
        get() = VideoPlayerEngine.fromValue(
            prefs.getString(KEY_VIDEO_PLAYER_ENGINE, VideoPlayerEngine.INTERNAL.value) ?: VideoPlayerEngine.INTERNAL.value
        )
        set(value) = prefs.edit().putString(KEY_VIDEO_PLAYER_ENGINE, value.value).apply()

    var activeTraktAccountSlug: String?
        get() = prefs.getString(KEY_ACTIVE_TRAKT_ACCOUNT_SLUG, null)
        set(value) {
            // A null value removes the key, so the getter returns its null default again.
            if (value != null) {
                prefs.edit().putString(KEY_ACTIVE_TRAKT_ACCOUNT_SLUG, value).apply()
            } else {
                prefs.edit().remove(KEY_ACTIVE_TRAKT_ACCOUNT_SLUG).apply()
            }
        }

    /**
     * Clamped to 0..30 days on write; default 0.
     */
    var continueWatchingAirDateDelayDays: Int
        get() = prefs.getInt(KEY_CW_AIR_DATE_DELAY_DAYS, 0)
        set(value) = prefs.edit().putInt(KEY_CW_AIR_DATE_DELAY_DAYS, value.coerceIn(0, 30)).apply()

    var hideWatched: Boolean
        get() = prefs.getBoolean(KEY_HIDE_WATCHED, false)
        set(value) = putBoolean(KEY_HIDE_WATCHED, value)

    var hideWatchedFromContinueWatching: Boolean
        get() = prefs.getBoolean(KEY_HIDE_WATCHED_FROM_CW, false)
        set(value) = putBoolean(KEY_HIDE_WATCHED_FROM_CW, value)

    var grayscaleUnwatchedEpisodes: Boolean
        get() = prefs.getBoolean(KEY_GRAYSCALE_UNWATCHED_EPISODES, true)
        set(value) = putBoolean(KEY_GRAYSCALE_UNWATCHED_EPISODES, value)

    var audioPassthrough: Boolean
        get() = prefs.getBoolean(KEY_AUDIO_PASSTHROUGH, true)
        set(value) = putBoolean(KEY_AUDIO_PASSTHROUGH, value)

    /**
     * Clamped to 1.0..4.0 on write; default 1.0.
     */
    var centerChannelBoost: Float
        get() = prefs.getFloat(KEY_CENTER_CHANNEL_BOOST, 1.0f)
        set(value) = prefs.edit().putFloat(KEY_CENTER_CHANNEL_BOOST, value.coerceIn(1.0f, 4.0f)).apply()

    /**
     * Buckets the stored value instead of printing it, e.g. 3.0 shows "2x" and 1.5 shows "1x".
     */
    fun formatCenterChannelBoost(): String {
        val boost = centerChannelBoost
        return when {
            boost >= 4.0f -> "4x"
            boost >= 2.0f -> "2x"
            else -> "1x"
        }
    }

    /**
     * Clamped to 0.0..2.0 on write; 1.0 is the neutral default.
     */
    var volumeMultiplier: Float
        get() = prefs.getFloat(KEY_VOLUME_MULTIPLIER, 1.0f)
        set(value) = prefs.edit().putFloat(KEY_VOLUME_MULTIPLIER, value.coerceIn(0.0f, 2.0f)).apply()

    fun formatVolumeBoostPercent(): String {
        // Offset from 1.0 in percent, truncated toward zero: 1.5 gives "+50%", 0.75 gives "-25%",
        // and 1.004 gives "0%".
        val percent = ((volumeMultiplier - 1.0f) * 100).toInt()
        return when {
            percent > 0 -> "+${percent}%"
            percent < 0 -> "${percent}%"
            else -> "0%"
        }
    }

    /**
     * Reads 0 when no sync time has been written.
     */
    var lastTraktSyncAtMs: Long
        get() = prefs.getLong(KEY_LAST_TRAKT_SYNC_AT, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_TRAKT_SYNC_AT, value).apply()

    var enableRatingsPopupMovies: Boolean
        get() = prefs.getBoolean(KEY_ENABLE_RATINGS_POPUP_MOVIES, true)
        set(value) = putBoolean(KEY_ENABLE_RATINGS_POPUP_MOVIES, value)

    /**
     * Clamped to 0..120 on write; default 45.
     */
    var nextEpisodePopupTime: Int
        get() = prefs.getInt(KEY_NEXT_EPISODE_POPUP_TIME, 45)
        set(value) = prefs.edit().putInt(KEY_NEXT_EPISODE_POPUP_TIME, value.coerceIn(0, 120)).apply()

    var autoplayNextEpisode: Boolean
        get() = prefs.getBoolean(KEY_AUTOPLAY_NEXT_EPISODE, true)
        set(value) = putBoolean(KEY_AUTOPLAY_NEXT_EPISODE, value)

    var skipIntroEnabled: Boolean
        get() = prefs.getBoolean(KEY_SKIP_INTRO_ENABLED, true)
        set(value) = putBoolean(KEY_SKIP_INTRO_ENABLED, value)

    /**
     * Also feeds isTvDevice, so it changes the TV-dependent trailer defaults.
     */
    var forceTvUi: Boolean
        get() = prefs.getBoolean(KEY_FORCE_TV_UI, false)
        set(value) = putBoolean(KEY_FORCE_TV_UI, value)

    var navigationSoundsEnabled: Boolean
        get() = prefs.getBoolean(KEY_NAVIGATION_SOUNDS, false)
        set(value) = putBoolean(KEY_NAVIGATION_SOUNDS, value)

    /**
     * Stored as one comma-joined string. An empty list is saved as "", which reads back as a
     * single empty string rather than the default, and an id containing a comma would split apart.
     */
    var debridPriorityOrder: List<String>
        get() = prefs.getString(KEY_DEBRID_PRIORITY_ORDER, null)?.split(",")
            ?: DEFAULT_DEBRID_PRIORITY_ORDER
        set(value) {
            prefs.edit().putString(KEY_DEBRID_PRIORITY_ORDER, value.joinToString(",")).apply()
        }

    /**
     * Lower numbers come first; ids not in the list get Int.MAX_VALUE, so they sort after all
     * listed services.
     */
    fun getDebridPriority(serviceId: String): Int {
        val idx = debridPriorityOrder.indexOf(serviceId)
        return if (idx >= 0) idx else Int.MAX_VALUE
    }

    /**
     * Swaps the service with its predecessor, e.g. [p, r, a] with a gives [p, a, r]. An index of 0
     * or an absent id leaves prefs untouched. The first move while the default is in effect saves
     * the whole default list.
     */
    fun moveDebridPriorityUp(serviceId: String) {
        val order = debridPriorityOrder.toMutableList()
        val idx = order.indexOf(serviceId)
        if (idx > 0) {
            order.removeAt(idx)
            order.add(idx - 1, serviceId)
            debridPriorityOrder = order
        }
    }

    /**
     * Swaps the service with its successor; the last or an absent id is a no-op and writes
     * nothing.
     */
    fun moveDebridPriorityDown(serviceId: String) {
        val order = debridPriorityOrder.toMutableList()
        val idx = order.indexOf(serviceId)
        if (idx >= 0 && idx < order.size - 1) {
            order.removeAt(idx)
            order.add(idx + 1, serviceId)
            debridPriorityOrder = order
        }
    }

    var quickPlayContinueWatching: Boolean
        get() = prefs.getBoolean(KEY_QUICK_PLAY_CONTINUE_WATCHING, false)
        set(value) = putBoolean(KEY_QUICK_PLAY_CONTINUE_WATCHING, value)

    var wifiOnlyDownloads: Boolean
        get() = prefs.getBoolean(KEY_WIFI_ONLY_DOWNLOADS, true)
        set(value) = putBoolean(KEY_WIFI_ONLY_DOWNLOADS, value)

    /**
     * Defaults to true on phones and false on TV devices, the inverse of heroTrailerEnabled's
     * default.
     */
    var trailerPreviewEnabled: Boolean
        get() = prefs.getBoolean(KEY_TRAILER_PREVIEW_ENABLED, !isTvDevice)
        set(value) = putBoolean(KEY_TRAILER_PREVIEW_ENABLED, value)

    var trailerPreviewMuted: Boolean
        get() = prefs.getBoolean(KEY_TRAILER_PREVIEW_MUTED, true)
        set(value) = putBoolean(KEY_TRAILER_PREVIEW_MUTED, value)

    var separateContinueWatching: Boolean
        get() = prefs.getBoolean(KEY_SEPARATE_CONTINUE_WATCHING, false)
        set(value) = putBoolean(KEY_SEPARATE_CONTINUE_WATCHING, value)

    var seekPreviewEnabled: Boolean
        get() = prefs.getBoolean(KEY_SEEK_PREVIEW_ENABLED, true)
        set(value) = putBoolean(KEY_SEEK_PREVIEW_ENABLED, value)

    var autoHideNavBar: Boolean
        get() = prefs.getBoolean(KEY_AUTO_HIDE_NAV_BAR, false)
        set(value) = putBoolean(KEY_AUTO_HIDE_NAV_BAR, value)

    var devUpdatesEnabled: Boolean
        get() = prefs.getBoolean(KEY_DEV_UPDATES_ENABLED, false)
        set(value) = putBoolean(KEY_DEV_UPDATES_ENABLED, value)

    var showProfilePickerOnStart: Boolean
        get() = prefs.getBoolean(KEY_SHOW_PROFILE_PICKER_ON_START, false)
        set(value) = putBoolean(KEY_SHOW_PROFILE_PICKER_ON_START, value)

    /**
     * Returns null when no sort has been saved for this row.
     */
    fun getSubPageSortBy(rowConfigId: String): String? = prefs.getString("${PREFIX_SUBPAGE_SORT}${rowConfigId}:sortBy", null)
    fun getSubPageSortHow(rowConfigId: String): String? = prefs.getString("${PREFIX_SUBPAGE_SORT}${rowConfigId}:sortHow", null)
    /**
     * Both keys go into one editor, so they are applied together.
     */
    fun setSubPageSort(rowConfigId: String, sortBy: String?, sortHow: String?) {
        prefs.edit()
            .putString("${PREFIX_SUBPAGE_SORT}${rowConfigId}:sortBy", sortBy)
            .putString("${PREFIX_SUBPAGE_SORT}${rowConfigId}:sortHow", sortHow)
            .apply()
    }

    /**
     * Reads any key in this file by name, for callers whose keys are not defined here.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    /**
     * Shared by the Boolean setters; apply() updates the in-memory values at once and writes to
     * disk in the background.
     */
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
