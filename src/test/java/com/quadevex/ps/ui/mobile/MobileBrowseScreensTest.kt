package com.quadevex.ps.ui.mobile

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.connectTrakt
import com.quadevex.ps.openAccounts
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.debrid.DebridFileItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DebridFileAdapter
import unnamed.MobilePosterAdapter

/**
 * From the phone's start with finger taps: the cards of the My Trakt and
 * Collections rows (added in Settings → Layout) open where the phone's card handlers send them
 * (ContentRows.toGridTarget): a Trakt collection and a Trakt list in the grid, a user collection in
 * its own screen, each showing the titles the stand-in's Trakt holds for it. (No phone handler or
 * direction opens MobileTraktListFragment or MobileTraktMediaFragment: Trakt list and Trakt media
 * cards open the grid.)
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileBrowseScreensTest {
    private val phone = PhoneStart()
    private val rig get() = phone.rig

    @After fun stop() = phone.stop()

    /** Taps Add Row on the layout screen, then [row] in its sheet, the sheet dragged up until [row] shows whole. */
    private fun addRow(row: String) {
        phone.tap(phone.awaitScreen(R.id.layoutFragment).findViewById(R.id.btn_add_rows))
        rig.await { rig.dialog() is BottomSheetDialog }
        val item = phone.dialogText(row)
        val sheet = rig.dialog()!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        for (drag in 0 until 8) {
            val shown = Rect()
            if (item.getGlobalVisibleRect(shown) && shown.height() == item.height) break
            val visible = Rect().also { sheet.getGlobalVisibleRect(it) }
            drag(sheet, visible.centerX().toFloat(), visible.centerY().toFloat(), -visible.height() / 3f)
        }
        phone.tap(item)
        rig.await { rig.dialog() == null }
    }

    /** A finger drag on [view]'s window from ([x], [y]) by [dy], as PhoneStart.swipe drags from a view's middle. */
    private fun drag(view: View, x: Float, y: Float, dy: Float) {
        repeat(10) { rig.idle() }
        val down = SystemClock.uptimeMillis()
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0))
        repeat(10) { rig.idle() }
    }

    /** The first home card wholly on screen whose item [match]es, the home list and its rows swiped to it. */
    private fun card(match: (ContentItem) -> Boolean): View {
        val rows = phone.awaitScreen(R.id.mobileHomeFragment).findViewById<RecyclerView>(R.id.rows_recycler_view)
        attempts@ for (attempt in 0 until 40) {
            for (list in rows.children.mapNotNull { it.findViewById<RecyclerView>(R.id.row_recycler_view) }) {
                val items = (list.adapter as? MobilePosterAdapter)?.currentList ?: continue
                val at = items.indexOfFirst { !it.isPlaceholder && match(it) }
                if (at < 0) continue
                val listShown = Rect()
                if (!list.getGlobalVisibleRect(listShown) || listShown.height() < list.height) break
                val card = list.findViewHolderForAdapterPosition(at)?.itemView
                val shown = Rect()
                if (card != null && card.getGlobalVisibleRect(shown) && shown.width() == card.width && shown.height() == card.height) {
                    return card
                }
                phone.swipe(list, -list.width / 2f, 0f)
                continue@attempts
            }
            phone.swipe(rows, 0f, -rows.height / 3f)
        }
        error("no card on home matches")
    }

    /** Taps the home card whose item [match]es; [check] sees the screen it opens; Back to home. */
    private fun open(match: (ContentItem) -> Boolean, check: (Int, View) -> Unit) {
        phone.tap(card(match))
        rig.await { phone.nav.currentDestination?.id != R.id.mobileHomeFragment }
        val destination = phone.nav.currentDestination!!.id
        check(destination, phone.awaitScreen(destination))
        phone.back()
        phone.awaitScreen(R.id.mobileHomeFragment)
    }

    /** The TMDB ids of the titles [screen]'s grid shows, once it shows some. */
    private fun gridIds(screen: View): Set<Int> {
        val grid = screen.findViewById<RecyclerView>(R.id.grid_recycler_view)
        rig.await { grid.childCount > 0 }
        return (grid.adapter as MobilePosterAdapter).currentList.filter { it.isContent }.map { it.tmdbId }.toSet()
    }

    @Test
    fun myTraktAndCollectionCardsOpenTheirScreens() {
        phone.start("guest@household.example")

        // Settings → Accounts: Trakt linked by the code the person enters on Trakt's site.
        phone.connectTrakt(phone.openAccounts(), "lanternfan")
        rig.await { rig.dialog() == null }

        // The app left (Home key) and started again, on the Trakt profile; Settings → Layout: the
        // My Trakt and Collections rows added to home.
        phone.startAgain()
        phone.tapTab(R.id.settings_nav)
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_layout))
        addRow("My Trakt")
        addRow("Collections")
        phone.tapTab(R.id.home_nav)

        // lanternfan's movie collection (stubs/data/trakt.json): 900001.
        open({ it.itemType == ContentItem.ItemType.TRAKT_LIST && it.title == "Movie Collection" }) { destination, screen ->
            assertEquals(R.id.mobileGridFragment, destination)
            assertEquals("MOVIE_COLLECTION", phone.nav.currentBackStackEntry!!.arguments!!.getString("trakt_category"))
            assertEquals(setOf(900001), gridIds(screen))
        }
        // lanternfan's own list Stormy Evenings: 900001, 900002 and the show 910001.
        open({ it.itemType == ContentItem.ItemType.TRAKT_LIST && it.title == "Stormy Evenings" }) { destination, screen ->
            assertEquals(R.id.mobileGridFragment, destination)
            assertEquals(setOf(900001, 900002, 910001), gridIds(screen))
        }
        // The guest's collection Evenings (stubs/data/supabase.json), one link: that Trakt list.
        open({ it.itemType == ContentItem.ItemType.USER_COLLECTION && it.title == "Evenings" }) { destination, screen ->
            assertEquals(R.id.mobileUserCollectionContentFragment, destination)
            assertEquals("Evenings", screen.findViewById<Toolbar>(R.id.toolbar).title)
            assertEquals(setOf(900001, 900002, 910001), gridIds(screen))
        }
    }

    /** Settings → Library: a tapped folder lists its files, and a tapped file plays its link. */
    @Test
    fun aLibraryFolderOpensAndItsFilePlays() {
        phone.start()
        // The person's Real-Debrid key, saved as the accounts screen saves it.
        runBlocking { rig.app.realDebridRepository.verifyAndSaveApiKey("RDAPIKEY7Q2W9E4R").getOrThrow() }
        rig.app.preferencesRepository.showDebridLibrary = true
        phone.tapTab(R.id.settings_nav)
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_library))
        val library = phone.awaitScreen(R.id.libraryFragment)
        fun named(match: (String) -> Boolean): TextView? =
            phone.find(library) { it.id == R.id.file_name && it.isShown && match((it as TextView).text.toString()) } as TextView?
        rig.await { named { it.startsWith("The.Lantern.Keeper") } != null }
        val folder = named { it.startsWith("The.Lantern.Keeper") }!!.text.toString()

        phone.tap(named { it == folder }!!)
        val list = library.findViewById<RecyclerView>(R.id.library_content)
        rig.await { (list.adapter as? DebridFileAdapter)?.currentList?.isNotEmpty() == true && list.childCount > 0 }
        assertEquals(null, rig.dialog())
        assertEquals(folder, library.findViewById<Toolbar>(R.id.toolbar).title)
        val file = (list.adapter as DebridFileAdapter).currentList.first() as DebridFileItem.File

        phone.tap(named { it == file.name }!!)
        rig.await { shadowOf(phone.main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(phone.main).nextStartedActivity.dataString.orEmpty().startsWith("http"))
    }
}
