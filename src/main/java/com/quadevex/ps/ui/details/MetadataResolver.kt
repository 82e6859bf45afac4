package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background enrichment for [DetailsFragment].
 *
 * Fetches the addon metadata for [item] through the fragment's addon
 * metadata client and stores it on the fragment, then tries to resolve a
 * TMDB id:
 *
 *  1. the id carried inline by the metadata, else one resolved from its
 *     IMDb id
 *  2. a TMDB multi-search on the metadata name plus year (or release info)
 *  3. if still no id, the addon metadata is written into the fragment's
 *     views and hero images instead
 *
 * Network work runs on [Dispatchers.IO], view updates on [Dispatchers.Main].
 * Returns the resolved TMDB id, or 0 when none was found.
 */
internal class MetadataResolver(
    private val item: ContentItem,
    private val fragment: DetailsFragment,
) {
    suspend fun resolve(): Int {
        // Without an addon URL or an id there is nothing to fetch, so resolution stops with 0. The
        // Stremio id is preferred over the IMDb id.
        val baseUrl = item.sourceAddonUrl ?: return 0
        val targetId = item.stremioId ?: item.imdbId ?: return 0
        val resolvedType = item.stremioType
            ?: if (item.itemType ==
                ContentItem.ItemType.TV_SHOW
            ) {
                "series"
            } else {
                "movie"
            }

        // A null fetch returns 0 and leaves the fragment's loadedMetadata unchanged.
        val metadata = fragment.addonMetadataClient.fetchMetadata(baseUrl, resolvedType, targetId) ?: return 0
        fragment.loadedMetadata = metadata

        var resolvedId = 0

        // Step 1: use the TMDB id carried inline by the metadata, else
        // resolve one from its IMDb id.
        val inlineId = metadata.getMoviedbId()
        // An inline id of zero or below is treated as absent, so the IMDb lookup still runs.
        if (inlineId != null && inlineId > 0) {
            resolvedId = inlineId
        } else if (!metadata.getImdbId().isNullOrBlank()) {
            resolvedId = withContext(Dispatchers.IO) {
                ResolveTmdbIdLambda(
                    metadata.getImdbId()!!,
                    fragment,
                    item.itemType,
                )()
            }
        }

        // Step 2: TMDB multi-search fallback when step 1 gave no id.
        if (resolvedId <= 0) {
            metadata.getName()?.takeIf { it.isNotBlank() }?.let { name ->
                val tmdbTypeFilter = when (item.itemType) {
                    ContentItem.ItemType.MOVIE -> "movie"
                    ContentItem.ItemType.TV_SHOW -> "tv"
                    else -> null
                }
                // A numeric year wins over release info. For example, name "Heat" with year 1995
                // gives the query "Heat 1995".
                val year = metadata.getYear()?.toString() ?: metadata.getReleaseInfo()
                val searchQuery = if (!year.isNullOrBlank()) "$name $year" else name
                val tmdbId = withContext(Dispatchers.IO) {
                    try {
                        fragment.rateLimiter.acquire()
                        val results = fragment.tmdbApiService.multiSearch(
                            query = searchQuery,
                            page = 1,
                        )
                        // The first hit of the wanted media type is preferred, then the first hit
                        // of any type. Null results give 0.
                        val best = results.results?.let { hits ->
                            val typed = tmdbTypeFilter?.let { want ->
                                hits.firstOrNull { it.mediaType == want }
                            }
                            typed ?: hits.firstOrNull()
                        }
                        best?.id ?: 0
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w(
                            "DetailsFragment",
                            "Failed to search TMDB for '$name': ${e.message}",
                        )
                        0
                    }
                }
                // Only a positive id replaces the earlier result.
                if (tmdbId > 0) resolvedId = tmdbId
            }
        }

        // Step 3: no TMDB id, so fill the views from the addon metadata.
        if (resolvedId <= 0) {
            // The view writes below must run on the main thread.
            withContext(Dispatchers.Main) {
                metadata.getDescription()?.let {
                    fragment.overview.text = it
                }
                val yearOrRelease = metadata.getYear()?.toString()
                    ?: metadata.getReleaseInfo()
                // Year 2010 and runtime "120 min" give "2010  •  120 min". With neither present,
                // the existing text is kept.
                val meta = listOfNotNull(
                    yearOrRelease,
                    metadata.getRuntime(),
                ).takeIf { it.isNotEmpty() }?.joinToString("  •  ")
                if (meta != null) {
                    fragment.detailsMetadata.text = meta
                }
                metadata.getGenres()?.let { gs ->
                    fragment.detailsGenreText.text = gs.joinToString(
                        ", ",
                    )
                }
                metadata.getCast()?.let { actors ->
                    val castText = actors.take(5).joinToString(", ")
                    // Only fill cast if the ContentItem has none
                    if (fragment.contentItem?.cast.isNullOrBlank()) {
                        fragment.detailsCast.text = castText
                    }
                }
                // A rating that does not parse as a number is skipped. A parsed "7" is shown as
                // "7.0".
                metadata.getImdbRating()?.toDoubleOrNull()?.let { rating ->
                    fragment.ratingImdbValue.text = rating.toString()
                }

                // Hero enrichment: only fill URLs the item does not have yet.
                if (fragment.contentItem
                        ?.posterUrl
                        .isNullOrBlank() &&
                    !metadata.getPoster()
                        .isNullOrBlank()
                ) {
                    // When contentItem is null, copy yields null, so it stays null.
                    fragment.contentItem =
                        fragment.contentItem?.copy(
                            posterUrl =
                            metadata.getPoster(),
                        )
                }
                if (fragment.contentItem
                        ?.backdropUrl
                        .isNullOrBlank() &&
                    !metadata.getBackground()
                        .isNullOrBlank()
                ) {
                    fragment.contentItem =
                        fragment.contentItem?.copy(
                            backdropUrl =
                            metadata.getBackground(),
                        )
                    // The backdrop is loaded only when this step supplied the URL.
                    fragment.heroBackgroundController.loadBackdrop(
                        metadata.getBackground(),
                        fragment.resources.getDrawable(
                            R.drawable.default_background,
                            null,
                        ),
                        null,
                    )
                }
                if (fragment.contentItem
                        ?.logoUrl
                        .isNullOrBlank() &&
                    !metadata.getLogo().isNullOrBlank()
                ) {
                    // The logo is only shown and stored when the item had none.
                    fragment.showLogo(metadata.getLogo()!!)
                    fragment.contentItem = fragment.contentItem?.copy(logoUrl = metadata.getLogo())
                }
                val s = metadata.getLinks()?.firstNotNullOfOrNull { it.url }
                // An existing fallback URL is never replaced.
                if (fragment.fallbackUrl.isNullOrBlank() && s != null) {
                    fragment.fallbackUrl = s
                }
            }
        }
        return resolvedId
    }
}
