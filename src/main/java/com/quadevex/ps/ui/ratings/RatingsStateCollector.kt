/*
 * Turns each RatingsUiState into visible UI on EpisodeRatingsActivity by switching the loading,
 * error and grid views, then rebuilding the ratings grid from scratch. The grid is a vertical
 * stack of rows, each pairing a fixed-width label with a HorizontalScrollView. The first row holds
 * episode numbers and each season row holds coloured rating cells. All of these scroll views are
 * stored in the activity's horizontalScrollViews and linked so that scrolling one scrolls all. It
 * also sets the step sizes that the activity's dispatchKeyEvent uses for the D-pad.
 */
package com.quadevex.ps.ui.ratings

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RatingColors
import unnamed.RatingsUiState

/**
 * Writes straight to the activity's views, so emissions must arrive on the main thread after
 * onCreate has bound those views.
 */
class RatingsStateCollector(private val activity: EpisodeRatingsActivity) : FlowCollector<RatingsUiState> {

    override suspend fun emit(value: RatingsUiState) {
        val state = value
        val ratings = state.ratings
        val error = state.error
        val maxEps = state.maxEpisodesPerSeason
        val seasons = state.seasonNumbers

        activity.loadingIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        activity.errorText.visibility = if (error != null) View.VISIBLE else View.GONE
        activity.errorText.text = error
        // The grid is shown only for a finished, error-free, non-empty result.
        activity.gridScrollVertical.visibility =
            if (!state.isLoading && error == null && ratings.isNotEmpty()) View.VISIBLE else View.GONE

        // Loading and error states carry no ratings, so the old grid stays in place hidden and the
        // step sizes keep their values.
        if (ratings.isEmpty()) return

        val hsViews = activity.horizontalScrollViews
        val container = activity.gridContainer
        // Every emission with ratings rebuilds the grid; old rows and their scroll views are
        // dropped first so the shared list holds only views on screen.
        container.removeAllViews()
        hsViews.clear()

        val CELL_SIZE = activity.dpToPx(42)
        val CELL_SPACING = activity.dpToPx(3)
        val LABEL_WIDTH = activity.dpToPx(36)
        val CELL_CORNER_RADIUS = activity.dpToPx(6).toFloat()

        // Store step sizes in activity for keyboard scrolling
        activity.horizontalStep = (CELL_SIZE + CELL_SPACING) * 3
        activity.verticalStep = CELL_SIZE + CELL_SPACING * 2

        // --- Header row: empty label + episode numbers ---
        val headerRow = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = activity.dpToPx(3) }
        }

        // Empty label cell
        val emptyLabel = TextView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(LABEL_WIDTH, CELL_SIZE)
            text = ""
        }
        headerRow.addView(emptyLabel)

        // Header numbers in a HorizontalScrollView (synchronized with body)
        val headerScroll = HorizontalScrollView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isHorizontalScrollBarEnabled = false
            // The scroll views are not focusable; horizontal movement comes from dispatchKeyEvent
            // and the sync listeners below.
            isFocusable = false
        }
        val headerNumbers = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        // Header columns run from 1 to maxEps with the same size and end margin as the body cells,
        // so each E label sits above its column.
        for (e in 1..maxEps) {
            headerNumbers.addView(
                TextView(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(CELL_SIZE, CELL_SIZE).apply {
                        marginEnd = CELL_SPACING
                    }
                    gravity = Gravity.CENTER
                    text = "E$e"
                    setTextColor(0xB3FFFFFF.toInt())
                    textSize = 10f
                }
            )
        }
        headerScroll.addView(headerNumbers)
        headerRow.addView(headerScroll)
        container.addView(headerRow)
        hsViews.add(headerScroll)

        // --- Body rows: one per season, scrollables synced with header ---
        for (season in seasons) {
            // Reads the view model's current ratings rather than the emitted value, filtered to
            // this season and sorted by episode.
            val episodes = activity.viewModel.getEpisodesForSeason(season)

            val rowLayout = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = activity.dpToPx(3) }
            }

            // Season label (fixed)
            rowLayout.addView(
                TextView(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(LABEL_WIDTH, CELL_SIZE)
                    gravity = Gravity.CENTER
                    text = "S$season"
                    setTextColor(0xB3FFFFFF.toInt())
                    textSize = 11f
                }
            )

            // Episode cells in HorizontalScrollView (synced via listener)
            val hScroll = HorizontalScrollView(activity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                isHorizontalScrollBarEnabled = false
                isFocusable = false
            }
            val cellsLayout = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
            }

            // Keyed by episode number; if a season lists the same episode twice, the later entry
            // wins.
            val episodeMap = episodes.associateBy { it.episode }

            for (e in 1..maxEps) {
                val ep = episodeMap[e]
                // A missing episode number still gets a full-size blank cell, so later episodes
                // stay under their header column; episodes 1, 2 and 5 leave columns 3 and 4 empty.
                if (ep == null) {
                    cellsLayout.addView(
                        View(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                CELL_SIZE, CELL_SIZE
                            ).apply { marginEnd = CELL_SPACING }
                        }
                    )
                } else {
                    val rating = ep.rating
                    // A rated episode gets the RatingColors colour for its value; an episode that
                    // is listed but unrated gets a fixed dark grey cell with "N/A".
                    val color = if (rating != null) {
                        RatingColors.forRating(rating)
                    } else {
                        0xFF424242.toInt()
                    }
                    val ratingText = if (rating != null)
                        // Formats with one decimal place in the JVM default locale, so a rating of
                        // 8 shows as "8.0", or as "8,0" where a comma is the decimal mark.
                        String.format("%.1f", rating)
                    else
                        "N/A"

                    val cellDrawable = GradientDrawable().apply {
                        setColor(color)
                        cornerRadius = CELL_CORNER_RADIUS
                    }

                    cellsLayout.addView(
                        TextView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                CELL_SIZE, CELL_SIZE
                            ).apply { marginEnd = CELL_SPACING }
                            gravity = Gravity.CENTER
                            text = ratingText
                            setTextColor(0xFFFFFFFF.toInt())
                            textSize = 11f
                            background = cellDrawable
                        }
                    )
                }
            }

            hScroll.addView(cellsLayout)
            rowLayout.addView(hScroll)
            container.addView(rowLayout)
            hsViews.add(hScroll)
        }

        // Sync all horizontal scroll views — every scroll and fling
        for (sv in hsViews) {
            // When any row scrolls, every other one is moved to the same x. scrollTo to an offset
            // a view already has fires no further change, so the listeners do not keep calling
            // each other.
            sv.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                for (other in hsViews) {
                    if (other !== sv) other.scrollTo(scrollX, other.scrollY)
                }
            }
        }
    }
}
