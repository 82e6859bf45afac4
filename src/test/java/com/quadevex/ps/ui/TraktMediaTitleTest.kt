package com.quadevex.ps.ui

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.TraktMediaActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import unnamed.NavigationHelper

/** From the start: the Trakt media screen's row is titled with the list it was opened for. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class TraktMediaTitleTest {
    private val rig = StartRig(tv = true)

    @After fun stop() = rig.stop()

    /** Home, then the TV watchlist opened as a Trakt list card of home opens it. */
    private fun openWatchlist(person: Person) {
        val main = person.startAt(MainActivity::class.java) as FragmentActivity
        // A Trakt list card of home opens the list as NavigationHelper opens it (no row of the build makes such cards yet).
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val card = ContentItem(id = 0, itemType = ContentItem.ItemType.TRAKT_LIST, imdbId = TraktMediaList.TV_WATCHLIST.name, title = "")
        NavigationHelper.openContentItem(home, card, openInGrid = false)
        person.await { person.screen is TraktMediaActivity }
    }

    @Test
    fun theRowIsTitledWithItsList() {
        val person = Person(rig)
        openWatchlist(person)
        val rows = person.screen.findViewById<VerticalGridView>(R.id.content_rows)
        person.await { rows.childCount > 0 }
        assertEquals(TraktMediaList.TV_WATCHLIST.displayTitle, rows.getChildAt(0).findViewById<TextView>(R.id.row_title).text.toString())
    }

    @Test
    fun newOverviewTextLeavesOtherViewsPostedWorkAlone() {
        val person = Person(rig)
        openWatchlist(person)
        val cast = person.screen.findViewById<TextView>(R.id.hero_cast)
        var ran = false
        cast.postDelayed({ ran = true }, 100)
        person.screen.findViewById<TextView>(R.id.hero_overview).text = "A second overview"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ran)
    }
}
