/*
 * Turns base pixel sizes from dimension resources into poster and landscape sizes scaled by the
 * user's size preference. Each base size is read on first use and then kept for the life of the
 * singleton. Every public getter goes through getSize, which picks the landscape or poster scale
 * and multiplies the base by the repository's multiplier for that scale. The portrait grid and
 * compact getters reuse getPosterSize and getCompactPosterSize, so both routes give the same
 * value.
 */
package com.quadevex.ps.ui.util

import android.content.Context
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class DimensionScaler @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val preferences: PreferencesRepository,
) {
    private val posterCompact by lazy { appContext.resources.getDimensionPixelSize(R.dimen.poster_compact_size) }
    private val posterCard by lazy { appContext.resources.getDimensionPixelSize(R.dimen.poster_card_size) }
    private val posterLarge by lazy { appContext.resources.getDimensionPixelSize(R.dimen.poster_large_size) }
    private val landscapeCompact by lazy { appContext.resources.getDimensionPixelSize(R.dimen.landscape_compact_size) }
    private val landscapeCard by lazy { appContext.resources.getDimensionPixelSize(R.dimen.landscape_card_size) }
    private val landscapeLarge by lazy { appContext.resources.getDimensionPixelSize(R.dimen.landscape_large_size) }
    private val posterGrid by lazy { appContext.resources.getDimensionPixelSize(R.dimen.poster_grid_size) }
    /**
     * Public and unscaled: callers get the raw resource pixels with no size preference applied.
     */
    val posterWide by lazy { appContext.resources.getDimensionPixelSize(R.dimen.poster_wide_size) }
    private val landscapeWide by lazy { appContext.resources.getDimensionPixelSize(R.dimen.landscape_wide_size) }
    private val landscapeGrid by lazy { appContext.resources.getDimensionPixelSize(R.dimen.landscape_grid_size) }
    val posterFeatured by lazy { appContext.resources.getDimensionPixelSize(R.dimen.poster_featured_size) }

    fun getPosterSize(): Int = getSize(posterGrid, false)

    fun getCompactPosterSize(): Int = getSize(posterCompact, false)

    /**
     * The portrait branch is the posterGrid base with the poster scale, the same value
     * getPosterSize returns.
     */
    fun getGridSize(isLandscape: Boolean): Int = if (isLandscape) {
        getSize(landscapeGrid, true)
    } else {
        getPosterSize()
    }

    fun getCardSize(isLandscape: Boolean): Int = if (isLandscape) {
        getSize(landscapeCard, true)
    } else {
        getSize(posterCard, false)
    }

    fun getCompactSize(isLandscape: Boolean): Int = if (isLandscape) {
        getSize(landscapeCompact, true)
    } else {
        getCompactPosterSize()
    }

    // Scales a base dimension by the user's landscape or poster size preference.
    private fun getSize(dimension: Int, isLandscape: Boolean): Int {
        val dimensionValue = dimension.toFloat()
        // The flag only chooses which preference is read, so the base passed in must be of the
        // matching kind or it gets the other kind's scale.
        val scale = if (isLandscape) preferences.landscapeSizeScale else preferences.posterSizeScale
        // Rounds to the nearest pixel: a 150 px base with a multiplier of 1.25 gives 187.5, which
        // rounds to 188.
        return (preferences.getScaleMultiplier(scale) * dimensionValue).roundToInt()
    }
}
