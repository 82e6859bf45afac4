/*
 * Builds SearchViewModel by hand over a TraktRig and ContentGraph, installs the Cinemeta addon and
 * waits until its search rows exist. It then runs queries and checks the results on TMDB and in
 * the addon's movie row. idleUntil waits out work off the main thread by stepping Robolectric's
 * main looper and real time together.
 */
package com.quadevex.ps.ui

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.remote.AddonSearchClient
import com.quadevex.ps.data.repository.SearchRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.service.StremioAddonService
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.search.ContentFilter
import com.quadevex.ps.ui.search.SearchViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search screen finds a title on TMDB and in the addons' search catalogs. */
@RunWith(StartedAsAndroidRunner::class)
class SearchTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    private val graph = ContentGraph(rig)

    @After fun tearDown() = rig.close()

    /**
     * Each pass checks done, fails after 20 seconds of real time, moves the paused main looper 50
     * ms ahead, and sleeps 20 ms so background threads can post their results.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The search screen's view model with the Cinemeta addon installed, its search rows built. */
    private fun searchWithTheAddon(): SearchViewModel {
        // getOrThrow fails the test if the install's Result is a failure.
        runBlocking { graph.addons.installAddon("https://v3-cinemeta.strem.io/manifest.json").getOrThrow() }
        // The same client serves both the addon search client and the addon service.
        val client = NetworkModule.provideOkHttpClient(rig.context)
        val vm = SearchViewModel(
            SearchRepository(rig.tmdbApi), SavedStateHandle(), rig.db.rowConfigDao(), graph.addons,
            AddonSearchClient(client, Gson()), rig.db.installedAddonDao(), StremioAddonService(client, Gson()),
        )
        // The addon's two search catalogs (movies, series) become search rows.
        idleUntil { vm.results.value.size == 2 }
        return vm
    }

    @Test
    fun queryFindsTitleOnTmdbAndInAddonSearchRows() {
        val vm = searchWithTheAddon()

        vm.search("lantern")
        // Loading can already be false before the search starts, so results are required as well.
        idleUntil { vm.isLoading.value == false && vm.searchResults.value!!.isNotEmpty() }
        assertTrue(vm.filteredResults.value!!.any { it.title == "The Lantern Keeper" && it.isMovie && it.posterUrl != null })
        // The movie row is picked by its row config's content type; first throws if there is none.
        val movieRow = vm.results.value.first { it.rowConfig.contentType == "movies" }
        assertTrue(movieRow.results.any { it.title == "The Lantern Keeper" })

        // The filter takes effect at once and is checked with no idling.
        vm.setContentFilter(ContentFilter.TV_SHOWS)
        assertTrue(vm.filteredResults.value!!.all { it.isTvShow })
        // The query is kept under last_query in the saved state.
        assertEquals("lantern", vm.savedStateHandle.get<String>("last_query"))
    }

    @Test
    fun clearedQueryKeepsTheAddonRowsForTheNextSearch() {
        val vm = searchWithTheAddon()

        // The person clears the search box, then searches again.
        vm.search("")
        vm.search("lantern")
        idleUntil { vm.isLoading.value == false && vm.searchResults.value!!.isNotEmpty() }
        val movieRow = vm.results.value.first { it.rowConfig.contentType == "movies" }
        assertTrue(movieRow.results.any { it.title == "The Lantern Keeper" })
    }
}
