package com.quadevex.ps.ui.mobile.details

import unnamed.EpisodeItem

/**
 * Updates UI State with a loaded season: its episode rows and their playback progress.
 */
internal class DetailsStateUpdater(
    private val viewModel: MobileDetailsViewModel,
    private val episodes: List<EpisodeItem>,
    private val progress: Map<String, MobileDetailsViewModel.EpisodeProgress>,
) {
    operator fun invoke() {
        // Episodes and progress are replaced together in a single state emission that also clears
        // isLoadingEpisodes. Other fields keep their values.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            episodeProgressMap = progress,
            isLoadingEpisodes = false,
            episodes = episodes,
        )
    }
}
