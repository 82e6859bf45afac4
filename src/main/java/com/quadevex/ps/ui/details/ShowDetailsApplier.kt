/*
 * Pushes one TMDB show's details into a DetailsFragment. It fills in a missing logo and tagline,
 * then stores the trailer key, IMDb id, season count, poster and year range on the fragment. It
 * also rebinds metadata, cast and recommendations and sets up the season row. It touches views
 * directly and writes fragment state that SeasonSelectListener and LoadShowDataLambda are handed
 * along with the fragment.
 */
package com.quadevex.ps.ui.details

import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBSeason
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails
import kotlinx.coroutines.launch
import unnamed.DetailsActionClickListener
import unnamed.SeasonNumberComparator2
import unnamed.SeasonRowAdapter

internal class ShowDetailsApplier(
    private val fragment: DetailsFragment,
    private val details: TMDBShowDetails,
    private val items: List<ContentItem>,
    private val position: Int
) {
    suspend fun apply() {
        // Fill in logo and tagline when the current item lacks them
        if (fragment.contentItem?.logoUrl.isNullOrBlank()) {
            details.getLogoUrl()?.let {
                fragment.showLogo(it)
                // The logo is shown even when contentItem is null; only the copy is skipped then.
                fragment.contentItem = fragment.contentItem?.copy(logoUrl = it)
            }
        }

        if (fragment.contentItem?.tagline.isNullOrBlank()) {
            details.tagline?.let {
                // A blank TMDB tagline is ignored, so nothing empty is shown or stored.
                val tagline = it.takeIf { t -> t.isNotBlank() }
                if (tagline != null) {
                    fragment.showTagline(tagline)
                    fragment.contentItem = fragment.contentItem?.copy(tagline = tagline)
                }
            }
        }

        fragment.trailerKey = details.trailerKey
        fragment.imdbId = details.externalIds?.imdbId

        // Prefers numberOfSeasons; otherwise counts seasons numbered above 0, so seasons 0, 1 and
        // 2 count as 2.
        val seasonCount = details.numberOfSeasons
            ?: details.seasons?.count { (it.seasonNumber ?: 0) > 0 }
            ?: 0

        fragment.totalSeasons = seasonCount
        fragment.posterUrl = details.getPosterUrl()

        val startYear = details.firstAirDate?.take(4).orEmpty()
        // The status match ignores case. Only Ended or Canceled shows get a closing year; all
        // others read Present.
        val isEnded = details.status.equals("Ended", true) || details.status.equals("Canceled", true)
        val endYear = if (isEnded) details.lastAirDate?.take(4).orEmpty() else "Present"

        // A blank startYear gives an empty range even for a running show. An ended show without
        // lastAirDate shows just the start year.
        fragment.yearRange =
            if (startYear.isNotBlank() && endYear.isNotBlank()) "$startYear - $endYear"
            else startYear

        // show the raw status in the metadata line without storing it on the item
        fragment.contentItem?.copy(
            showStatus = details.status
        )?.let { fragment.bindMetadata(it) }

        // The watched button is relabelled here as an episode ratings action.
        fragment.buttonWatched.setIcon(fragment.resources.getDrawable(R.drawable.ic_quality, null))
        fragment.buttonWatched.contentDescription = "Episode Ratings"
        fragment.buttonWatched.setOnClickListener(DetailsActionClickListener(fragment, 1))
        fragment.setButtonLabel(fragment.buttonWatched, "Ratings")

        fragment.bindCast(details.credits?.cast)
        fragment.bindRecommendations(items)

        // Season 0 and unnumbered seasons are dropped before ordering with
        // SeasonNumberComparator2.
        val seasons = details.seasons
            ?.filter { (it.seasonNumber ?: 0) > 0 }
            ?.sortedWith(SeasonNumberComparator2<TMDBSeason>())
            ?: emptyList()

        if (seasons.isEmpty()) {
            fragment.tvShowSection.visibility = View.GONE
        } else {
            fragment.seasons = seasons
            // Episodes cached for an earlier season list are cleared before the new seasons load.
            fragment.seasonEpisodes.clear()
            fragment.tvShowSection.visibility = View.VISIBLE
            fragment.seasonRow.visibility = View.VISIBLE
            fragment.buttonShuffle.visibility = View.VISIBLE

            // The adapter and row layout are set up once. Later calls keep the first adapter,
            // built with the first seasons list and position.
            if (fragment.seasonAdapter == null) {
                fragment.seasonAdapter = SeasonRowAdapter(
                    seasons = seasons,
                    onSeasonClick = SeasonSelectListener(fragment, position),
                ).also { adapter ->
                    fragment.seasonRow.adapter = adapter
                    fragment.seasonRow.setNumRows(1)
                    fragment.seasonRow.setItemSpacing(0)
                    fragment.seasonRow.setHasFixedSize(true)
                    fragment.seasonRow.setItemViewCacheSize(8)
                    fragment.seasonRow.focusScrollStrategy =
                        BaseGridView.FOCUS_SCROLL_ITEM
                }
            }

            // Season data loads in a coroutine tied to the view lifecycle, so apply returns before
            // it finishes.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                LoadShowDataLambda(position, fragment, seasons).invoke(this)
            }
        }

        // The header is bound last, after all the fragment fields above have been set.
        fragment.bindHeader(
            position,
            false,
            details.externalIds?.imdbId,
            details.name
        )
    }
}
