/*
 * Immutable screen state whose defaults describe an idle, error-free screen with no ratings or
 * seasons.
 */
package unnamed

data class RatingsUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val ratings: List<com.quadevex.ps.data.repository.EpisodeRating> = emptyList(),
    val maxEpisodesPerSeason: Int = 0,
    val seasonNumbers: List<Int> = emptyList()
)
