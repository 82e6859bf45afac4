/*
 * Requests one discover page for a genre at page firstTmdbPage + offset, after waiting on the rate
 * limiter.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.tmdb.TMDBMovieListResponse
import java.util.concurrent.CancellationException

internal suspend fun ContentRepository.discoverMoviesPageBlock(
    tmdbGenreId: Int, firstTmdbPage: Int, offset: Int, sortToken: String,
): TMDBMovieListResponse? =
    try { rateLimiter.acquire(); tmdbApiService.discoverMovies(tmdbGenreId.toString(), sortToken, firstTmdbPage + offset, 50) }
    catch (e: CancellationException) { throw e }
    catch (e: Exception) { Log.e("ContentRepository", "Discover movies failed (page ${firstTmdbPage + offset}, sort=$sortToken)", e); null }
