/*
 * Fills the playback settings screen of MobilePlaybackFragment from one suspending read of player
 * settings plus direct preference reads. Stored values are first copied into fields on the
 * fragment. Each row is then bound through the fragment's static bindToggle, bindSlider and
 * bindSelect helpers, and every listener receives the fragment and an integer code. Tunneled
 * playback and frame-rate rows are bound separately by VideoSettingsLoader in the view lifecycle
 * scope. The subtitle preview block is wired near the end, before the font, size, offset, delay
 * and default audio rows.
 */
package com.quadevex.ps.ui.mobile.settings

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import com.quadevex.ps.R
import kotlinx.coroutines.launch

class PlaybackSettingsLoader(
    private val fragment: MobilePlaybackFragment
) {

    suspend operator fun invoke() {
        // getSettings suspends, so everything below runs only after the read completes, and the
        // fragment fields are filled before any row reads them.
        fragment.playerSettingsRepository.getSettings().let { data ->
            val forwardSeek = data.forwardSeekSeconds
            val rewindSeek = data.rewindSeekSeconds
            val decoder = data.decoderMode
            val isEnabled = data.subtitlesEnabledByDefault
            val defaultSubLanguage = data.defaultSubtitleLanguage
            val defaultAudioLanguage = data.defaultAudioLanguage
            val subColor = data.subtitleColor
            val bgColor = data.subtitleBackgroundColor
            val bgOpacity = data.subtitleBackgroundOpacity
            val font = data.subtitleFont
            val sizePercent = data.subtitleSizePercent
            val offsetPercent = data.subtitleOffsetPercent
            val delay = data.subtitleDelayMs

            // These fragment fields are the working copy that later rows and listeners read.
            fragment.forwardSeekSeconds = forwardSeek
            fragment.rewindSeekSeconds = rewindSeek
            fragment.decoderMode = decoder
            fragment.hasPendingChanges = isEnabled

            // A null default subtitle language becomes "en" and is kept in fragment.audioLanguage;
            // the preview block's language row reads it from there.
            val subLangCode = defaultSubLanguage ?: "en"
            fragment.audioLanguage = subLangCode

            // A null default audio language likewise becomes "en" and is kept in
            // fragment.subtitleLanguage, which the Default Audio row reads at the end.
            val audioLangCode = defaultAudioLanguage ?: "en"
            fragment.subtitleLanguage = audioLangCode

            fragment.subtitleColor = subColor
            fragment.backgroundColor = bgColor
            fragment.backgroundOpacity = bgOpacity
            fragment.subtitleFont = font
            // The size percent goes to subtitleScale, the offset percent to subtitleOutlineWidth
            // and the delay in milliseconds to lastPositionMs; the three sliders below read these
            // same fields.
            fragment.subtitleScale = sizePercent
            fragment.subtitleOutlineWidth = offsetPercent
            fragment.lastPositionMs = delay

            // The !! throws a NullPointerException if binding is null when the settings read
            // resumes.
            val b = fragment.binding!!

            b.episodeHeader.title.text = "EPISODE"
            b.skipControlsHeader.title.text = "SKIP CONTROLS"
            b.videoPlayerHeader.title.text = "VIDEO PLAYER"
            b.decoderHeader.title.text = "DECODER"
            b.bufferHeader.title.text = "BUFFER"
            b.audioHeader.title.text = "AUDIO"
            b.subtitlesHeader.title.text = "SUBTITLES"
            b.defaultAudioHeader.title.text = "DEFAULT AUDIO"

            // Each toggle and slider row gets its own PlaybackSettingsListener with a different
            // integer code.
            MobilePlaybackFragment.bindToggle(
                root = b.skipIntroRow.root,
                title = "Skip Intro/Outro",
                checked = fragment.preferencesRepository.getSkipIntroEnabled(),
                description = "Show a skip button during intros, outros, and recaps",
                listener = PlaybackSettingsListener(fragment, 11)
            )
            MobilePlaybackFragment.bindToggle(
                root = b.autoplayNextRow.root,
                title = "Autoplay Next Episode",
                checked = fragment.preferencesRepository.getAutoplayNextEpisode(),
                description = null,
                listener = PlaybackSettingsListener(fragment, 12)
            )
            // Android's visibility constants are 0 for View.VISIBLE and 8 for View.GONE, so the
            // popup slider shows only if next-episode autoplay is on at load time.
            b.nextEpisodePopupRow.root.visibility = if (fragment.preferencesRepository.getAutoplayNextEpisode()) 0 else 8
            MobilePlaybackFragment.bindSlider(
                root = b.nextEpisodePopupRow.root,
                title = "Next Episode Popup",
                value = fragment.preferencesRepository.getNextEpisodePopupTime(),
                min = 0,
                max = 120,
                suffix = "s",
                step = 1,
                listener = PlaybackSettingsListener(fragment, 13)
            )
            MobilePlaybackFragment.bindToggle(
                root = b.ratingsRow.root,
                title = "Rate After Watching (Movies)",
                checked = fragment.preferencesRepository.getEnableRatingsPopupMovies(),
                description = null,
                listener = PlaybackSettingsListener(fragment, 14)
            )
            // seekDurations is searched for a pair whose first value equals the stored seconds,
            // and that pair's second value becomes the label. If the stored value is absent from
            // the list, the label falls back to "30 seconds", while forwardSeekSeconds keeps the
            // stored number.
            b.fastForwardRow.root.apply {
                val durationLabel: String = MobilePlaybackFragment.Companion.seekDurations.firstOrNull { i -> i.first == fragment.forwardSeekSeconds }?.second ?: "30 seconds"
                MobilePlaybackFragment.bindSelect(this, "Fast Forward Duration", durationLabel, PlaybackSettingsAction(fragment, 0))
            }
            b.rewindRow.root.apply {
                val durationLabel: String = MobilePlaybackFragment.Companion.seekDurations.firstOrNull { i -> i.first == fragment.rewindSeekSeconds }?.second ?: "10 seconds"
                MobilePlaybackFragment.bindSelect(this, "Rewind Duration", durationLabel, PlaybackSettingsAction(fragment, 1))
            }
            // The engine preference is unwrapped with .value before it is matched against
            // playerEngines; an unmatched value displays "Internal Player".
            val playerEngine = fragment.preferencesRepository.getVideoPlayerEngine().value
            b.videoPlayerRow.root.apply {
                MobilePlaybackFragment.bindSelect(
                    root = this,
                    title = "Video Player",
                    value = MobilePlaybackFragment.Companion.playerEngines.firstOrNull { i -> i.first == playerEngine }?.second ?: "Internal Player",
                    listener = PlaybackSettingsAction(fragment, 2)
                )
            }
            val trailerPlayer = fragment.preferencesRepository.getTrailerPlayer().value
            b.trailerPlayerRow.root.apply {
                MobilePlaybackFragment.bindSelect(
                    root = this,
                    title = "Trailer Player",
                    value = MobilePlaybackFragment.Companion.trailerPlayers.firstOrNull { i -> i.first == trailerPlayer }?.second ?: "YouTube App",
                    listener = PlaybackSettingsAction(fragment, 3)
                )
            }
            b.decoderModeRow.root.apply {
                MobilePlaybackFragment.bindSelect(
                    root = this,
                    title = "Decoder Mode",
                    value = MobilePlaybackFragment.Companion.decoderModes.firstOrNull { i -> i.first == fragment.decoderMode }?.second ?: "Auto",
                    listener = PlaybackSettingsAction(fragment, 4)
                )
            }
            // getBufferProfile is called again for each comparison inside firstOrNull rather than
            // once.
            b.bufferSizeRow.root.apply {
                MobilePlaybackFragment.bindSelect(
                    root = this,
                    title = "Buffer Size",
                    value = MobilePlaybackFragment.Companion.bufferProfiles.firstOrNull { i -> i.first == fragment.preferencesRepository.getBufferProfile() }?.second ?: "Default",
                    listener = PlaybackSettingsAction(fragment, 5)
                )
            }
            MobilePlaybackFragment.bindToggle(
                root = b.scrubPreviewRow.root,
                title = "Scrub Preview Thumbnails",
                checked = fragment.preferencesRepository.getSeekPreviewEnabled(),
                description = "Show a thumbnail while fast-forwarding/rewinding (best-effort)",
                listener = PlaybackSettingsListener(fragment, 15)
            )
            // This coroutine makes its own getSettings read to bind the tunneled and frame-rate
            // rows. The code here does not wait for it, and it is cancelled with the view
            // lifecycle.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                VideoSettingsLoader(fragment).invoke()
            }
            MobilePlaybackFragment.bindToggle(
                root = b.audioPassthroughRow.root,
                title = "Audio Passthrough",
                checked = fragment.preferencesRepository.getAudioPassthrough(),
                description = "Pass surround audio to receiver",
                listener = PlaybackSettingsListener(fragment, 19)
            )
            b.nightModeRow.root.apply {
                val string = fragment.getString(R.string.setting_night_mode)
                MobilePlaybackFragment.bindSelect(this, string, fragment.preferencesRepository.formatNightModeLevel(), PlaybackSettingsAction(fragment, 6))
            }
            // The checked state comes from hasPendingChanges, which was set from
            // subtitlesEnabledByDefault above.
            MobilePlaybackFragment.bindToggle(
                root = b.subtitlesDefaultRow.root,
                title = "Enable Subtitles by Default",
                checked = fragment.hasPendingChanges,
                description = "Auto-enable subtitles when playback starts",
                listener = PlaybackSettingsListener(fragment, 5)
            )

            // The preview views are looked up by id inside this root; if an id is missing, a later
            // use of its view throws.
            val previewBlock = b.subtitlePreviewBlock.root
            val previewText = previewBlock.findViewById<TextView>(R.id.subtitle_preview_text)

            val languageRow = previewBlock.findViewById<View>(R.id.language_row)
            val languageValue = previewBlock.findViewById<TextView>(R.id.language_value)
            // Shows the label for fragment.audioLanguage, which holds the default subtitle
            // language; an unmatched code displays "English". Row clicks go to a FileClickListener
            // with code 20, which also receives the value view.
            languageValue.text = MobilePlaybackFragment.Companion.languageOptions.firstOrNull { i -> i.first == fragment.audioLanguage }?.second ?: "English"
            languageRow.setOnClickListener(FileClickListener(fragment, languageValue, 20))

            val textColorOptions = arrayOf(
                "white" to previewBlock.findViewById<View>(R.id.color_white),
                "yellow" to previewBlock.findViewById<View>(R.id.color_yellow),
                "cyan" to previewBlock.findViewById<View>(R.id.color_cyan),
                "green" to previewBlock.findViewById<View>(R.id.color_green),
                "magenta" to previewBlock.findViewById<View>(R.id.color_magenta)
            )
            // mapOf keeps insertion order, so the iteration below goes white, yellow, cyan, green,
            // magenta; a repeated key would keep only the last view.
            val textColorMap = mapOf(*textColorOptions)

            // Tappable containers around the text colour swatches
            val colorContainerOptions = arrayOf(
                "white" to previewBlock.findViewById<View>(R.id.color_white_container),
                "yellow" to previewBlock.findViewById<View>(R.id.color_yellow_container),
                "cyan" to previewBlock.findViewById<View>(R.id.color_cyan_container),
                "green" to previewBlock.findViewById<View>(R.id.color_green_container),
                "magenta" to previewBlock.findViewById<View>(R.id.color_magenta_container)
            )
            val colorContainerMap = mapOf(*colorContainerOptions)

            MobilePlaybackFragment.Companion.markSelected(fragment.subtitleColor, textColorMap)
            // Clicks attach to the containers, not the swatches. Each listener gets mode 0, its
            // colour key, the preview text and the swatch map.
            val it = colorContainerMap.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                entry.value.setOnClickListener(ActionClickListener(0, entry.key, fragment, previewText, textColorMap))
            }

            val bgColorGroup = previewBlock.findViewById<MaterialButtonToggleGroup>(R.id.bg_color_toggle_group)
            // Only three names map to their own buttons; any other value checks the black button,
            // so "navy", for example, shows as black.
            when (fragment.backgroundColor) {
                "dark_gray" -> bgColorGroup.check(R.id.bg_color_dark_gray)
                "gray" -> bgColorGroup.check(R.id.bg_color_gray)
                "white" -> bgColorGroup.check(R.id.bg_color_white_btn)
                else -> bgColorGroup.check(R.id.bg_color_black)
            }
            // The listener is added after check(), so the initial selection above does not fire
            // it.
            bgColorGroup.addOnButtonCheckedListener(PlaybackToggleListener(fragment, previewText, 0))

            val opacityGroup = previewBlock.findViewById<MaterialButtonToggleGroup>(R.id.bg_opacity_toggle_group)
            // Opacity values 0, 25, 50 and 100 map to their own buttons; 75 and any other number,
            // such as 60, select the 75 button.
            when (fragment.backgroundOpacity) {
                0 -> opacityGroup.check(R.id.bg_opacity_0)
                25 -> opacityGroup.check(R.id.bg_opacity_25)
                50 -> opacityGroup.check(R.id.bg_opacity_50)
                100 -> opacityGroup.check(R.id.bg_opacity_100)
                else -> opacityGroup.check(R.id.bg_opacity_75)
            }
            opacityGroup.addOnButtonCheckedListener(PlaybackToggleListener(fragment, previewText, 1))

            // Draws the preview text once from the fragment fields, after the colour, background
            // and opacity selections are set.
            fragment.applySubtitlePreview(previewText)
            b.subtitleFontRow.root.apply {
                MobilePlaybackFragment.bindSelect(
                    root = this,
                    title = "Subtitle Font",
                    value = MobilePlaybackFragment.Companion.subtitleFonts.firstOrNull { i -> i.first == fragment.subtitleFont }?.second ?: "Default (Bold)",
                    listener = PlaybackSettingsAction(fragment, 7)
                )
            }
            MobilePlaybackFragment.bindSlider(
                root = b.subtitleSizeRow.root,
                title = "Subtitle Size",
                value = fragment.subtitleScale,
                min = 25,
                max = 200,
                suffix = "%",
                step = 1,
                listener = PlaybackSettingsListener(fragment, 6)
            )
            // The offset slider allows a negative range, -10 to 50 percent, and reads
            // subtitleOutlineWidth, where the offset percent was stored.
            MobilePlaybackFragment.bindSlider(
                root = b.subtitleOffsetRow.root,
                title = "Subtitle Vertical Offset",
                value = fragment.subtitleOutlineWidth,
                min = -10,
                max = 50,
                suffix = "%",
                step = 1,
                listener = PlaybackSettingsListener(fragment, 7)
            )
            // Delay runs from -10000 to 10000 ms in 100 ms steps; lastPositionMs, which holds the
            // stored delay, is narrowed with toInt for the slider.
            MobilePlaybackFragment.bindSlider(
                root = b.subtitleDelayRow.root,
                title = "Subtitle Delay",
                value = fragment.lastPositionMs.toInt(),
                min = -10000,
                max = 10000,
                suffix = "ms",
                step = 100,
                listener = PlaybackSettingsListener(fragment, 8)
            )
            // Default Audio reads fragment.subtitleLanguage, which holds the default audio
            // language, and falls back to "English" when no option matches.
            b.defaultAudioRow.root.apply {
                MobilePlaybackFragment.bindSelect(
                    root = this,
                    title = "Default Audio",
                    value = MobilePlaybackFragment.Companion.languageOptions.firstOrNull { i -> i.first == fragment.subtitleLanguage }?.second ?: "English",
                    listener = PlaybackSettingsAction(fragment, 8)
                )
            }
        }
    }
}
