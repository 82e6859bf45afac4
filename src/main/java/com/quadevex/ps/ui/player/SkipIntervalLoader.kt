package com.quadevex.ps.ui.player

import com.quadevex.ps.data.repository.SkipInterval
import kotlin.jvm.internal.Ref

/**
 * Loads skip intervals for the currently playing TV episode.
 */
internal suspend fun VideoPlayerActivity.loadSkipIntervals(imdbId: Ref.ObjectRef<String?>): List<SkipInterval> {
    // The caller must set a non-null element first, or the !! throws NullPointerException.
    return skipIntroRepository.getSkipIntervals(imdbId = imdbId.element!!, season = season, episode = episode)
}
