/*
 * Builds the home, movies and TV shows view models by hand from a TraktRig and a ContentGraph,
 * then waits for their rows to fill. It checks row titles, content types and the home hero. One
 * test also renders the home screen and clicks a card. setUp seeds the default screen
 * configuration before any view model exists. All view models live in one ViewModelStore, which
 * tearDown clears before closing the rig.
 */
package com.quadevex.ps.ui

import com.quadevex.ps.StartedAsAndroidRunner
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
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.util.DimensionScaler
import org.robolectric.Robolectric
import unnamed.BrowseRowsScreen
import unnamed.ContentRow
import unnamed.RowsDelegate

/** The TV home, movies and TV shows screens' rows, loaded by their view models. */
@RunWith(StartedAsAndroidRunner::class)
class BrowseRowsTest {
    private lateinit var rig: TraktRig
    private lateinit var graph: ContentGraph
    private val store = ViewModelStore()

    @Before fun setUp() {
        rig = TraktRig(RuntimeEnvironment.getApplication())
        graph = ContentGraph(rig)
        // runBlocking finishes seeding the screens' default configuration before any view model is
        // built and reads it.
        runBlocking { graph.screens.initializeDefaults() }
    }

    @After fun tearDown() {
        // Clearing the store first runs each view model's onCleared while the rig it uses is still
        // open.
        store.clear()
        rig.close()
    }

    /**
     * Every view model gets the same ten arguments in one fixed order, and build picks them by
     * index. The factory ignores the class it is asked for and returns whatever build makes, so
     * build must return a T.
     */
    private inline fun <reified T : BaseContentViewModel> viewModel(
        crossinline build: (Array<Any>) -> T,
    ): T {
        // at reads these by position, so this order must match every constructor's parameter
        // order: screens at 0, loader at 1, and so on up to the image override repository at 9.
        val args = arrayOf<Any>(
            graph.screens, graph.loader, rig.watchStatus, SavedStateHandle(), WatchStatusProvider(rig.watchStatus),
            PlaybackStateManager(), rig.continueWatching, rig.preferences, rig.sync,
            ContentImageOverrideRepository(rig.db.contentImageOverrideDao()),
        )
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = build(args) as V
        }
        // The store is keyed by T's class. A second call for the same type in one test returns the
        // first view model and never calls build.
        return ViewModelProvider(store, factory)[T::class.java]
    }

    /** Runs the main looper until every shown row has its items, as the screen would wait. */
    private fun loadedRows(vm: BaseContentViewModel, count: Int): List<ContentRow> {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Idles before the first check, giving loading 100 ms of looper time per pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val rows = vm.rowsState.value.orEmpty()
            // Needs both the exact row count and no empty row. Rows still loading, or one row too
            // many, keep the loop going until the deadline.
            if (rows.size == count && rows.all { it.items.isNotEmpty() }) return rows
            Thread.sleep(20)
        }
        // On timeout the message pairs each row's title with its item count, showing which row
        // stayed empty.
        error("rows not loaded: ${vm.rowsState.value?.map { it.title to it.items.size }}")
    }

    /**
     * The cast is unchecked here. A wrong index surfaces as a ClassCastException where the value
     * is passed as a constructor argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Array<Any>.at(i: Int) = this[i] as T

    @Test
    fun homeShowsTrendingAndPopularRowsWithHero() {
        // Indices 0 to 9 map one to one onto HomeViewModel's parameters, in the order args lists
        // them.
        val vm = viewModel { a -> HomeViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        // No Trakt account: auth rows are not configured and continue watching has nothing to show.
        val rows = loadedRows(vm, 4)
        assertEquals(listOf("Trending Movies", "Trending Shows", "Popular Movies", "Popular Shows"), rows.map { it.title })
        assertTrue(rows[0].items.all { it.isMovie } && rows[1].items.all { it.isTvShow })
        assertEquals("home_trending_movies__default", rows[0].rowConfigId)
        // firstItem is the first item of row 0, the trending movies.
        assertEquals(rows[0].items.first(), vm.firstItem.value)
    }

    @Test
    fun moviesAndShowsScreensLoadTheirOwnRows() {
        val movies = viewModel { a -> MoviesViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        val movieRows = loadedRows(movies, 2)
        assertEquals(listOf("Trending", "Popular"), movieRows.map { it.title })
        // Every movie row item must also carry a positive TMDB id.
        assertTrue(movieRows.all { row -> row.items.all { it.isMovie && it.tmdbId > 0 } })

        // Same store, but a different class key, so this is a new view model.
        val shows = viewModel { a -> TvShowsViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        val showRows = loadedRows(shows, 2)
        assertTrue(showRows.all { row -> row.items.all { it.isTvShow } })
    }

    /** A screen fragment as HomeFragment builds it, on a view model made here instead of by Hilt. */
    class RowsHost : Fragment() {
        lateinit var vm: HomeViewModel
        lateinit var screen: BrowseRowsScreen
        /**
         * The host adds no behaviour of its own; it only inflates the layout that BrowseRowsScreen
         * binds.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            inflater.inflate(R.layout.fragment_movies, container, false)
    }

    @Test
    fun homeScreenShowsTheRowsAndTheFocusedTitleInTheHero() {
        val vm = viewModel { a -> HomeViewModel(a.at(0), a.at(1), a.at(2), a.at(3), a.at(4), a.at(5), a.at(6), a.at(7), a.at(8), a.at(9)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment's views are inflated, so the layout can resolve its
        // theme attributes.
        activity.setTheme(R.style.Theme_Quadevex)
        val host = RowsHost().also { it.vm = vm }
        // commitNow creates the view synchronously, so requireView below does not throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val context = activity.applicationContext
        val overrides = ContentImageOverrideRepository(rig.db.contentImageOverrideDao())
        // The screen is built after the view exists and binds the view model's rows into it. Rows
        // that load later still reach the grid, as the assertions below show.
        host.screen = BrowseRowsScreen(
            host, host.requireView(), RowsDelegate.Mode.HOME, vm, RecyclerView.RecycledViewPool(),
            RowPrefetchManager(context), DimensionScaler(context, rig.preferences), rig.preferences,
            ContextMenuActionHandler(rig.sync, rig.statusProvider, rig.watchStatus, PlaybackStateManager(), rig.continueWatching, overrides),
            rig.statusProvider, overrides, rig.tmdbApi,
        )
        val rows = loadedRows(vm, 4)
        // After the view model holds its rows, one more second of looper time lets the screen bind
        // them and set the hero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grid = host.requireView().findViewById<VerticalGridView>(R.id.content_rows)
        // One adapter entry per row: four rows, four entries.
        assertEquals(4, grid.adapter!!.itemCount)
        assertEquals(rows[0].items.first().title, host.requireView().findViewById<TextView>(R.id.hero_title).text.toString())

        // Clicking the first card opens its details.
        val cards = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.row_recycler_view)
        // Each row entry holds a nested RecyclerView of cards. Clicking position 0 of row 0 should
        // start DetailsActivity with that item.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The item is compared by tmdbId from the content_item parcelable, not by identity.
        assertEquals(rows[0].items.first().tmdbId, details.getParcelableExtra<ContentItem>("content_item")!!.tmdbId)
    }
}
