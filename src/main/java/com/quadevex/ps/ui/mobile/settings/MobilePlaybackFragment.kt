/*
 * Builds the mobile playback settings screen from one snapshot of stored player settings.
 * onCreateView inflates the layout and assembles the view binding by hand, throwing at the first
 * expected child that is absent. onViewCreated then loads the settings once, copies them into
 * fields and wires the select rows, sliders, toggles and subtitle controls to pickers or listeners
 * that change those fields, the shown labels or the stored preferences. Select rows open a
 * ContextMenuDialog through showStringPicker or showIntPicker, which return the chosen option key.
 * setSubtitlePreview redraws the preview from the colour, background and opacity fields, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.BufferProfile
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DecoderModeCoroutine
import unnamed.ForwardSeekUpdaterLambda
import unnamed.PlaybackToggleListener
import unnamed.SubtitleFontUpdater
import unnamed.UpdateSubtitlesLambda
import unnamed.updateSubtitleSize
import unnamed.FragmentMobilePlaybackBinding
import unnamed.HeaderItemBinding
import unnamed.HiltMobilePlaybackFragmentBase
import unnamed.SelectItemBinding
import unnamed.SliderItemBinding
import unnamed.SubtitleSettingsBinding
import unnamed.ToggleItemBinding
import unnamed.ViewInsetsUtils

/**
 * Hilt injects both repositories when the fragment attaches, which is before onViewCreated reads
 * them.
 */
@AndroidEntryPoint
class MobilePlaybackFragment : HiltMobilePlaybackFragmentBase() {

    /**
     * Read and written through plain properties, some on the main thread directly and some inside
     * launched coroutines.
     */
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * Its playerSettings flow is read once with first(); every update call here runs inside a
     * coroutine launched in the view lifecycle scope.
     */
    @Inject
    lateinit var playerSettingsRepository: PlayerSettingsRepository

    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated uses !! because it runs
     * after onCreateView, while the coroutine re-checks it because the view may be gone by the
     * time settings arrive.
     */
    private var binding: FragmentMobilePlaybackBinding? = null

    // Seek durations in seconds
    private var forwardSeekSeconds: Int = 30
    /**
     * Defaults used only until settings load. The row label is built as "${n}s", so 30 becomes
     * "30s".
     */
    private var rewindSeekSeconds: Int = 10

    private var lastPositionMs: Long = 0
    /**
     * Key from decoderModes. An unmatched key is shown as "Auto (Recommended)" on first bind but
     * as the raw key after a pick.
     */
    private var decoderMode: String = "auto"

    /**
     * Also falls back to "en" when the stored default audio language is null.
     */
    private var audioLanguage: String = "en"
    private var subtitleLanguage: String = "en"
    /**
     * Key into both subtitleTextColors and the swatch map. An unknown key gives text colour -1 and
     * leaves no swatch selected.
     */
    private var subtitleColor: String = "white"
    /**
     * Public, unlike the other fields, so code outside this class can change the preview inputs.
     */
    var backgroundColor: String = "black"
    /**
     * Percent value that setSubtitlePreview scales to an alpha byte and clamps to 0..255.
     */
    var backgroundOpacity: Int = 0
    /**
     * Key into subtitleFonts, used to find the label on the font row.
     */
    private var subtitleFont: String = "default"
    /**
     * Percent shown on the size slider (range 50 to 200). A stored value outside that range is
     * clamped on the slider, but the label still shows the raw number.
     */
    private var subtitleScale: Int = 100
    private var subtitleOutlineWidth: Int = 5

    /**
     * Holds the subtitles-by-default flag; the subtitles toggle reads it back.
     */
    private var hasPendingChanges = false

    // Opaque ARGB text colors by subtitle color key
    private val subtitleTextColors = mapOf(
        "white" to 0xFFFFFFFF.toInt(),
        "yellow" to 0xFFFFFF00.toInt(),
        "cyan" to 0xFF00FFFF.toInt(),
        "green" to 0xFF00FF00.toInt(),
        "magenta" to 0xFFFF00FF.toInt()
    )

    // RGB background colors without alpha; the alpha comes from the opacity setting
    private val backgroundBaseColors = mapOf(
        "black" to 0x000000,
        "dark_gray" to 0x333333,
        "gray" to 0x808080,
        "white" to 0xFFFFFF
    )

    /**
     * Option lists as (stored key, label) pairs in picker order. Labels are found by key with
     * firstOrNull, and the code falls back when no key matches.
     */
    companion object {
        private val languageOptions = listOf(
            "en" to "English",
            "es" to "Spanish",
            "fr" to "French",
            "de" to "German",
            "it" to "Italian",
            "pt" to "Portuguese",
            "pt-BR" to "Portuguese (Brazilian)",
            "ja" to "Japanese",
            "ko" to "Korean",
            "zh" to "Chinese",
            "ru" to "Russian",
            "ar" to "Arabic",
            "hi" to "Hindi",
            "nl" to "Dutch",
            "pl" to "Polish",
            "sv" to "Swedish",
            "no" to "Norwegian",
            "da" to "Danish",
            "fi" to "Finnish",
            "tr" to "Turkish",
            "th" to "Thai",
            "vi" to "Vietnamese",
            "id" to "Indonesian",
            "he" to "Hebrew",
            "el" to "Greek",
            "cs" to "Czech",
            "hu" to "Hungarian",
            "ro" to "Romanian",
            "uk" to "Ukrainian",
            "sr" to "Serbian",
            "hr" to "Croatian",
            "bs" to "Bosnian",
            "mk" to "Macedonian"
        )

        // Int keys are sent to the dialog as strings and parsed back by showIntPicker.
        private val seekIntervalOptions = listOf(
            10 to "10 seconds",
            30 to "30 seconds",
            60 to "60 seconds",
            120 to "120 seconds"
        )

        // Supplies the choices for the Night Mode Audio picker.
        private val sharpenLevels = listOf(
            0 to "Off",
            1 to "Low",
            2 to "Medium",
            3 to "High",
            4 to "Extra High"
        )

        private val decoderModes = listOf(
            "auto" to "Auto (Recommended)",
            "hw_only" to "Hardware Only",
            "sw_prefer" to "Software Preferred"
        )

        // Keys come from BufferProfile, so they can be matched against
        // preferencesRepository.bufferProfile to find a label.
        private val bufferProfiles = listOf(
            BufferProfile.LOW.key to "Low (less memory)",
            BufferProfile.DEFAULT.key to "Default",
            BufferProfile.HIGH.key to "High (smoother high-bitrate)"
        )

        // The keys must match what VideoPlayerEngine.fromValue accepts, since a picked key is
        // converted back through it.
        private val playerEngines = listOf(
            "internal" to "Internal Player (Recommended)",
            "vlc" to "VLC",
            "vimu" to "Vimu Player"
        )

        // Built from the enum entries, so the picker lists every TrailerPlayer entry in
        // declaration order.
        private val trailerPlayers = PreferencesRepository.TrailerPlayer.entries.map {
            it.value to it.label
        }

        // The first pair's label differs from the "Default" fallback used when the stored font
        // matches no key.
        private val subtitleFonts = listOf(
            "default" to "Default (Bold)",
            "sans_serif" to "Sans-Serif",
            "sans_serif_light" to "Sans-Serif Light",
            "serif" to "Serif",
            "monospace" to "Monospace",
            "casual" to "Casual",
            "inter_regular" to "Inter Regular",
            "inter_medium" to "Inter Medium"
        )
    }

    /**
     * Inflates the layout and builds FragmentMobilePlaybackBinding by hand. Any missing ID throws
     * NullPointerException naming the resource, and any child of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_mobile_playback, container, false)

        // Looks up a child the layout must contain and reports the first missing ID
        fun required(id: Int, parent: View): View =
            ViewBindings.findChildViewById(parent, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // A header is a single TextView that serves as both the binding root and its text view.
        fun header(id: Int): HeaderItemBinding {
            val text = required(id, view) as TextView
            return HeaderItemBinding(text, text)
        }

        val headerAudio = header(R.id.header_audio)
        val headerAudioLanguage = header(R.id.header_audio_language)
        val headerBuffer = header(R.id.header_buffer)
        val headerDecoder = header(R.id.header_decoder)
        val headerEpisode = header(R.id.header_episode)
        val headerPlayer = header(R.id.header_player)
        val headerSkip = header(R.id.header_skip)
        val headerSubtitles = header(R.id.header_subtitles)

        // Each select row is an included layout whose root is bound, so its inner IDs only need to
        // be unique within the row.
        val selectAudioLanguage = SelectItemBinding.bind(required(R.id.select_audio_language, view))
        val selectBufferProfile = SelectItemBinding.bind(required(R.id.select_buffer_profile, view))
        val selectDecoderMode = SelectItemBinding.bind(required(R.id.select_decoder_mode, view))
        val selectForwardSeek = SelectItemBinding.bind(required(R.id.select_forward_seek, view))
        val selectNightMode = SelectItemBinding.bind(required(R.id.select_night_mode, view))
        val selectPlayerEngine = SelectItemBinding.bind(required(R.id.select_player_engine, view))
        val selectRewindSeek = SelectItemBinding.bind(required(R.id.select_rewind_seek, view))
        val selectSubtitleFont = SelectItemBinding.bind(required(R.id.select_subtitle_font, view))
        val selectTrailerPlayer = SelectItemBinding.bind(required(R.id.select_trailer_player, view))

        // Target of the padding insets applied in onViewCreated.
        val settingsContentContainer = required(R.id.settings_content_container, view) as LinearLayout

        val sliderPopupTime = SliderItemBinding.bind(required(R.id.slider_popup_time, view))
        val sliderSubtitleDelay = SliderItemBinding.bind(required(R.id.slider_subtitle_delay, view))
        val sliderSubtitleOffset = SliderItemBinding.bind(required(R.id.slider_subtitle_offset, view))
        val sliderSubtitleSize = SliderItemBinding.bind(required(R.id.slider_subtitle_size, view))

        // The panel's children are searched inside the panel rather than the whole view, so only
        // the panel needs to hold them.
        val subtitleSettingsView = required(R.id.subtitle_settings, view)
        // The subtitle panel must contain all of its controls
        required(R.id.bg_color_black, subtitleSettingsView) as MaterialButton
        required(R.id.bg_color_dark_gray, subtitleSettingsView) as MaterialButton
        required(R.id.bg_color_gray, subtitleSettingsView) as MaterialButton
        required(R.id.bg_color_toggle_group, subtitleSettingsView) as MaterialButtonToggleGroup
        required(R.id.bg_color_white_btn, subtitleSettingsView) as MaterialButton
        required(R.id.bg_opacity_0, subtitleSettingsView) as MaterialButton
        required(R.id.bg_opacity_100, subtitleSettingsView) as MaterialButton
        required(R.id.bg_opacity_25, subtitleSettingsView) as MaterialButton
        required(R.id.bg_opacity_50, subtitleSettingsView) as MaterialButton
        required(R.id.bg_opacity_75, subtitleSettingsView) as MaterialButton
        required(R.id.bg_opacity_toggle_group, subtitleSettingsView) as MaterialButtonToggleGroup
        // Only the five swatches are kept for the binding; the other lookups just check that the
        // panel has them and that their types fit.
        val colorCyan = required(R.id.color_cyan, subtitleSettingsView)
        required(R.id.color_cyan_container, subtitleSettingsView) as FrameLayout
        val colorGreen = required(R.id.color_green, subtitleSettingsView)
        required(R.id.color_green_container, subtitleSettingsView) as FrameLayout
        val colorMagenta = required(R.id.color_magenta, subtitleSettingsView)
        required(R.id.color_magenta_container, subtitleSettingsView) as FrameLayout
        required(R.id.color_swatches_container, subtitleSettingsView) as LinearLayout
        val colorWhite = required(R.id.color_white, subtitleSettingsView)
        required(R.id.color_white_container, subtitleSettingsView) as FrameLayout
        val colorYellow = required(R.id.color_yellow, subtitleSettingsView)
        required(R.id.color_yellow_container, subtitleSettingsView) as FrameLayout
        required(R.id.language_row, subtitleSettingsView) as LinearLayout
        required(R.id.language_value, subtitleSettingsView) as TextView
        required(R.id.subtitle_preview_container, subtitleSettingsView) as FrameLayout
        required(R.id.subtitle_preview_text, subtitleSettingsView) as TextView
        // The panel root must be a LinearLayout, or this cast throws.
        val subtitleSettings = SubtitleSettingsBinding(
            subtitleSettingsView as LinearLayout,
            colorCyan, colorGreen, colorMagenta, colorWhite, colorYellow
        )

        // Toggle rows are bound like select rows, by the root of each included layout.
        val toggleAutoFramerate = ToggleItemBinding.bind(required(R.id.toggle_auto_framerate, view))
        val toggleAutoplay = ToggleItemBinding.bind(required(R.id.toggle_autoplay, view))
        val togglePassthrough = ToggleItemBinding.bind(required(R.id.toggle_passthrough, view))
        val toggleRatingsPopup = ToggleItemBinding.bind(required(R.id.toggle_ratings_popup, view))
        val toggleSeekPreview = ToggleItemBinding.bind(required(R.id.toggle_seek_preview, view))
        val toggleSkipIntro = ToggleItemBinding.bind(required(R.id.toggle_skip_intro, view))
        val toggleSubtitlesDefault = ToggleItemBinding.bind(required(R.id.toggle_subtitles_default, view))
        val toggleTunneling = ToggleItemBinding.bind(required(R.id.toggle_tunneling, view))
        // The toolbar's navigation click is set in onViewCreated.
        val toolbar = required(R.id.toolbar, view) as MaterialToolbar

        // The inflated root must be a CoordinatorLayout, and it is the view the fragment returns.
        val root = view as CoordinatorLayout
        binding = FragmentMobilePlaybackBinding(
            root,
            headerAudio, headerAudioLanguage, headerBuffer, headerDecoder,
            headerEpisode, headerPlayer, headerSkip, headerSubtitles,
            selectAudioLanguage, selectBufferProfile, selectDecoderMode, selectForwardSeek,
            selectNightMode, selectPlayerEngine, selectRewindSeek, selectSubtitleFont,
            selectTrailerPlayer, settingsContentContainer,
            sliderPopupTime, sliderSubtitleDelay, sliderSubtitleOffset, sliderSubtitleSize,
            subtitleSettings,
            toggleAutoFramerate, toggleAutoplay, togglePassthrough, toggleRatingsPopup,
            toggleSeekPreview, toggleSkipIntro, toggleSubtitlesDefault, toggleTunneling,
            toolbar
        )
        return root
    }

    /**
     * Applies insets and up navigation at once, then fills every control from the loaded settings
     * inside a coroutine.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding comes from window insets, so content is not drawn under system bars.
        ViewInsetsUtils.applyPaddingInsets(binding!!.settingsContentContainer, false, true)

        // Up navigation pops this screen from the navigation back stack.
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes one snapshot, so later changes to the stored settings do not refresh
            // this screen.
            val playerSettings = playerSettingsRepository.playerSettings.first()
            // lastPositionMs holds the subtitle delay in milliseconds.
            lastPositionMs = playerSettings.subtitleDelayMs
            decoderMode = playerSettings.decoderMode

            forwardSeekSeconds = playerSettings.forwardSeekSeconds
            rewindSeekSeconds = playerSettings.rewindSeekSeconds
            // A null stored language becomes "en" here, matching the field default.
            audioLanguage = playerSettings.defaultAudioLanguage ?: "en"
            subtitleLanguage = playerSettings.defaultSubtitleLanguage ?: "en"
            subtitleColor = playerSettings.subtitleColor
            backgroundColor = playerSettings.subtitleBackgroundColor
            backgroundOpacity = playerSettings.subtitleBackgroundOpacity
            subtitleFont = playerSettings.subtitleFont
            subtitleScale = playerSettings.subtitleSizePercent
            subtitleOutlineWidth = playerSettings.subtitleOffsetPercent
            hasPendingChanges = playerSettings.subtitlesEnabledByDefault

            // If the view was destroyed while the coroutine was suspended, this stops before
            // binding views.
            val b = binding ?: return@launch

            // Picking 60 from seekIntervalOptions stores 60 in the field and launches
            // ForwardSeekUpdaterLambda with 60 in a new coroutine.
            b.selectForwardSeek.root.bindSelect("Fast Forward", "${forwardSeekSeconds}s") {
                showIntPicker("Fast Forward", seekIntervalOptions) { forwardSeekSeconds = it; viewLifecycleOwner.lifecycleScope.launch { ForwardSeekUpdaterLambda(this@MobilePlaybackFragment, it)() } }
            }
            // Picking sets the field and launches the rewind update in its own coroutine.
            b.selectRewindSeek.root.bindSelect("Rewind", "${rewindSeekSeconds}s") {
                showIntPicker("Rewind", seekIntervalOptions) { rewindSeekSeconds = it; viewLifecycleOwner.lifecycleScope.launch { playerSettingsRepository.updateRewindSeekDuration(it) } }
            }
            // The label comes from the stored key, and a key with no entry is shown as is.
            b.selectBufferProfile.root.bindSelect("Buffer Profile", bufferProfiles.firstOrNull { it.first == preferencesRepository.bufferProfile }?.second ?: preferencesRepository.bufferProfile) {
                showStringPicker("Buffer Profile", bufferProfiles) { value ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The preference is written before the row label is refreshed from the
                        // same key.
                        preferencesRepository.bufferProfile = value
                        b.selectBufferProfile.root.setSelectValue(bufferProfiles.firstOrNull { it.first == value }?.second ?: value)
                    }
                }
            }
            // The field is updated first, so the label lookup just below uses the new key.
            b.selectDecoderMode.root.bindSelect("Decoder Mode", decoderModes.firstOrNull { it.first == decoderMode }?.second ?: "Auto (Recommended)") {
                showStringPicker("Decoder Mode", decoderModes) { decoderMode = it; viewLifecycleOwner.lifecycleScope.launch { DecoderModeCoroutine(this@MobilePlaybackFragment, it) }; b.selectDecoderMode.root.setSelectValue(decoderModes.firstOrNull { opt -> opt.first == decoderMode }?.second ?: decoderMode) }
            }
            // The current label comes from preferencesRepository.formatNightModeLevel().
            b.selectNightMode.root.bindSelect("Night Mode", preferencesRepository.formatNightModeLevel()) {
                showIntPicker("Night Mode Audio", sharpenLevels) { }
            }
            // The enum's value is matched against playerEngines keys to find the shown label.
            b.selectPlayerEngine.root.bindSelect("Player Engine", preferencesRepository.videoPlayerEngine.value.let { current -> playerEngines.firstOrNull { it.first == current }?.second ?: current }) {
                showStringPicker("Player Engine", playerEngines) { value ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The picked key is converted back to the enum before it is stored.
                        preferencesRepository.videoPlayerEngine = PreferencesRepository.VideoPlayerEngine.fromValue(value)
                        b.selectPlayerEngine.root.setSelectValue(playerEngines.firstOrNull { it.first == value }?.second ?: value)
                    }
                }
            }
            // The run block computes the label once at bind time, falling back to the saved value.
            b.selectTrailerPlayer.root.bindSelect("Trailer Player", run {
                val saved = preferencesRepository.trailerPlayer.value
                trailerPlayers.firstOrNull { it.first == saved }?.second ?: saved
            }) {
                showStringPicker("Trailer Player", trailerPlayers) { value ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        preferencesRepository.trailerPlayer = PreferencesRepository.TrailerPlayer.fromValue(value)
                        b.selectTrailerPlayer.root.setSelectValue(trailerPlayers.firstOrNull { it.first == value }?.second ?: value)
                    }
                }
            }
            // The fallback "Default" is shown only when the stored font key matches no entry.
            b.selectSubtitleFont.root.bindSelect("Subtitle Font", subtitleFonts.firstOrNull { it.first == subtitleFont }?.second ?: "Default") {
                showStringPicker("Subtitle Font", subtitleFonts) { subtitleFont = it; viewLifecycleOwner.lifecycleScope.launch { SubtitleFontUpdater(this@MobilePlaybackFragment, it).run() }; b.selectSubtitleFont.root.setSelectValue(subtitleFonts.firstOrNull { opt -> opt.first == subtitleFont }?.second ?: subtitleFont) }
            }
            // Each pick updates the field, stores the default audio language from that field, and
            // refreshes the label.
            b.selectAudioLanguage.root.bindSelect("Audio Language", languageOptions.firstOrNull { it.first == audioLanguage }?.second ?: audioLanguage) {
                showStringPicker("Audio Language", languageOptions) { audioLanguage = it; viewLifecycleOwner.lifecycleScope.launch { playerSettingsRepository.updateDefaultAudioLanguage(audioLanguage) }; b.selectAudioLanguage.root.setSelectValue(languageOptions.firstOrNull { opt -> opt.first == audioLanguage }?.second ?: audioLanguage) }
            }

            // Every slider change launches updateSubtitleSize with the new percent as a Float.
            // With step 1 this is the truncated slider value.
            b.sliderSubtitleSize.root.bindSlider("Subtitle Size", subtitleScale, 50, 200, "%", 1) { subtitleScale = it; viewLifecycleOwner.lifecycleScope.launch { updateSubtitleSize(it.toFloat()) } }
            b.sliderPopupTime.root.bindSlider("Popup Time", 15, 5, 60, "s", 1) {}

            // The preference setter is called directly on the main thread at each switch change.
            b.togglePassthrough.root.bindToggle("Audio Passthrough", preferencesRepository.audioPassthrough, "AC3 passthrough to receiver/TV") {
                preferencesRepository.audioPassthrough = it
            }
            // The initial state comes from the snapshot, and each change is saved in a new
            // coroutine.
            b.toggleTunneling.root.bindToggle("Video Tunneling", playerSettings.tunnelingEnabled, "Video-audio sync (Android 5.0+)") {
                viewLifecycleOwner.lifecycleScope.launch { playerSettingsRepository.updateTunnelingEnabled(it) }
            }
            b.toggleAutoFramerate.root.bindToggle("Auto Framerate", false, "Match display refresh rate") {
                // Not persisted
            }
            // Read and written directly through the preference property.
            b.toggleSkipIntro.root.bindToggle("Auto-Skip Intro", preferencesRepository.skipIntroEnabled, "Skip intros automatically") {
                preferencesRepository.skipIntroEnabled = it
            }
            // Written through the preference property as soon as the switch changes.
            b.toggleRatingsPopup.root.bindToggle("Ratings Popup", preferencesRepository.enableRatingsPopupMovies, "Fetch full ratings from API") {
                preferencesRepository.enableRatingsPopupMovies = it
            }
            b.toggleSeekPreview.root.bindToggle("Seek Preview", false, "Trickplay thumbnails while seeking") {
                // Not persisted
            }
            // Starts from the subtitles-by-default flag loaded above.
            b.toggleSubtitlesDefault.root.bindToggle("Subtitles On by Default", hasPendingChanges, "Show subtitles if available") {
                hasPendingChanges = it
                // The field changes first, then UpdateSubtitlesLambda is invoked with the launched
                // coroutine's scope.
                viewLifecycleOwner.lifecycleScope.launch { UpdateSubtitlesLambda(this@MobilePlaybackFragment, it).invoke(this) }
            }
            // No description is passed, so the description view keeps the visibility it has in the
            // layout.
            b.toggleAutoplay.root.bindToggle("Autoplay Next Episode", preferencesRepository.autoplayNextEpisode, null) {
                preferencesRepository.autoplayNextEpisode = it
            }

            // The keys match subtitleTextColors, so a clicked swatch both marks itself and
            // recolours the preview.
            val colorViews = mapOf(
                "white" to b.subtitleSettings.colorWhite,
                "yellow" to b.subtitleSettings.colorYellow,
                "cyan" to b.subtitleSettings.colorCyan,
                "green" to b.subtitleSettings.colorGreen,
                "magenta" to b.subtitleSettings.colorMagenta
            )
            // Looked up inside the panel root, since the binding does not hold the preview text.
            val previewText = b.subtitleSettings.root.findViewById<TextView>(R.id.subtitle_preview_text)
            // Shows the stored colour and preview before any click listener exists.
            markSelected(subtitleColor, colorViews)
            setSubtitlePreview(previewText)
            // On a click the field is set first, so markSelected and setSubtitlePreview both read
            // the new colour. Saving runs in a separate coroutine.
            colorViews.forEach { (colorValue, swatch) ->
                swatch.setOnClickListener {
                    subtitleColor = colorValue
                    viewLifecycleOwner.lifecycleScope.launch { playerSettingsRepository.updateSubtitleColor(colorValue) }
                    markSelected(subtitleColor, colorViews)
                    setSubtitlePreview(previewText)
                }
            }
            // Background colour and opacity are saved as soon as a button is checked.
            b.subtitleSettings.root.findViewById<MaterialButtonToggleGroup>(R.id.bg_color_toggle_group)
                .addOnButtonCheckedListener(PlaybackToggleListener(this@MobilePlaybackFragment, previewText, 0))
            // Same listener type and preview view as the colour group, but constructed with 1
            // instead of 0.
            b.subtitleSettings.root.findViewById<MaterialButtonToggleGroup>(R.id.bg_opacity_toggle_group)
                .addOnButtonCheckedListener(PlaybackToggleListener(this@MobilePlaybackFragment, previewText, 1))
        }
    }

    /**
     * Dropping the binding keeps no views alive after the view is destroyed; onViewCreated's
     * coroutine checks for this null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The text colour comes from subtitleColor. Opacity 50 gives alpha 50*255/100 = 127 by integer
     * division, and with "gray" the background becomes (127 shl 24) or 0x808080. Opacity 150
     * computes 382 and is clamped to 255. An unknown background key adds 0 to the colour bits.
     */
    fun setSubtitlePreview(previewText: TextView) {
        previewText.apply {
            setTextColor(subtitleTextColors[subtitleColor] ?: -1)
            val alpha = (backgroundOpacity * 255 / 100).coerceIn(0, 255)
            setBackgroundColor((alpha shl 24) or (backgroundBaseColors[backgroundColor] ?: 0))
        }
    }

    // Helper extension functions to bind views

    private fun View.bindSelect(title: String, value: String, onClick: () -> Unit) {
        // The title and value are written each time the row is bound, and a click on the whole row
        // runs onClick.
        findViewById<TextView>(R.id.select_title).text = title
        findViewById<TextView>(R.id.select_value).text = value
        setOnClickListener { onClick() }
    }

    /**
     * step must not be zero, because it divides the slider value. For v = 137.6 and step 5, 137 /
     * 5 * 5 gives 135.
     */
    private fun View.bindSlider(title: String, value: Int, min: Int, max: Int, suffix: String, step: Int, onChanged: (Int) -> Unit) {
        findViewById<TextView>(R.id.slider_title).text = title
        val valueText = findViewById<TextView>(R.id.slider_value)
        valueText.text = "$value$suffix"
        findViewById<Slider>(R.id.slider).apply {
            valueFrom = min.toFloat()
            valueTo = max.toFloat()
            // The initial value is clamped into range, so setting it cannot throw for out-of-range
            // input.
            this.value = value.toFloat().coerceIn(valueFrom, valueTo)
            // Added after the initial value is set, so binding does not call onChanged. Later
            // events, including each drag movement, do call it.
            addOnChangeListener { _, v, _ ->
                val stepped = v.toInt() / step * step
                valueText.text = "$stepped$suffix"
                onChanged(stepped)
            }
        }
    }

    /**
     * The switch state is set before its listener is attached, so the initial value does not call
     * onChanged.
     */
    private fun View.bindToggle(title: String, checked: Boolean, description: String?, onChanged: (Boolean) -> Unit) {
        findViewById<TextView>(R.id.toggle_title).text = title
        val descriptionText = findViewById<TextView>(R.id.toggle_description)
        // A null description leaves the description view as the layout defines it.
        if (description != null) {
            descriptionText.apply {
                text = description
                visibility = View.VISIBLE
            }
        }
        findViewById<MaterialSwitch>(R.id.toggle_switch).apply {
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
        }
    }

    /**
     * Changes only the value text; the row's title and click listener stay as bindSelect set them.
     */
    private fun View.setSelectValue(value: String) {
        findViewById<TextView>(R.id.select_value).text = value
    }

    /**
     * Exactly one view is selected when selected is a key in views, and none otherwise.
     */
    private fun markSelected(selected: String, views: Map<String, View>) {
        for ((key, view) in views) {
            view.isSelected = key == selected
        }
    }

    /**
     * Each option becomes a SelectionItem(key, label). The dialog result is cast to SelectionItem,
     * and any other action type would throw.
     */
    private fun showStringPicker(title: String, options: List<Pair<String, String>>, onPicked: (String) -> Unit) {
        ContextMenuDialog.show(requireContext(), title, options.map { ContextMenuAction.SelectionItem(it.first, it.second) }) { onPicked((it as ContextMenuAction.SelectionItem).value) }
    }

    /**
     * Keys are converted to strings for the dialog and parsed back with toInt. The strings come
     * from Ints, so the parse succeeds.
     */
    private fun showIntPicker(title: String, options: List<Pair<Int, String>>, onPicked: (Int) -> Unit) {
        ContextMenuDialog.show(requireContext(), title, options.map { ContextMenuAction.SelectionItem(it.first.toString(), it.second) }) { onPicked((it as ContextMenuAction.SelectionItem).value.toInt()) }
    }
}
