/*
 * Shows a series header (title, year range, season count, poster) above a grid of episode ratings.
 * The grid is built by RatingsStateCollector from the state of EpisodeRatingsViewModel. onCreate
 * reads the intent extras and binds the views. It then starts collecting uiState while the
 * activity is started and asks the view model to load. The collector writes back into this
 * activity's public views, horizontalScrollViews and step fields, and dispatchKeyEvent reads them
 * to scroll every grid row together with the D-pad.
 */
package com.quadevex.ps.ui.ratings

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.quadevex.ps.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BaseHiltActivity
import unnamed.ColorThemeApplier
import unnamed.LocaleManager

@AndroidEntryPoint
class EpisodeRatingsActivity : BaseHiltActivity() {

    val viewModel: EpisodeRatingsViewModel by viewModels()

    lateinit var posterImage: ImageView
    lateinit var showTitle: TextView
    lateinit var showMetadata: TextView
    lateinit var loadingIndicator: ProgressBar
    lateinit var errorText: TextView
    lateinit var gridContainer: LinearLayout
    lateinit var gridScrollVertical: ScrollView

    /**
     * Filled and cleared by RatingsStateCollector on each rebuild. It holds the header strip plus
     * one scroll view per season row, and all of them are kept at the same horizontal offset.
     */
    val horizontalScrollViews = mutableListOf<HorizontalScrollView>()
    /**
     * Pixel distances set by the collector when it builds a grid. Both stay 0 until then, so arrow
     * keys fall through to the default handling.
     */
    var horizontalStep = 0
    var verticalStep = 0

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    /**
     * Only key-down events are handled, and a handled arrow returns true so the event goes no
     * further. All four arrows require horizontalStep above zero, which happens only once a grid
     * has been built.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val hStep = horizontalStep
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (hStep > 0) {
                        // Left and right move the header and every season row by the same step,
                        // three columns per press.
                        horizontalScrollViews.forEach { it.smoothScrollBy(-hStep, 0) }
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (hStep > 0) {
                        horizontalScrollViews.forEach { it.smoothScrollBy(hStep, 0) }
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (hStep > 0) {
                        gridScrollVertical.smoothScrollBy(0, -verticalStep)
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (hStep > 0) {
                        gridScrollVertical.smoothScrollBy(0, verticalStep)
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Converts dp to pixels with the current display density and truncates the result; at density
     * 1.5, 3 dp gives 4.5 and returns 4.
     */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), resources.displayMetrics
        ).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_episode_ratings)

        posterImage = findViewById(R.id.poster_image)
        showTitle = findViewById(R.id.show_title)
        showMetadata = findViewById(R.id.show_metadata)
        loadingIndicator = findViewById(R.id.loading_indicator)
        errorText = findViewById(R.id.error_text)
        gridContainer = findViewById(R.id.grid_container)
        gridScrollVertical = findViewById(R.id.grid_scroll_vertical)

        // Without an IMDb id nothing can be loaded, so the activity closes before the view model
        // is asked for anything. The other extras are optional and default to 0 seasons and empty
        // strings.
        val imdbId = intent.getStringExtra(EXTRA_IMDB_ID)
        if (imdbId == null) {
            finish()
            return
        }
        val totalSeasons = intent.getIntExtra(EXTRA_TOTAL_SEASONS, 0)
        val title = intent.getStringExtra(EXTRA_SHOW_TITLE).orEmpty()
        val posterUrl = intent.getStringExtra(EXTRA_POSTER_URL)
        val yearRange = intent.getStringExtra(EXTRA_YEAR_RANGE).orEmpty()

        // Header metadata
        showTitle.text = title
        // With a year range of "2008–2013" and 5 seasons this reads "2008–2013 · 5 Seasons"; a
        // missing year range leaves the text starting with the separator.
        showMetadata.text = "$yearRange · $totalSeasons Seasons"
        // Glide is asked to load only for a non-blank URL; otherwise the image view keeps what the
        // layout gives it.
        if (!posterUrl.isNullOrBlank()) {
            com.bumptech.glide.Glide.with(this).load(posterUrl).into(posterImage)
        }

        // The block waits until the activity reaches STARTED and is suspended whenever it drops
        // below that. As a result, RatingsStateCollector only updates views of a started activity,
        // receiving the latest state first and then each change.
        lifecycleScope.launch {
            whenStarted {
                viewModel.uiState.collect(RatingsStateCollector(this@EpisodeRatingsActivity))
            }
        }

        // Runs on every onCreate; the view model's isLoading check skips the call while an earlier
        // load is still running.
        viewModel.loadRatings(totalSeasons, imdbId)

    }

    /**
     * Intent extra keys that callers must use when starting this activity; only EXTRA_IMDB_ID is
     * required.
     */
    companion object {
        const val EXTRA_IMDB_ID = "imdb_id"
        const val EXTRA_TOTAL_SEASONS = "total_seasons"
        const val EXTRA_SHOW_TITLE = "show_title"
        const val EXTRA_POSTER_URL = "poster_url"
        const val EXTRA_YEAR_RANGE = "year_range"
    }
}
