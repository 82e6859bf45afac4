/*
 * Backs a screen that pages through one network's titles: the network is looked up from navigation
 * arguments, its Trakt list URLs are split into user and slug, and loading starts as soon as the
 * view model is built. Trakt list pages of 20 are fetched here, and each entry can be expanded
 * into a ContentItem from TMDB details plus local watch progress, with a ten-second limit per
 * lookup. Page counters, has-more flags, isFetching, the semaphore and the sort fields are not
 * private, and the whole instance is passed to loadNetworkContent, so that state is shared with
 * it. reset rewinds the paging state and loads again.
 */
package com.quadevex.ps.ui.networkcontent

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeout
import unnamed.NetworkEntry
import unnamed.NetworkRegistry

@HiltViewModel
class NetworkContentViewModel @Inject constructor(
    private val traktApi: TraktApiService,
    private val tmdbApi: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument gives an empty id here, while a missing name falls back to "Network".
     */
    val networkId: String = savedStateHandle.get<String>("network_id").orEmpty()
    val networkName: String = savedStateHandle.get<String>("network_name") ?: "Network"
    /**
     * When no registry entry matches, init sets all four list fields to null and loadContent only
     * posts an error.
     */
    val network: NetworkEntry? = NetworkRegistry.all.find { it.id == networkId }

    /**
     * Items start as an empty list so observers never see null; error and result start with no
     * value at all.
     */
    internal val _items = MutableLiveData<List<ContentItem>>(emptyList())
    val items: LiveData<List<ContentItem>> = _items

    internal val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    internal val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    internal val _result = MutableLiveData<Any>()
    val result: LiveData<Any> = _result

    /**
     * Pages count from 1 and are passed straight to Trakt as the page number.
     */
    internal var moviesPage = 1
    internal var showsPage = 1
    /**
     * showsHasMore may already be false once init finishes, when the network has no alt list.
     */
    var moviesHasMore = true
    var showsHasMore = true
    /** Set while a next page loads (NetworkContentLoadTrigger), so a second request waits. */
    @JvmField var isFetching = false

    /**
     * At most five coroutines can hold a permit at the same time.
     */
    internal val semaphore = Semaphore(5)

    /**
     * Sort preferences are stored per network; an id of "abc" reads and writes under
     * "network:abc".
     */
    private val sortKey = "network:$networkId"
    /**
     * Read once at construction; a null sortBy or sortHow is passed to Trakt as null.
     */
    internal var sortBy: String? = preferencesRepository.getSubPageSortBy(sortKey)
    internal var sortHow: String? = preferencesRepository.getSubPageSortHow(sortKey)

    // Extracts the user and the list slug from a Trakt list URL
    private fun parseListUrl(url: String): Pair<String, String>? {
        // For ".../trakt.tv/users/someone/lists/top-picks?sort=rank" the groups are "someone" and
        // "top-picks", because the slug stops at a slash or a question mark; a URL that doesn't
        // match gives null.
        val match = Regex("trakt\\.tv/users/([^/]+)/lists/([^/?]+)").find(url)
        return match?.let { Pair(it.groupValues[1], it.groupValues[2]) }
    }

    /**
     * These vals have no initializer, and every branch of init assigns all four.
     */
    internal val listUser: String?
    internal val listSlug: String?
    internal val altListUser: String?
    internal val altListSlug: String?

    internal suspend fun loadMoviesPage(user: String, slug: String, page: Int) =
        try {
            val sort = sortBy
            val how = sortHow
            val authedAt = if (sort != null) System.currentTimeMillis() else null
            // Each request asks for 20 entries of the given page with the current sort settings.
            traktApi.getListMovies(user, slug, page = page, limit = 20, sortBy = sort, sortHow = how)
        } catch (e: Exception) {
            Log.e("NetworkContentVM", "Error fetching movies list page $page", e)
            // null, not an empty list, so a failed page is not taken as the last one.
            null
        }

    /**
     * Failures here also return null rather than an empty list, as for movies.
     */
    internal suspend fun loadShowsPage(user: String, slug: String, page: Int) =
        try {
            val sort = sortBy
            val how = sortHow
            val authedAt = if (sort != null) System.currentTimeMillis() else null
            traktApi.getListShows(user, slug, page = page, limit = 20, sortBy = sort, sortHow = how)
        } catch (e: Exception) {
            Log.e("NetworkContentVM", "Error fetching shows list page $page", e)
            null
        }

    /**
     * Any exception from the TMDB request turns into a null result instead of a partial item.
     */
    private suspend fun fetchMovieDetails(tmdbId: Int, fallbackTitle: String?, fallbackYear: Int?): ContentItem? {
        val details = runCatching {
            tmdbApi.getMovieDetails(tmdbId, "images,credits,external_ids,release_dates")
        }.getOrNull() ?: return null
        // Title falls back to fallbackTitle, then to an empty string; year takes the first four
        // characters, so "2019-05-24" gives "2019", and fallbackYear is used only when there is no
        // date.
        return ContentItem(
            id = tmdbId,
            itemType = ContentItem.ItemType.MOVIE,
            tmdbId = tmdbId,
            imdbId = details.imdbId,
            title = details.title ?: fallbackTitle ?: "",
            overview = details.overview,
            posterUrl = details.getPosterUrl(),
            backdropUrl = (details.images.getPreferredBackdropPath() ?: details.backdropPath)?.let { "https://image.tmdb.org/t/p/w1280$it" },
            logoUrl = details.getLogoUrl(),
            year = (details.releaseDate?.take(4) ?: fallbackYear?.toString()),
            rating = details.voteAverage,
            ratingPercentage = details.ratingPercentage,
            genres = details.genres?.joinToString(",") { it.name },
            runtime = details.runtime?.toString(),
            cast = details.credits?.cast?.joinToString(", ") { it.name.orEmpty() },
            certification = details.certification,
            watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.MOVIE)
        )
    }

    /**
     * Differs from the movie version in where it reads the IMDb id, title, date and runtime, and
     * runtime is the first episode run time, if any.
     */
    private suspend fun fetchShowDetails(tmdbId: Int, fallbackTitle: String?, fallbackYear: Int?): ContentItem? {
        val details = runCatching {
            tmdbApi.getShowDetails(tmdbId, "images,external_ids,credits,content_ratings")
        }.getOrNull() ?: return null
        return ContentItem(
            id = tmdbId,
            itemType = ContentItem.ItemType.TV_SHOW,
            tmdbId = tmdbId,
            imdbId = details.externalIds?.imdbId,
            title = details.name ?: fallbackTitle ?: "",
            overview = details.overview,
            posterUrl = details.getPosterUrl(),
            backdropUrl = (details.images.getPreferredBackdropPath() ?: details.backdropPath)?.let { "https://image.tmdb.org/t/p/w1280$it" },
            logoUrl = details.getLogoUrl(),
            year = (details.firstAirDate?.take(4) ?: fallbackYear?.toString()),
            rating = details.voteAverage,
            ratingPercentage = details.ratingPercentage,
            genres = details.genres?.joinToString(",") { it.name },
            runtime = details.episodeRunTime?.firstOrNull()?.toString(),
            cast = details.credits?.cast?.joinToString(", ") { it.name.orEmpty() },
            certification = details.certification,
            watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.TV_SHOW)
        )
    }

    /**
     * Caps the detail lookup at 10000 ms and turns a timeout or an ordinary failure into null.
     */
    internal suspend fun fetchMovieDetailsWithTimeout(
        tmdbId: Int, fallbackTitle: String?, fallbackYear: Int?
    ): ContentItem? {
        // The timeout catch must come before the CancellationException one, because
        // TimeoutCancellationException is a subclass of it and would otherwise be rethrown.
        return try {
            withTimeout(10000) { fetchMovieDetails(tmdbId, fallbackTitle, fallbackYear) }
        } catch (e: TimeoutCancellationException) {
            Log.w("NetworkContentVM", "Timeout fetching movie details for TMDB ID: $tmdbId")
            null
        } catch (e: CancellationException) {
            // Real cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Exception) {
            Log.w("NetworkContentVM", "Failed to fetch movie details for TMDB ID: $tmdbId", e)
            null
        }
    }

    /**
     * Same timeout and error handling as the movie version, for show details.
     */
    internal suspend fun fetchShowDetailsWithTimeout(
        tmdbId: Int, fallbackTitle: String?, fallbackYear: Int?
    ): ContentItem? {
        return try {
            withTimeout(10000) { fetchShowDetails(tmdbId, fallbackTitle, fallbackYear) }
        } catch (e: TimeoutCancellationException) {
            Log.w("NetworkContentVM", "Timeout fetching show details for TMDB ID: $tmdbId")
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("NetworkContentVM", "Failed to fetch show details for TMDB ID: $tmdbId", e)
            null
        }
    }

    /**
     * Runs after the property initializers above, so network and the sort fields are already set;
     * the main URL fills listUser and listSlug, and the alt URL fills the alt pair.
     */
    init {
        if (network != null) {
            val altListUrl = network.altListUrl
            val listMatch = parseListUrl(network.listUrl)
            listUser = listMatch?.first
            listSlug = listMatch?.second
            if (altListUrl != null) {
                val altListMatch = parseListUrl(altListUrl)
                altListUser = altListMatch?.first
                altListSlug = altListMatch?.second
            } else {
                altListUser = null
                altListSlug = null
                // With no alt list there is nothing to page for shows, so that flag starts false.
                showsHasMore = false
            }
        } else {
            listUser = null
            listSlug = null
            altListUser = null
            altListSlug = null
        }
        // Loading begins as soon as the view model is built, with no call needed from the screen.
        loadContent()
    }

    /**
     * An unknown network sets the error and starts no coroutine.
     */
    private fun loadContent() {
        if (network == null) {
            _error.value = "Network not found: $networkId"
            return
        }
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadNetworkContent(this@NetworkContentViewModel)
        }
    }

    /**
     * Rewinds paging to page 1, clears the shown items and loads again; the sort fields are left
     * as they are.
     */
    fun reset() {
        moviesPage = 1
        showsPage = 1
        moviesHasMore = true
        // Uses the same rule as init: shows can only have more pages when an alt list exists.
        showsHasMore = network?.altListUrl != null
        _items.value = emptyList()
        loadContent()
    }
}
