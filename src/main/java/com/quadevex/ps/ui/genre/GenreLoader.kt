/*
 * Fetches page one of a genre (twenty items) as shows or movies, depending on the model's isTv
 * flag and sort settings, then writes the rows, title and error state back into the model.
 */
package com.quadevex.ps.ui.genre

internal class GenreLoader(
    private val model: GenreViewModel,
) {
    suspend fun load() {
        model._isLoading.value = true
        // runCatching turns any thrown error into a failed result, so the loading flag below is
        // still reset.
        val result = runCatching { if (model.isTv) {
            model.contentRepository.getShowsByGenrePage(
                genreSlug = model.genreSlug,
                page = 1,
                pageSize = 20,
                forceRefresh = false,
                sortBy = model.sortBy,
                sortHow = model.sortHow,
            )
        } else {
            model.contentRepository.getMoviesByGenrePage(
                genreSlug = model.genreSlug,
                page = 1,
                pageSize = 20,
                forceRefresh = false,
                sortBy = model.sortBy,
                sortHow = model.sortHow,
            )
        } }
        model._isLoading.value = false
        result
            .onSuccess { items ->
                model._rows.value = items
                model._title.value = model.genreName
                // Clears any earlier error; on failure the previous rows and title stay as they
                // were.
                model._errors.value = null
            }.onFailure { error ->
                model._errors.value = error.message ?: "Unable to load ${model.genreName}"
            }
    }
}
