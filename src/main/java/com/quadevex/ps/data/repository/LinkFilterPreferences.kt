/*
 * Holds link-filter settings in one SharedPreferences file, plus the Quality enum that labels a
 * release name. Quality.fromString tests patterns from cam down to SD and falls back to UNKNOWN;
 * the enabled set and sortOrder then decide which links pass and how they rank. Settings read
 * through profileKey switch to a "show_"-prefixed key while separate profiles are on and the show
 * profile is active. Changing either flag therefore changes which stored values every such getter
 * and setter uses, without copying any values.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Video quality read from a release or file name. A higher sortOrder is the better picture; the
 * link filter sorts descending on it.
 */
enum class Quality(val label: String, val sortOrder: Int) {
    /**
     * sortOrder runs from 5 down to 0 in declaration order, so the enum's order and its sortOrder
     * agree.
     */
    UHD_4K("4K", 5),
    FHD_1080P("1080p", 4),
    HD_720P("720p", 3),
    SD("SD", 2),
    CAM("CAM", 1),
    UNKNOWN("Unknown", 0);

    companion object {
        /**
         * Each pattern needs a non-alphanumeric character or the name's edge on both sides of the
         * token. So "Movie.HD.mkv" counts as 720p, but "Movie.HDR.mkv" does not, since the "r"
         * follows "hd".
         */
        private val REGEX_4K = Regex("(?i)(?:^|[^a-z0-9])(2160p|4k|uhd)(?:[^a-z0-9]|$)")
        private val REGEX_1080 = Regex("(?i)(?:^|[^a-z0-9])(1080[pi]|fhd)(?:[^a-z0-9]|$)")
        private val REGEX_720 = Regex("(?i)(?:^|[^a-z0-9])(720p|hd)(?:[^a-z0-9]|$)")
        private val REGEX_SD = Regex("(?i)(?:^|[^a-z0-9])(576p|540p|480p|360p|sd|dvdrip|dvd)(?:[^a-z0-9]|$)")
        private val REGEX_CAM = Regex("(?i)(?:^|[^a-z0-9])(cam|hdcam|camrip|hdts|telesync|telecine)(?:[^a-z0-9]|$)")
        // Bare TS/TC only before another part of the name, so a ".ts" file extension is no cam.
        private val REGEX_TS = Regex("(?i)(?:^|[^a-z0-9])(ts|tc)[^a-z0-9]+[a-z0-9]")

        /** Cam rips are named before the resolution check, since "HDCAM 1080p" is still a cam. */
        fun fromString(name: String): Quality = when {
            REGEX_CAM.containsMatchIn(name) || REGEX_TS.containsMatchIn(name) -> CAM
            // Resolutions are tried from highest down, so a name carrying both "2160p" and "1080p"
            // is 4K. Example: "Show.S01E01.1080p.WEB.mkv" fails the cam and 4K patterns and
            // becomes FHD_1080P.
            REGEX_4K.containsMatchIn(name) -> UHD_4K
            REGEX_1080.containsMatchIn(name) -> FHD_1080P
            REGEX_720.containsMatchIn(name) -> HD_720P
            REGEX_SD.containsMatchIn(name) -> SD
            else -> UNKNOWN
        }
    }
}

/**
 * The link filtering and resolving settings. Filters (qualities, HDR, excluded phrases, bitrate)
 * hold for all content; the autoselect and sorting settings have a second copy for shows, used
 * while separate profiles are on and the active profile is not the movie one.
 */
@Singleton
class LinkFilterPreferences @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Stored by name, so a renamed value makes stored choices fall back to the default in
     * readSort.
     */
    enum class SortMethod { QUALITY, BITRATE, FILE_SIZE, SEEDS, DEBRID_SERVICE }

    companion object {
        private const val PREFS_NAME = "link_filter_preferences"
        private const val KEY_EXCLUDE_PHRASES = "exclude_phrases"
        private const val KEY_HDR_ENABLED = "hdr_enabled"
        private const val KEY_DV_ENABLED = "dv_enabled"
        private const val KEY_MIN_BITRATE = "min_bitrate_mbps"
        private const val KEY_MAX_BITRATE = "max_bitrate_mbps"
        private const val KEY_DISABLE_FILTERING_CUSTOM = "disable_filtering_custom_addons"
        private const val KEY_SEPARATE_PROFILES = "separate_profiles_enabled"
        private const val KEY_ACTIVE_PROFILE_MOVIE = "active_profile_is_movie"
        private const val KEY_CLOUD_SANITIZATION = "cloud_sanitization_enabled"
        private const val KEY_SWAP_CLICK_ACTIONS = "swap_click_actions"
        private const val KEY_AUTOSELECT = "autoselect_enabled"
        private const val KEY_MIN_LINKS = "min_link_count_autoselect"
        private const val KEY_MAX_WAIT = "max_wait_time_seconds"
        private const val KEY_HIDE_SOURCES = "hide_sources_on_autoplay"
        private const val KEY_DISABLE_SORTING_CUSTOM = "disable_sorting_custom_addons"
        private const val KEY_PRIMARY_SORT = "primary_sort"
        private const val KEY_SECONDARY_SORT = "secondary_sort"
        private const val KEY_TERTIARY_SORT = "tertiary_sort"
        private const val SHOW_PREFIX = "show_"
    }

    /**
     * One file holds all these settings; changes are written with apply(), which returns before
     * the disk write ends.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * UHD_4K gives "quality_uhd_4k_enabled"; the key follows the enum name, not the label.
     */
    private fun qualityKey(quality: Quality) = "quality_${quality.name.lowercase()}_enabled"

    /** Every quality is shown until the user turns it off. */
    fun getQuality(quality: Quality): Boolean = prefs.getBoolean(qualityKey(quality), true)
    fun setQuality(quality: Quality, enabled: Boolean) = prefs.edit().putBoolean(qualityKey(quality), enabled).apply()
    /**
     * With nothing stored, this is all six qualities.
     */
    fun getEnabledQualities(): Set<Quality> = Quality.entries.filter { getQuality(it) }.toSet()

    /**
     * Fixed-quality shortcuts over getQuality and setQuality, sharing the same keys.
     */
    fun getQuality4kEnabled() = getQuality(Quality.UHD_4K)
    fun setQuality4kEnabled(enabled: Boolean) = setQuality(Quality.UHD_4K, enabled)
    fun getQuality1080pEnabled() = getQuality(Quality.FHD_1080P)
    fun setQuality1080pEnabled(enabled: Boolean) = setQuality(Quality.FHD_1080P, enabled)
    fun getQuality720pEnabled() = getQuality(Quality.HD_720P)
    fun setQuality720pEnabled(enabled: Boolean) = setQuality(Quality.HD_720P, enabled)
    fun getQualitySdEnabled() = getQuality(Quality.SD)
    fun setQualitySdEnabled(enabled: Boolean) = setQuality(Quality.SD, enabled)
    fun getQualityCamEnabled() = getQuality(Quality.CAM)
    fun setQualityCamEnabled(enabled: Boolean) = setQuality(Quality.CAM, enabled)
    fun getQualityUnknownEnabled() = getQuality(Quality.UNKNOWN)
    fun setQualityUnknownEnabled(enabled: Boolean) = setQuality(Quality.UNKNOWN, enabled)

    /**
     * HDR and DV links are allowed until turned off.
     */
    fun getHdrEnabled() = prefs.getBoolean(KEY_HDR_ENABLED, true)
    fun setHdrEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_HDR_ENABLED, enabled).apply()
    fun getDvEnabled() = prefs.getBoolean(KEY_DV_ENABLED, true)
    fun setDvEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_DV_ENABLED, enabled).apply()

    /** 0 means no bound. */
    fun getMinBitrateMbps() = prefs.getInt(KEY_MIN_BITRATE, 0)
    fun setMinBitrateMbps(mbps: Int) = prefs.edit().putInt(KEY_MIN_BITRATE, mbps).apply()
    fun getMaxBitrateMbps() = prefs.getInt(KEY_MAX_BITRATE, 0)
    fun setMaxBitrateMbps(mbps: Int) = prefs.edit().putInt(KEY_MAX_BITRATE, mbps).apply()

    fun getDisableFilteringForCustomAddons() = prefs.getBoolean(KEY_DISABLE_FILTERING_CUSTOM, false)
    fun setDisableFilteringForCustomAddons(disabled: Boolean) = prefs.edit().putBoolean(KEY_DISABLE_FILTERING_CUSTOM, disabled).apply()

    /**
     * A copy is returned, since the set SharedPreferences hands out must not be changed; with
     * nothing stored, the result is empty.
     */
    fun getExcludePhrases(): Set<String> = prefs.getStringSet(KEY_EXCLUDE_PHRASES, null)?.toSet() ?: emptySet()
    fun addExcludePhrase(phrase: String) {
        // Blank input is ignored and phrases are stored trimmed; adding one twice keeps a single
        // entry, as in any set.
        val trimmed = phrase.trim()
        if (trimmed.isEmpty()) return
        prefs.edit().putStringSet(KEY_EXCLUDE_PHRASES, getExcludePhrases() + trimmed).apply()
    }
    /**
     * No trimming here, so the phrase must match the stored entry exactly.
     */
    fun removeExcludePhrase(phrase: String) = prefs.edit().putStringSet(KEY_EXCLUDE_PHRASES, getExcludePhrases() - phrase).apply()

    var separateProfilesEnabled: Boolean
        get() = prefs.getBoolean(KEY_SEPARATE_PROFILES, false)
        set(value) = prefs.edit().putBoolean(KEY_SEPARATE_PROFILES, value).apply()

    /**
     * Defaults to the movie profile, so even with separate profiles on, the base keys are used
     * until this is switched.
     */
    var activeProfileIsMovie: Boolean
        get() = prefs.getBoolean(KEY_ACTIVE_PROFILE_MOVIE, true)
        set(value) = prefs.edit().putBoolean(KEY_ACTIVE_PROFILE_MOVIE, value).apply()

    /**
     * Not routed through profileKey, like the swap flag and the filters, so one value serves both
     * profiles.
     */
    var cloudSanitizationEnabled: Boolean
        get() = prefs.getBoolean(KEY_CLOUD_SANITIZATION, false)
        set(value) = prefs.edit().putBoolean(KEY_CLOUD_SANITIZATION, value).apply()

    var swapClickActions: Boolean
        get() = prefs.getBoolean(KEY_SWAP_CLICK_ACTIONS, false)
        set(value) = prefs.edit().putBoolean(KEY_SWAP_CLICK_ACTIONS, value).apply()

    /** The key of a per-profile setting: the shows copy while separate profiles are on for shows. */
    private fun profileKey(key: String) = if (separateProfilesEnabled && !activeProfileIsMovie) SHOW_PREFIX + key else key

    /**
     * Per-profile defaults are autoselect off, at least 3 links and 10 seconds of waiting; the
     * show copy starts at these same defaults until set.
     */
    var autoselectEnabled: Boolean
        get() = prefs.getBoolean(profileKey(KEY_AUTOSELECT), false)
        set(value) = prefs.edit().putBoolean(profileKey(KEY_AUTOSELECT), value).apply()

    var minLinkCountForAutoselect: Int
        get() = prefs.getInt(profileKey(KEY_MIN_LINKS), 3)
        set(value) = prefs.edit().putInt(profileKey(KEY_MIN_LINKS), value).apply()

    var maxWaitTimeSeconds: Int
        get() = prefs.getInt(profileKey(KEY_MAX_WAIT), 10)
        set(value) = prefs.edit().putInt(profileKey(KEY_MAX_WAIT), value).apply()

    var hideSourcesOnAutoplay: Boolean
        get() = prefs.getBoolean(profileKey(KEY_HIDE_SOURCES), false)
        set(value) = prefs.edit().putBoolean(profileKey(KEY_HIDE_SOURCES), value).apply()

    var disableSortingForCustomAddons: Boolean
        get() = prefs.getBoolean(profileKey(KEY_DISABLE_SORTING_CUSTOM), false)
        set(value) = prefs.edit().putBoolean(profileKey(KEY_DISABLE_SORTING_CUSTOM), value).apply()

    /**
     * Defaults are QUALITY, then FILE_SIZE, then SEEDS; the setters store the enum name under the
     * same profile key that readSort reads.
     */
    var primarySortMethod: SortMethod
        get() = readSort(KEY_PRIMARY_SORT, SortMethod.QUALITY)
        set(value) = prefs.edit().putString(profileKey(KEY_PRIMARY_SORT), value.name).apply()

    var secondarySortMethod: SortMethod
        get() = readSort(KEY_SECONDARY_SORT, SortMethod.FILE_SIZE)
        set(value) = prefs.edit().putString(profileKey(KEY_SECONDARY_SORT), value.name).apply()

    var tertiarySortMethod: SortMethod
        get() = readSort(KEY_TERTIARY_SORT, SortMethod.SEEDS)
        set(value) = prefs.edit().putString(profileKey(KEY_TERTIARY_SORT), value.name).apply()

    /** A stored name that no longer exists reads as the default. */
    private fun readSort(key: String, default: SortMethod): SortMethod =
        prefs.getString(profileKey(key), null)?.let { name -> SortMethod.entries.firstOrNull { it.name == name } } ?: default
}
