/*
 * Loads one person's details away from the main thread and publishes the result as the view
 * model's UI state. It marks the state as loading and fetches the person on the IO dispatcher. It
 * then builds the actor header and two poster lists, one for movies and one for TV shows. Each
 * list keeps only credits that have a poster path and is ordered by its comparator. On success the
 * whole state is replaced; on any exception only the loading flag and the error message change.
 */
package com.quadevex.ps.ui.mobile.actor

import android.util.Log

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.ContentItem.ItemType
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel.ActorInfo
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel.ActorUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.MovieItemComparator
import unnamed.TvShowItemComparator

internal suspend fun com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel.loadDetails(personId: Int) {
        // copy keeps earlier actor info and lists on screen while the reload runs, and clearing
        // error stops an old message from being rendered again.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)

        try {
            // Only the network call moves to the IO dispatcher; the mapping and the state writes
            // below run back in the caller's context.
            val personDetails = withContext(Dispatchers.IO) {
                api.getPersonDetails(personId)
            }

            // Extract actor info
            val actorInfo = ActorInfo(
                name = personDetails.name,
                profileUrl = personDetails.profileUrl,
                birthday = personDetails.birthday?.let { formatBirthday(it) },
                placeOfBirth = personDetails.placeOfBirth,
                bio = personDetails.biography?.takeIf { it.isNotBlank() },
                knownForDepartment = personDetails.knownForDepartment?.let { "Known for $it" }
            )

            // Extract movies, sorted
            val movies = personDetails.movieCredits?.cast
                ?.filter { it.posterPath != null }  // Only movies with posters
                ?.map { movie ->
                    ContentItem(
                        id = movie.id,
                        type = ItemType.MOVIE,
                        tmdbId = movie.id,
                        title = movie.title,
                        overview = movie.overview,
                        posterUrl = movie.posterUrl,
                        backdropUrl = movie.backdropUrl,
                        year = movie.year,
                        voteAverage = movie.voteAverage,
                        popularity = movie.voteAverage?.let { (it * 10).toInt() }
                    )
                }
                ?.sortedWith(MovieItemComparator()) ?: emptyList()

            // Extract TV shows, sorted
            val tvShows = personDetails.tvCredits?.cast
                ?.filter { it.posterPath != null }  // Only shows with posters
                ?.map { show ->
                    ContentItem(
                        id = show.id,
                        type = ItemType.TV_SHOW,
                        tmdbId = show.id,
                        title = show.name,
                        overview = show.overview,
                        posterUrl = show.posterUrl,
                        backdropUrl = show.backdropUrl,
                        year = show.year,
                        voteAverage = show.voteAverage,
                        popularity = show.voteAverage?.let { (it * 10).toInt() }
                    )
                }
                ?.sortedWith(TvShowItemComparator()) ?: emptyList()

            // A new ActorUiState is built rather than a copy, so any field not passed here,
            // including error, takes its constructor default.
            _uiState.value = ActorUiState(
                actorInfo = actorInfo,
                movies = movies,
                tvShows = tvShows,
                isLoading = false
            )
        } catch (e: Exception) {
            // The exception is only logged, and the user sees the fixed message below, not the
            // exception text.
            Log.e("MobileActorDetailsVM", "Error loading actor details", e)
            // copy keeps whatever actorInfo and lists were already loaded, so a failed reload
            // leaves old content visible with the error set.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = "Failed to load actor details"
            )
        }
    }
