package com.quadevex.ps.ui

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Orientation
import unnamed.ContentRow

/**
 * Row-aware Glide image prefetcher.
 *
 * Each time a row becomes visible, call [prefetchAdjacent]. The previous and next
 * rows are prefetched, up to 8 items each.
 */
@Singleton
class RowPrefetchManager @Inject constructor(@ApplicationContext private val appContext: Context) {
    /**
     * Indices are never removed, so each index is handled once for the life of this singleton,
     * even if a different rows list is passed later.
     */
    private val loadedIndices = LinkedHashSet<Int>()

    /**
     * Prefetches both the row before and the row after [currentRowIndex].
     * Safe to call repeatedly — each row is only ever prefetched once per manager lifetime.
     */
    fun prefetchAdjacent(
        currentRowIndex: Int,
        rows: List<ContentRow>,
    ) {
        // The next row is queued before the previous one.
        prefetchItem(currentRowIndex + 1, rows)
        prefetchItem(currentRowIndex - 1, rows)
    }

    fun prefetchItem(
        rowIndex: Int,
        rows: List<ContentRow>,
    ) {
        // The bounds check runs before add, so out-of-range indices such as -1 from row 0 are
        // never recorded.
        if (rowIndex < 0 || rowIndex >= rows.size) return
        if (!loadedIndices.add(rowIndex)) return // already processed

        val row = rows[rowIndex]
        val isLandscape = row.presentation == Orientation.LANDSCAPE_16_9
        // 400x225 is 16:9 for landscape cards; 300x450 is 2:3 for posters.
        val reqW = if (isLandscape) 400 else 300
        val reqH = if (isLandscape) 225 else 450

        for (item in row.items.take(8)) {
            // Landscape cards use the backdrop and fall back to the poster when it is null.
            val imageUrl = if (isLandscape) item.backdropUrl ?: item.posterUrl else item.posterUrl
            fun prefetch(url: String?) {
                if (url == null || url.startsWith("drawable://")) return

                Glide.with(appContext)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload(reqW, reqH)
            }

            prefetch(imageUrl)

            if (isLandscape) {
                val logoUrl = item.logoUrl
                // SVG logos are not preloaded. The Locale.ROOT lowercase makes "LOGO.SVG" match
                // the same way on every device locale.
                val isSvg = logoUrl != null && logoUrl.lowercase(Locale.ROOT).endsWith(".svg")
                if (logoUrl != null && !isSvg) {
                    Glide.with(appContext)
                        .load(logoUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload(180, 68)
                }
            }
        }
    }
}
