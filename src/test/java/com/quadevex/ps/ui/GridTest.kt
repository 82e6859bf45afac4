/*
 * Runs GridViewModel on two sources: items handed over from a row, and a genre. The row grid
 * starts from three trending titles and drops the view-more tile, then pages through loadMore
 * until hasMore turns false. The genre grid loads a single title with nothing left to page. Each
 * wait polls the main looper with a 20-second deadline, and the rig is closed after each test.
 */
package com.quadevex.ps.ui

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.repository.CacheRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.grid.GridViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "See all" grids, from a row's items and from a genre, paged until the source ends. */
@RunWith(StartedAsAndroidRunner::class)
class GridTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    /**
     * Built on this instance's rig, so each test gets its own graph.
     */
    private val graph = ContentGraph(rig)

    @After fun tearDown() = rig.close()

    /**
     * Every dependency is fixed. Only the saved-state pairs in args differ, so each grid is chosen
     * by source_type and its related keys.
     */
    private fun grid(vararg args: Pair<String, Any?>) = GridViewModel(
        rig.traktApi, rig.tmdbApi, rig.watchStatus, rig.accounts,
        TraktMediaRepository(
            rig.db.traktUserItemDao(), rig.tmdbApi, CacheRepository(rig.db.cachedContentDao()), RateLimiter(), rig.watchStatus,
            rig.sync, rig.accounts, rig.context,
        ),
        graph.content, graph.loader, graph.screens, rig.preferences, NetworkModule.provideOkHttpClient(rig.context), Gson(),
        SavedStateHandle(mapOf(*args)),
    )

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun rowAndGenreGridsLoadAndPageToTheEnd() {
        // The row's own items, as the screen hands them over, with the view-more tile left out.
        val shown = runBlocking { graph.loader.loadPage("trending", "movies", 1, false, null, null, null, 20).items }
        // The view-more tile is appended on purpose; the assertion below shows the grid leaves it
        // out.
        val row = grid(
            "source_type" to "row_items", "title" to "Trending", "row_type" to "trending", "content_type" to "movies",
            "items" to ArrayList(shown.take(3) + ContentItem.createViewMore("Trending")),
        )
        idleUntil { row.isLoading.value == false && row.items.value!!.isNotEmpty() }
        assertEquals(shown.take(3), row.items.value)
        // Trending pages on: the next page brings the titles not shown yet, then the source ends.
        assertTrue(row.hasMore.value!!)
        // A single loadMore, followed by a wait that ends only when hasMore turns false.
        row.loadMore()
        idleUntil { row.hasMore.value == false }
        // Compared as tmdbId sets, so order and repeats across pages do not matter. Only the
        // complete set of titles from page 1 must be present.
        assertEquals(shown.map { it.tmdbId }.toSet(), row.items.value!!.map { it.tmdbId }.toSet())

        val genre = grid("source_type" to "genre", "title" to "Action", "genre_slug" to "action", "content_type" to "movies")
        idleUntil { genre.isLoading.value == false }
        assertEquals(listOf("Iron Meadow"), genre.items.value!!.map { it.title })
        // A single loaded page with nothing further: hasMore is false right after the first load.
        assertFalse(genre.hasMore.value!!)
    }
}
