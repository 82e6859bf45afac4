package com.quadevex.ps.ui.mobile.details

import unnamed.StremioMeta

/**
 * Patches description, year, genres, rating, runtime, poster, and backdrop from addon metadata
 * into the ViewModel's UI state. Used as a partial-success fallback when TMDB ID resolution fails.
 */
internal class ApplyMetadataToState(
    private val viewModel: MobileDetailsViewModel,
    private val metadata: StremioMeta
) {
    suspend operator fun invoke() {
        val current = viewModel.uiStateFlow.value
        // Every listed field is overwritten, with null where the addon omits it. All other state
        // fields keep their current values.
        viewModel.uiStateFlow.value = current.copy(
            enrichedOverview = metadata.getDescription(),
            enrichedYear = metadata.getYear()?.toString() ?: metadata.getReleaseInfo(),
            enrichedGenres = metadata.getGenres()?.joinToString(", "),
            enrichedRating = metadata.getImdbRating()?.toDoubleOrNull(),
            enrichedRuntime = metadata.getRuntime(),
            enrichedPosterUrl = metadata.getPoster(),
            enrichedBackdropUrl = metadata.getBackground()
        )
    }
}
