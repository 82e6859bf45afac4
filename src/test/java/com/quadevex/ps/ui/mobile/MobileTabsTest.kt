/*
 * Checks from a fresh phone start that each bottom tab keeps its own back stack. A screen opened
 * inside Settings or Search is still shown after switching away and back. While it shows, both the
 * bottom bar's selected item and the parent graph of the current destination are that tab. The
 * Search part also checks that the restored details screen still carries the tmdb_id of the title
 * that was tapped.
 */
package com.quadevex.ps.ui.mobile

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PosterAdapter

/**
 * From the phone's start, each bottom tab keeps the screens opened under it and
 * is selected while they show, so every tab answers a tap.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileTabsTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    /**
     * Waits for the destination to be resumed with its view. It then asserts that the bar's
     * selection and the graph the destination is nested in agree on the tab, and fails with a null
     * error if the destination has no parent.
     */
    private fun shows(tab: Int, destination: Int) {
        phone.awaitScreen(destination)
        assertEquals(tab, phone.tabs.selectedItemId)
        assertEquals(tab, phone.nav.currentDestination!!.parent!!.id)
    }

    @Test
    fun eachTabKeepsItsScreensAndAnswers() {
        phone.start()
        phone.tapTab(R.id.settings_nav)
        // Opens a screen one level below the Settings start screen, so coming back to the tab must
        // show it rather than the tab's start.
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_scrapers))
        shows(R.id.settings_nav, R.id.addonsFragment)
        phone.tapTab(R.id.home_nav)
        shows(R.id.home_nav, R.id.mobileHomeFragment)
        // A second round trip shows that the kept stack lasts beyond one switch.
        phone.tapTab(R.id.settings_nav)
        shows(R.id.settings_nav, R.id.addonsFragment)
        phone.tapTab(R.id.home_nav)
        shows(R.id.home_nav, R.id.mobileHomeFragment)

        // A title opened from Search comes back under Search.
        phone.tapTab(R.id.search_nav)
        val search = phone.awaitScreen(R.id.mobileSearchFragment)
        phone.type(search.findViewById<EditText>(R.id.search_edit_text), "Harbor")
        val results = search.findViewById<RecyclerView>(R.id.results_recycler_view)
        // Maps a holder to its adapter item by bindingAdapterPosition; getOrNull gives null for a
        // holder without a valid position (-1) instead of throwing.
        fun item(holder: RecyclerView.ViewHolder) = (results.adapter as PosterAdapter).currentList.getOrNull(holder.bindingAdapterPosition)
        val card = phone.holder(results, ::item) { it.title.startsWith("Harbor") }
        // The item is taken before the tap so its tmdbId can be compared once the stack is
        // restored.
        val opened = item(card)!!
        phone.tap(card.itemView)
        shows(R.id.search_nav, R.id.mobileDetailsFragment)
        phone.tapTab(R.id.movies_nav)
        shows(R.id.movies_nav, R.id.mobileMoviesFragment)
        phone.tapTab(R.id.search_nav)
        shows(R.id.search_nav, R.id.mobileDetailsFragment)
        // The restored back stack entry must still hold the opened title's id.
        assertEquals(opened.tmdbId, phone.nav.currentBackStackEntry!!.arguments!!.getInt("tmdb_id"))
    }
}
