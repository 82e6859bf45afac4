/*
 * Fetches one season's episodes off the main thread and rebuilds the episode row around them. The
 * sorted episodes go into a new TvEpisodeAdapter together with a snapshot of the watched keys and
 * the current episode progress map. The row's alignment is set before the adapter is used and
 * loosened afterwards. The requested episode, or the season's first, then drives the info panel,
 * the scroll position and focus. PlaybackStateLoader launches this when the next unwatched episode
 * lies in another season, passing false so focus moves to the play button.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DetailsFragmentCallback
import unnamed.TvEpisodeAdapter

/**
 * Loads all episodes for the selected season and refreshes the UI.
 */
internal suspend fun DetailsFragment.SeasonEpisodesLoader(tmdbId: Int, episodeNumber: Int?, seasonNumber: Int, focusEpisode: Boolean) {
        // Any exception, including one from the season fetch, is logged and ends the call, so the
        // previous adapter and row stay on screen.
        try {
            val seasonDetails = withContext(Dispatchers.IO) {
                seasonDetailsLoader(this@SeasonEpisodesLoader, tmdbId, seasonNumber)
            }
            // A null episode list becomes empty, and sorting by number keeps adapter positions in
            // episode order, which indexOfEpisode lookups below rely on.
            val episodes = seasonDetails.episodes.orEmpty()
                .sortedWith(compareBy<TMDBEpisode> { it.episodeNumber })
            // Copied into a separate set, so later additions to watchedEpisodes reach this
            // adapter only when pushed into its own set.
            val watchedStatus = watchedEpisodes.toSet()
            val progressMap = episodeProgress
            val grayscaleUnwatched = preferencesRepository.grayscaleUnwatchedEpisodes
            // A focused card becomes the selected episode; a click plays it behind the PLAYBACK gate.
            episodeAdapter = TvEpisodeAdapter(episodes, watchedStatus, progressMap, grayscaleUnwatched,
                onEpisodeClick = DetailsFragmentCallback(this, 1),
                onEpisodePlay = DetailsFragmentCallback(this, 2),
                onFocusChanged = { episode ->
                    showEpisodeDetails(episode)
                    episodeRow.isFocusable = true
                    refreshPlaybackState()
                })
            episodeRow.adapter = episodeAdapter
            episodeRow.setNumRows(1)
            episodeRow.setItemSpacing(0)
            episodeRow.setHasFixedSize(true)
            episodeRow.setItemViewCacheSize(8)
            episodeRow.focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED
            // The row starts aligned to its low edge: items sit at the row's start padding plus a
            // fixed offset of 6 pixels, with percentage alignment disabled.
            episodeRow.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            episodeRow.windowAlignmentOffset = episodeRow.paddingStart
            episodeRow.windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            episodeRow.itemAlignmentOffset = 6
            episodeRow.itemAlignmentOffsetPercent = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
            // Apply episode-specific key intercept listener
            episodeRow.setOnKeyInterceptListener(rowKeyInterceptListener)
            episodeRow.visibility = if (episodes.isNotEmpty()) View.VISIBLE else View.GONE
            // Determine which episode to select
            val targetEpisodeNumber = episodeNumber ?: episodes.firstOrNull()?.episodeNumber ?: 1
            // If the number is absent, for example 9 in an eight-episode season, runtime and air
            // date keep their earlier values while the info panel still shows episode 9.
            val targetEpisode = episodes.find { it.episodeNumber == targetEpisodeNumber }
            if (targetEpisode != null) {
                runtime = targetEpisode.runtime
                airDate = targetEpisode.airDate
            }
            // Update info panel
            updateEpisodeInfo(seasonNumber, targetEpisodeNumber)
            if (episodes.isEmpty()) {
                handleEmptyEpisodes()
            }
            episodeRow.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int
                ) {
                    Log.d("DetailsFragment", "HOLDER_SELECT(episodes): position=$position scrollY=${parent.scrollY}")
                }
            })
            // Restore alignment settings after adapter assignment
            episodeRow.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            episodeRow.windowAlignmentOffsetPercent = 1f
            episodeRow.itemAlignmentOffsetPercent = 0f
            episodeRow.setFocusSearchDisabled(false)
            // Scroll to the correct episode position
            if (episodeNumber != null && episodes.isNotEmpty()) {
                // A negative index means the number is not in this season, and then neither
                // scrolling nor details change.
                val episodeIndex = episodeAdapter?.indexOfEpisode(episodeNumber) ?: -1
                if (episodeIndex >= 0) {
                    episodeRow.smoothScrollToPosition(episodeIndex)
                    episodeAdapter?.episodes?.getOrNull(episodeIndex)?.let {
                        showEpisodeDetails(it)
                    }
                }
            }
            // Focus the episode at the appropriate index
            if (focusEpisode && episodes.isNotEmpty()) {
                // A requested number missing from the adapter yields -1, which is raised to 0, so
                // the first card gets focus.
                val focusIndex = if (episodeNumber != null) {
                    (episodeAdapter?.indexOfEpisode(episodeNumber) ?: 0).coerceAtLeast(0)
                } else {
                    0
                }
                if (episodeRow.isLaidOut && !episodeRow.isLayoutRequested) {
                    // If the view holder is not bound yet, the row itself takes focus instead.
                    val focusTarget = episodeRow.findViewHolderForAdapterPosition(focusIndex)?.itemView ?: episodeRow
                    focusTarget.requestFocus()
                } else {
                    // Wait for layout before focusing
                    episodeRow.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first, so only the first layout after
                            // this call moves focus.
                            v?.removeOnLayoutChangeListener(this)
                            val target = episodeRow.findViewHolderForAdapterPosition(focusIndex)?.itemView ?: v
                            target?.requestFocus()
                        }
                    })
                }
            } else {
                // Without focusEpisode, or for an empty season, focus goes to the play button.
                buttonPlay.requestFocus()
            }
        } catch (e: Exception) {
            Log.e("DetailsFragment", "Error fetching season details", e)
        }
    }
