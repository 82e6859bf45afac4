/*
 * Opens the phone movies or TV shows screen inside HiltViewModelHost, after writing the default
 * screen configs. Its fields are set by hand, and its view models are built from a shared rig and
 * content graph. One test clicks the header of the first row with a visible see-all arrow and
 * checks that navigation reaches the grid with the row's title, source "row_content" and a row
 * config id. The other two tests go through sortThroughSheet: they open the sort sheet from the
 * first row with a sort icon, pick "Title", and poll the stored row config until it sorts by
 * title. The TV shows case checks that the shared sheet saves through TvShowsViewModel and the
 * SHOWS screen.
 */
package com.quadevex.ps.ui.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository.ScreenType
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltViewModelHost
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment_MembersInjector
import com.quadevex.ps.ui.movies.MoviesViewModel
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment_MembersInjector
import com.quadevex.ps.ui.tvshows.TvShowsViewModel
import com.quadevex.ps.ui.base.BaseContentViewModel
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.ui.util.DimensionScaler
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** A phone movies row's title opens that row, with its row config, in the grid. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileMoviesTest {
    /**
     * One rig per test instance; closed after each test.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    private val graph = ContentGraph(rig)

    @After fun tearDown() = rig.close()

    /**
     * Up to 400 rounds of running the main looper 100 ms ahead plus a 20 ms sleep; idleFor also
     * runs posts delayed within that window. On time-out, state() goes into the error to show what
     * the model held.
     */
    private fun idleUntil(state: () -> Any?, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out: ${state()}")
    }

    @Test
    fun rowTitleOpensTheRowInTheGrid() {
        val (activity, fragment) = openScreen<MobileMoviesFragment>()
        val nav = activity.navigation(fragment.requireView(), R.id.mobileMoviesFragment, null)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rows_recycler_view)
        // A header opens the grid once its row holds items (the arrow shows then).
        fun filledRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<View>(R.id.see_all_arrow).visibility == View.VISIBLE }
        // With the fragment as owner, this returns the model instance the fragment already holds,
        // used here to report rows on time-out.
        val vm = ViewModelProvider(fragment)[MoviesViewModel::class.java]
        // On time-out this prints each row's title and item count.
        idleUntil({ vm.rowsState.value?.map { it.title to it.items.size } }) { filledRow() != null }
        val header = filledRow()!!
        val title = header.findViewById<TextView>(R.id.row_title).text.toString()
        // The click goes to the header view, not to the title text.
        header.findViewById<View>(R.id.row_header).performClick()

        assertEquals(R.id.mobileGridFragment, nav.currentDestination!!.id)
        val opened = nav.currentBackStackEntry!!.arguments!!
        assertEquals(title, opened.getString("title"))
        assertEquals("row_content", opened.getString("source_type"))
        // Only non-emptiness is checked, since the id comes from the defaults written in
        // openScreen.
        assertEquals(true, opened.getString("row_config_id")!!.isNotEmpty())
    }

    /**
     * One repository shared by the injected fields, both view models and the menu handler.
     */
    private val overrides = ContentImageOverrideRepository(rig.db.contentImageOverrideDao())

    /**
     * The default argument builds a movies fragment, and the cast to F lets
     * openScreen<MobileMoviesFragment>() use it; the shows test passes its own fragment instead.
     */
    private fun <F : Fragment> openScreen(fragment: F = MobileMoviesFragment().apply {
        injected = true
        MobileMoviesFragment_MembersInjector.injectDimensionScaler(this, DimensionScaler(rig.context, rig.preferences))
        MobileMoviesFragment_MembersInjector.injectTraktStatusProvider(this, rig.statusProvider)
        MobileMoviesFragment_MembersInjector.injectTmdbApiService(this, rig.tmdbApi)
        MobileMoviesFragment_MembersInjector.injectImageOverrideRepository(this, overrides)
        MobileMoviesFragment_MembersInjector.injectContextMenuActionHandler(this, menuHandler())
    } as F): Pair<HiltViewModelHost, F> {
        // Writes the default row configs first, so the models find rows and sortThroughSheet can
        // match rowConfigId to a stored row.
        runBlocking { graph.screens.initializeDefaults() }
        // Both models are registered in one map because assigning it replaces the previous map;
        // each fragment gets the one for its own class.
        HiltViewModelHost.viewModels = mapOf(
            MoviesViewModel::class.java to { handle ->
                MoviesViewModel(
                    graph.screens, graph.loader, rig.watchStatus, handle, WatchStatusProvider(rig.watchStatus),
                    PlaybackStateManager(), rig.continueWatching, rig.preferences, rig.sync, overrides,
                )
            },
            TvShowsViewModel::class.java to { handle ->
                TvShowsViewModel(
                    graph.screens, graph.loader, rig.watchStatus, handle, WatchStatusProvider(rig.watchStatus),
                    PlaybackStateManager(), rig.continueWatching, rig.preferences, rig.sync, overrides,
                )
            },
        )
        // The theme is set before setup creates the activity and inflates its layouts.
        val controller = Robolectric.buildActivity(HiltViewModelHost::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        // Added synchronously so requireView() works as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * A new handler for each fragment, over the same rig and overrides.
     */
    private fun menuHandler() = ContextMenuActionHandler(
        rig.sync, rig.statusProvider, rig.watchStatus, PlaybackStateManager(), rig.continueWatching, overrides,
    )

    /** A row's sort icon opens the sort sheet; a picked option is saved on the row's config. */
    @Test
    fun rowSortSheetSavesThePickedSort() = sortThroughSheet(openScreen<MobileMoviesFragment>().second, MoviesViewModel::class.java, ScreenType.MOVIES)

    /** The TV shows screen shares the movies sheet, which must save through the shows screen's own model. */
    @Test
    fun showsRowSortSheetSavesThePickedSort() = sortThroughSheet(openScreen(MobileTvShowsFragment().apply {
        injected = true
        MobileTvShowsFragment_MembersInjector.injectDimensionScaler(this, DimensionScaler(rig.context, rig.preferences))
        MobileTvShowsFragment_MembersInjector.injectTraktStatusProvider(this, rig.statusProvider)
        MobileTvShowsFragment_MembersInjector.injectTmdbApiService(this, rig.tmdbApi)
        MobileTvShowsFragment_MembersInjector.injectRateLimiter(this, RateLimiter())
        MobileTvShowsFragment_MembersInjector.injectImageOverrideRepository(this, overrides)
        MobileTvShowsFragment_MembersInjector.injectContextMenuActionHandler(this, menuHandler())
    }).second, TvShowsViewModel::class.java, ScreenType.SHOWS)

    /**
     * model and screen must belong to the fragment's screen: the model supplies row data, and
     * screen picks which stored configs are read back.
     */
    private fun sortThroughSheet(fragment: Fragment, model: Class<out BaseContentViewModel>, screen: ScreenType) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rows_recycler_view)
        fun sortableRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<View>(R.id.sort_icon).visibility == View.VISIBLE }
        val vm = ViewModelProvider(fragment)[model]
        // On time-out this prints each row's type and item count.
        idleUntil({ vm.rowsState.value?.map { it.rowType to it.items.size } }) { sortableRow() != null }
        val rowView = sortableRow()!!
        // Maps the view to its row through its adapter position, used as an index into rowsState.
        val row = vm.rowsState.value!![list.getChildAdapterPosition(rowView)]
        rowView.findViewById<View>(R.id.sort_icon).performClick()

        // The sort sheet is a dialog, so the latest dialog Robolectric recorded is the one opened.
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<ViewGroup>(R.id.sort_options_container)
        val title = (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.sort_option_label).text.toString() == "Title" }
        title.performClick()

        // Reads the screen's settings rows once from the flow and picks the clicked row by config
        // id.
        fun saved() = runBlocking { graph.screens.getAllRowsForSettings(screen).first() }.first { it.id == row.rowConfigId }
        // Saving is asynchronous: poll until sortBy is "title", then expect ascending order and a
        // closed sheet.
        idleUntil({ saved() }) { saved().sortBy == "title" }
        assertEquals("asc", saved().sortHow)
        assertEquals(false, sheet.isShowing)
    }
}
