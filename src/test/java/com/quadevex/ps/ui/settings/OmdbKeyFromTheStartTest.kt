/*
 * Starts the app on a TV with `StartRig`, moves by D-pad from the main screen's navigation dock
 * into settings, and enters OMDb keys through the accounts section's dialog. `connect` enters a
 * key, presses Connect and returns the toast that results. The first key must be refused and leave
 * `OmdbRepository` disabled; the second must connect and enable it. The rig is stopped after the
 * test.
 */
package com.quadevex.ps.ui.settings

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.repository.OmdbRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** From the start: an OMDb key typed in the TV accounts settings is checked with OMDb; a wrong one is refused. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class OmdbKeyFromTheStartTest {
    /**
     * Kept in a field so `stop` can reach it even when the test fails partway.
     */
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    @Test
    fun theOmdbKeyIsAcceptedAndAWrongOneRefused() {
        val rig = StartRig(tv = true).also { rig = it }
        val person = Person(rig)
        person.startAt(MainActivity::class.java)
        person.press(KeyEvent.KEYCODE_DPAD_DOWN)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == R.id.nav_settings }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Every later step assumes the settings screen is in front.
        person.await { person.screen is SettingsActivity }
        val omdb = rig.app.getString(R.string.omdb_name)

        /** The accounts section's OMDb entry, its key typed and Connect pressed; returns the toast shown. */
        fun connect(key: String): String {
            person.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            // Searches at most 20 steps down for a view whose text includes the OMDb name.
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 20) { omdb in Person.texts(it) }
            person.press(KeyEvent.KEYCODE_DPAD_CENTER)
            person.await { rig.dialog() != null }
            person.type(rig.dialog()!!.findViewById<EditText>(R.id.api_key_input), key)
            // Focus goes down to the dialog's buttons, then right to the one whose text is the
            // connect action.
            person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN, max = 3) { it.id == android.R.id.button1 || it.id == android.R.id.button2 }
            person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT, max = 3) { rig.app.getString(R.string.action_connect) in Person.texts(it) }
            // Cleared so the wait below only sees the toast from this press, not the one from the
            // previous call.
            ShadowToast.reset()
            person.press(KeyEvent.KEYCODE_DPAD_CENTER)
            person.await { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }

        val refused = connect("not-a-key")
        // Formatting `toast_verify_failed` with an empty argument gives the message's fixed start,
        // so any reason text after it still passes. The toast itself is the assertion message.
        assertTrue(refused, refused.startsWith(rig.app.getString(R.string.toast_verify_failed, "")))
        assertFalse(OmdbRepository.instance!!.isEnabled())

        // The person's own key on the stand-in's OMDb.
        assertEquals(rig.app.getString(R.string.toast_service_connected, omdb), connect("omdb-reader-5521"))
        // After the accepted key, the repository reports itself enabled.
        assertTrue(OmdbRepository.instance!!.isEnabled())
    }
}
