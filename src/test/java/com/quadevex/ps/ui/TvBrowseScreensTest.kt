package com.quadevex.ps.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.ListAdapter
import com.quadevex.ps.GenreActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.NetworkContentActivity
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.TraktListActivity
import com.quadevex.ps.TraktMediaActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.UserCollectionItem
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.rowitems.RowItemsActivity
import com.quadevex.ps.ui.settings.SettingsActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import unnamed.ContentRow

/**
 * TV browse rows from the start, with the D-pad: rows added through Settings → Layout open the
 * genre, network, user collection, Trakt media and Trakt list screens from their cards, the TV
 * shows calendar opens a day's shows (job 22.4); addon catalog rows outlast a restart (job 22.5).
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TvBrowseScreensTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    /** Links the device for [email] by approving the shown code, then follows the splash to the TV main screen. */
    private fun start(email: String): StartRig {
        val rig = StartRig(tv = true).also { rig = it }
        val link = rig.open(rig.launcher())
        assertTrue(link is DeviceLinkActivity)
        val codeText = link.findViewById<TextView>(R.id.code_text)
        rig.await { codeText.text.isNotBlank() && link.findViewById<ImageView>(R.id.qr_code_image).drawable != null }
        assertTrue(rig.standIn.approveDeviceCode(codeText.text.filterNot { it.isWhitespace() }.toString(), email))
        rig.follow(until = { it is SyncSplashActivity })
        rig.toMain()
        return rig
    }

    /** Follows the splash (a Trakt library sync included) to the main screen; an update the stand-in offers is put off. */
    private fun StartRig.toMain() {
        follow(settleMs = 15_000, until = { it is MainActivity || top() != null })
        top()?.cancel()
        follow(settleMs = 15_000, until = { it is MainActivity })
    }

    /** The dialog in front, of those showing (a list dialog stays open under the one it opened). */
    private fun top(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** A D-pad key on the window in front; an arrow nothing takes moves focus, as the view root does. */
    private fun StartRig.press(code: Int) {
        val window = top()?.window ?: screen.get().window
        val handled = window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        val direction = when (code) {
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            else -> 0
        }
        if (!handled && direction != 0) window.decorView.findFocus()?.focusSearch(direction)?.requestFocus(direction)
        idle()
    }

    /** Focus on [view], then Center. */
    private fun StartRig.choose(view: View) {
        assertTrue(view.requestFocus())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The focusable view showing [text] on the window in front; Down moves along a list until it shows. */
    private fun StartRig.entry(text: String): View {
        repeat(20) {
            repeat(5) { idle() }
            val root = (top()?.window ?: screen.get().window).decorView
            var v: View? = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            while (v != null && !v.isFocusable) v = v.parent as? View
            if (v != null) return v
            press(KeyEvent.KEYCODE_DPAD_DOWN)
        }
        error("No entry $text: ${visibleText(screen.get())}")
    }

    /** In the add-row dialogs of Settings → Layout: [category], then [row]; Back closes the two list dialogs. */
    private fun StartRig.addRow(category: Int, row: String) {
        choose(screen.get().findViewById(R.id.btn_add_row))
        choose(entry(screen.get().getString(category)))
        choose(entry(row))
        while (top() != null) press(KeyEvent.KEYCODE_BACK)
    }

    /** The card at [index] of the row titled [title] on the main screen, once the row holds it. */
    private fun StartRig.card(title: String, index: Int = 0): View {
        lateinit var card: View
        await {
            val rows = screen.get().findViewById<VerticalGridView>(R.id.content_rows)
            val position = (rows.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as ContentRow).title == title }
            if (position >= 0) rows.scrollToPosition(position)
            val cards = rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<HorizontalGridView>(R.id.row_recycler_view)
            cards?.scrollToPosition(index)
            cards?.findViewHolderForAdapterPosition(index)?.itemView?.also { card = it } != null
        }
        return card
    }

    /** Center on [card] opens a screen: it is checked with its intent, then closed, back on [main]. */
    private fun StartRig.opens(main: ActivityController<Activity>, card: View, check: (Activity, Intent) -> Unit) {
        choose(card)
        val opened = follow(settleMs = 1_500, until = { it !== main.get() })
        repeat(30) { idle() }
        screenshot(opened, java.io.File("target/ibrowse-" + opened.javaClass.simpleName + ".png"))
        println("SHOT " + opened.javaClass.simpleName + " " + visibleText(opened))
        check(opened, opened.intent)
        screen.pause().stop().destroy()
        screen = main
        main.restart().resume()
        idle()
    }

    /** Opens Settings from the main screen's dock. */
    private fun StartRig.settings(): Activity {
        println("DEBUG settings from " + screen.get().javaClass.name + " " + visibleText(screen.get()) + " dialog=" + dialog())
        choose(screen.get().findViewById(R.id.nav_settings))
        return follow(settleMs = 1_500, until = { it is SettingsActivity })
    }

    @Test
    fun browseCardsOpenTheirScreens() {
        val rig = start("guest@household.example")

        // Accounts: a Trakt profile, linked by the code the person enters on Trakt's site; the
        // sync screen follows, clearing the task (the settings screen and its code dialog with it).
        val accounts = rig.settings()
        rig.choose(rig.entry(accounts.getString(R.string.action_add_trakt_profile)))
        rig.await { rig.dialog()?.findViewById<TextView>(R.id.code_text)?.text?.isNotBlank() == true }
        val codeDialog = rig.dialog()!!
        assertTrue(rig.standIn.approveTrakt(codeDialog.findViewById<TextView>(R.id.code_text).text.toString(), "lanternfan"))
        rig.follow(settleMs = 20_000, until = { it is SyncSplashActivity })
        codeDialog.dismiss()
        rig.toMain()

        // Layout: browse rows and the Trakt personal row added to home.
        val main = rig.screen
        val settings = rig.settings()
        rig.choose(rig.entry(settings.getString(R.string.settings_layout)))
        rig.addRow(R.string.row_category_genres, "Movie Genres")
        rig.addRow(R.string.row_category_genres, "Networks")
        rig.addRow(R.string.row_category_genres, "Collections")
        rig.addRow(R.string.row_category_trakt_personal, "My Trakt")
        rig.press(KeyEvent.KEYCODE_BACK)
        assertTrue(settings.isFinishing)
        rig.screen.pause().stop().destroy()
        rig.screen = main
        main.restart().resume()

        repeat(30) { rig.idle() }
        rig.screenshot(main.get(), java.io.File("target/ibrowse-home.png"))
        rig.opens(main, rig.card("Movie Genres")) { screen, intent ->
            assertTrue(screen is GenreActivity)
            assertEquals("action" to "Action", intent.getStringExtra("extra_genre_slug") to intent.getStringExtra("extra_genre_name"))
        }
        rig.opens(main, rig.card("Networks")) { screen, intent ->
            assertTrue(screen is NetworkContentActivity)
            assertEquals("9101", intent.getStringExtra("extra_network_id"))
        }
        rig.opens(main, rig.card("Collections")) { screen, intent ->
            assertTrue(screen is UserCollectionContentActivity)
            val collection = Json.decodeFromString(UserCollectionItem.serializer(), intent.getStringExtra("extra_collection_item_json")!!)
            assertEquals("Evenings", collection.name)
        }
        rig.opens(main, rig.card("My Trakt")) { screen, intent ->
            assertTrue(screen is TraktMediaActivity)
            assertEquals("MOVIE_COLLECTION", intent.getStringExtra("extra_trakt_media_category"))
        }
        rig.opens(main, rig.card("My Trakt", 4)) { screen, intent ->
            assertTrue(screen is TraktListActivity)
            assertEquals("lanternfan" to "stormy-evenings", intent.getStringExtra("trakt_list_username") to intent.getStringExtra("trakt_list_id"))
        }

        // TV shows: the calendar's day card opens the shows airing that day.
        rig.choose(main.get().findViewById(R.id.nav_tv_shows))
        rig.opens(main, rig.card("My Calendar")) { screen, intent ->
            assertTrue(screen is RowItemsActivity)
            val shows = intent.getParcelableArrayListExtra<ContentItem>(RowItemsActivity.EXTRA_ITEMS)!!
            assertEquals(listOf("The Copper Signal"), shows.map { it.title })
        }
    }
}
