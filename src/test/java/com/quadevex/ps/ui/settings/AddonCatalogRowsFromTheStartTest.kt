package com.quadevex.ps.ui.settings

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.ListAdapter
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.splash.SyncSplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContentRow

/**
 * From the start on a TV: an addon's catalogs added as rows of home and TV shows are
 * still there after the next start's restore of the cloud copy of the rows.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class AddonCatalogRowsFromTheStartTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    @Test
    fun addonCatalogRowsAreStillThereAfterARestart() {
        val rig = StartRig(tv = true).also { rig = it }
        val person = Person(rig)
        val main = person.startAt(MainActivity::class.java)
        /** The settings menu's [section] opened, focus moved into it. */
        fun menu(section: Int) {
            person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.settings_list }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { rig.app.getString(R.string.settings_accounts) in Person.texts(it) }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { rig.app.getString(section) in Person.texts(it) }
            person.press(KeyEvent.KEYCODE_DPAD_CENTER)
            person.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == R.id.nav_settings }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is SettingsActivity }

        // Layout: home reset to its defaults, which puts a copy of the rows in the cloud.
        menu(R.string.settings_layout)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { it.id == R.id.tab_home || it.id == R.id.btn_add_row || it.id == R.id.btn_reset_defaults }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { it.id == R.id.btn_reset_defaults }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)

        // Addons: Cinemeta from the popular addons, its catalogs added to home and TV shows.
        menu(R.string.settings_addons)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 20) { "Cinemeta" in Person.texts(it) }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { rig.dialog()?.findViewById<View>(android.R.id.button1) != null }
        val tvShows = rig.app.getString(R.string.addon_page_tv_shows)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it is CheckBox && it.text == tvShows }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == android.R.id.button1 || it.id == android.R.id.button2 }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT, max = 3) { it.id == android.R.id.button1 }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)

        val dao = rig.app.database.rowConfigDao()
        fun stored(screen: String) = runBlocking { dao.getAllRowsForScreenSync(screen) }.filter { it.rowType == "addon_catalog" }.map { it.title }.sorted()
        person.await { stored("home").isNotEmpty() && stored("shows").isNotEmpty() }
        val home = stored("home")
        val shows = stored("shows")
        fun shown() = (rig.screen.get().findViewById<VerticalGridView>(R.id.content_rows).adapter as ListAdapter<*, *>)
            .currentList.map { (it as ContentRow).title }.filter { it in home }.sorted()
        repeat(4) { if (person.screen !is MainActivity) person.press(KeyEvent.KEYCODE_BACK) }
        person.await { person.screen === main && shown() == home }
        // The rows' push to the cloud runs on the app's scope.
        person.settle(20)

        // The next start: the splash restores the cloud's rows; the update offered is put off.
        rig.open(rig.launcher(), until = { it is SyncSplashActivity })
        rig.follow(settleMs = 15_000, until = { it is MainActivity || rig.dialog() != null })
        rig.dialog()?.cancel()
        person.await { person.screen is MainActivity && shown() == home }
        assertEquals(shows, stored("shows"))
        assertTrue(home.isNotEmpty())
    }
}
