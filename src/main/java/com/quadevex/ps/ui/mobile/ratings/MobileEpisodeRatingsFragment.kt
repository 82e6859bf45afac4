/*
 * Shows a TV show's episode ratings as a grid of colored cells, with one row per season and one
 * column per episode number. onViewCreated binds the views and fills the header from navigation
 * arguments. It then starts collecting the view model's UI state while the view is at least
 * STARTED, and only after that asks the view model to load ratings. Each emitted state switches
 * the loading, error and content visibility, and when ratings exist renderGrid rebuilds the whole
 * grid. The header and every season row scroll in their own HorizontalScrollView, and their
 * listeners copy each horizontal offset to all the others so the columns stay aligned.
 */
package com.quadevex.ps.ui.mobile.ratings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.RatingsUiState
import unnamed.Hilt_MobileEpisodeRatingsFragment
import unnamed.MobileEpisodeRatingsFragmentArgs
import unnamed.RatingColors
import unnamed.applyPaddingInsets

/**
 * Mobile episode ratings screen showing a season/episode grid.
 */
@AndroidEntryPoint
class MobileEpisodeRatingsFragment : Hilt_MobileEpisodeRatingsFragment() {

    /**
     * Supplies uiState, loadRatings and the per-season episode lists that renderGrid reads while
     * it builds rows.
     */
    private val viewModel: EpisodeRatingsViewModel by viewModels()
    private val args: MobileEpisodeRatingsFragmentArgs by navArgs()

    /**
     * These lateinit views are assigned in onViewCreated, so renderGrid and the state collector
     * must not run before that or they throw UninitializedPropertyAccessException.
     */
    private lateinit var posterImage: ImageView
    private lateinit var showTitle: TextView
    private lateinit var showMetadata: TextView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var errorText: TextView
    private lateinit var gridContainer: LinearLayout
    private lateinit var contentScroll: ScrollView

    // Track all horizontal scroll views for synchronization
    private val scrollViews = mutableListOf<HorizontalScrollView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mobile_episode_ratings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Episode Ratings"
        // Back navigation pops this destination, so the previous screen is shown again.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Add insets
        toolbar.applyPaddingInsets(true, false)
        view.findViewById<View>(R.id.ratings_content_container).applyPaddingInsets(false, true)

        // Initialize views
        posterImage = view.findViewById(R.id.poster_image)
        showTitle = view.findViewById(R.id.show_title)
        showMetadata = view.findViewById(R.id.show_metadata)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        errorText = view.findViewById(R.id.error_text)
        gridContainer = view.findViewById(R.id.grid_container)
        contentScroll = view.findViewById(R.id.content_scroll)

        // Set show info
        showTitle.text = args.showTitle
        // For example, a yearRange of X and a totalSeasons of 3 give "X · 3 Seasons".
        showMetadata.text = "${args.yearRange} · ${args.totalSeasons} Seasons"

        // Load poster
        if (!args.posterUrl.isNullOrBlank()) {
            // Glide.with(this) ties the request to this fragment's lifecycle; when the URL is null
            // or blank the ImageView keeps whatever its layout gives it.
            Glide.with(this)
                .load(args.posterUrl)
                .into(posterImage)
        }

        // Observe state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it
            // on the next start, so the grid is rebuilt from the current state after returning to
            // the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    loadingIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    errorText.visibility = if (state.error != null) View.VISIBLE else View.GONE
                    errorText.text = state.error
                    // The grid is shown only when loading has finished, there is no error and at
                    // least one rating exists; an error or an empty result hides it.
                    contentScroll.visibility = if (!state.isLoading && state.error == null && state.ratings.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    if (state.ratings.isNotEmpty()) {
                        renderGrid(state)
                    }
                }
            }
        }

        // Load ratings
        viewModel.loadRatings(args.totalSeasons, args.imdbId)
    }

    private fun renderGrid(state: RatingsUiState) {
        // Both are emptied because every state emission rebuilds the grid; otherwise rows and
        // synced scroll views would pile up with each update.
        gridContainer.removeAllViews()
        scrollViews.clear()

        // This one value fixes the column count of every row, so all rows have the same content
        // width. If it is 0, the 1..0 loops below add no cells at all.
        val maxEpisodes = state.maxEpisodesPerSeason
        val cellSizeDp = 35
        val cellMarginDp = 3
        val labelWidthDp = 30
        // Conversion truncates; at a density of 2.75, 35dp becomes 96.25 and then 96px.
        val cellSizePx = dpToPx(cellSizeDp)
        val cellMarginPx = dpToPx(cellMarginDp)
        val labelWidthPx = dpToPx(labelWidthDp)
        val cornerRadiusPx = dpToPx(5).toFloat()

        // Header row
        val headerRow = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = cellMarginPx }
        }

        // Empty label for header
        headerRow.addView(TextView(requireContext()).apply {
            // This blank label has the same width as the season labels, so the E1 header sits
            // directly above each row's first cell.
            layoutParams = LinearLayout.LayoutParams(labelWidthPx, cellSizePx)
            text = ""
        })

        // Episode headers in scrollable container
        val headerScroll = HorizontalScrollView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            isHorizontalScrollBarEnabled = false
        }
        val headerContent = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        // Columns are numbered from 1, and these same numbers are the keys looked up in episodeMap
        // below.
        for (ep in 1..maxEpisodes) {
            headerContent.addView(TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(cellSizePx, cellSizePx).apply {
                    marginEnd = cellMarginPx
                }
                gravity = Gravity.CENTER
                text = "E$ep"
                setTextColor(0xB3FFFFFF.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            })
        }
        headerScroll.addView(headerContent)
        headerRow.addView(headerScroll)
        gridContainer.addView(headerRow)
        // The header scroll view is added first, at index 0, and takes part in syncing like any
        // season row.
        scrollViews.add(headerScroll)

        // Season rows
        for (seasonNum in state.seasonNumbers) {
            val episodes = viewModel.getEpisodesForSeason(seasonNum)

            val seasonRow = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = cellMarginPx }
            }

            // Season label
            seasonRow.addView(TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(labelWidthPx, cellSizePx)
                gravity = Gravity.CENTER
                text = "S$seasonNum"
                setTextColor(0xB3FFFFFF.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            })

            // Episodes in scrollable container
            val scroll = HorizontalScrollView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isHorizontalScrollBarEnabled = false
            }
            val episodeContent = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
            }

            // If two entries share an episode number, associateBy keeps the last one. Episodes
            // numbered below 1 or above maxEpisodes never get a cell.
            val episodeMap = episodes.associateBy { it.episode }
            for (ep in 1..maxEpisodes) {
                val rating = episodeMap[ep]
                if (rating != null) {
                    val episodeRating = rating.rating
                    // An episode that exists but has no rating gets this gray fallback and the
                    // "N/A" label.
                    val cellColor = if (episodeRating != null) {
                        RatingColors.forRating(episodeRating)
                    } else {
                        0xFF424242.toInt()
                    }
                    // Formatting rounds to one decimal and uses the default locale, so 7.46 shows
                    // as "7.5", or "7,5" where a comma is the decimal separator.
                    val cellText = episodeRating?.let { "%.1f".format(it) } ?: "N/A"

                    val cellBackground = GradientDrawable().apply {
                        setColor(cellColor)
                        cornerRadius = cornerRadiusPx
                    }

                    episodeContent.addView(TextView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(cellSizePx, cellSizePx).apply {
                            marginEnd = cellMarginPx
                        }
                        gravity = Gravity.CENTER
                        text = cellText
                        setTextColor(Color.WHITE)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                        background = cellBackground
                    })
                } else {
                    // Missing cell (placeholder)
                    episodeContent.addView(View(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(cellSizePx, cellSizePx).apply {
                            marginEnd = cellMarginPx
                        }
                    })
                }
            }

            scroll.addView(episodeContent)
            seasonRow.addView(scroll)
            gridContainer.addView(seasonRow)
            scrollViews.add(scroll)
        }

        // Setup scroll synchronization
        for (i in scrollViews.indices) {
            val sv = scrollViews[i]
            // Each listener captures its own index i, so it can skip the view that is scrolling
            // and update the rest.
            sv.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    for (other in scrollViews.indices) {
                        if (other != i) {
                            // Setting scrollX fires the other views' listeners too, but they push
                            // the same value back, and scrollTo does nothing when the offset is
                            // unchanged, so the chain stops after one round.
                            scrollViews[other].scrollX = scrollX
                        }
                    }
                }
            })
        }
    }

    /**
     * TypedValue.applyDimension multiplies dp by the display density, and toInt drops the fraction
     * instead of rounding.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).toInt()
    }
}
