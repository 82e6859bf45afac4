/*
 * Builds a MobileGridFragment by hand inside a HiltViewModelHost activity, opens it with genre
 * arguments, and checks what a click on its one title does. The view model comes from a factory
 * map filled before the fragment is added, and the fragment's other fields are set through its
 * members injector. The test idles the main looper until the grid's first holder is bound, then
 * checks that the grid holds one item and that the empty state is hidden. It then clicks that item
 * and reads the details destination and its arguments from the navigation controller.
 */
package com.quadevex.ps.ui.mobile

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.repository.CacheRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltViewModelHost
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.grid.GridViewModel
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment_MembersInjector
import com.quadevex.ps.ui.util.DimensionScaler
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.event.PlaybackStateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone's "see all" grid of a genre shows its titles and a title opens its details. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileGridTest {
    /**
     * The view model factory and the injected fields both use this rig, so the whole screen reads
     * one set of APIs, database and preferences; it is closed in tearDown.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    /**
     * Builds the content, loader and screen-config pieces over the same rig; GridViewModel takes
     * them below.
     */
    private val graph = ContentGraph(rig)

    @After fun tearDown() = rig.close()

    /**
     * Polls up to 1000 times, idling the main looper with a 10 ms sleep between checks, so work
     * finishing off the main thread can post its results. If the condition never holds it fails
     * with "timed out" after roughly 10 s of sleeping.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun genreGridShowsTitlesAndOpensOne() {
        // Registers a factory keyed by model class; the lambda gets a handle, which becomes
        // GridViewModel's last argument.
        HiltViewModelHost.viewModels = mapOf(GridViewModel::class.java to { handle ->
            GridViewModel(
                rig.traktApi, rig.tmdbApi, rig.watchStatus, rig.accounts,
                TraktMediaRepository(
                    rig.db.traktUserItemDao(), rig.tmdbApi, CacheRepository(rig.db.cachedContentDao()), RateLimiter(), rig.watchStatus,
                    rig.sync, rig.accounts, rig.context,
                ),
                graph.content, graph.loader, graph.screens, rig.preferences, NetworkModule.provideOkHttpClient(rig.context), Gson(), handle,
            )
        })
        // The theme is set on the built activity before setup creates it, so layouts inflate with
        // the app theme.
        val controller = Robolectric.buildActivity(HiltViewModelHost::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        // Genre source arguments for the "action" genre's movies; the same bundle starts the
        // navigation graph below.
        val args = bundleOf("title" to "Action", "source_type" to "genre", "genre_slug" to "action", "content_type" to "movies")
        val fragment = MobileGridFragment().apply {
            // Marks the fragment as injected, and the three fields below are set directly through
            // the generated members injector.
            injected = true
            MobileGridFragment_MembersInjector.injectDimensionScaler(this, DimensionScaler(rig.context, rig.preferences))
            MobileGridFragment_MembersInjector.injectTraktStatusProvider(this, rig.statusProvider)
            MobileGridFragment_MembersInjector.injectContextMenuActionHandler(this, ContextMenuActionHandler(
                rig.sync, rig.statusProvider, rig.watchStatus, PlaybackStateManager(), rig.continueWatching,
                ContentImageOverrideRepository(rig.db.contentImageOverrideDao()),
            ))
            arguments = args
        }
        // commitNow adds the fragment synchronously, so requireView() works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Gives the fragment's view a navigation controller that starts at the grid destination,
        // so the click below can be read from its back stack.
        val nav = activity.navigation(fragment.requireView(), R.id.mobileGridFragment, args)

        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)
        // The adapter fills only after loading, so wait until position 0 is bound before
        // asserting.
        idleUntil { grid.findViewHolderForAdapterPosition(0) != null }
        // The test expects exactly one title in this genre, with the empty state left GONE.
        assertEquals(1, grid.adapter!!.itemCount)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.empty_state).visibility)

        // The click navigates to details. The back stack entry carries the clicked ContentItem and
        // "movie", singular, while the grid was opened with "movies".
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.mobileDetailsFragment, nav.currentDestination!!.id)
        val opened = nav.currentBackStackEntry!!.arguments!!
        assertEquals("Iron Meadow", opened.getParcelable<ContentItem>("content_item")!!.title)
        assertEquals("movie", opened.getString("content_type"))
    }
}
