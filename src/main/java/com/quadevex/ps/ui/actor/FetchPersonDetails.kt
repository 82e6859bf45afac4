/*
 * Fetches TMDB person details for personId through the fragment's API service; any exception goes
 * straight to the caller.
 */
package com.quadevex.ps.ui.actor

import com.quadevex.ps.data.model.tmdb.TMDBPersonDetails

internal class FetchPersonDetails(
    private val fragment: ActorDetailsFragment,
    private val personId: Int,
) {
    suspend operator fun invoke(): TMDBPersonDetails =
        fragment.tmdbApiService.getPersonDetails(personId)
}
