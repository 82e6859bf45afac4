/*
 * Hosts the real GenreFragment in a HiltHost activity under HiltFlagsApp. Its members are injected
 * by hand through the generated MembersInjector, and a Drama GenreViewModel is placed in the
 * fragment's store. Tests then move focus among the first row's cards and wait on the view model's
 * paging flags or the hero title through rig.await. openDrama sets the injector before adding the
 * fragment, since injection runs as the fragment attaches.
 */
package com.quadevex.ps.ui

import android.os.Looper
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.genre.GenreFragment
import com.quadevex.ps.ui.genre.GenreFragment_MembersInjector
import com.quadevex.ps.ui.genre.GenreSortChangeCallback
import com.quadevex.ps.ui.genre.GenreViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ItemAdapter

/** A genre's screen asks for the next page when focus nears the row's end. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class GenreScreenTest {
    /**
     * Its trakt part supplies the fragment's dependencies and its graph the view model's content.
     * It is closed after each test.
     */
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    /** The Drama genre screen, hosted with the app's injected parts. */
    private fun openDrama(): Pair<GenreFragment, GenreViewModel> {
        val t = rig.trakt
        val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        // Must be assigned before host adds the fragment, because HiltHost's component calls it
        // during attach. The cast holds only because GenreFragment is the one fragment hosted
        // here.
        activity.inject = {
            val f = it as GenreFragment
            GenreFragment_MembersInjector.injectSharedViewPool(f, RecyclerView.RecycledViewPool())
            GenreFragment_MembersInjector.injectPreferencesRepository(f, t.preferences)
            GenreFragment_MembersInjector.injectWatchedBadgeManager(f, WatchedBadgeManager(WatchStatusProvider(t.watchStatus)))
            GenreFragment_MembersInjector.injectRowPrefetchManager(f, RowPrefetchManager(t.context))
            GenreFragment_MembersInjector.injectDimensionScaler(f, DimensionScaler(t.context, t.preferences))
            GenreFragment_MembersInjector.injectTraktStatusProvider(f, t.statusProvider)
            GenreFragment_MembersInjector.injectContextMenuActionHandler(f, ContextMenuActionHandler(
                t.sync, t.statusProvider, t.watchStatus, PlaybackStateManager(), t.continueWatching,
                ContentImageOverrideRepository(t.db.contentImageOverrideDao()),
            ))
        }
        val fragment = GenreFragment()
        // The genre comes only from the genre_slug and genre_name saved-state keys.
        val viewModel = GenreViewModel(rig.graph.content, t.preferences, SavedStateHandle(mapOf("genre_slug" to "drama", "genre_name" to "Drama")))
        // host puts this view model into the fragment's store as the fragment is created, so the
        // fragment's own lookup finds it instead of building one.
        activity.host(fragment) { viewModel }
        return fragment to viewModel
    }

    @Test
    fun focusNearTheRowEndLoadsTheNextPage() {
        val (fragment, viewModel) = openDrama()
        val rows = fragment.requireView().findViewById<VerticalGridView>(R.id.content_rows)
        // Null until row 0's view holder is laid out, hence the safe cast inside the waits.
        fun row() = rows.findViewHolderForAdapterPosition(0) as? ItemAdapter.RowHolder
        fun firstPage() = viewModel.rows.value.orEmpty().size
        // Waits until every loaded item has a card view, so the child at shown - 1 is the last
        // item.
        rig.await { firstPage() > 0 && row()?.cards?.childCount == firstPage() }
        val shown = firstPage()

        // The stand-in's drama pool fits on page 1, so the next page comes back empty and paging ends.
        row()!!.cards.getChildAt(shown - 1).requestFocus()
        // Both flags must settle: hasMorePages false ends paging, and isPageLoading false leaves
        // no request in flight.
        rig.await { !viewModel.hasMorePages && !viewModel.isPageLoading }
        // The count is unchanged, so the extra page added nothing.
        assertEquals(shown, viewModel.rows.value!!.size)
    }

    @Test
    fun focusLeavingAndComingBackKeepsTheHero() {
        val (fragment, viewModel) = openDrama()
        val rows = fragment.requireView().findViewById<VerticalGridView>(R.id.content_rows)
        fun row() = rows.findViewHolderForAdapterPosition(0) as? ItemAdapter.RowHolder
        // filterIsInstance keeps only content items, so any other entries in rows are not counted.
        fun items() = viewModel.rows.value.orEmpty().filterIsInstance<ContentItem>()
        rig.await { items().size > 1 && row()?.cards?.childCount == items().size }
        val hero = fragment.requireView().findViewById<TextView>(R.id.hero_title)
        // The hero first settles on item 0 before focus is moved.
        rig.await { hero.text.toString() == items()[0].title }

        // Focus moves to the second card and back to the first before it settles: the hero stays on the first.
        row()!!.cards.getChildAt(1).requestFocus()
        row()!!.cards.getChildAt(0).requestFocus()
        // One second of looper time lets any delayed hero update run. A pending update for the
        // second card would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(items()[0].title, hero.text.toString())
    }

    @Test
    fun aNewSortAfterTheLastPageLetsPagingGoOn() {
        val (fragment, viewModel) = openDrama()
        val rows = fragment.requireView().findViewById<VerticalGridView>(R.id.content_rows)
        fun row() = rows.findViewHolderForAdapterPosition(0) as? ItemAdapter.RowHolder
        rig.await { viewModel.rows.value.orEmpty().isNotEmpty() && row()?.cards?.childCount == viewModel.rows.value!!.size }
        row()!!.cards.getChildAt(viewModel.rows.value!!.size - 1).requestFocus()
        rig.await { !viewModel.hasMorePages && !viewModel.isPageLoading }

        // A new sort reloads from page 1, so its later pages may be asked for again.
        GenreSortChangeCallback(fragment).invoke("Title", "title", "asc")
        assertTrue(viewModel.hasMorePages)
    }
}
