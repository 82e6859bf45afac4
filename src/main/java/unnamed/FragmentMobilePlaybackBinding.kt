package unnamed

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobilePlaybackBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val headerAudio: HeaderItemBinding,
    @JvmField val headerAudioLanguage: HeaderItemBinding,
    @JvmField val headerBuffer: HeaderItemBinding,
    @JvmField val headerDecoder: HeaderItemBinding,
    @JvmField val headerEpisode: HeaderItemBinding,
    @JvmField val headerPlayer: HeaderItemBinding,
    @JvmField val headerSkip: HeaderItemBinding,
    @JvmField val headerSubtitles: HeaderItemBinding,
    @JvmField val selectAudioLanguage: SelectItemBinding,
    @JvmField val selectBufferProfile: SelectItemBinding,
    @JvmField val selectDecoderMode: SelectItemBinding,
    @JvmField val selectForwardSeek: SelectItemBinding,
    @JvmField val selectNightMode: SelectItemBinding,
    @JvmField val selectPlayerEngine: SelectItemBinding,
    @JvmField val selectRewindSeek: SelectItemBinding,
    @JvmField val selectSubtitleFont: SelectItemBinding,
    @JvmField val selectTrailerPlayer: SelectItemBinding,
    @JvmField val settingsContentContainer: LinearLayout,
    @JvmField val sliderPopupTime: SliderItemBinding,
    @JvmField val sliderSubtitleDelay: SliderItemBinding,
    @JvmField val sliderSubtitleOffset: SliderItemBinding,
    @JvmField val sliderSubtitleSize: SliderItemBinding,
    @JvmField val subtitleSettings: SubtitleSettingsBinding,
    @JvmField val toggleAutoFramerate: ToggleItemBinding,
    @JvmField val toggleAutoplay: ToggleItemBinding,
    @JvmField val togglePassthrough: ToggleItemBinding,
    @JvmField val toggleRatingsPopup: ToggleItemBinding,
    @JvmField val toggleSeekPreview: ToggleItemBinding,
    @JvmField val toggleSkipIntro: ToggleItemBinding,
    @JvmField val toggleSubtitlesDefault: ToggleItemBinding,
    @JvmField val toggleTunneling: ToggleItemBinding,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding
