/*
 * Builds the transport glue once in onCreate from the hosting activity's intent. The glue host
 * ties the glue to this fragment's video surface and controls, and playWhenPrepared starts
 * playback once the adapter has prepared the source. Without intent data, no source is set.
 * onPause pauses playback when the screen leaves the foreground.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.leanback.app.VideoSupportFragment
import androidx.leanback.app.VideoSupportFragmentGlueHost
import androidx.leanback.media.MediaPlayerAdapter
import androidx.leanback.media.PlaybackTransportControlGlue

/**
 * PlaybackActivity's player: plays the activity's intent data (titled by [Intent.EXTRA_TITLE])
 * with the platform media player under Leanback's transport controls.
 */
class PlaybackFragment : VideoSupportFragment() {
    private var glue: PlaybackTransportControlGlue<MediaPlayerAdapter>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        glue = PlaybackTransportControlGlue(requireContext(), MediaPlayerAdapter(requireContext())).apply {
            host = VideoSupportFragmentGlueHost(this@PlaybackFragment)
            title = intent.getStringExtra(Intent.EXTRA_TITLE)
            intent.data?.let { playerAdapter.setDataSource(it) }
            playWhenPrepared()
        }
    }

    override fun onPause() {
        super.onPause()
        glue?.pause()
    }
}
