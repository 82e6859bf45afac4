/*
 * Shows a leanback list of playback settings and saves each change as soon as the user makes it.
 * When the view is created, a coroutine loads the stored player settings into the fragment's
 * fields. It then calls buildSettingItems, which turns those fields and the preferences
 * repository's properties into header, toggle, slider and selector rows and gives them to a new
 * adapter. Each row's callback updates the matching field and persists the value, either by
 * setting a preferences property directly or through savePlayerSetting, which launches a
 * suspending repository update. Choice rows show labels and map the picked label back to a stored
 * value through the ChoiceOption helpers.
 */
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
/**
 * Sub-fragment for playback settings: autoplay, seek, decoder, subtitles, audio.
 */
class PlaybackSettingsFragment : HiltComponentFragment() {

    /**
     * Hilt injects both before onViewCreated runs. Preferences values are read and written as
     * plain properties, while player settings go through suspending calls, which is why those
     * writes run through savePlayerSetting.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var playerSettingsRepository: PlayerSettingsRepository

    // Current values shown in the settings list
    private var subtitlesEnabledByDefault: Boolean = false
    /**
     * Nullable because the stored default may be null. The list shows null as the "off" label.
     */
    private var subtitleLanguage: String? = "en"
    /**
     * A null value is shown as English in the audio language dropdown.
     */
    private var audioLanguage: String? = "en"
    private var subtitleTextColor: String = "white"
    private var subtitleBackgroundColor: String = "black"
    private var subtitleFont: String = "default"
    private var subtitleSizePercent: Int = 100
    private var subtitleOffsetPercent: Int = 5
    /**
     * Kept as Long to match the stored setting, but the slider works in Int, which is safe because
     * its range is ±10000.
     */
    private var subtitleDelayMs: Long = 0L
    /**
     * Loaded from the subtitle background opacity setting and saved back to it. It is passed to
     * the subtitle card as its last value.
     */
    private var subtitleOutlineSize: Int = 0
    private var autoFrameRate: Boolean = false
    private var tunneledPlayback: Boolean = true
    /**
     * Holds one of the decoder values offered in buildSettingItems: "auto", "hw_only" or
     * "sw_prefer".
     */
    private var decoderMode: String = "auto"
    /**
     * These defaults are placeholders, because onViewCreated overwrites every field above from
     * storage before the list is built for the first time.
     */
    private var tvKeySeekSeconds: Int = 30
    private var forwardSeekSeconds: Int = 30
    private var rewindSeekSeconds: Int = 10

    /**
     * settingsList is set synchronously in onViewCreated, but adapter is set only after the
     * settings load finishes. Reading adapter earlier throws UninitializedPropertyAccessException.
     */
    lateinit var settingsList: VerticalGridView
    lateinit var adapter: ItemViewHolder

    /**
     * Builds a fresh snapshot of every row from the current fields and preferences, section by
     * section, with a header first and then its rows. It calls getString, so it needs the fragment
     * to be attached to a context. Rows do not update themselves, so a changed value shows only
     * when the list is rebuilt.
     */
    fun buildSettingItems(): ArrayList<SettingsItem> {
        val items = ArrayList<SettingsItem>()

        items += SettingsItem.Header("header_episode", getString(R.string.setting_header_episode), null)
        items += SettingsItem.Toggle(
            id = "skip_intro_enabled",
            label = getString(R.string.setting_skip_intro),
            description = getString(R.string.setting_skip_intro_desc),
            isEnabled = preferencesRepository.skipIntroEnabled,
            onToggle = { enabled ->
                    preferencesRepository.skipIntroEnabled = enabled
            },
        )
        items += SettingsItem.Toggle(
            id = "autoplay_next_episode",
            label = getString(R.string.setting_autoplay_next),
            isEnabled = preferencesRepository.autoplayNextEpisode,
            onToggle = { enabled ->
                    preferencesRepository.autoplayNextEpisode = enabled
            },
        )
        // The popup time slider is added only when autoplay is on at build time. Flipping the
        // autoplay toggle just writes the preference, so the slider appears or disappears only on
        // the next rebuild.
        if (preferencesRepository.autoplayNextEpisode) {
            items += SettingsItem.Slider(
                id = "next_episode_popup_time",
                label = getString(R.string.setting_next_episode_popup_time),
                value = preferencesRepository.nextEpisodePopupTime,
                min = 0,
                max = 120,
                unit = "s",
                onValueChange = { v ->
                        preferencesRepository.nextEpisodePopupTime = v
                },
            )
        }
        items += SettingsItem.Toggle(
            id = "enable_ratings_popup_movies",
            label = getString(R.string.setting_rate_after_movies),
            isEnabled = preferencesRepository.enableRatingsPopupMovies,
            onToggle = { enabled ->
                    preferencesRepository.enableRatingsPopupMovies = enabled
            },
        )

        items += SettingsItem.Header("header_skip_duration", getString(R.string.setting_header_skip_controls), null)
        // Offers 10 to 120 seconds in steps of 10, so the default of 30 is the third stop. Each
        // seek callback updates its field first, so a rebuild shows the new value even before the
        // asynchronous write completes.
        items += SettingsItem.Slider(
            id = "forward_seek_duration",
            label = getString(R.string.setting_forward_seek),
            value = forwardSeekSeconds,
            min = 10,
            max = 120,
            unit = "s",
            step = 10,
            onValueChange = { v ->
                    forwardSeekSeconds = v
                    savePlayerSetting { updateForwardSeekDuration(v) }
            },
        )
        items += SettingsItem.Slider(
            id = "rewind_seek_duration",
            label = getString(R.string.setting_rewind_seek),
            value = rewindSeekSeconds,
            min = 10,
            max = 120,
            unit = "s",
            step = 10,
            onValueChange = { v ->
                    rewindSeekSeconds = v
                    savePlayerSetting { updateRewindSeekDuration(v) }
            },
        )
        items += SettingsItem.Slider(
            id = "tv_key_seek_duration",
            label = getString(R.string.setting_dpad_seek),
            value = tvKeySeekSeconds,
            min = 10,
            max = 120,
            unit = "s",
            step = 10,
            onValueChange = { v ->
                    tvKeySeekSeconds = v
                    savePlayerSetting { updateTvKeySeekDuration(v) }
            },
        )

        items += SettingsItem.Header("header_video_player", getString(R.string.setting_header_video_player), null)
        // Options are the enum entries' labels, and the chosen label is mapped back to its entry.
        items += SettingsItem.PlayerSelector(
            id = "video_player_engine",
            label = getString(R.string.setting_player),
            currentPlayer = preferencesRepository.videoPlayerEngine.label,
            players = ArrayList(PreferencesRepository.VideoPlayerEngine.entries.map { it.label }),
            onSelect = { label ->
                    val engine = PreferencesRepository.VideoPlayerEngine.entries.first { it.label == label }
                    preferencesRepository.videoPlayerEngine = engine
            },
        )

        // Uses the same label round trip as the player engine row, with the same rule that the
        // label must be one of the listed ones.
        items += SettingsItem.PlayerSelector(
            id = "trailer_player",
            label = getString(R.string.setting_trailer_player),
            currentPlayer = preferencesRepository.trailerPlayer.label,
            players = ArrayList(PreferencesRepository.TrailerPlayer.entries.map { it.label }),
            onSelect = { label ->
                    val player = PreferencesRepository.TrailerPlayer.entries.first { it.label == label }
                    preferencesRepository.trailerPlayer = player
            },
        )

        items += SettingsItem.Header("header_decoder", getString(R.string.setting_header_decoder), null)
        // Each option pairs a stored value with two display strings. labelOf shows the raw value
        // if decoderMode matches none of them.
        val decoderModes = listOf(
            ModeOption("auto", getString(R.string.setting_decoder_auto), getString(R.string.setting_decoder_auto_short)),
            ModeOption("hw_only", getString(R.string.setting_decoder_hw), getString(R.string.setting_decoder_hw_short)),
            ModeOption("sw_prefer", getString(R.string.setting_decoder_sw), getString(R.string.setting_decoder_sw_short)),
        )
        items += SettingsItem.SegmentedSelect(
            id = "decoder_mode",
            label = getString(R.string.setting_decoder_mode),
            description = getString(R.string.setting_decoder_mode_desc),
            currentValue = decoderModes.labelOf(decoderMode),
            options = decoderModes.labels(),
            onSelect = { label ->
                    val value = decoderModes.valueOf(label)
                    decoderMode = value
                    savePlayerSetting { updateDecoderMode(value) }
            },
        )
        items += SettingsItem.Toggle(
            id = "tunneled_playback",
            label = getString(R.string.setting_tunneled_playback),
            description = getString(R.string.setting_tunneled_playback_desc),
            isEnabled = tunneledPlayback,
            onToggle = { enabled ->
                    tunneledPlayback = enabled
                    savePlayerSetting { updateTunnelingEnabled(enabled) }
            },
        )
        items += SettingsItem.Toggle(
            id = "auto_framerate",
            label = getString(R.string.setting_auto_framerate),
            description = getString(R.string.setting_auto_framerate_desc),
            isEnabled = autoFrameRate,
            onToggle = { enabled ->
                    autoFrameRate = enabled
                    savePlayerSetting { updateAutoFramerateEnabled(enabled) }
            },
        )

        items += SettingsItem.Header("header_buffer", getString(R.string.setting_header_buffer), null)
        // The stored values are the BufferProfile keys, so preferencesRepository.bufferProfile is
        // compared against those keys to find the label shown.
        val bufferProfiles = listOf(
            ModeOption(BufferProfile.LOW.key, getString(R.string.setting_buffer_low), getString(R.string.setting_buffer_low_short)),
            ModeOption(BufferProfile.DEFAULT.key, getString(R.string.setting_buffer_default), getString(R.string.setting_buffer_default_short)),
            ModeOption(BufferProfile.HIGH.key, getString(R.string.setting_buffer_high), getString(R.string.setting_buffer_high_short)),
        )
        items += SettingsItem.SegmentedSelect(
            id = "buffer_profile",
            label = getString(R.string.setting_buffer_profile),
            description = getString(R.string.setting_buffer_profile_desc),
            currentValue = bufferProfiles.labelOf(preferencesRepository.bufferProfile),
            options = bufferProfiles.labels(),
            onSelect = { label ->
                    preferencesRepository.bufferProfile = bufferProfiles.valueOf(label)
            },
        )
        items += SettingsItem.Toggle(
            id = "seek_preview",
            label = getString(R.string.setting_seek_preview),
            description = getString(R.string.setting_seek_preview_desc),
            isEnabled = preferencesRepository.seekPreviewEnabled,
            onToggle = { enabled ->
                    preferencesRepository.seekPreviewEnabled = enabled
            },
        )

        items += SettingsItem.Header("header_audio", getString(R.string.setting_header_audio), null)
        items += SettingsItem.Toggle(
            id = "audio_passthrough",
            label = getString(R.string.setting_audio_passthrough),
            description = getString(R.string.setting_audio_passthrough_desc),
            isEnabled = preferencesRepository.audioPassthrough,
            onToggle = { enabled ->
                    preferencesRepository.audioPassthrough = enabled
            },
        )
        // The levels are stored as integers 0 to 4 but kept here as strings so the shared
        // ChoiceOption helpers can map them.
        val nightModes = listOf(
            Option("0", getString(R.string.night_mode_off)),
            Option("1", getString(R.string.night_mode_low)),
            Option("2", getString(R.string.night_mode_medium)),
            Option("3", getString(R.string.night_mode_high)),
            Option("4", getString(R.string.night_mode_extra_high)),
        )
        items += SettingsItem.Select(
            label = getString(R.string.setting_night_mode),
            value = nightModes.labelOf(preferencesRepository.nightModeLevel.toString()),
            options = nightModes.labels(),
            onSelect = { label ->
                    preferencesRepository.nightModeLevel = nightModes.valueOf(label).toIntOrNull() ?: 0
            },
        )

        items += SettingsItem.Header("header_subtitles", getString(R.string.setting_header_subtitles), null)
        items += SettingsItem.Toggle(
            id = "subtitles_enabled_by_default",
            label = getString(R.string.setting_subtitles_default),
            description = getString(R.string.setting_subtitles_default_desc),
            isEnabled = subtitlesEnabledByDefault,
            onToggle = { enabled ->
                    subtitlesEnabledByDefault = enabled
                    savePlayerSetting { updateSubtitlesEnabledByDefault(enabled) }
            },
        )
        // A null subtitle language is shown as "off". Arguments are positional, in the order the
        // card expects: language, text colour, background colour, then background opacity.
        items += SettingsItem.SubtitleSettingsCard(
            "subtitle_settings_card",
            SubtitleLanguageOptions.labelOf(subtitleLanguage ?: "off"),
            SubtitleLanguageOptions.labels(),
            { label: String ->
                    val lang = SubtitleLanguageOptions.valueOf(label)
                    // The field keeps "off" as a string, but the repository receives null for it,
                    // so the next load reads null and shows it as "off" again.
                    subtitleLanguage = lang
                    savePlayerSetting { updateDefaultSubtitleLanguage(lang.takeIf { it != "off" }) }
            },
            TextColorOptions.labelOf(subtitleTextColor),
            TextColorOptions.labels(),
            { label: String ->
                    val c = TextColorOptions.valueOf(label)
                    subtitleTextColor = c
                    savePlayerSetting { updateSubtitleColor(c) }
            },
            BackgroundColorOptions.labelOf(subtitleBackgroundColor),
            BackgroundColorOptions.labels(),
            { label: String ->
                    val c = BackgroundColorOptions.valueOf(label)
                    subtitleBackgroundColor = c
                    savePlayerSetting { updateSubtitleBackgroundColor(c) }
            },
            subtitleOutlineSize,
            { size: Int ->
                    subtitleOutlineSize = size
                    savePlayerSetting { updateSubtitleBackgroundOpacity(size) }
            },
        )
        // The dropdown shows font labels; "default" is labelled as bold. Picks are mapped back to
        // the font key before saving.
        items += SettingsItem.Dropdown(
            id = "subtitle_font",
            label = getString(R.string.setting_subtitle_font),
            value = FontOptions.labelOf(subtitleFont),
            dialogTitle = getString(R.string.setting_subtitle_font),
            options = FontOptions.labels(),
            onSelect = { label ->
                    val v = FontOptions.valueOf(label)
                    subtitleFont = v
                    savePlayerSetting { updateSubtitleFont(v) }
            },
        )
        // Allows 25 to 200 percent in steps of 5, so the default of 100 sits 15 steps above the
        // minimum.
        items += SettingsItem.Slider(
            id = "subtitle_size_percent",
            label = getString(R.string.setting_subtitle_size),
            value = subtitleSizePercent,
            min = 25,
            max = 200,
            unit = "%",
            step = 5,
            onValueChange = { p ->
                    subtitleSizePercent = p
                    savePlayerSetting { updateSubtitleSizePercent(p) }
            },
        )
        // Allows -10 to 50 percent, one point per step. zeroLabel supplies the text shown when the
        // value is exactly 0.
        items += SettingsItem.Slider(
            id = "subtitle_offset_percent",
            label = getString(R.string.setting_subtitle_offset),
            value = subtitleOffsetPercent,
            min = -10,
            max = 50,
            unit = "%",
            step = 1,
            zeroLabel = "0 %",
            onValueChange = { p ->
                    subtitleOffsetPercent = p
                    savePlayerSetting { updateSubtitleOffsetPercent(p) }
            },
        )
        // Allows -10000 to 10000 ms in steps of 100. For example, 1500 means a 1.5 second delay,
        // which is stored as a Long.
        items += SettingsItem.Slider(
            id = "subtitle_delay_ms",
            label = getString(R.string.setting_subtitle_delay),
            value = subtitleDelayMs.toInt(),
            min = -10000,
            max = 10000,
            unit = "ms",
            step = 100,
            zeroLabel = "0 ms",
            onValueChange = { ms ->
                    subtitleDelayMs = ms.toLong()
                    savePlayerSetting { updateSubtitleDelay(ms.toLong()) }
            },
        )
        // Uses the same language table as the subtitle card, but falls back to "en" instead of
        // "off" when the stored value is null.
        items += SettingsItem.Dropdown(
            id = "default_audio_language",
            label = getString(R.string.setting_audio_language),
            value = AudioLanguageOptions.labelOf(audioLanguage ?: "en"),
            dialogTitle = getString(R.string.setting_audio_language_dialog),
            options = AudioLanguageOptions.labels(),
            onSelect = { label ->
                    val lang = AudioLanguageOptions.valueOf(label)
                    audioLanguage = lang
                    savePlayerSetting { updateDefaultAudioLanguage(lang) }
            },
        )
        return items
    }

    /** Writes one player setting (a Room row) off the list's click. */
    private fun savePlayerSetting(block: suspend PlayerSettingsRepository.() -> Unit) {
        // Each call launches its own coroutine in the fragment's lifecycle scope. Rapid changes
        // therefore issue separate writes, and any write still running is cancelled when that
        // scope is destroyed.
        lifecycleScope.launch { playerSettingsRepository.block() }
    }

    /** The labels the list shows, the label of a stored value, and the stored value of a label. */
    private fun List<ChoiceOption>.labels() = map { it.label }
    /**
     * If no option matches, labelOf shows the raw value; a stored "pt-PT", for example, is
     * displayed as "pt-PT".
     */
    private fun List<ChoiceOption>.labelOf(value: String) = firstOrNull { it.value == value }?.label ?: value
    /**
     * If no label matches, valueOf returns the label itself, so the callers above may store a
     * label text as the value.
     */
    private fun List<ChoiceOption>.valueOf(label: String) = firstOrNull { it.label == label }?.value ?: label

    /**
     * Rebuilds every row from the current fields and gives them, with the list and adapter, to
     * GridFocusRestorer. It needs the load in onViewCreated to have assigned the adapter first.
     */
    private fun refreshSettings() {
        val items = buildSettingItems()
        GridFocusRestorer.restoreFocus(settingsList, adapter, items)
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_playback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.playback_settings_list)
        // Aligns the list window to its low edge. The -1f values are leanback's marker for turning
        // off percentage-based window and item offsets.
        settingsList.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
        settingsList.setWindowAlignmentOffsetPercent(-1f)
        settingsList.setItemAlignmentOffsetPercent(-1f)
        // The list stays empty until this load finishes, because the fields must hold the stored
        // values before buildSettingItems reads them.
        lifecycleScope.launch {
            val settings = playerSettingsRepository.getSettings()
            subtitlesEnabledByDefault = settings.subtitlesEnabledByDefault
            subtitleLanguage = settings.defaultSubtitleLanguage
            audioLanguage = settings.defaultAudioLanguage
            subtitleTextColor = settings.subtitleColor
            subtitleBackgroundColor = settings.subtitleBackgroundColor
            subtitleFont = settings.subtitleFont
            subtitleSizePercent = settings.subtitleSizePercent
            subtitleOffsetPercent = settings.subtitleOffsetPercent
            subtitleDelayMs = settings.subtitleDelayMs
            subtitleOutlineSize = settings.subtitleBackgroundOpacity
            autoFrameRate = settings.autoFramerateEnabled
            tunneledPlayback = settings.tunnelingEnabled
            decoderMode = settings.decoderMode
            tvKeySeekSeconds = settings.tvKeySeekSeconds
            forwardSeekSeconds = settings.forwardSeekSeconds
            rewindSeekSeconds = settings.rewindSeekSeconds
            // Each load creates a new adapter around the freshly built rows and installs it on the
            // list.
            val items = buildSettingItems()
            adapter = ItemViewHolder(items)
            settingsList.adapter = adapter
        }
    }

    /**
     * Static option tables, each entry pairing a stored value with the label shown in the list.
     */
    companion object {
        /**
         * Values are language codes such as "en" or "pt-BR". The English names are shown as labels
         * as they stand.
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
         * Both aliases point to the same list object, so changing LanguageOptions changes the
         * subtitle and audio choices together.
         */
        val SubtitleLanguageOptions = LanguageOptions
        val AudioLanguageOptions = SubtitleLanguageOptions

        /**
         * Stored values are snake_case keys, which the subtitle card maps to and from these
         * labels.
         */
        val BackgroundColorOptions = listOf(
            Option("black", "Black"), Option("dark_gray", "Dark Gray"),
            Option("gray", "Gray"), Option("white", "White"),
        )

        /**
         * Each text colour also carries an android.graphics.Color int alongside its key and label.
         */
        val TextColorOptions = listOf(
            ColorOption("white", "White", Color.WHITE),
            ColorOption("yellow", "Yellow", Color.YELLOW),
            ColorOption("cyan", "Cyan", Color.CYAN),
            ColorOption("green", "Green", Color.GREEN),
            ColorOption("magenta", "Magenta", Color.MAGENTA),
        )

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
