/*
 * Fetches a series' episode ratings from EpisodeRatingsRepository and publishes them as one
 * RatingsUiState through a StateFlow. loadRatings moves the state from loading to either a grid
 * description (ratings, sorted season numbers, column count) or an error message.
 * getEpisodesForSeason then answers per-row queries from whatever state is current.
 */
package com.quadevex.ps.ui.ratings

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.repository.EpisodeRating
import com.quadevex.ps.data.repository.EpisodeRatingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.RatingsUiState

@HiltViewModel
class EpisodeRatingsViewModel @Inject constructor(
    private val repository: EpisodeRatingsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(RatingsUiState())
    val uiState: StateFlow<RatingsUiState> = _uiState.asStateFlow()

    fun loadRatings(totalSeasons: Int, imdbId: String) {
        if (_uiState.value.isLoading) return // guard against double-load
        viewModelScope.launch {
            // Each assignment replaces the whole state, so ratings or errors from an earlier load
            // never carry over into the new one.
            _uiState.value = RatingsUiState(isLoading = true)
            try {
                val ratings = repository.getRatings(imdbId, totalSeasons)
                // An empty result becomes an error state rather than an empty grid, so the
                // collector shows the message and builds no rows.
                if (ratings.isEmpty()) {
                    _uiState.value = RatingsUiState(error = "No ratings available")
                    return@launch
                }

                // Seasons are deduplicated and sorted ascending; ratings from seasons 3, 1, 3 give
                // [1, 3], and the missing season 2 gets no row.
                val seasons = ratings.map { it.season }.distinct().sorted()
                // The column count is the highest episode number in any season; episodes 1, 2 and 5
                // give 5.
                val maxEps = seasons.maxOfOrNull { s ->
                    ratings.filter { it.season == s }.maxOf { it.episode }
                } ?: 0

                _uiState.value = RatingsUiState(
                    ratings = ratings,
                    seasonNumbers = seasons,
                    maxEpisodesPerSeason = maxEps
                )
            } catch (e: Exception) {
                // Any exception from the repository ends in the same generic error state, and the
                // cause goes only to the log.
                Log.e("EpisodeRatingsVM", "Failed to load ratings", e)
                _uiState.value = RatingsUiState(
                    error = "Failed to load ratings"
                )
            }
        }
    }

    /**
     * Returns one season's ratings ordered by episode number, or an empty list for an unknown
     * season or while no ratings are loaded.
     */
    fun getEpisodesForSeason(season: Int): List<EpisodeRating> =
        _uiState.value.ratings
            .filter { it.season == season }
            .sortedBy { it.episode }
}
