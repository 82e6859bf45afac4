package com.quadevex.ps.ui.player

import android.app.AlertDialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.quadevex.ps.R

/**
 * Moves the subtitles earlier or later in 0.1 s steps; each step goes to [onDelayChanged] at once.
 */
class SyncSettingsDialog(
    private val activity: VideoPlayerActivity,
    private val onDelayChanged: (Long) -> Unit,
) {
    private var delayMs = activity.subtitleDelayMs

    fun show() {
        val value = TextView(activity).apply {
            gravity = Gravity.CENTER
            text = activity.formatDelay(delayMs)
        }
        fun step(deltaMs: Long) = Button(activity).apply {
            text = if (deltaMs < 0) "−0.1s" else "+0.1s"
            setOnClickListener {
                delayMs += deltaMs
                value.text = activity.formatDelay(delayMs)
                onDelayChanged(delayMs)
            }
        }
        val row = LinearLayout(activity).apply {
            gravity = Gravity.CENTER
            addView(step(-100L))
            addView(value, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(step(100L))
        }
        AlertDialog.Builder(activity, R.style.ContextMenuDialogTheme)
            .setTitle("Subtitle delay")
            .setView(row)
            .setPositiveButton("Done", null)
            .show()
    }
}
