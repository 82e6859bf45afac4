package com.quadevex.ps.ui.mobile.details

/**
 * Updates UI State with new show state (seasons and episodes).
 */
private class DetailsStateUpdater(
    private val viewModel: MobileDetailsViewModel,
    private val seasons: List<Season>,
    private val episodes: Map<Int, List<Episode>>,
) {
    fun update() {
        // Seasons and episodes are replaced together in a single state emission that also clears
        // isLoadingSeasons. Other fields keep their values.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            seasons = seasons,
            isLoadingSeasons = false,
            episodes = episodes,
        )
    }
}
