package com.quadevex.ps.ui.player

import android.view.View
import kotlinx.coroutines.delay
import unnamed.VideoFrameExtractor

internal suspend fun seekPreviewCoroutine(extractor: VideoFrameExtractor, target: Long, requestMs: Long, activity: VideoPlayerActivity) {
    // Each request waits 180 ms. Requests superseded in that time are discarded by the check
    // below.
    delay(180)
    val bitmap = extractor.getFrame(target)
    // Drop the frame if a newer seek request has been made meanwhile
    if (bitmap == null || requestMs != activity.lastSeekRequestMs) return
    // A preview hidden meanwhile never gets its card shown.
    if (activity.seekPreview.visibility == View.VISIBLE) {
        activity.seekPreviewThumb.setImageBitmap(bitmap)
        activity.seekPreviewCard.visibility = View.VISIBLE
    }
}
