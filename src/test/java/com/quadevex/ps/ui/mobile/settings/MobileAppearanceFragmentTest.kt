/*
 * Checks that the force-TV-interface switch on the phone appearance screen saves its value at once
 * and asks for a restart. The preference is reset to false first. The fragment is attached to a
 * plain AppCompatActivity with its repository and PlatformUtils set by hand. After one click on
 * the switch in the force-TV row, the preference must read true with no looper pumping, and an
 * AlertDialog whose positive button reads "Restart Now" must be showing.
 */
package com.quadevex.ps.ui.mobile.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.util.PlatformUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Forcing the TV interface on the phone is saved at once and asks for a restart. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileAppearanceFragmentTest {
    @Test
    fun forceTvUiSavesAndOffersRestart() {
        val app = RuntimeEnvironment.getApplication()
        // The same PreferencesRepository instance goes to the fragment, so the assertion reads
        // what the click handler wrote.
        val prefs = PreferencesRepository(app)
        // Starting from false makes the single click a known change to true.
        prefs.forceTvUi = false
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        val fragment = MobileAppearanceFragment().apply {
            injected = true
            preferencesRepository = prefs
            platformUtils = PlatformUtils(app)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The lookup is scoped to the row, because other rows reuse the toggle_switch id; the
        // playback screen's passthrough row holds one too.
        activity.findViewById<View>(R.id.toggle_force_tv_ui).findViewById<MaterialSwitch>(R.id.toggle_switch).performClick()

        // This is asserted straight after the click without idling the looper, so the save must
        // happen inside the click handler.
        assertTrue(prefs.forceTvUi)
        // The cast fails if the latest shown dialog is not an androidx AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Restart Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }
}
