/*
 * Runs the app from its start screen, connects Trakt through Accounts, waits for an active
 * account, and records the titles of the home rows on screen. In Layout settings it finds the row
 * titled like the last recorded one and switches it off. It then checks both the stored row config
 * and the rebound switch. Back on home it waits for that title to disappear and checks that the
 * other recorded titles keep their order.
 */
package com.quadevex.ps.ui.mobile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.connectTrakt
import com.quadevex.ps.openAccounts
import com.quadevex.ps.data.repository.ScreenConfigRepository.ScreenType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MobileRowConfigAdapter

/**
 * From the phone's start, a home row switched off stays off and leaves home.
 * Trakt connects first in the same session, so Layout and Home both show the Trakt profile's rows.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileLayoutRowSwitchTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    /**
     * Reads only row views attached to the list, so it covers what is laid out on screen, not
     * every row; children without a row_title are skipped.
     */
    private fun homeRowTitles(): List<String> {
        val rows = phone.awaitScreen(R.id.mobileHomeFragment).findViewById<RecyclerView>(R.id.rows_recycler_view)
        return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.row_title)?.text?.toString() }
    }

    @Test
    fun aRowSwitchedOffStaysOffAndLeavesHome() {
        phone.start()
        phone.homeCard()
        // openAccounts returns the accounts screen that connectTrakt works through.
        phone.connectTrakt(phone.openAccounts())
        // Connecting finishes asynchronously; getActiveAccount is a suspend call, hence
        // runBlocking inside the poll.
        phone.rig.await { runBlocking { phone.rig.app.traktAccountRepository.getActiveAccount() } != null }
        phone.back()
        phone.tapTab(R.id.home_nav)
        phone.homeCard()
        // Taken after returning home with Trakt active, so these are the Trakt profile's rows.
        val before = homeRowTitles()
        phone.tapTab(R.id.settings_nav)
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_layout))
        val list = phone.awaitScreen(R.id.layoutFragment).findViewById<RecyclerView>(R.id.rows_recycler_view)
        val adapter = list.adapter as MobileRowConfigAdapter
        // Finds a holder whose row has the last title seen on home. The row is looked up by
        // binding position, with getOrNull for positions that have no row.
        val holder = phone.holder(list, { adapter.rows.getOrNull(it.bindingAdapterPosition) }) { it.title == before.last() }
        // The row is kept now so its id stays known after the switch rebinds the list.
        val row = adapter.rows[holder.bindingAdapterPosition]
        val switch = holder.itemView.findViewById<MaterialSwitch>(R.id.row_toggle)
        phone.tap(switch)

        val dao = phone.rig.app.database.rowConfigDao()
        // Reads the home screen's rows synchronously from the database and picks this row by id;
        // single fails if the row is missing.
        fun stored() = runBlocking { dao.getAllRowsForScreenSync(ScreenType.HOME.key) }.single { it.id == row.id }
        phone.rig.await { !stored().enabled }
        // Extra idling lets later writes run, so a write that turned the row back on would show in
        // the next assertion.
        repeat(10) { phone.rig.idle() }
        assertFalse(stored().enabled)
        // Looked up again by id, because the toggle may rebind the list with new holders.
        val shown = phone.holder(list, { adapter.rows.getOrNull(it.bindingAdapterPosition) }) { it.id == row.id }
        assertFalse(shown.itemView.findViewById<MaterialSwitch>(R.id.row_toggle).isChecked)

        phone.tapTab(R.id.home_nav)
        phone.homeCard()
        // A row below may move up into view in its place.
        phone.rig.await { row.title !in homeRowTitles() }
        // Only titles seen before are compared, so rows that moved up are ignored. For example,
        // before [A, B, C] with C switched off gives [A, B].
        assertEquals(before - row.title, homeRowTitles().filter { it in before })
    }
}
