/*
 * Seek bar listener that takes no action when the user starts or stops dragging the thumb.
 */
package unnamed

import android.widget.SeekBar

class ProgressListener : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        TODO()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) { }

    override fun onStopTrackingTouch(seekBar: SeekBar) { }
}
