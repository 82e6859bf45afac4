package com.quadevex.ps.ui.actor

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdapterState
import unnamed.ContentRow
import unnamed.Orientation
import unnamed.SortCatalog

internal class LoadActorDetails(
    private val fragment: ActorDetailsFragment,
    private val personId: Int,
) {
    /**
     * Any exception hides the progress bar, and, if the fragment is still added, shows a toast and
     * finishes the activity.
     */
    suspend operator fun invoke() {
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
                            title = credit.title,
                            overview = credit.overview,
                            posterUrl = credit.posterUrl,
                            backdropUrl = credit.backdropUrl,
                            year = credit.year,
                            rating = credit.voteAverage,
                            ratingPercentage = credit.voteAverage?.let { (it * 10).toInt() },
                        )
                    }?.sortedByDescending { it.year }
                    .orEmpty()

            // Credits without a poster are dropped. Lists are ordered by year, newest first, with
            // null years last. A 7.35 vote average gives a ratingPercentage of 73 because toInt
            // truncates.
            val shows =
                personDetails.tvCredits
                    ?.cast
                    ?.filter { it.posterPath != null }
                    ?.map { credit ->
                        ContentItem(
                            id = credit.id,
                            itemType = ContentItem.ItemType.TV_SHOW,
                            tmdbId = credit.id,
                            title = credit.name,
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
            // These are the year-ordered lists before any saved sort is applied.
            fragment.shows = shows

            // Load sort preferences for this actor's filmography
            fragment.movieSortBy = fragment.preferences().getSubPageSortBy("actor_movies:$personId")
            // Sort preferences are keyed per person and per kind, e.g. "actor_tv:287" for person
            // 287, and the rows reuse the same keys as sortPageKey.
            fragment.movieSortHow = fragment.preferences().getSubPageSortHow("actor_movies:$personId")
            fragment.tvSortBy = fragment.preferences().getSubPageSortBy("actor_tv:$personId")
            fragment.tvSortHow = fragment.preferences().getSubPageSortHow("actor_tv:$personId")

            // Sort each filmography independently using full lists
            val movieSortBy = fragment.movieSortBy
            val sortedMovies =
                if (movieSortBy != null) {
                    // With no saved sort field the year order is kept, and a missing direction
                    // defaults to "asc".
                    SortCatalog.sortItems(
                        movieSortBy,
                        fragment.movieSortHow ?: "asc",
                        movies,
                    )
                } else {
                    movies
                }

            val tvSortBy = fragment.tvSortBy
            val sortedShows =
                if (tvSortBy != null) {
                    SortCatalog.sortItems(
                        tvSortBy,
                        fragment.tvSortHow ?: "asc",
                        shows,
                    )
                } else {
                    shows
                }

            // Build rows list
            val rows = mutableListOf<ContentRow>()

            // A kind with no remaining credits gets no row, so a person with neither gets an empty
            // grid and no hero.
            if (sortedMovies.isNotEmpty()) {
                rows.add(
                    ContentRow(
                        title = "${fragment.actorName}'s Movies",
                        items = sortedMovies.toMutableList(),
                        orientation = Orientation.PORTRAIT,
                        rowId = "actor_movies",
                        sortPageKey = "actor_movies:$personId",
                        initialSortBy = fragment.movieSortBy,
                        initialSortHow = fragment.movieSortHow,
                    ),
                )
            }

            if (sortedShows.isNotEmpty()) {
                rows.add(
                    ContentRow(
                        title = "${fragment.actorName}'s TV Shows",
                        items = sortedShows.toMutableList(),
                        orientation = Orientation.PORTRAIT,
                        rowId = "actor_tv",
                        sortPageKey = "actor_tv:$personId",
                        initialSortBy = fragment.tvSortBy,
                        initialSortHow = fragment.tvSortHow,
                    ),
                )
            }

            // Set up adapter
            fragment.adapter =
                AdapterState(
                    dimensionScaler = fragment.dimensionScaler,
                    onItemClick = { fragment.onMovieClick(it) },
                    onRowItemClick = { fragment.onItemClick(it) },
                    onRowItemLongClick = { fragment.onItemLongClick(it) },
                    onRowItemFocused = { fragment.onItemFocus(it) },
                    onRowFilterChange = { rowId, sortBy, sortHow ->
                        fragment.onRowFilterChange(rowId, sortBy, sortHow)
                    },
                    lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope,
                    navigationSoundsEnabled = fragment.preferences().getNavigationSoundsEnabled(),
                    rows = rows,
                )
            // The adapter is already stored on the fragment, but if the view is gone nothing else
            // is touched.
            val fragmentBinding = fragment.binding ?: return
            // After this the hero uses the first sorted movie, falling back to the first show.
            fragmentBinding.grid.setAdapter(fragment.adapter)

            // Set hero image from first item (prefer movies over shows)
            (sortedMovies.firstOrNull() ?: sortedShows.firstOrNull())?.let { firstItem ->
                fragment.applyHero(firstItem)
            }

            fragmentBinding.progress.visibility = View.GONE

            // Request focus on grid
            fragmentBinding.grid.post {
                // Posted so focus is requested on a later main-thread pass, after the new adapter
                // is set.
                fragmentBinding.grid.requestFocus()
            }
        } catch (e: Exception) {
            Log.e("ActorDetailsFragment", "Error loading actor details", e)
            // The binding can be null here if the view was destroyed while the request ran.
            fragment.binding?.progress?.visibility = View.GONE
            // requireContext throws once the fragment is detached, so the toast and finish happen
            // only while it is added.
            if (fragment.isAdded) {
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
