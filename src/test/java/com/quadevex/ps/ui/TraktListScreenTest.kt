/*
 * Hosts TraktListFragment in a HiltHost activity under HiltFlagsApp. The inject hook sets the
 * fragment's fields through the injector methods, and the host gets a TraktListViewModel whose
 * saved state names one Trakt list. The test then waits for the rows adapter to show that list as
 * one titled row of three titles.
 */
package com.quadevex.ps.ui

import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.traktlist.TraktListFragment
import com.quadevex.ps.ui.traktlist.TraktListViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ContentRow
import unnamed.TraktListFragmentInjector

/** A Trakt list's screen shows its titles in one row named after the list. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class TraktListScreenTest {
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    @Test
    fun listTitlesFillOneRowNamedAfterTheList() {
        val t = rig.trakt
        val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        activity.inject = {
            // Field by field, as the component does it.
            val f = it as TraktListFragment
            TraktListFragmentInjector.injectRecycledViewPool(f, RecyclerView.RecycledViewPool())
            TraktListFragmentInjector.injectPreferencesRepository(f, t.preferences)
            TraktListFragmentInjector.injectWatchedBadgeManager(f, WatchedBadgeManager(WatchStatusProvider(t.watchStatus)))
            TraktListFragmentInjector.injectRowPrefetchManager(f, RowPrefetchManager(t.context))
            TraktListFragmentInjector.injectDimensionScaler(f, DimensionScaler(t.context, t.preferences))
            TraktListFragmentInjector.injectTraktStatusProvider(f, t.statusProvider)
            TraktListFragmentInjector.injectContextMenuActionHandler(f, ContextMenuActionHandler(
                t.sync, t.statusProvider, t.watchStatus, PlaybackStateManager(), t.continueWatching,
                ContentImageOverrideRepository(t.db.contentImageOverrideDao()),
            ))
        }
        val fragment = TraktListFragment()
        activity.host(fragment) {
            TraktListViewModel(
                t.traktApi, t.tmdbApi, t.watchStatus, t.accounts, t.preferences,
                SavedStateHandle(mapOf("trakt_list_username" to "lanternfan", "trakt_list_id" to "stormy-evenings", "trakt_list_title" to "Stormy")),
                PlaybackStateManager(),
            )
        }
        // requireView throws if the host has not yet created the fragment's view.
        val rows = fragment.requireView().findViewById<VerticalGridView>(R.id.content_rows)
        // Reads the adapter's current list and keeps only the ContentRow entries.
        fun shown() = (rows.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.filterIsInstance<ContentRow>()
        // singleOrNull is null for no rows or for several, so the wait ends only on exactly one
        // row of three items.
        rig.await { shown().singleOrNull()?.items?.size == 3 }
        assertEquals("Stormy", shown().single().title)
        // The titles are compared in order.
        assertEquals(listOf("The Lantern Keeper", "Return of the Lantern Keeper", "Harbor Lights"), shown().single().items.map { it.title })
    }
}
