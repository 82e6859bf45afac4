/*
 * Seek bar change listener whose start-tracking and stop-tracking callbacks do nothing.
 */
package unnamed

import android.widget.SeekBar

class SeekBarProgressListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        throw NullPointerException()
    }

    override fun onStartTrackingTouch(bar: SeekBar) {}

    override fun onStopTrackingTouch(bar: SeekBar) {}
}
