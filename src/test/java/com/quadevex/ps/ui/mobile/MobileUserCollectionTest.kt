/*
 * Builds a bare HiltViewModelHost activity and a MobileUserCollectionContentFragment whose
 * dependencies are put in by hand from a TraktRig. The collection is made of one Trakt list URL.
 * The test checks that the screen opens in grid mode with the rows list hidden and at least one
 * poster. Clicking the first poster must navigate to the details screen, and the tmdb_id argument
 * must match the tmdbId of the ContentItem passed with it. The view model comes from a factory map
 * on HiltViewModelHost, filled before the activity and fragment exist.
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
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.UserCollectionItem
import com.quadevex.ps.data.remote.AddonCatalogClient
import com.quadevex.ps.data.remote.api.MdbListApiService
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltViewModelHost
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment
import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.MobileUserCollectionContentFragmentInjector

/** A user collection of one Trakt list shows on the phone as a grid; a title opens its details. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileUserCollectionTest {
    /**
     * TraktRig supplies the Trakt and TMDB APIs, watch status, preferences, sync and database that
     * the view model and the fragment's helpers share.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    private val graph = ContentGraph(rig)

    /**
     * Closes the rig after each test.
     */
    @After fun tearDown() = rig.close()

    /**
     * Polls up to 1500 times. Each round runs all due main-looper tasks and returns as soon as
     * done() holds; otherwise it sleeps 10 ms so background threads can post. After about 15
     * seconds of sleeping it fails with "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun oneListCollectionShowsAsGridAndOpensATitle() {
        // One OkHttp client from the app's NetworkModule backs both the Retrofit MdbList service
        // and the addon catalog client.
        val client = NetworkModule.provideOkHttpClient(rig.context)
        val mdbList = Retrofit.Builder().baseUrl("https://mdblist.com/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(MdbListApiService::class.java)
        // The lambda gets the SavedStateHandle and passes it on unchanged as the last constructor
        // argument, next to the rig's services.
        HiltViewModelHost.viewModels = mapOf(UserCollectionContentViewModel::class.java to { handle ->
            UserCollectionContentViewModel(rig.traktApi, mdbList, rig.tmdbApi, rig.watchStatus, rig.preferences, AddonCatalogClient(client, Gson()), handle)
        })
        val controller = Robolectric.buildActivity(HiltViewModelHost::class.java)
        // The theme is set before setup() runs onCreate, so views inflated later resolve the app's
        // theme attributes.
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        // A single traktListUrl and an empty imageUrl. The item is serialised with
        // kotlinx.serialization into the collection_item_json argument.
        val collection = UserCollectionItem(
            id = "northwind", name = "Northwind", imageUrl = "",
            traktListUrl = "https://trakt.tv/users/networklists/lists/northwind-movies",
        )
        val args = bundleOf("collection_item_json" to Json.encodeToString(UserCollectionItem.serializer(), collection), "collection_title" to "Northwind")
        val fragment = MobileUserCollectionContentFragment().apply {
            // The flag and the three MobileUserCollectionContentFragmentInjector calls supply the
            // fragment's dependencies before it is attached.
            injected = true
            MobileUserCollectionContentFragmentInjector.injectDimensionScaler(this, DimensionScaler(rig.context, rig.preferences))
            MobileUserCollectionContentFragmentInjector.injectTraktStatusProvider(this, rig.statusProvider)
            MobileUserCollectionContentFragmentInjector.injectContextMenuActionHandler(this, ContextMenuActionHandler(
                rig.sync, rig.statusProvider, rig.watchStatus, PlaybackStateManager(), rig.continueWatching,
                ContentImageOverrideRepository(rig.db.contentImageOverrideDao()),
            ))
            arguments = args
        }
        // commitNow adds the fragment synchronously, so requireView() below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The returned NavController is the one the later click navigates with; its current
        // destination and entry are checked afterwards.
        val nav = activity.navigation(fragment.requireView(), R.id.mobileUserCollectionContentFragment, args)

        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)
        // A holder at position 0 means the list has loaded and the grid has laid out.
        idleUntil { grid.findViewHolderForAdapterPosition(0) != null }
        assertEquals(MobileUserCollectionContentFragment.DisplayMode.GRID, fragment.displayMode)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.rows_recycler_view).visibility)
        assertTrue(grid.adapter!!.itemCount > 0)

        // performClick gives a direct click on the first card, not a touch event.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.mobileDetailsFragment, nav.currentDestination!!.id)
        val opened = nav.currentBackStackEntry!!.arguments!!
        // Both arguments must describe one title: tmdb_id equals the tmdbId inside the parcelled
        // content_item.
        assertEquals(opened.getInt("tmdb_id"), opened.getParcelable<ContentItem>("content_item")!!.tmdbId)
    }
}
