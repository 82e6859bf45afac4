/*
 * Checks the phone playback settings screen against stored player settings. A forward seek of 60
 * and passthrough off are seeded first. The fragment then opens with the rig's preferences and a
 * PlayerSettingsRepository on the rig database. The test checks that the seek row shows "60s", and
 * that the passthrough switch, the 50% background button, the yellow swatch and the size slider
 * each reach storage. Repository writes are awaited with bounded looper-pumping loops, while the
 * passthrough preference is read straight after its click.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.HiltFlagsApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The phone's playback settings screen shows the stored player settings and writes a toggle, the subtitle background, colour and size back. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobilePlaybackFragmentTest {
    /**
     * Each test instance builds its own rig, and tearDown closes it after every test.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    @Test
    fun showsStoredSeekAndWritesPassthrough() {
        // The fragment gets this same repository, so reads through getSettings see the writes the
        // screen makes through the shared DAO.
        val players = PlayerSettingsRepository(rig.db.playerSettingsDao())
        // The seek is seeded before the fragment opens, so the screen loads 60 from storage rather
        // than a default.
        runBlocking { players.updateForwardSeekDuration(60) }
        rig.preferences.audioPassthrough = false

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        val fragment = MobilePlaybackFragment().apply {
            // Injected by hand, as the component does it.
            injected = true
            preferencesRepository = rig.preferences
            playerSettingsRepository = players
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The value label sits inside the forward seek row. The stored 60 is expected to show as
        // "60s".
        val forward = activity.findViewById<View>(R.id.select_forward_seek).findViewById<TextView>(R.id.select_value)
        // Each of these loops runs at most 300 rounds of idling and 10 ms sleeps and raises no
        // error on timeout. The assertion after each loop is what reports a value that never
        // arrived.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (forward.text == "60s") return@repeat
            Thread.sleep(10)
        }
        assertEquals("60s", forward.text.toString())

        // The passthrough value is checked straight after the click, so this write must be
        // synchronous, unlike the repository writes below.
        activity.findViewById<View>(R.id.toggle_passthrough).findViewById<MaterialSwitch>(R.id.toggle_switch).performClick()
        assertTrue(rig.preferences.audioPassthrough)

        // A subtitle background opacity button is saved at once.
        activity.findViewById<View>(R.id.bg_opacity_50).performClick()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // This reads through the repository's suspend getter, so each round blocks briefly on
            // the database.
            if (runBlocking { players.getSettings() }.subtitleBackgroundOpacity == 50) return@repeat
            Thread.sleep(10)
        }
        assertEquals(50, runBlocking { players.getSettings() }.subtitleBackgroundOpacity)

        // A subtitle colour swatch and the size slider are saved as they change.
        activity.findViewById<View>(R.id.color_yellow).performClick()
        // Setting Slider.value notifies the slider's change listeners, the same path a drag takes.
        // The float 150f is expected back as the whole number 150.
        activity.findViewById<View>(R.id.slider_subtitle_size).findViewById<Slider>(R.id.slider).value = 150f
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { players.getSettings() }.subtitleSizePercent == 150) return@repeat
            Thread.sleep(10)
        }
        val saved = runBlocking { players.getSettings() }
        // The colour is stored as the plain name "yellow".
        assertEquals("yellow", saved.subtitleColor)
        assertEquals(150, saved.subtitleSizePercent)
    }
}
