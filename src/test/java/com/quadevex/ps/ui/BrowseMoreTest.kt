/*
 * Exercises browse screens beyond the home rows against a TraktRig: a Trakt list and a network
 * screen load titled items, and a grid narrows a network's items to movies. A network page whose
 * request failed once is fetched again through loadMoreContent. Content cards and the settings
 * navigation destination each start their activity. Every wait polls the Robolectric main looper
 * against a 20-second wall-clock deadline. JUnit builds a new instance for each test method, so
 * every test gets its own rig, which tearDown closes.
 */
package com.quadevex.ps.ui

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quadevex.ps.NetworkContentActivity
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity
import org.robolectric.Robolectric
import unnamed.NavigationHelper
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.SettingsActivity
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.repository.CacheRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.grid.GridViewModel
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel
import com.quadevex.ps.ui.networkcontent.loadMoreContent
import com.quadevex.ps.data.remote.api.TraktApiService
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import com.quadevex.ps.ui.traktlist.TraktListViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Trakt list and a network's lists, each entry filled in from TMDB. */
@RunWith(StartedAsAndroidRunner::class)
class BrowseMoreTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    /**
     * Checks done before any idling, so a condition that is already true returns at once. Each
     * pass advances the main looper's clock by 50 ms, so posted main-thread work runs. It then
     * sleeps 20 ms of real time, so work on other threads can progress. After 20 seconds of wall
     * time it fails with "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The Northwind network's screen, its lists read through [traktApi]. */
    private fun network(traktApi: TraktApiService = rig.traktApi) =
        NetworkContentViewModel(traktApi, rig.tmdbApi, rig.watchStatus, rig.preferences, SavedStateHandle(mapOf("network_id" to "9101")))

    @Test
    fun traktListAndNetworkShowTheirTitles() {
        // The list is chosen only by the trakt_list_username and trakt_list_id saved-state keys.
        // No load method is called, so the test relies on the view model loading when it is built.
        val list = TraktListViewModel(
            rig.traktApi, rig.tmdbApi, rig.watchStatus, rig.accounts, rig.preferences,
            SavedStateHandle(mapOf("trakt_list_username" to "lanternfan", "trakt_list_id" to "stormy-evenings")),
            PlaybackStateManager(),
        )
        // The wait also ends on an error, so a failed load fails on the assertion below instead of
        // timing out. items must be non-null from the start, or the !! throws.
        idleUntil { list.loading.value == false && (list.items.value!!.isNotEmpty() || list.error.value != null) }
        // The list's titles are compared as an ordered List. The network's titles below are
        // compared as a Set.
        assertEquals(listOf("The Lantern Keeper", "Return of the Lantern Keeper", "Harbor Lights"), list.items.value!!.map { it.title })

        val network = network()
        // The network merges more than one list, so only which titles arrive is checked, not their
        // order.
        idleUntil { network.loading.value == false && (network.items.value!!.isNotEmpty() || network.error.value != null) }
        assertEquals(
            setOf("The Lantern Keeper", "Seven Quiet Summers", "Harbor Lights", "Blade of the Paper Moon"),
            network.items.value!!.map { it.title }.toSet(),
        )

        // The same network as a grid, narrowed to its movies by the content filter.
        val graph = ContentGraph(rig)
        // Same dependencies as GridTest's grid helper. source_type "network" and network_id "9101"
        // point it at the same network as the screen above.
        val grid = GridViewModel(
            rig.traktApi, rig.tmdbApi, rig.watchStatus, rig.accounts,
            TraktMediaRepository(
                rig.db.traktUserItemDao(), rig.tmdbApi, CacheRepository(rig.db.cachedContentDao()), RateLimiter(), rig.watchStatus,
                rig.sync, rig.accounts, rig.context,
            ),
            graph.content, graph.loader, graph.screens, rig.preferences, NetworkModule.provideOkHttpClient(rig.context), Gson(),
            SavedStateHandle(mapOf("source_type" to "network", "title" to "Northwind", "network_id" to "9101")),
        )
        val movies = grid.filteredItems
        // An empty observer keeps filteredItems active, so its value is filled in for the read
        // below.
        movies.observeForever {}
        grid.setContentFilter("movie")
        // The filter narrows only filteredItems: items still holds all four titles, while movies
        // holds the two that are movies.
        idleUntil { grid.isLoading.value == false && grid.items.value!!.isNotEmpty() }
        assertEquals(4, grid.items.value!!.size)
        assertEquals(setOf("The Lantern Keeper", "Seven Quiet Summers"), movies.value!!.map { it.title }.toSet())
    }

    @Test
    fun failedNetworkPageIsAskedAgainAtTheRowsEnd() {
        // The movie list's first request fails once, as a dropped connection would; the shows come in.
        var failures = 1
        // A dynamic proxy forwards every call to the rig's real client, except the first
        // getListMovies call. failures-- > 0 is true once (1 > 0) and false afterwards (0 > 0), so
        // only that first call throws IOException.
        val trakt = Proxy.newProxyInstance(TraktApiService::class.java.classLoader, arrayOf(TraktApiService::class.java)) { _, method, args ->
            if (method.name == "getListMovies" && failures-- > 0) throw IOException("connection reset")
            // A reflective call wraps whatever the real method throws in
            // InvocationTargetException. Rethrowing the target hands the caller the original
            // exception. A method with no parameters gets null args, hence orEmpty.
            try { method.invoke(rig.traktApi, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
        } as TraktApiService
        val network = network(trakt)
        idleUntil { network.loading.value == false && (network.items.value!!.isNotEmpty() || network.error.value != null) }
        // With the movie request failed, only the two show titles arrive. The wait above still
        // ends because some items are present.
        assertEquals(setOf("Harbor Lights", "Blade of the Paper Moon"), network.items.value!!.map { it.title }.toSet())

        // The next page is asked for as the row's end does (NetworkContentLoadTrigger): the failed one again.
        assertTrue(network.moviesHasMore)
        // Set by hand before the call. The wait below ends only when loadMoreContent clears it, so
        // a path that never resets it times out.
        network.isFetching = true
        // viewModelScope runs on the main dispatcher, which idleUntil advances through the main
        // looper.
        network.viewModelScope.launch { loadMoreContent(network) }
        idleUntil { !network.isFetching }
        // After the retry, the two movies from the repeated page join the two shows already held.
        assertEquals(
            setOf("The Lantern Keeper", "Seven Quiet Summers", "Harbor Lights", "Blade of the Paper Moon"),
            network.items.value!!.map { it.title }.toSet(),
        )
    }

    @Test
    fun networkAndCollectionCardsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the empty host fragment synchronously, so NavigationHelper gets a
        // fragment that is already added.
        val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        // nextStartedActivity removes the intent it returns, so each open sees the intent started
        // by its own call.
        fun open(item: ContentItem) = NavigationHelper.openContentItem(host, item, false).let { shadowOf(activity).nextStartedActivity }

        // The id is what follows the network: prefix: "network:9101" yields extra_network_id
        // "9101", and the title becomes extra_network_name.
        val network = open(ContentItem(id = 1, itemType = ContentItem.ItemType.NETWORK, imdbId = "network:9101", title = "Northwind"))
        assertEquals(NetworkContentActivity::class.java.name, network.component!!.className)
        assertEquals("9101" to "Northwind", network.getStringExtra("extra_network_id") to network.getStringExtra("extra_network_name"))

        // The collection's extraData passes through unchanged: "{}" in, "{}" out under
        // extra_collection_item_json.
        val collection = open(ContentItem(id = 2, itemType = ContentItem.ItemType.USER_COLLECTION, title = "Evenings", extraData = "{}"))
        assertEquals(UserCollectionContentActivity::class.java.name, collection.component!!.className)
        assertEquals("{}", collection.getStringExtra("extra_collection_item_json"))
    }

    @Test
    fun settingsDockDestinationOpensTheSettingsScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A NavController already has an ActivityNavigator, but it needs a navigator for every
        // other destination type before it can inflate nav_graph. The FragmentNavigator covers the
        // graph's fragment destinations.
        val nav = NavController(activity)
        nav.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        // settingsFragment is an activity destination in nav_graph despite its id, so this cast
        // holds.
        val settings = nav.navInflater.inflate(R.xml.nav_graph).findNode(R.id.settingsFragment) as ActivityNavigator.Destination
        // Navigates through a separate ActivityNavigator rather than nav, so only the
        // destination's intent is exercised, not the back stack.
        ActivityNavigator(activity).navigate(settings, null, null, null)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
