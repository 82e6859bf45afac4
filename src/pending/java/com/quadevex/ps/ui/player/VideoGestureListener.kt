/*
 * Turns touch gestures on the player surface into seeking, volume and brightness changes. A double
 * tap seeks backward or forward depending on which half of the window it lands in, and a single
 * tap toggles the controls. A scroll picks one mode from its first movement past 12 px: a
 * horizontal drag seeks, a vertical drag on the left third sets brightness and one on the right
 * third sets volume. The mode and the starting values are stored on the activity and reused by
 * later scroll events. This listener never sets the mode back to NONE.
 */
package com.quadevex.ps.ui.player

import android.media.AudioManager
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import com.quadevex.ps.R
import kotlin.math.abs

internal class VideoGestureListener(
    private val activity: VideoPlayerActivity
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val screenWidth = activity.window.decorView.width
        if (e.x < screenWidth / 2) {
            activity.seekBackward()
        } else {
            activity.seekForward()
        }
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Returning false leaves the event unconsumed, and a null start event gives no origin to
        // measure from.
        if (!activity.gesturesEnabled || e1 == null) return false

        // Pick the gesture mode from the first movement past the threshold
        if (activity.gestureMode == VideoPlayerActivity.GestureMode.NONE) {
            val deltaX = e2.x - e1.x
            val deltaY = e2.y - e1.y

            // Require a minimum swipe distance before claiming a gesture
            val minThreshold = 12f
            // Below 12 px on both axes no mode is chosen yet, so the next scroll event measures
            // again from the same down event.
            if (abs(deltaX) < minThreshold && abs(deltaY) < minThreshold) return false

            if (abs(deltaX) > abs(deltaY)) {
                // Only claim seek if there's a known duration
                val duration = activity.player?.duration ?: 0L
                // Without a positive duration the drag stays unclaimed and is tried again on the
                // next event.
                if (duration <= 0) return false
                activity.gestureMode = VideoPlayerActivity.GestureMode.SEEK
                val startPos = activity.player?.currentPosition ?: 0L
                activity.seekStartPosition = startPos
                activity.seekTargetPosition = startPos
            } else {
                val screenWidth = activity.window.decorView.width.takeIf { it > 0 } ?: return false
                val third = screenWidth / 3f
                // The middle third claims no vertical gesture, so drags there are ignored.
                when {
                    e1.x < third -> {
                        activity.gestureMode = VideoPlayerActivity.GestureMode.BRIGHTNESS
                        val layoutParams = activity.window.attributes
                        val currentBrightness = layoutParams.screenBrightness
                        // A window brightness outside 0..1 falls back to the system setting scaled
                        // down from 0–255, and to 0.5 if that setting can't be read. The default
                        // window value is negative, meaning the window follows the system
                        // brightness.
                        val initial = if (currentBrightness in 0f..1f) {
                            currentBrightness
                        } else {
                            try {
                                Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
                            } catch (_: Exception) {
                                0.5f
                            }
                        }
                        activity.startBrightness = initial
                    }
                    e1.x > third * 2 -> {
                        activity.gestureMode = VideoPlayerActivity.GestureMode.VOLUME
                        // The volume change uses the music stream, which is read once here and set
                        // again on every later event.
                        activity.startVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    }
                    else -> return false
                }
            }
        }

        // Zero sizes fall back to 1, so the divisions below never divide by zero.
        val screenHeight = activity.window.decorView.height.takeIf { it > 0 } ?: 1
        val screenWidth = activity.window.decorView.width.takeIf { it > 0 } ?: 1

        return when (activity.gestureMode) {
            VideoPlayerActivity.GestureMode.SEEK -> {
                val duration = activity.player?.duration ?: return true
                if (duration <= 0) return true
                val sensitivityMs = 90_000L
                // A drag across the full width moves 90 s. On a 1920 px screen, a 480 px drag to
                // the right gives +22,500 ms.
                val deltaMs = (((e2.x - e1.x) / screenWidth) * sensitivityMs).toLong()
                // Each event recomputes the target from the start position, so the target follows
                // the finger instead of adding up per event.
                val target = (activity.seekStartPosition + deltaMs).coerceIn(0L, duration)
                activity.seekTargetPosition = target
                val sign = if (target >= activity.seekStartPosition) "+" else "-"
                val offsetSec = abs(target - activity.seekStartPosition) / 1000
                val subLabel = "${VideoPlayerActivity.formatTime(target)}  [$sign${offsetSec}s]"
                if (activity.isSeekPreviewEnabled()) {
                    activity.showSeekPreview(target, subLabel, null)
                } else {
                    activity.showOverlay(null, subLabel)
                }
                true
            }
            VideoPlayerActivity.GestureMode.VOLUME -> {
                if (activity.maxVolume <= 0) return true
                // Upward drags give a positive delta because y grows downward, and a swipe of the
                // full height spans the whole volume range.
                val delta = (e1.y - e2.y) / screenHeight
                // Truncation rounds down: with maxVolume 15, start 5 and a swipe of a quarter of
                // the height, 5 + 3.75 gives 8.
                val newVolume = (activity.startVolume + delta * activity.maxVolume).toInt().coerceIn(0, activity.maxVolume)
                activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
                // Integer division means 8 of 15 shows as 53%.
                val percent = (newVolume * 100) / activity.maxVolume
                activity.showOverlay(R.drawable.ic_gesture_volume, "$percent%")
                true
            }
            VideoPlayerActivity.GestureMode.BRIGHTNESS -> {
                val delta = (e1.y - e2.y) / screenHeight
                val newBrightness = (activity.startBrightness + delta).coerceIn(0f, 1f)
                val layoutParams = activity.window.attributes
                // The stored window value never drops below 0.01, while the label shows the
                // unclamped figure from 0 to 100.
                layoutParams.screenBrightness = newBrightness.coerceIn(0.01f, 1f)
                activity.window.attributes = layoutParams
                activity.showOverlay(R.drawable.ic_gesture_brightness, "${(newBrightness * 100).toInt()}%")
                true
            }
            VideoPlayerActivity.GestureMode.NONE -> false
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (activity.controlsVisible) {
            activity.hideControls()
        } else {
            activity.showControls()
        }
        return true
    }
}
