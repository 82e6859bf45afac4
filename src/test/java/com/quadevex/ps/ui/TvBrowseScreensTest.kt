package com.quadevex.ps.ui

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.ListAdapter
import com.quadevex.ps.GenreActivity
import com.quadevex.ps.GridActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.NetworkContentActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.TraktListActivity
import com.quadevex.ps.TraktMediaActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.grid.GridFragment
import com.quadevex.ps.ui.rowitems.RowItemsActivity
import com.quadevex.ps.ui.settings.SettingsActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContentRow
import unnamed.NetworkContentFragment

/**
 * From the start on a TV, with the remote: the genre, network, collection and My Trakt
 * rows added in Settings → Layout open the genre, network, user collection, Trakt media and Trakt
 * list screens from their cards; the TV shows calendar's day card opens that day's shows, and Left
 * from it reaches the dock.
 * Lumen+, which has only a shows list, shows its shows; with "Prefer grid" on, a show genre opens
 * the grid of its shows.
 */
@RunWith(StartedAsAndroidRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class TvBrowseScreensTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    @Test
    fun eachBrowseScreenOpensFromItsCard() {
        val rig = StartRig(tv = true).also { rig = it }
        // The guest, whose collections were made on the web dashboard, links this device.
        val link = rig.open(rig.launcher())
        val codeText = link.findViewById<TextView>(R.id.code_text)
        rig.await { codeText.text.isNotBlank() && link.findViewById<ImageView>(R.id.qr_code_image).drawable != null }
        assertTrue(rig.standIn.approveDeviceCode(codeText.text.filterNot { it.isWhitespace() }.toString(), "guest@household.example"))
        rig.follow(until = { it is SyncSplashActivity })
        fun toMain() {
            rig.follow(settleMs = 15_000, until = { it is MainActivity || rig.dialog() != null })
            rig.dialog()?.cancel()
            rig.follow(settleMs = 15_000, until = { it is MainActivity })
        }
        toMain()

        var person = Person(rig)
        fun press(vararg codes: Int) = codes.forEach(person::press)
        fun dock(id: Int) {
            person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == id }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { it.id == id }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
        }
        fun settings(section: Int) {
            dock(R.id.nav_settings)
            person.await { person.screen is SettingsActivity }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { rig.app.getString(R.string.settings_accounts) in Person.texts(it) }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { rig.app.getString(section) in Person.texts(it) }
            press(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT)
        }
        fun pick(label: String) {
            person.await { rig.dialog() != null }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 20) { Person.texts(it) == listOf(label) }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
        }

        // Accounts: a Trakt profile, linked by the code the person enters on Trakt's site; the
        // sync screen that follows clears the task.
        settings(R.string.settings_accounts)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 20) { rig.app.getString(R.string.action_add_trakt_profile) in Person.texts(it) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { rig.dialog()?.findViewById<TextView>(R.id.code_text)?.text?.isNotBlank() == true }
        val codeDialog = rig.dialog()!!
        assertTrue(rig.standIn.approveTrakt(codeDialog.findViewById<TextView>(R.id.code_text).text.toString(), "lanternfan"))
        rig.follow(settleMs = 20_000, until = { it is SyncSplashActivity })
        codeDialog.dismiss()
        toMain()
        person = Person(rig)

        // Layout: the browse rows and the Trakt personal row added to home.
        settings(R.string.settings_layout)
        for ((category, row) in listOf(
            R.string.row_category_genres to "Movie Genres", R.string.row_category_genres to "Networks",
            R.string.row_category_genres to "Collections", R.string.row_category_trakt_personal to "My Trakt",
            R.string.row_category_genres to "Show Genres",
        )) {
            person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { (it.parent as? View)?.findViewById<View>(R.id.btn_add_row) != null }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { it.id == R.id.btn_add_row }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            pick(rig.app.getString(category))
            pick(row)
        }
        repeat(4) { if (person.screen !is MainActivity) press(KeyEvent.KEYCODE_BACK) }
        person.await { person.screen is MainActivity }

        /** The row of the focused card and the card's item. */
        fun focusedCard(): Pair<String, ContentItem>? {
            val card = person.focused() ?: return null
            val strip = generateSequence(card) { it.parent as? View }.firstOrNull { it.parent is HorizontalGridView }
            val rows = generateSequence(card) { it.parent as? View }.firstOrNull { it.id == R.id.content_rows } as? VerticalGridView ?: return null
            val rowView = generateSequence(card) { it.parent as? View }.firstOrNull { it.parent === rows } ?: return null
            val row = (rows.adapter as ListAdapter<*, *>).currentList.getOrNull(rows.getChildAdapterPosition(rowView)) as? ContentRow ?: return null
            val position = strip?.let { (it.parent as HorizontalGridView).getChildAdapterPosition(it) } ?: return null
            return row.items.getOrNull(position)?.let { row.title to it }
        }
        /** The remote onto a card of [row] that meets [which], then Center; returns the card's item and the screen opened, then Back. */
        fun open(row: String, which: (ContentItem) -> Boolean = { true }, check: (ContentItem, Activity) -> Unit) {
            person.settle(20)
            person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { focusedCard() != null }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 30) { focusedCard()?.first == row }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT, max = 20) { focusedCard()?.first != row || focusedCard()?.second?.let(which) == true }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT, max = 20) { focusedCard()?.second?.let(which) == true }
            // The rows a return to the screen reloads are drawn again: the focused card stays.
            var card: View? = null
            person.await {
                val focused = person.focused()
                (focused != null && focused === card && focusedCard()?.second?.let(which) == true).also { card = focused; if (!it) person.settle(5) }
            }
            val item = focusedCard()!!.second
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            person.await { person.screen !is MainActivity }
            repeat(20) { rig.idle() }
            check(item, person.screen)
            repeat(4) { if (person.screen !is MainActivity) press(KeyEvent.KEYCODE_BACK) }
            person.await { person.screen is MainActivity }
        }

        open("Movie Genres") { genre, screen ->
            assertTrue(screen is GenreActivity)
            assertEquals(genre.imdbId to genre.title, screen.intent.getStringExtra("extra_genre_slug") to screen.intent.getStringExtra("extra_genre_name"))
        }
        open("Networks", { it.title == "Lumen+" }) { network, screen ->
            assertTrue(screen is NetworkContentActivity)
            assertEquals(network.imdbId, "network:" + screen.intent.getStringExtra("extra_network_id"))
            // Its one list, of shows; the hero shows the first one's logo in place of its title.
            val content = (screen as NetworkContentActivity).supportFragmentManager.fragments.filterIsInstance<NetworkContentFragment>().single()
            person.await { content.viewModel.items.value.orEmpty().map { it.title } == listOf("The Copper Signal") }
        }
        open("Collections") { collection, screen ->
            assertTrue(screen is UserCollectionContentActivity)
            assertEquals(collection.extraData, screen.intent.getStringExtra("extra_collection_item_json"))
            assertTrue("Evenings" in rig.visibleText(screen))
        }
        open("My Trakt", { !it.imdbId!!.startsWith("https://") }) { list, screen ->
            assertTrue(screen is TraktMediaActivity)
            assertEquals(list.imdbId, screen.intent.getStringExtra("extra_trakt_media_category"))
        }
        open("My Trakt", { it.imdbId!!.startsWith("https://") }) { list, screen ->
            assertTrue(screen is TraktListActivity)
            assertEquals(list.imdbId, screen.intent.getStringExtra("trakt_list_url"))
        }

        // TV shows: the calendar's day card opens the shows airing that day.
        dock(R.id.nav_tv_shows)
        open("My Calendar") { day, screen ->
            assertTrue(screen is RowItemsActivity)
            val shows = screen.intent.getParcelableArrayListExtra<ContentItem>(RowItemsActivity.EXTRA_ITEMS)!!
            assertEquals(day.calendarEpisodes!!.lines().map { it.substringBefore("|") }.distinct(), shows.map { it.title })
            assertTrue(shows.isNotEmpty())
        }
        // Left from the calendar's day card reaches the dock, whose Home button goes home.
        person.await { focusedCard()?.first == "My Calendar" }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { it.id == R.id.nav_home }
        press(KeyEvent.KEYCODE_DPAD_CENTER)

        // Display: Prefer grid on; a show genre on home then opens the grid of that genre's shows.
        settings(R.string.settings_display)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 20) { rig.app.getString(R.string.setting_prefer_grid) in Person.texts(it) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        repeat(4) { if (person.screen !is MainActivity) press(KeyEvent.KEYCODE_BACK) }
        open("Show Genres", { it.title == "Comedy" }) { _, screen ->
            assertTrue(screen is GridActivity)
            val grid = (screen as GridActivity).supportFragmentManager.findFragmentByTag("grid") as GridFragment
            person.await { grid.viewModel.items.value.orEmpty().map { it.title } == listOf("Tidewater Kitchen") }
        }
    }
}
