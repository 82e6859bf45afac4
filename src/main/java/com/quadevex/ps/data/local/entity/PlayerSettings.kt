package com.quadevex.ps.data.local.entity

import android.content.Context
import android.graphics.Typeface
import com.quadevex.ps.R
import androidx.core.content.res.ResourcesCompat
import unnamed.InternalApi
import androidx.room.Entity

/**
 * Persisted player configuration including seek durations, subtitle styling,
 * decoder mode, buffer sizes, and playback behaviour flags.
 */
@Entity(tableName = "player_settings")
data class PlayerSettings(

    /** Row identifier, defaults to 1. */
    @InternalApi
    val id: Int = 1,

    /** Default skip duration in seconds. */
    val skipDurationSeconds: Int = SKIP_DURATION_30S,

    /** Forward seek duration in seconds. */
    val forwardSeekSeconds: Int = SKIP_DURATION_30S,

    /** Rewind seek duration in seconds. */
    val rewindSeekSeconds: Int = SKIP_DURATION_10S,

    /** TV key seek duration in seconds. */
    val tvKeySeekSeconds: Int = SKIP_DURATION_30S,

    /** TV scrubber seek duration in seconds. */
    val tvScrubberSeekSeconds: Int = SKIP_DURATION_60S,

    /** Preferred language code for default subtitle track selection, or null. */
    val defaultSubtitleLanguage: String? = "en",

    /** Whether subtitles are enabled by default when playback starts. */
    val subtitlesEnabledByDefault: Boolean = false,

    /** Preferred language code for default audio track selection, or null. */
    val defaultAudioLanguage: String? = "en",

    /** Subtitle delay in milliseconds. */
    val subtitleDelayMs: Long = 0L,

    /** Audio delay in milliseconds. */
    val audioDelayMs: Long = 0L,

    /**
     * Whether the player should automatically go to the next episode
     * when the current one finishes playing.
     */
    val autoplayNextEpisode: Boolean = true,

    /** Whether to save and restore playback position. */
    val rememberPosition: Boolean = true,

    /** Seconds of countdown before auto-playing the next episode. */
    val autoplayCountdownSeconds: Int = 15,

    /**
     * Video decoder mode. One of DECODER_MODE_AUTO/HW_ONLY/SW_PREFER.
     */
    val decoderMode: String = DECODER_MODE_AUTO,

    /** Whether tunneled playback is enabled. */
    val tunnelingEnabled: Boolean = true,

    /** Whether the display refresh rate should follow the video's frame rate. */
    val autoFramerateEnabled: Boolean = false,

    /** Buffer sizes in milliseconds. */
    val minBufferMs: Int = 50000,
    val maxBufferMs: Int = 120000,

    /** Buffer needed before playback starts, in milliseconds. */
    val bufferForPlaybackMs: Int = 1500,

    /** Buffer needed before playback resumes after a rebuffer, in milliseconds. */
    val bufferForPlaybackAfterRebufferMs: Int = 5000,

    /** Subtitle text size preset. One of SUBTITLE_SIZE_SMALL/MEDIUM/LARGE. */
    val subtitleSize: String = SUBTITLE_SIZE_MEDIUM,

    /** Subtitle text color preset. One of SUBTITLE_COLOR_WHITE/YELLOW/CYAN/GREEN/MAGENTA. */
    val subtitleColor: String = SUBTITLE_COLOR_WHITE,

    /** Subtitle vertical position. One of SUBTITLE_POSITION_TOP/BOTTOM. */
    val subtitlePosition: String = SUBTITLE_POSITION_BOTTOM,

    /**
     * Subtitle scale as a percentage of the size preset.
     * 100 = preset default. Combined multiplicatively with [subtitleSize] preset.
     */
    val subtitleSizePercent: Int = 100,

    /**
     * Subtitle offset from the preset position, as a percentage of the view height.
     */
    val subtitleOffsetPercent: Int = 5,

    /** Subtitle font preset. One of SUBTITLE_FONT_DEFAULT..SUBTITLE_FONT_INTER_MEDIUM. */
    val subtitleFont: String = SUBTITLE_FONT_DEFAULT,

    /** Subtitle background color preset. One of SUBTITLE_BG_BLACK/DARK_GRAY/GRAY/WHITE. */
    val subtitleBackgroundColor: String = SUBTITLE_BG_BLACK,

    /**
     * Subtitle background opacity as a percentage (0–100). Default 0 (transparent).
     */
    val subtitleBackgroundOpacity: Int = SUBTITLE_BG_OPACITY_DEFAULT,

    /** Whether the proxy is enabled. */
    val proxyEnabled: Boolean = false,

    ) {
    companion object {
        const val SKIP_DURATION_10S = 10
        const val SKIP_DURATION_30S = 30
        const val SKIP_DURATION_60S = 60
        const val SKIP_DURATION_120S = 120

        // Decoder mode values (stored as strings)
        const val DECODER_MODE_AUTO = "auto"
        /**
         * These strings are compared against persisted values. Changing a literal leaves stored
         * rows unmatched, so both decoder checks read false, the same as auto.
         */
        const val DECODER_MODE_HW_ONLY = "hw_only"
        const val DECODER_MODE_SW_PREFER = "sw_prefer"

        // Subtitle display presets
        const val SUBTITLE_SIZE_SMALL = "small"
        /**
         * Stored size, color and position strings only match these exact literals; a non-matching
         * value silently takes the medium, white or bottom default.
         */
        const val SUBTITLE_SIZE_MEDIUM = "medium"
        const val SUBTITLE_SIZE_LARGE = "large"

        const val SUBTITLE_COLOR_WHITE = "white"
        const val SUBTITLE_COLOR_YELLOW = "yellow"
        const val SUBTITLE_COLOR_CYAN = "cyan"
        const val SUBTITLE_COLOR_GREEN = "green"
        const val SUBTITLE_COLOR_MAGENTA = "magenta"

        const val SUBTITLE_POSITION_TOP = "top"
        const val SUBTITLE_POSITION_BOTTOM = "bottom"

        // Subtitle text size fractions of the view height
        const val SUBTITLE_TEXT_SIZE_SMALL = 0.032f
        const val SUBTITLE_TEXT_SIZE_MEDIUM = 0.040f
        /**
         * Multiplied by subtitleSizePercent / 100 in effectiveSubtitleTextSize, so the final
         * fraction scales linearly with the percent.
         */
        const val SUBTITLE_TEXT_SIZE_LARGE = 0.069f

        // Subtitle position fraction used for the top preset
        const val SUBTITLE_POSITION_TOP_FRACTION = 0.85f

        // Subtitle position fraction used for the bottom preset; also the base
        // of the offset fine-tune formula.
        const val SUBTITLE_POSITION_BOTTOM_FRACTION = 0.08f

        // Subtitle background color presets; alpha comes from the opacity setting.
        const val SUBTITLE_BG_BLACK = "black"
        /**
         * This shares "white" with SUBTITLE_COLOR_WHITE, which is fine because each is matched
         * against its own field.
         */
        const val SUBTITLE_BG_WHITE = "white"
        const val SUBTITLE_BG_GRAY = "gray"
        const val SUBTITLE_BG_DARK_GRAY = "dark_gray"

        /** Default background opacity — fully transparent (0%). */
        const val SUBTITLE_BG_OPACITY_DEFAULT = 0

        // Subtitle font presets (mapped to Android platform fonts)
        const val SUBTITLE_FONT_DEFAULT = "default"
        /**
         * The Android family names these map to in getSubtitleTypeface use hyphens, unlike the
         * stored underscore keys.
         */
        const val SUBTITLE_FONT_SANS_SERIF = "sans_serif"
        const val SUBTITLE_FONT_SERIF = "serif"
        const val SUBTITLE_FONT_MONOSPACE = "monospace"
        const val SUBTITLE_FONT_CASUAL = "casual"
        const val SUBTITLE_FONT_SANS_SERIF_LIGHT = "sans_serif_light"

        /** Bundled Inter fonts. */
        const val SUBTITLE_FONT_INTER_REGULAR = "inter_regular"
        /**
         * Each Inter key needs its own branch in getSubtitleTypeface; otherwise it falls through
         * to DEFAULT_BOLD.
         */
        const val SUBTITLE_FONT_INTER_MEDIUM = "inter_medium"

        // Delay adjustment step in milliseconds.
        const val DELAY_STEP_MS = 100L

        // Maximum delay in milliseconds.
        const val MAX_DELAY_MS = 10_000L

        /**
         * Returns settings with default field values.
         */
        fun default(): PlayerSettings = PlayerSettings()
    }

    // ── Derived Computed Properties ──────────────────────────────────────────

    /** Forward seek duration in milliseconds. */
    val forwardSeekMs: Long get() = forwardSeekSeconds * 1000L

    /** Rewind seek duration in milliseconds. */
    val rewindSeekMs: Long get() = rewindSeekSeconds * 1000L

    /** Skip duration in milliseconds. */
    val skipDurationMs: Long get() = skipDurationSeconds * 1000L

    /** TV key seek duration in milliseconds. */
    val tvKeySeekMs: Long get() = tvKeySeekSeconds * 1000L

    /** TV scrubber seek duration in milliseconds. */
    val tvScrubberSeekMs: Long get() = tvScrubberSeekSeconds * 1000L

    /**
     * Returns true when hardware-only decoder mode is active.
     */
    val isHardwareOnly: Boolean get() = decoderMode == DECODER_MODE_HW_ONLY

    /**
     * Returns true when software decoders should be preferred.
     */
    val isSoftwarePreferred: Boolean get() = decoderMode == DECODER_MODE_SW_PREFER

    /** Subtitle text color as an ARGB integer. */
    val subtitleColorValue: Int
        get() = when (subtitleColor) {
            // These hex literals exceed Int range, so they are Long; toInt keeps the low 32 bits
            // as an ARGB Int. Unrecognised color values fall through to opaque white.
            SUBTITLE_COLOR_YELLOW -> 0xFFFFFF00.toInt()
            SUBTITLE_COLOR_CYAN -> 0xFF00FFFF.toInt()
            SUBTITLE_COLOR_GREEN -> 0xFF00FF00.toInt()
            SUBTITLE_COLOR_MAGENTA -> 0xFFFF00FF.toInt()
            else -> 0xFFFFFFFF.toInt()
        }

    /**
     * Vertical position fraction for the [subtitlePosition] preset.
     */
    val subtitlePositionFraction: Float
        get() = when (subtitlePosition) {
            SUBTITLE_POSITION_TOP -> SUBTITLE_POSITION_TOP_FRACTION
            else -> SUBTITLE_POSITION_BOTTOM_FRACTION
        }

    /** Subtitle text size as a fraction of view height, driven by [subtitleSize]. */
    val subtitleTextSize: Float
        get() = when (subtitleSize) {
            // Unrecognised size values use the medium fraction. With the size percent applied,
            // medium at 150% gives 0.040 * 150 / 100 = 0.06 of the view height.
            SUBTITLE_SIZE_SMALL -> SUBTITLE_TEXT_SIZE_SMALL
            SUBTITLE_SIZE_LARGE -> SUBTITLE_TEXT_SIZE_LARGE
            else -> SUBTITLE_TEXT_SIZE_MEDIUM
        }

    /**
     * Multiply [subtitleSize] preset by [subtitleSizePercent] / 100.
     */
    val effectiveSubtitleTextSize: Float
        get() = subtitleTextSize * subtitleSizePercent / 100f

    /**
     * Position fraction with [subtitleOffsetPercent] applied to the preset position:
     * subtracted and clamped to 0.5–0.95 for top, added and clamped to 0.0–0.5 for bottom.
     */
    val effectiveSubtitlePositionFraction: Float
        get() {
            // With the default offset of 5, top gives 0.85 - 0.05 = 0.80 and bottom gives 0.08 +
            // 0.05 = 0.13. Both presets move toward the middle and stop at 0.5, so offset 50 on
            // top gives 0.35, clamped to 0.5.
            val offsetFraction = subtitleOffsetPercent / 100f
            // Any position value other than the top preset takes the bottom formula, matching
            // subtitlePositionFraction.
            return if (subtitlePosition == SUBTITLE_POSITION_TOP) {
                (SUBTITLE_POSITION_TOP_FRACTION - offsetFraction).coerceIn(0.5f, 0.95f)
            } else {
                (SUBTITLE_POSITION_BOTTOM_FRACTION + offsetFraction).coerceIn(0.0f, 0.5f)
            }
        }

    /**
     * Maps [subtitleFont] string to a platform [Typeface].
     * Loads bundled Inter fonts for [SUBTITLE_FONT_INTER_REGULAR] and
     * [SUBTITLE_FONT_INTER_MEDIUM] via [ResourcesCompat.getFont], falling back to a platform default.
     */
    fun getSubtitleTypeface(context: Context): Typeface {
        // The default font and any unrecognised stored value both resolve to DEFAULT_BOLD, not
        // Typeface.DEFAULT.
        return when (subtitleFont) {
            SUBTITLE_FONT_INTER_REGULAR -> ResourcesCompat.getFont(context, R.font.inter_regular) ?: Typeface.DEFAULT
            // When ResourcesCompat.getFont yields null, the medium weight falls back to bold and the regular
            // weight to the plain default.
            SUBTITLE_FONT_INTER_MEDIUM -> ResourcesCompat.getFont(context, R.font.inter_medium) ?: Typeface.DEFAULT_BOLD
            SUBTITLE_FONT_SANS_SERIF -> Typeface.create("sans-serif", Typeface.NORMAL)
            SUBTITLE_FONT_SERIF -> Typeface.create("serif", Typeface.NORMAL)
            SUBTITLE_FONT_MONOSPACE -> Typeface.create("monospace", Typeface.NORMAL)
            SUBTITLE_FONT_CASUAL -> Typeface.create("casual", Typeface.NORMAL)
            SUBTITLE_FONT_SANS_SERIF_LIGHT -> Typeface.create("sans-serif-light", Typeface.NORMAL)
            else -> Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Computes the ARGB background color from [subtitleBackgroundColor]
     * and [subtitleBackgroundOpacity]. The alpha is derived from the opacity percentage:
     * 0% → fully transparent, 100% → fully opaque.
     */
    val subtitleBackgroundColorValue: Int
        get() {
            // Integer division truncates before the clamp, so 50% gives 255 * 50 / 100 = 127
            // (0x7F). The clamp pins out-of-range percentages: 150 gives 382, clamped to 255, and
            // any negative value gives 0.
            val alpha = (0xFF * subtitleBackgroundOpacity / 100).coerceIn(0, 0xFF)
            val rgb = when (subtitleBackgroundColor) {
                SUBTITLE_BG_WHITE -> 0xFFFFFF
                SUBTITLE_BG_GRAY -> 0x808080
                SUBTITLE_BG_DARK_GRAY -> 0x333333
                else -> 0x000000
            }
            // The RGB presets carry no alpha bits, so OR-ing them below the shifted alpha cannot
            // collide. With alpha at 0x80 or more, the packed Int is negative, which is normal for
            // ARGB.
            return (alpha shl 24) or rgb
        }
}
