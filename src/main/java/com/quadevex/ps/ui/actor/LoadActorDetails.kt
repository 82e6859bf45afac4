/*
 * Loads an actor's TMDB details and binds the biography fields to the fragment. It turns the
 * actor's movie and TV credits into content items and orders each list by the sort saved for this
 * actor. The year-ordered lists are stored on the fragment, while the sorted copies are bound as
 * rows. The first sorted item becomes the hero. Progress is hidden once the rows are built.
 */
package com.quadevex.ps.ui.actor

import android.util.Log
import android.widget.Toast
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SortCatalog

internal class LoadActorDetails(
    private val fragment: ActorDetailsFragment,
    private val personId: Int,
) {
    /**
     * Any exception other than cancellation hides the progress bar, and, if the fragment is still
     * added, shows a toast and finishes the activity. Cancellation is rethrown.
     */
    suspend operator fun invoke() {
        // Only the fetch runs on Dispatchers.IO; binding, conversion and sorting run on the
        // caller's dispatcher after withContext returns.
        try {
            // Load person details
            val personDetails = withContext(Dispatchers.IO) { FetchPersonDetails(fragment, personId)() }

            // Update person info
            fragment.bindPersonDetails(
                bio = personDetails.biography,
                birthday = personDetails.birthday,
                placeOfBirth = personDetails.placeOfBirth,
                associatedWith = personDetails.knownForDepartment,
                imageUrl = personDetails.profileUrl,
            )

            // Convert movie and TV credits to ContentItems
            val movies =
                personDetails.movieCredits
                    ?.cast
                    ?.filter { it.posterPath != null }
                    ?.map { credit ->
                        ContentItem(
                            id = credit.id,
                            itemType = ContentItem.ItemType.MOVIE,
                            tmdbId = credit.id,
                            title = credit.title.orEmpty(),
                            overview = credit.overview,
                            posterUrl = credit.posterUrl,
                            backdropUrl = credit.backdropUrl,
                            year = credit.year,
                            rating = credit.voteAverage,
                            ratingPercentage = credit.voteAverage?.let { (it * 10).toInt() },
                        )
                    }?.sortedByDescending { it.year }
                    .orEmpty()

            // Like movies, shows keep only credits with a poster path and fall back to an empty
            // title. Their ratingPercentage is voteAverage times ten, truncated, so 7.46 gives 74.
            // They are sorted newest year first, with null years last. A missing cast list gives
            // an empty list.
            val shows =
                personDetails.tvCredits
                    ?.cast
                    ?.filter { it.posterPath != null }
                    ?.map { credit ->
                        ContentItem(
                            id = credit.id,
                            itemType = ContentItem.ItemType.TV_SHOW,
                            tmdbId = credit.id,
                            title = credit.name.orEmpty(),
                            overview = credit.overview,
                            posterUrl = credit.posterUrl,
                            backdropUrl = credit.backdropUrl,
                            year = credit.year,
                            rating = credit.voteAverage,
                            ratingPercentage = credit.voteAverage?.let { (it * 10).toInt() },
                        )
                    }?.sortedByDescending { it.year }
                    .orEmpty()

            // Store the full lists
            fragment.movies = movies
            // The fragment keeps these year-ordered lists, separate from the sorted copies that
            // are bound below.
            fragment.shows = shows

            // Load sort preferences for this actor's filmography
            fragment.movieSortBy = fragment.preferences().getSubPageSortBy("actor_movies:$personId")
            fragment.movieSortHow = fragment.preferences().getSubPageSortHow("actor_movies:$personId")
            // Movies and TV use separate keys, so person 42's sorts live under actor_movies:42 and
            // actor_tv:42 and never affect each other.
            fragment.tvSortBy = fragment.preferences().getSubPageSortBy("actor_tv:$personId")
            fragment.tvSortHow = fragment.preferences().getSubPageSortHow("actor_tv:$personId")

            // Sort each filmography independently using full lists
            val movieSortBy = fragment.movieSortBy
            // With no saved sort field, the year-descending order stays; with a field but no saved
            // direction, "asc" is used.
            val sortedMovies =
                if (movieSortBy != null) {
                    // filterIsInstance keeps the result typed as ContentItem and drops any element
                    // of another type that sortItems returns.
                    SortCatalog.sortItems(
                        movieSortBy,
                        fragment.movieSortHow ?: "asc",
                        movies,
                    ).filterIsInstance<ContentItem>()
                } else {
                    movies
                }

            val tvSortBy = fragment.tvSortBy
            // Same rules as movies, using the TV sort preferences.
            val sortedShows =
                if (tvSortBy != null) {
                    SortCatalog.sortItems(
                        tvSortBy,
                        fragment.tvSortHow ?: "asc",
                        shows,
                    ).filterIsInstance<ContentItem>()
                } else {
                    shows
                }

            // Build rows list
            fragment.bindRows(sortedMovies, sortedShows)
            (sortedMovies.firstOrNull() ?: sortedShows.firstOrNull())?.let { firstItem ->
                fragment.applyHero(firstItem)
            }
            // This is reached even when both lists are empty; in that case both firstOrNull calls
            // give null and no hero is applied.
            fragment.hideProgress()
        } catch (e: CancellationException) {
            // Rethrowing means a cancelled load never reaches the generic handler, so it neither
            // toasts nor finishes the activity.
            throw e
        } catch (e: Exception) {
            Log.e("ActorDetailsFragment", "Error loading actor details", e)
            // The view can be gone here if it was destroyed while the request ran.
            if (fragment.view != null) fragment.hideProgress()
            // isAdded guards requireContext, which throws when the fragment is not attached.
            if (fragment.isAdded) {
                // The toast shows the exception's message, which appears as the text "null" when
                // the exception has none.
                Toast
                    .makeText(
                        fragment.requireContext(),
                        "Failed to load actor details: ${e.message}",
                        Toast.LENGTH_LONG,
                    ).show()
                fragment.activity?.finish()
            }
        }
    }
}
