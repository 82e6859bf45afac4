/*
 * Applies each DetailsUiState from the view model to the details fragment's views: the cast,
 * collection and similar-item rows, season chips, the episode list, metadata filled from enriched
 * fields only where the content item lacks them, and the play button label. The fragment holds the
 * shared state. This collector reads its binding and content item, and it writes its adapter
 * fields, trailerKey, pendingRunnable and the isTrailerLoaded and isSeasonLoaded flags. Almost
 * every section checks _binding again before it touches views. Whether the scroll view was at the
 * top when emit began decides the focus mode and which DetailsRunnable callbacks are posted at the
 * end.
 */
package com.quadevex.ps.ui.mobile.details

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.chip.Chip
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.flow.FlowCollector
import com.quadevex.ps.data.model.tmdb.TMDBCast
import unnamed.DetailsRunnable
import unnamed.SeasonChipCheckListener
import unnamed.CastAdapter
import unnamed.MobilePosterAdapter
import java.util.Locale

/**
 * Keeps no state of its own. Every value carried between emissions is written onto the fragment,
 * and the launcher builds a new instance each time collection restarts.
 */
class MobileDetailsStateCollector(
    private val fragment: MobileDetailsFragment,
) : FlowCollector<MobileDetailsViewModel.DetailsUiState> {

    /**
     * Sections run in a fixed order: the lists, the trailer key, seasons, episodes, status,
     * enriched metadata, the play label, and then the scroll and focus callbacks.
     */
    override suspend fun emit(value: MobileDetailsViewModel.DetailsUiState) {
            // If the view binding is already gone, the whole emission is dropped.
            val binding = fragment._binding ?: return
            // Remember whether the scroll view is at the top before updating
            val isAtTopInEmit = binding.detailsScrollView.scrollY == 0

            // Temporarily block focus during updates if at top
            if (isAtTopInEmit) {
                // Blocking descendant focus keeps newly bound chips, rows or buttons from taking
                // focus and scrolling the view away from the top while it is rebuilt. In the
                // at-top case this method does not reset the mode itself.
                binding.detailsScrollView.descendantFocusability =
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }

            val cast = value.cast
            val enrichedBackdropUrl = value.enrichedBackdropUrl
            val enrichedPosterUrl = value.enrichedPosterUrl
            val enrichedRating = value.enrichedRating
            val enrichedGenres = value.enrichedGenres
            val enrichedOverview = value.enrichedOverview
            val showStatus = value.showStatus
            val recommendations = value.similarItems
            val availableEpisodes = value.episodes
            val collection = value.collection

            // Set cast using CastAdapter
            if (fragment._binding != null) {
                // An empty cast hides both the header and the list. Otherwise a new adapter is
                // built on every emission, even when the cast is unchanged.
                if (cast.isEmpty()) {
                    binding.castHeader.visibility = View.GONE
                    binding.castRecyclerView.visibility = View.GONE
                } else {
                    // Only TMDBCast elements reach the adapter, and any other element type is
                    // dropped silently.
                    fragment.seasonPostersAdapter = CastAdapter(cast.filterIsInstance<TMDBCast>(), DetailsItemClickHandler(fragment, 3))
                    binding.castRecyclerView.adapter = fragment.seasonPostersAdapter
                    binding.castHeader.visibility = View.VISIBLE
                    binding.castRecyclerView.visibility = View.VISIBLE
                }
            }

            // Set collection if available
            if (fragment._binding != null) {
                // The collection row shows only when a collection exists and has at least one
                // movie; a null collection and an empty one both hide it.
                if (collection == null || collection.movies.isEmpty()) {
                    binding.collectionHeader.visibility = View.GONE
                    binding.collectionRecyclerView.visibility = View.GONE
                } else {
                    binding.collectionHeader.text = collection.name

                    val adapter = MobilePosterAdapter(
                        { item -> DetailsItemClickHandler(fragment, 1).invoke(item) },
                        scaler = fragment.dimensionScaler,
                    )
                    fragment.recommendationsAdapter = adapter
                    // Elements that are not ContentItem are filtered out, so the row can show
                    // fewer posters than the collection lists.
                    adapter.submitList(collection.movies.filterIsInstance<ContentItem>())
                    binding.collectionRecyclerView.adapter = fragment.recommendationsAdapter

                    binding.collectionHeader.visibility = View.VISIBLE
                    binding.collectionRecyclerView.visibility = View.VISIBLE
                }
            }

            // Set recommendations
            if (fragment._binding != null) {
                // Similar items follow the same rule as the collection: an empty list hides the
                // row, otherwise a fresh MobilePosterAdapter with the same click handler replaces
                // the previous one.
                if (recommendations.isEmpty()) {
                    binding.similarHeader.visibility = View.GONE
                    binding.similarRecyclerView.visibility = View.GONE
                } else {
                    val adapter = MobilePosterAdapter(
                        { item -> DetailsItemClickHandler(fragment, 1).invoke(item) },
                        scaler = fragment.dimensionScaler,
                    )
                    fragment.episodePostersAdapter = adapter
                    adapter.submitList(recommendations.filterIsInstance<ContentItem>())
                    binding.similarRecyclerView.adapter = fragment.episodePostersAdapter

                    binding.similarHeader.visibility = View.VISIBLE
                    binding.similarRecyclerView.visibility = View.VISIBLE
                }
            }

            // Remember the trailer key
            fragment.trailerKey = value.trailerKey

            // Set up season chips
            val availableSeasons = value.seasons
            val currentSeason = value.selectedSeasonNumber
            // The show id is read once and handed to every chip listener built in this emission.
            val showId = value.showTmdbId

            if (fragment._binding != null) {
                if (availableSeasons.isEmpty()) {
                    binding.seasonsSection.visibility = View.GONE
                } else {
                    binding.seasonsSection.visibility = View.VISIBLE

                    // Only rebuild chips if the number of seasons changed
                    if (binding.seasonChipGroup.childCount != availableSeasons.size) {
                        // Chips are rebuilt only when the child count differs from the season
                        // count. Two lists of equal size, even with different seasons, keep the
                        // old chips, labels and listeners and only get new checked states.
                        binding.seasonChipGroup.removeAllViews()
                        availableSeasons.forEach { season ->
                            val chip = Chip(fragment.requireContext()).apply {
                                // A null season name falls back to a label built from the number,
                                // so seasonNumber 2 gives "Season 2".
                                text = season.name ?: "Season ${season.seasonNumber}"
                                isCheckable = true
                                isChecked = season.seasonNumber == currentSeason
                                // The checked state is set before the listener is attached, so the
                                // initial check does not trigger SeasonChipCheckListener.
                                setOnCheckedChangeListener(SeasonChipCheckListener(showId, season, fragment))
                            }
                            binding.seasonChipGroup.addView(chip)
                        }
                    } else {
                        // Just update the checked state
                        for (i in 0 until binding.seasonChipGroup.childCount) {
                            val chip = binding.seasonChipGroup.getChildAt(i) as? Chip
                            chip?.let {
                                // Chips and seasons are matched by index, so chip i reflects
                                // availableSeasons[i]. Changing isChecked here runs the listener
                                // attached when the chip was built.
                                val season = availableSeasons.getOrNull(i)
                                it.isChecked = season?.seasonNumber == currentSeason
                            }
                        }
                    }
                }
            }

            val isLoadingEpisodes = value.isLoadingEpisodes

            if (fragment._binding != null) {
                // Show/hide loading indicator
                binding.episodesLoading.visibility = if (isLoadingEpisodes) View.VISIBLE else View.GONE

                // Update adapter data
                fragment.episodesAdapter?.submitList(availableEpisodes)

                // Once episodes are loaded, post the pending episode list runnable
                if (fragment.isTrailerLoaded && !isLoadingEpisodes && availableEpisodes.isNotEmpty()) {
                    // The flag is cleared before posting, so the runnable is posted only once each
                    // time the fragment sets the flag, even though later emissions still carry
                    // episodes.
                    fragment.isTrailerLoaded = false // Reset flag
                    // Posting defers the runnable to the view's message queue instead of running
                    // it inside this emission.
                    binding.episodesRecyclerView.post(DetailsRunnable(fragment, 0))
                }
            }

            // Update status text with current value from state
            showStatus?.let((fragment)::updateStatusText)

            // Update display with enriched data if TMDB data is more complete
            if (fragment._binding == null) {
                // Fragment is being destroyed, skip update
            } else fragment.contentItem?.let { content ->
                // Update overview if current is empty
                if ((content.overview.isNullOrBlank()) && !enrichedOverview.isNullOrBlank()) {
                    // Enriched text replaces the overview only when the item's own overview is
                    // null or blank, and the view is made visible in case it was hidden.
                    binding.overviewText.text = enrichedOverview
                    binding.overviewText.visibility = View.VISIBLE
                }
                // Update year, runtime, certification if all are missing
                if (content.year == null && content.runtime == null && content.certification == null) {
                    // Enriched parts are used only when the item has none of year, runtime or
                    // certification. Missing enriched parts are skipped, so with only year and
                    // certification present the text is those two joined by " • ".
                    val infoParts = mutableListOf<String>()
                    value.enrichedYear?.let { infoParts.add(it) }
                    value.enrichedRuntime?.let { infoParts.add(it) }
                    value.enrichedCertification?.let { infoParts.add(it) }

                    // If no enriched part exists, the current metadata text is left as it is.
                    if (infoParts.isNotEmpty()) {
                        binding.metadataText.text = infoParts.joinToString(" • ")
                        // Re-apply status text after updating meta info
                        showStatus?.let((fragment)::updateStatusText)
                    }
                }
                // Update genres if missing
                if ((content.genres.isNullOrBlank()) && !enrichedGenres.isNullOrBlank()) {
                    binding.genresText.text = enrichedGenres
                    binding.genresText.visibility = View.VISIBLE
                }
                // Update rating if missing
                if (content.rating == null && enrichedRating != null) {
                    // Formatting uses the default locale, so 7.46 shows as "7.5" or "7,5"
                    // depending on it, unlike the Locale.US formats used for the play button.
                    binding.ratingText.text = String.format("%.1f", enrichedRating)
                }
                // Load enriched images if missing
                if (content.posterUrl.isNullOrBlank() && !enrichedPosterUrl.isNullOrBlank()) {
                    // Glide.with(fragment) ties the request to the fragment's lifecycle. The
                    // poster gets a placeholder while loading and on error, but the backdrop below
                    // gets neither.
                    Glide.with(fragment)
                        .load(enrichedPosterUrl)
                        .placeholder(R.drawable.poster_placeholder)
                        .error(R.drawable.poster_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(binding.posterImage)
                }
                if (content.backdropUrl.isNullOrBlank() && !enrichedBackdropUrl.isNullOrBlank()) {
                    Glide.with(fragment)
                        .load(enrichedBackdropUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(binding.backdropImage)
                }
            }

            // Update progress info for header based on content type
            if (fragment._binding != null) fragment.contentItem?.let { content ->
                when {
                    // For movies, show "Continue from..." if there's saved progress
                    content.itemType == ContentItem.ItemType.MOVIE -> {
                        // Both values must be present and the runtime positive. Otherwise the
                        // label goes back to the plain play string, so old continue text is
                        // replaced.
                        val moviePlayback = value.moviePlaybackProgress
                        val runtimeMinutes = value.movieRuntimeMinutes

                        if (moviePlayback != null && runtimeMinutes != null && runtimeMinutes > 0) {
                            // Runtime minutes become milliseconds, and the final 1000L makes the
                            // product a Long: 120 minutes gives 7,200,000 ms for formatPosition.
                            val totalDurationMs = runtimeMinutes * 60 * 1000L
                            val continueTime = moviePlayback.formatPosition(totalDurationMs)
                            binding.playButton.text = "Continue from $continueTime"
                        } else {
                            // Fallback to the plain play label
                            binding.playButton.text = fragment.getString(R.string.details_play)
                        }
                    }
                    // For TV shows, try to find continue watching episode
                    content.itemType == ContentItem.ItemType.TV_SHOW -> {
                        // With no episodes loaded the TV label is left as it was, and item types
                        // other than movie and TV show also leave it unchanged.
                        if (availableEpisodes.isNotEmpty()) {
                            // Try to find the continue watching episode from ViewModel first
                            val viewModelSeason = value.continueWatchingSeason
                            val viewModelEpisode = value.continueWatchingEpisode

                            // The view model's continue-watching pair is used only when both
                            // numbers are set and a loaded episode matches both.
                            val targetEpisode = if (viewModelSeason != null && viewModelEpisode != null) {
                                // Find the specific continue watching episode
                                availableEpisodes.find {
                                    it.episode.seasonNumber == viewModelSeason &&
                                        it.episode.episodeNumber == viewModelEpisode
                                }
                            } else null

                            // Otherwise fall back to the first unfinished episode, or the last one
                            val fallbackEpisode = if (targetEpisode != null) {
                                targetEpisode
                            } else {
                                // The fallback is the first episode that is unwatched and under
                                // 90% progress, with null progress counting as 0, or else the last
                                // episode. Since the list is non-empty, this always yields one.
                                availableEpisodes
                                    .firstOrNull { !it.watched && (it.progress ?: 0f) < 0.9f }
                                    ?: availableEpisodes.lastOrNull()
                            }

                            fallbackEpisode?.let { episodeWithProgress ->
                                val episode = episodeWithProgress.episode
                                val season = episode.seasonNumber
                                val episodeNum = episode.episodeNumber
                                // Progress is looked up by a key such as "S1E5" for season 1,
                                // episode 5.
                                val progressKey = "S${season}E$episodeNum"
                                val savedProgress = value.episodeProgressMap[progressKey]

                                // Saved progress counts only above 5% and with a positive
                                // position. Both numbers must also be non-null, so a null season
                                // or episode falls through to the plain play label.
                                if (savedProgress != null && savedProgress.percent > 0.05f &&
                                    savedProgress.positionMs > 0 && season != null && episodeNum != null) {
                                    // Has saved progress - show "Continue S1E5 from 45:23"
                                    val positionMs = savedProgress.positionMs
                                    // For example, 2,723,000 ms gives 2723 s, which is 0 hours, 45
                                    // minutes and 23 seconds, shown as "45:23"; 3,723,000 ms gives
                                    // "1:02:03".
                                    val totalSeconds = positionMs / 1000
                                    val hours = totalSeconds / 3600
                                    val minutes = (totalSeconds % 3600) / 60
                                    val seconds = totalSeconds % 60
                                    // Hours appear only when nonzero, and minutes are zero-padded
                                    // only in the hour form.
                                    val timeString = if (hours > 0) {
                                        String.format(
                                            Locale.US,
                                            "%d:%02d:%02d",
                                            hours,
                                            minutes,
                                            seconds
                                        )
                                    } else {
                                        String.format(Locale.US, "%d:%02d", minutes, seconds)
                                    }
                                    binding.playButton.text =
                                        "Continue S${season}E${episodeNum} from $timeString"
                                } else if (season != null && episodeNum != null) {
                                    // No saved progress - show "Play S1 E5"
                                    binding.playButton.text =
                                        "${fragment.getString(R.string.details_play)} S$season E$episodeNum"
                                } else {
                                    // Fallback to just "Play"
                                    binding.playButton.text = fragment.getString(R.string.details_play)
                                }
                            }
                        }
                    }
                }
            }

            // Clear any pending runnable callbacks before scheduling new ones
            fragment.pendingRunnable?.let { binding.detailsScrollView.removeCallbacks(it) }

            // The scroll position sampled before any view changed decides this branch, not the
            // current position.
            if (isAtTopInEmit) {
                // One runnable goes straight onto the queue and another after 200 ms. Only the
                // delayed one is tracked in pendingRunnable, so the removal above can cancel it on
                // the next emission.
                binding.detailsScrollView.post(DetailsRunnable(fragment, 2))

                // Also post a delayed runnable
                val scrollRunnable = DetailsRunnable(fragment, 3)
                fragment.pendingRunnable = scrollRunnable
                binding.detailsScrollView.postDelayed(scrollRunnable, 200)
            } else {
                // Restore normal focus behavior
                binding.detailsScrollView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            }

            // Post the initial root runnable only once
            if (!fragment.isSeasonLoaded) {
                // The flag is set before posting, so the root runnable is queued only on the first
                // emission that reaches this point for this fragment instance, including across
                // collection restarts.
                fragment.isSeasonLoaded = true
                binding.root.post(DetailsRunnable(fragment, 1))
            }
        }
    }
