/*
 * Runs the activity's resolveStreamSuspend on Dispatchers.IO and returns its Result unchanged, so
 * a main-thread caller suspends instead of blocking.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoPlayerActivity.resolveStreamOnIo(info: StreamInfo, season: Int?, episode: Int?): Result<String> = withContext(Dispatchers.IO) { resolveStreamSuspend(info = info, season = season, episode = episode) }
