package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.BufferProfile
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Settings list for playback. Stored values are loaded in onViewCreated before the list is first
 * built, and each row writes its change straight to the repositories.
 */
@AndroidEntryPoint
/**
 * Sub-fragment for playback settings: autoplay, seek, decoder, subtitles, audio.
 */
class PlaybackSettingsFragment : HiltComponentFragment() {

    /**
     * Hilt injects both repositories when the fragment attaches, so they must not be read from a
     * constructor or an initializer.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var playerSettingsRepository: PlayerSettingsRepository

    // Current values shown in the settings list
    private var subtitlesEnabledByDefault: Boolean = false
    /**
     * These defaults are placeholders. onViewCreated overwrites every field before the first
     * buildSettingItems call, so they are not normally shown.
     */
    private var subtitleLanguage: String? = "en"
    private var audioLanguage: String? = "en"
    private var subtitleTextColor: String = "white"
    private var subtitleBackgroundColor: String = "black"
    private var subtitleFont: String = "default"
    private var subtitleSizePercent: Int = 100
    private var subtitleOffsetPercent: Int = 5
    private var subtitleDelayMs: Long = 0L
    private var subtitleOutlineSize: Int = 0
    private var autoFrameRate: Boolean = false
    private var tunneledPlayback: Boolean = true
    private var decoderMode: String = "auto"
    private var tvKeySeekSeconds: Int = 30
    private var forwardSeekSeconds: Int = 30
    private var rewindSeekSeconds: Int = 10

    /**
     * Assigned in onViewCreated, and adapter only once the load coroutine finishes. Touching
     * either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var settingsList: VerticalGridView
    lateinit var adapter: ItemViewHolder

    /**
     * Builds a fresh list from the current state on every call. Rows backed by a field update that
     * field in their callback, so a rebuild shows the new value without reading the repository
     * again.
     */
    fun buildSettingItems(): ArrayList<SettingsItem> {
        val items = ArrayList<SettingsItem>()

        items += SettingsItem.Header2("header_episode", getString(R.string.setting_header_episode), null)
        items += SettingsItem.Toggle(
            key = "skip_intro_enabled",
            title = getString(R.string.setting_skip_intro),
            description = getString(R.string.setting_skip_intro_desc),
            value = preferencesRepository.skipIntroEnabled,
            onValueChange = { enabled ->
                    preferencesRepository.setSkipIntroEnabled(enabled)
            },
        )
        items += SettingsItem.Toggle(
            key = "autoplay_next_episode",
            title = getString(R.string.setting_autoplay_next),
            value = preferencesRepository.autoplayNextEpisode,
            onValueChange = { enabled ->
                    preferencesRepository.setAutoplayNextEpisode(enabled)
            },
        )
        // The popup-time slider is only added while autoplay is on. Toggling autoplay above does
        // not rebuild the list, so the slider only appears or disappears on the next build.
        if (preferencesRepository.autoplayNextEpisode) {
            items += SettingsItem.Slider2(
                key = "next_episode_popup_time",
                title = getString(R.string.setting_next_episode_popup_time),
                value = preferencesRepository.nextEpisodePopupTime,
                min = 0,
                max = 120,
                unit = "s",
                onValueChange = { v ->
                        preferencesRepository.setNextEpisodePopupTime(v)
                },
            )
        }
        items += SettingsItem.Toggle(
            key = "enable_ratings_popup_movies",
            title = getString(R.string.setting_rate_after_movies),
            value = preferencesRepository.enableRatingsPopupMovies,
            onValueChange = { enabled ->
                    preferencesRepository.setEnableRatingsPopupMovies(enabled)
            },
        )

        items += SettingsItem.Header2("header_skip_duration", getString(R.string.setting_header_skip_controls), null)
        // A step of 10 from 10 to 120 gives 12 positions. The same applies to the rewind and
        // TV-key sliders below.
        items += SettingsItem.Slider2(
            key = "forward_seek_duration",
            title = getString(R.string.setting_forward_seek),
            value = forwardSeekSeconds,
            min = 10,
            max = 120,
            unit = "s",
            step = 10,
            onValueChange = { v ->
                    forwardSeekSeconds = v
                    preferencesRepository.setForwardSeek(v)
            },
        )
        items += SettingsItem.Slider2(
            key = "rewind_seek_duration",
            title = getString(R.string.setting_rewind_seek),
            value = rewindSeekSeconds,
            min = 10,
            max = 120,
            unit = "s",
            step = 10,
            onValueChange = { v ->
                    rewindSeekSeconds = v
                    preferencesRepository.setRewindSeek(v)
            },
        )
        items += SettingsItem.Slider2(
            key = "tv_key_seek_duration",
            title = getString(R.string.setting_dpad_seek),
            value = tvKeySeekSeconds,
            min = 10,
            max = 120,
            unit = "s",
            step = 10,
            onValueChange = { v ->
                    tvKeySeekSeconds = v
                    preferencesRepository.setTvKeySeek(v)
            },
        )

        items += SettingsItem.Header2("header_video_player", getString(R.string.setting_header_video_player), null)
        // Options come from the enum entries, and the chosen value string is mapped back with
        // fromValue. An entry's value must therefore stay stable once stored.
        items += SettingsItem.PlayerSelector(
            key = "video_player_engine",
            title = getString(R.string.setting_player),
            selectedValue = preferencesRepository.videoPlayerEngine.value,
            options = PreferencesRepository.VideoPlayerEngine.entries.map {
                PlayerOption(it.value, it.label)
            },
            onValueChange = { value ->
                    val engine = PreferencesRepository.VideoPlayerEngine.fromValue(value)
                    preferencesRepository.setVideoPlayerEngine(engine)
            },
        )

        items += SettingsItem.PlayerSelector(
            key = "trailer_player",
            title = getString(R.string.setting_trailer_player),
            selectedValue = preferencesRepository.trailerPlayer.value,
            options = PreferencesRepository.TrailerPlayer.entries.map {
                PlayerOption(it.value, it.label)
            },
            onValueChange = { value ->
                    val player = PreferencesRepository.TrailerPlayer.fromValue(value)
                    preferencesRepository.setTrailerPlayer(player)
            },
        )

        items += SettingsItem.Header2("header_decoder", getString(R.string.setting_header_decoder), null)
        // These keys are the strings that get stored. decoderMode must hold one of them for a
        // segment to show as selected.
        items += SettingsItem.SegmentedSelect2(
            key = "decoder_mode",
            title = getString(R.string.setting_decoder_mode),
            description = getString(R.string.setting_decoder_mode_desc),
            selectedValue = decoderMode,
            options = listOf(
                ModeOption("auto", getString(R.string.setting_decoder_auto), getString(R.string.setting_decoder_auto_short)),
                ModeOption("hw_only", getString(R.string.setting_decoder_hw), getString(R.string.setting_decoder_hw_short)),
                ModeOption("sw_prefer", getString(R.string.setting_decoder_sw), getString(R.string.setting_decoder_sw_short)),
            ),
            onValueChange = { value ->
                    decoderMode = value
                    preferencesRepository.setDecoderMode(value)
            },
        )
        items += SettingsItem.Toggle(
            key = "tunneled_playback",
            title = getString(R.string.setting_tunneled_playback),
            description = getString(R.string.setting_tunneled_playback_desc),
            value = tunneledPlayback,
            onValueChange = { enabled ->
                    tunneledPlayback = enabled
                    preferencesRepository.setTunneledPlayback(enabled)
            },
        )
        items += SettingsItem.Toggle(
            key = "auto_framerate",
            title = getString(R.string.setting_auto_framerate),
            description = getString(R.string.setting_auto_framerate_desc),
            value = autoFrameRate,
            onValueChange = { enabled ->
                    autoFrameRate = enabled
                    preferencesRepository.setAutoFrameRate(enabled)
            },
        )

        items += SettingsItem.Header2("header_buffer", getString(R.string.setting_header_buffer), null)
        // Option keys come from BufferProfile.key, so the stored profile string has to match one
        // of those keys.
        items += SettingsItem.SegmentedSelect2(
            key = "buffer_profile",
            title = getString(R.string.setting_buffer_profile),
            description = getString(R.string.setting_buffer_profile_desc),
            selectedValue = preferencesRepository.bufferProfile,
            options = listOf(
                ModeOption(BufferProfile.LOW.key, getString(R.string.setting_buffer_low), getString(R.string.setting_buffer_low_short)),
                ModeOption(BufferProfile.DEFAULT.key, getString(R.string.setting_buffer_default), getString(R.string.setting_buffer_default_short)),
                ModeOption(BufferProfile.HIGH.key, getString(R.string.setting_buffer_high), getString(R.string.setting_buffer_high_short)),
            ),
            onValueChange = { value ->
                    preferencesRepository.setBufferProfile(value)
            },
        )
        items += SettingsItem.Toggle(
            key = "seek_preview",
            title = getString(R.string.setting_seek_preview),
            description = getString(R.string.setting_seek_preview_desc),
            value = preferencesRepository.seekPreviewEnabled,
            onValueChange = { enabled ->
                    preferencesRepository.setSeekPreviewEnabled(enabled)
            },
        )

        items += SettingsItem.Header2("header_audio", getString(R.string.setting_header_audio), null)
        items += SettingsItem.Toggle(
            key = "audio_passthrough",
            title = getString(R.string.setting_audio_passthrough),
            description = getString(R.string.setting_audio_passthrough_desc),
            value = preferencesRepository.audioPassthrough,
            onValueChange = { enabled ->
                    preferencesRepository.setAudioPassthrough(enabled)
            },
        )
        // The level is shown as a string key from "0" to "4". A value that does not parse as an
        // integer is saved as 0 (off).
        items += SettingsItem.Select(
            title = getString(R.string.setting_night_mode),
            selectedValue = preferencesRepository.nightModeLevel.toString(),
            options = listOf(
                Option("0", getString(R.string.night_mode_off)),
                Option("1", getString(R.string.night_mode_low)),
                Option("2", getString(R.string.night_mode_medium)),
                Option("3", getString(R.string.night_mode_high)),
                Option("4", getString(R.string.night_mode_extra_high)),
            ),
            onValueChange = { value ->
                    preferencesRepository.setNightModeLevel(value.toIntOrNull() ?: 0)
            },
        )

        items += SettingsItem.Header2("header_subtitles", getString(R.string.setting_header_subtitles), null)
        items += SettingsItem.Toggle(
            key = "subtitles_enabled_by_default",
            title = getString(R.string.setting_subtitles_default),
            description = getString(R.string.setting_subtitles_default_desc),
            value = subtitlesEnabledByDefault,
            onValueChange = { enabled ->
                    subtitlesEnabledByDefault = enabled
                    preferencesRepository.setSubtitlesEnabledByDefault(enabled)
            },
        )
        // A null subtitle language is shown as "off". Arguments are positional, in the order the
        // card expects: language, text colour, background colour, then outline size.
        items += SettingsItem.SubtitleSettingsCard(
            subtitleLanguage ?: "off",
            SubtitleLanguageOptions,
            { lang: String ->
                    subtitleLanguage = lang
                    // Choosing "off" stores null, so null → "off" → null round-trips without "off"
                    // ever being stored.
                    preferencesRepository.setSubtitleLanguage(lang.takeIf { it != "off" })
            },
            subtitleTextColor,
            TextColorOptions,
            { c: String ->
                    subtitleTextColor = c
                    preferencesRepository.setSubtitleTextColor(c)
            },
            subtitleBackgroundColor,
            BackgroundColorOptions,
            { c: String ->
                    subtitleBackgroundColor = c
                    preferencesRepository.setSubtitleBackgroundColor(c)
            },
            subtitleOutlineSize,
            { size: Int ->
                    subtitleOutlineSize = size
                    preferencesRepository.setSubtitleOutlineSize(size)
            },
        )
        items += SettingsItem.Dropdown(
            key = "subtitle_font",
            title = getString(R.string.setting_subtitle_font),
            currentValue = subtitleFont,
            dialogTitle = getString(R.string.setting_subtitle_font),
            options = FontOptions,
            onValueChange = { v ->
                    subtitleFont = v
                    preferencesRepository.setSubtitleFont(v)
            },
        )
        items += SettingsItem.Slider2(
            key = "subtitle_size_percent",
            title = getString(R.string.setting_subtitle_size),
            value = subtitleSizePercent,
            min = 25,
            max = 200,
            unit = "%",
            step = 5,
            onValueChange = { p ->
                    subtitleSizePercent = p
                    preferencesRepository.setSubtitleSizePercent(p)
            },
        )
        // The range runs from -10 to 50 in steps of 1, which gives 61 positions. zeroLabel is used
        // for the 0 position.
        items += SettingsItem.Slider2(
            key = "subtitle_offset_percent",
            title = getString(R.string.setting_subtitle_offset),
            value = subtitleOffsetPercent,
            min = -10,
            max = 50,
            unit = "%",
            step = 1,
            zeroLabel = "0 %",
            onValueChange = { p ->
                    subtitleOffsetPercent = p
                    preferencesRepository.setSubtitleOffsetPercent(p)
            },
        )
        // The delay is a Long but the slider works in Int. ±10000 fits safely. A step of 100 gives
        // 201 positions, e.g. -250 is not reachable.
        items += SettingsItem.Slider2(
            key = "subtitle_delay_ms",
            title = getString(R.string.setting_subtitle_delay),
            value = subtitleDelayMs.toInt(),
            min = -10000,
            max = 10000,
            unit = "ms",
            step = 100,
            zeroLabel = "0 ms",
            onValueChange = { ms ->
                    subtitleDelayMs = ms.toLong()
                    preferencesRepository.setSubtitleDelayMs(ms.toLong())
            },
        )
        // A null audio language is shown as "en" but is not written back unless the user picks a
        // value.
        items += SettingsItem.Dropdown(
            key = "default_audio_language",
            title = getString(R.string.setting_audio_language),
            currentValue = audioLanguage ?: "en",
            dialogTitle = getString(R.string.setting_audio_language_dialog),
            options = AudioLanguageOptions,
            onValueChange = { lang ->
                    audioLanguage = lang
                    preferencesRepository.setDefaultAudioLanguage(lang)
            },
        )
        return items
    }

    /**
     * Requires adapter to be set, so this can only be called after the initial load in
     * onViewCreated has finished.
     */
    private fun refreshSettings() {
        val items = buildSettingItems()
        GridFocusRestorer.restoreFocus(settingsList, adapter, items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_playback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.playback_settings_list)
        // Items align to the low edge of the window.
        settingsList.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
        // In leanback, -1f disables the percentage part of the window and item alignment, so only
        // the pixel offsets apply.
        settingsList.setWindowAlignmentOffsetPercent(-1f)
        settingsList.setItemAlignmentOffsetPercent(-1f)
        // Every value is loaded before the list is built, so the grid never shows the field
        // defaults. first() takes each flow's current value and stops collecting.
        lifecycleScope.launch {
            subtitlesEnabledByDefault = preferencesRepository.getSubtitlesEnabledByDefault().first()
            subtitleLanguage = playerSettingsRepository.getSubtitleLanguage()
            audioLanguage = preferencesRepository.getDefaultAudioLanguage().first()
            subtitleTextColor = playerSettingsRepository.getSubtitleTextColor()
            subtitleBackgroundColor = playerSettingsRepository.getSubtitleBackgroundColor()
            subtitleFont = playerSettingsRepository.getSubtitleFont()
            subtitleSizePercent = playerSettingsRepository.getSubtitleSizePercent()
            subtitleOffsetPercent = playerSettingsRepository.getSubtitleOffsetPercent()
            subtitleDelayMs = playerSettingsRepository.getSubtitleDelayMs()
            subtitleOutlineSize = playerSettingsRepository.getSubtitleOutlineSize()
            autoFrameRate = preferencesRepository.getAutoFrameRate().first()
            tunneledPlayback = preferencesRepository.getTunneledPlayback().first()
            decoderMode = preferencesRepository.getDecoderMode().first()
            tvKeySeekSeconds = preferencesRepository.tvKeySeekSeconds
            forwardSeekSeconds = preferencesRepository.forwardSeekSeconds
            rewindSeekSeconds = preferencesRepository.rewindSeekSeconds
            val items = buildSettingItems()
            // The adapter exists only from this point on.
            adapter = GridFocusRestorer.setupSettingsList(settingsList, items)
        }
    }

    companion object {
        /**
         * The codes are the stored values and the names are what the user sees. "pt-BR" is kept as
         * a separate regional variant.
         */
        val LanguageOptions = listOf(
            Option("en", "English"), Option("es", "Spanish"),
            Option("fr", "French"), Option("de", "German"),
            Option("it", "Italian"), Option("pt", "Portuguese"),
            Option("pt-BR", "Portuguese (Brazilian)"), Option("ja", "Japanese"),
            Option("ko", "Korean"), Option("zh", "Chinese"),
            Option("ru", "Russian"), Option("ar", "Arabic"),
            Option("hi", "Hindi"), Option("nl", "Dutch"),
            Option("pl", "Polish"), Option("sv", "Swedish"),
            Option("no", "Norwegian"), Option("da", "Danish"),
            Option("fi", "Finnish"), Option("tr", "Turkish"),
            Option("th", "Thai"), Option("vi", "Vietnamese"),
            Option("id", "Indonesian"), Option("he", "Hebrew"),
            Option("el", "Greek"), Option("cs", "Czech"),
            Option("hu", "Hungarian"), Option("ro", "Romanian"),
            Option("uk", "Ukrainian"), Option("sr", "Serbian"),
            Option("hr", "Croatian"), Option("bs", "Bosnian"),
            Option("mk", "Macedonian"),
        )

        /**
         * Both aliases refer to the same list instance, so subtitle and audio offer the same
         * languages.
         */
        val SubtitleLanguageOptions = LanguageOptions
        val AudioLanguageOptions = SubtitleLanguageOptions

        val BackgroundColorOptions = listOf(
            Option("black", "Black"), Option("dark_gray", "Dark Gray"),
            Option("gray", "Gray"), Option("white", "White"),
        )

        /**
         * Keys are stored. The third argument is an ARGB int from android.graphics.Color.
         */
        val TextColorOptions = listOf(
            ColorOption("white", "White", Color.WHITE),
            ColorOption("yellow", "Yellow", Color.YELLOW),
            ColorOption("cyan", "Cyan", Color.CYAN),
            ColorOption("green", "Green", Color.GREEN),
            ColorOption("magenta", "Magenta", Color.MAGENTA),
        )

        /**
         * Keys are stored, and the labels are shown to the user.
         */
        val FontOptions = listOf(
            Option("default", "Default (Bold)"),
            Option("sans_serif", "Sans-Serif"),
            Option("sans_serif_light", "Sans-Serif Light"),
            Option("serif", "Serif"),
            Option("monospace", "Monospace"),
            Option("casual", "Casual"),
            Option("inter_regular", "Inter Regular"),
            Option("inter_medium", "Inter Medium"),
        )
    }
}
