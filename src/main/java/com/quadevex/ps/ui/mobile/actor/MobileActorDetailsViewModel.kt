/*
 * Loads one person's details and credits from TMDBApiService and exposes the result as a single
 * StateFlow that the fragment collects. loadActorDetails first marks the state as loading, then
 * fetches the details. A null result or any exception becomes an error state that keeps the
 * earlier fields. Credits are fetched only after the details succeed, and they are split by
 * mediaType into movie and TV ContentItem lists. A credits failure leaves both lists empty without
 * failing the load, and a successful load replaces the whole state.
 */
package com.quadevex.ps.ui.mobile.actor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.api.TMDBApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileActorDetailsViewModel @Inject constructor(
    private val tmdbApiService: TMDBApiService,
) : ViewModel() {

    /**
     * Starts with no actor, empty lists, isLoading false and no error.
     */
    private val _uiState = MutableStateFlow(ActorUiState())
    val uiState: StateFlow<ActorUiState> = _uiState.asStateFlow()

    fun loadActorDetails(personId: Int) {
        viewModelScope.launch {
            // copy keeps the earlier actorInfo and lists, so a reload shows the spinner over the
            // old data and clears only the error.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            try {
                // Fetch actor details
                val actorDetails = tmdbApiService.getPersonDetails(personId)

                // A null reply is turned into an exception in the else branch, so the outer catch
                // builds the error state with the message "Failed to fetch actor details".
                if (actorDetails != null) {
                    // Initialize lists
                    val moviesList = mutableListOf<ContentItem>()
                    val tvShowsList = mutableListOf<ContentItem>()

                    // Fetch credits
                    try {
                        // Wrapped in its own try, so any exception from the credits call or the
                        // mapping is swallowed and the lists keep whatever was added before it.
                        val credits = tmdbApiService.getPersonMovieCredits(personId)
                        if (credits != null) {
                            // Separate movies and TV shows
                            val movies =
                                credits.cast?.filter { it.mediaType == "movie" } ?: emptyList()
                            val tvShows =
                                credits.cast?.filter { it.mediaType == "tv" } ?: emptyList()

                            // Convert to display models
                            moviesList.addAll(
                                movies.map { movie ->
                                    ContentItem(
                                        id = movie.id,
                                        itemType = ContentItem.ItemType.MOVIE,
                                        tmdbId = movie.id,
                                        title = movie.title ?: "",
                                        overview = movie.overview,
                                        posterUrl = movie.posterUrl,
                                        backdropUrl = movie.backdropUrl,
                                        year = movie.year,
                                    )
                                },
                            )

                            // TV entries carry name rather than title.
                            tvShowsList.addAll(
                                tvShows.map { tvShow ->
                                    ContentItem(
                                        id = tvShow.id,
                                        itemType = ContentItem.ItemType.TV_SHOW,
                                        tmdbId = tvShow.id,
                                        title = tvShow.name ?: "",
                                        overview = tvShow.overview,
                                        posterUrl = tvShow.posterUrl,
                                        backdropUrl = tvShow.backdropUrl,
                                        year = tvShow.year,
                                    )
                                },
                            )
                        }
                    } catch (e: Exception) {
                        // Credits are optional; the actor is shown without them
                    }

                    // Builds a fresh state instead of copying, so any earlier error is cleared and
                    // isLoading ends false.
                    _uiState.value =
                        ActorUiState(
                            actorInfo =
                                ActorInfo(
                                    name = actorDetails.name ?: "",
                                    profileUrl = actorDetails.profileUrl,
                                    birthday = actorDetails.birthday?.let { formatBirthday(it) },
                                    placeOfBirth = actorDetails.placeOfBirth,
                                    biography = actorDetails.biography,
                                    knownForDepartment = actorDetails.knownForDepartment,
                                ),
                            movies = moviesList,
                            tvShows = tvShowsList,
                            isLoading = false,
                            error = null,
                        )
                } else {
                    throw IllegalStateException("Failed to fetch actor details")
                }
            } catch (e: Exception) {
                // Keeps the previous actorInfo and lists, and a null exception message becomes
                // "Unknown error".
                _uiState.value =
                    _uiState.value.copy(
                        isLoading = false,
                        error = e.message ?: "Unknown error",
                    )
            }
        }
    }

    // Turns "yyyy-MM-dd" into "Month d, yyyy"; anything else is returned unchanged.
    private fun formatBirthday(birthday: String): String {
        try {
            val parts = birthday.split("-")
            // For example, "1970-03-05" splits into three parts and becomes "March 5, 1970", while
            // "1970-03" has only two parts and is returned unchanged.
            if (parts.size != 3) return birthday

            val year = parts[0]
            val month =
                when (parts[1]) {
                    "01" -> "January"
                    "02" -> "February"
                    "03" -> "March"
                    "04" -> "April"
                    "05" -> "May"
                    "06" -> "June"
                    "07" -> "July"
                    "08" -> "August"
                    "09" -> "September"
                    "10" -> "October"
                    "11" -> "November"
                    "12" -> "December"
                    else -> parts[1]
                }
            // toIntOrNull drops a leading zero ("05" becomes 5). A non-numeric day is kept as
            // text, so "1970-13-xx" becomes "13 xx, 1970" because month "13" also falls through
            // unchanged.
            val day = parts[2].toIntOrNull() ?: parts[2]

            return "$month $day, $year"
        } catch (e: Exception) {
            return birthday
        }
    }

    /**
     * movies holds MOVIE items and tvShows holds TV_SHOW items for the poster adapter.
     */
    data class ActorUiState(
        val actorInfo: ActorInfo? = null,
        val movies: List<ContentItem> = emptyList(),
        val tvShows: List<ContentItem> = emptyList(),
        val isLoading: Boolean = false,
        val error: String? = null,
    )

    /**
     * Display-ready person fields. The birthday is already formatted by formatBirthday, and the
     * other fields are passed on as received, nulls included.
     */
    data class ActorInfo(
        val name: String,
        val profileUrl: String?,
        val birthday: String?,
        val placeOfBirth: String?,
        val biography: String?,
        val knownForDepartment: String?,
    )

    object Constants
}
