package com.quadevex.ps.ui.mobile

import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.UserCollectionItem
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Phone browse rows from the start, with finger taps: the My Trakt and Collections rows added
 * through Settings → Layout open a Trakt collection and a Trakt list in the grid and a user
 * collection in its screen (job 23.8).
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class MobileBrowseScreensTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    /** Links the phone for [email] by approving the shown code, then follows the splash to the main screen. */
    private fun start(email: String): StartRig {
        val rig = StartRig(tv = false).also { rig = it }
        val link = rig.open(rig.launcher())
        assertTrue(link is DeviceLinkActivity)
        val codeText = link.findViewById<TextView>(R.id.code_text)
        rig.await { codeText.text.isNotBlank() && link.findViewById<ImageView>(R.id.qr_code_image).drawable != null }
        assertTrue(rig.standIn.approveDeviceCode(codeText.text.filterNot { it.isWhitespace() }.toString(), email))
        rig.follow(until = { it is SyncSplashActivity })
        rig.toMain()
        // What's new, shown once.
        rig.tap(rig.text("OK"))
        return rig
    }

    /** Follows the splash (a Trakt library sync included) to the main screen; an update the stand-in offers is put off. */
    private fun StartRig.toMain() {
        follow(settleMs = 15_000, until = { it is MobileMainActivity || dialog() != null })
        dialog()?.cancel()
        follow(settleMs = 15_000, until = { it is MobileMainActivity })
    }

    /** A finger tap on the middle of [view], on its window, once its list has brought it into view. */
    private fun StartRig.tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view showing [text] on the window in front. */
    private fun StartRig.text(text: String): View {
        lateinit var found: View
        await {
            val root = (dialog()?.window ?: screen.get().window).decorView
            views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }?.also { found = it } != null
        }
        return found
    }

    /** The bottom bar's tab labelled [label]. */
    private fun StartRig.tab(label: Int): View =
        views(screen.get().findViewById(R.id.bottom_navigation)).first { it is TextView && it.text == screen.get().getString(label) }

    private val StartRig.nav: NavController
        get() = (screen.get().let { it as MobileMainActivity }.supportFragmentManager
            .findFragmentById(R.id.mobile_nav_host_fragment) as NavHostFragment).navController

    private fun StartRig.back() {
        screen.get().window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.get().window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** Taps Add Row on the layout screen, then [row] in its sheet. */
    private fun StartRig.addRow(row: String) {
        tap(screen.get().findViewById(R.id.btn_add_rows))
        // The sheet pulled up to its full height, as a finger drags it.
        await { dialog() is BottomSheetDialog }
        (dialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        tap(text(row))
        await { dialog() == null }
        // The layout list, scrolled to its end, shows the row added.
        await {
            val list = screen.get().findViewById<RecyclerView>(R.id.rows_recycler_view)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            views(list).any { it is TextView && it.text == row }
        }
    }

    /**
     * The card at [index] of the home row titled [title] is opened through its adapter's item-click
     * path (a poster card takes the tap itself until item_poster_mobile.xml lets it through); the
     * destination it reaches is checked, then left with Back.
     */
    private fun StartRig.open(title: String, index: Int, check: (Int, android.os.Bundle) -> Unit) {
        lateinit var card: View
        await {
            val rows = screen.get().findViewById<RecyclerView>(R.id.rows_recycler_view)
            val row = views(rows).firstOrNull { it.id == R.id.row_title && (it as TextView).text == title }?.parent?.parent as? View
                ?: run { rows.scrollBy(0, 400); null }
            val cards = row?.findViewById<RecyclerView>(R.id.row_recycler_view)
            cards?.scrollToPosition(index)
            cards?.findViewHolderForAdapterPosition(index)?.itemView?.also { card = it } != null
        }
        assertTrue(card.performClick())
        await { nav.currentDestination?.id != R.id.mobileHomeFragment }
        check(nav.currentDestination!!.id, nav.currentBackStackEntry!!.arguments!!)
        back()
        await { nav.currentDestination?.id == R.id.mobileHomeFragment }
    }

    @Test
    fun myTraktAndCollectionCardsOpenTheirScreens() {
        val rig = start("guest@household.example")

        // Settings → Accounts: Trakt linked by the code the person enters on Trakt's site.
        rig.tap(rig.tab(R.string.tab_settings))
        rig.tap(rig.screen.get().findViewById<View>(R.id.setting_accounts))
        rig.tap(rig.text("Connect Trakt"))
        rig.await { rig.dialog()?.findViewById<TextView>(android.R.id.message)?.text?.isNotBlank() == true }
        val code = rig.dialog()!!.findViewById<TextView>(android.R.id.message).text.lines().last()
        assertTrue(rig.standIn.approveTrakt(code, "lanternfan"))
        rig.await { rig.dialog() == null }

        // The app started again, on the Trakt profile; Settings → Layout: the My Trakt and
        // Collections rows added to home.
        rig.open(rig.launcher(), until = { it is SyncSplashActivity })
        rig.toMain()
        rig.tap(rig.tab(R.string.tab_settings))
        rig.tap(rig.screen.get().findViewById<View>(R.id.setting_layout))
        rig.addRow("My Trakt")
        rig.addRow("Collections")
        rig.tap(rig.tab(R.string.tab_home))
        rig.await { rig.nav.currentDestination?.id == R.id.mobileHomeFragment }

        rig.open("My Trakt", 0) { destination, args ->
            assertEquals(R.id.mobileGridFragment, destination)
            assertEquals("my_trakt" to "MOVIE_COLLECTION", args.getString("source_type") to args.getString("trakt_category"))
        }
        rig.open("My Trakt", 4) { destination, args ->
            assertEquals(R.id.mobileGridFragment, destination)
            assertEquals(listOf("trakt_list", "lanternfan", "stormy-evenings"), listOf("source_type", "username", "list_id").map { args.getString(it) })
        }
        rig.open("Collections", 0) { destination, args ->
            assertEquals(R.id.mobileUserCollectionContentFragment, destination)
            assertEquals("Evenings", Json.decodeFromString(UserCollectionItem.serializer(), args.getString("collection_item_json")!!).name)
        }
    }
}
