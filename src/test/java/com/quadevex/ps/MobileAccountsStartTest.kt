/*
 * Two phone-layout start tests on the accounts screen. The first links Trakt through the connect
 * flow. It waits until the repository has an active account and a row titled with that account's
 * user name, or its slug when there is no name, and checks that the row is described as the active
 * profile. The second confirms that Settings hides the Library entry, then starts the trial that
 * linking a debrid service offers first. It enters an API key and waits for the row to read
 * Connected, then goes back and waits until Library is shown.
 */
package com.quadevex.ps

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quadevex.ps.ui.mobile.PhoneStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The phone's accounts screen: the Trakt profile listed once linked, and Library after a debrid key. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
class MobileAccountsStartTest {
    /**
     * rig comes from phone, so the waits and lookups act on the same app and dialogs that phone
     * drives.
     */
    private val phone = PhoneStart()
    private val rig = phone.rig

    @After fun stop() = phone.stop()

    @Test
    fun traktProfileIsListedAsSoonAsTraktConnects() {
        phone.start()
        val accounts = phone.openAccounts()
        phone.connectTrakt(accounts)
        rig.await { runBlocking { rig.app.traktAccountRepository.getActiveAccount() } != null }
        val account = runBlocking { rig.app.traktAccountRepository.getActiveAccount() }!!
        rig.await { row(accounts, account.userName ?: account.userSlug) != null }
        assertEquals("Active profile",
            row(accounts, account.userName ?: account.userSlug)!!.findViewById<TextView>(R.id.settings_description).text.toString())
    }

    @Test
    fun libraryShowsOnceADebridKeyIsLinked() {
        phone.start()
        phone.tapTab(R.id.settings_nav)
        assertEquals(View.GONE, phone.awaitScreen(R.id.mobileSettingsFragment).findViewById<View>(R.id.setting_library).visibility)
        val accounts = phone.openAccounts()
        // Unpaid: linking a debrid service offers the trial first.
        phone.tap(row(accounts, "Real-Debrid")!!)
        phone.startTrial()

        // A second tap on the same row, now that the trial is active, is expected to open the API
        // key dialog.
        phone.tap(row(accounts, "Real-Debrid")!!)
        rig.await { rig.dialog()?.findViewById<EditText>(R.id.api_key_input) != null }
        phone.type(rig.dialog()!!.findViewById(R.id.api_key_input), "RDRCETRI4G1F9G6K", EditorInfo.IME_ACTION_DONE)
        phone.tap((rig.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        rig.await { row(accounts, "Real-Debrid")?.findViewById<TextView>(R.id.settings_description)?.text == "Connected" }

        // Back to Settings: the Library is there.
        phone.back()
        val settings = phone.awaitScreen(R.id.mobileSettingsFragment)
        rig.await { settings.findViewById<View>(R.id.setting_library).isShown }
    }
}
