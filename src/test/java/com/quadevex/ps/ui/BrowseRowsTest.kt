package com.quadevex.ps.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.base.BaseContentViewModel
import com.quadevex.ps.ui.home.HomeViewModel
import com.quadevex.ps.ui.movies.MoviesViewModel
import com.quadevex.ps.ui.tvshows.TvShowsViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContentRow

/** Jobs 10 and 11: the TV home, movies and TV shows screens' rows, loaded by their view models. */
@RunWith(RobolectricTestRunner::class)
class BrowseRowsTest {
    private lateinit var rig: TraktRig
    private lateinit var graph: ContentGraph
    private val store = ViewModelStore()

    @Before fun setUp() {
        rig = TraktRig(RuntimeEnvironment.getApplication())
        graph = ContentGraph(rig)
        runBlocking { graph.screens.initializeDefaults() }
    }

    @After fun tearDown() {
        store.clear()
        rig.close()
    }

    private inline fun <reified T : BaseContentViewModel> viewModel(
        crossinline build: (Array<Any>) -> T,
    ): T {
        val args = arrayOf<Any>(
            graph.screens, graph.loader, rig.watchStatus, SavedStateHandle(), WatchStatusProvider(rig.watchStatus),
            PlaybackStateManager(), rig.continueWatching, rig.preferences, rig.sync,
            ContentImageOverrideRepository(rig.db.contentImageOverrideDao()),
        )
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = build(args) as V
        }
        return ViewModelProvider(store, factory)[T::class.java]
    }

    /** Runs the main looper until every shown row has its items, as the screen would wait. */
    private fun loadedRows(vm: BaseContentViewModel, count: Int): List<ContentRow> {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val rows = vm.rowsState.value.orEmpty()
            if (rows.size == count && rows.all { it.items.isNotEmpty() }) return rows
            Thread.sleep(20)
        }
        error("rows not loaded: ${vm.rowsState.value?.map { it.title to it.items.size }}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Array<Any>.at(i: Int) = this[i] as T

    @Test
    fun homeShowsTrendingAndPopularRowsWithHero() {
        val vm = viewModel { a -> HomeViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        // No Trakt account: auth rows are not configured and continue watching has nothing to show.
        val rows = loadedRows(vm, 4)
        assertEquals(listOf("Trending Movies", "Trending Shows", "Popular Movies", "Popular Shows"), rows.map { it.title })
        assertTrue(rows[0].items.all { it.isMovie } && rows[1].items.all { it.isTvShow })
        assertEquals("home_trending_movies__default", rows[0].rowConfigId)
        assertEquals(rows[0].items.first(), vm.firstItem.value)
    }

    @Test
    fun moviesAndShowsScreensLoadTheirOwnRows() {
        val movies = viewModel { a -> MoviesViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        val movieRows = loadedRows(movies, 2)
        assertEquals(listOf("Trending", "Popular"), movieRows.map { it.title })
        assertTrue(movieRows.all { row -> row.items.all { it.isMovie && it.tmdbId > 0 } })

        val shows = viewModel { a -> TvShowsViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        val showRows = loadedRows(shows, 2)
        assertTrue(showRows.all { row -> row.items.all { it.isTvShow } })
    }
}
