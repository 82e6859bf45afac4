/*
 * Drives the app from its start screen through PhoneStart. It turns the mobile hero on in Display
 * settings, picks the second hero source in the dialog, and checks that home's hero shows only
 * items of the home row whose config id was saved. The local hero() waits until the first row's
 * hero pager is shown with items and reads its adapter's items. The same check runs again after
 * leaving home for each of the other four tabs and coming back.
 */
package com.quadevex.ps.ui.mobile

import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.HeroCardAdapter

/**
 * From the phone's start, a home row picked as the hero source
 * fills the hero. The hero is still there after a trip to each other tab.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileHeroSourcesTest {
    /**
     * Holds the rig, navigation and screen lookups for the test; stopped after each test.
     */
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    @Test
    fun aPickedHeroSourceShowsTheHero() {
        phone.start()
        phone.tapTab(R.id.settings_nav)
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_display))
        val display = phone.awaitScreen(R.id.displayFragment)
        // The switch sits inside the toggle row; tapping it turns the hero on before its sources
        // are chosen.
        phone.tap(display.findViewById<View>(R.id.toggle_mobile_hero).findViewById(R.id.toggle_switch))
        phone.tap(display.findViewById(R.id.select_mobile_hero_sources))
        // The source picker opens as an AlertDialog; wait for it before reading its list.
        phone.rig.await { phone.rig.dialog() is AlertDialog }
        val dialog = phone.rig.dialog() as AlertDialog
        val choices = dialog.listView as ListView
        // Index 1 picks the second entry; its label is kept to compare with the row title later.
        phone.tap(choices.getChildAt(1))
        val picked = choices.adapter.getItem(1).toString()
        phone.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))

        val prefs = phone.rig.app.preferencesRepository
        // The choice is saved after OK is tapped; wait until the preference holds at least one row
        // id.
        phone.rig.await { prefs.mobileHeroSourceRowIds.isNotEmpty() }
        phone.tapTab(R.id.home_nav)
        phone.homeCard()
        val home = phone.screen as MobileHomeFragment
        // single fails unless exactly one home row's config id is among the saved ids, which ties
        // the pick to one row.
        val row = home.homeViewModel.rowsState.value!!.single { it.rowConfigId in prefs.mobileHeroSourceRowIds }
        assertEquals(picked, row.title)
        fun hero(): List<ContentItem> {
            val rows = phone.awaitScreen(R.id.mobileHomeFragment).findViewById<RecyclerView>(R.id.rows_recycler_view)
            // getChildAt(0) can be null until home has laid out, so wait until that row's hero
            // pager is shown and has at least one item.
            phone.rig.await { rows.getChildAt(0)?.findViewById<ViewPager2>(R.id.hero_pager)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0 > 0 }
            return (rows.getChildAt(0).findViewById<ViewPager2>(R.id.hero_pager).adapter as HeroCardAdapter).items
        }
        // The hero may show only some of the row's items, so membership is checked, not equality.
        assertTrue(hero().all { it in row.items })
        for (tab in listOf(R.id.movies_nav, R.id.tv_shows_nav, R.id.search_nav, R.id.settings_nav)) {
            phone.tapTab(tab)
            // A tab counts as reached once the current destination's parent graph has the tab's id
            // and the screen is resumed.
            phone.rig.await { phone.nav.currentDestination!!.parent!!.id == tab && phone.screen.isResumed }
            phone.tapTab(R.id.home_nav)
            assertTrue(hero().all { it in row.items })
        }
    }
}
