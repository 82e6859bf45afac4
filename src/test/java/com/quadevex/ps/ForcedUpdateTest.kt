/*
 * Checks that setting the release file's min_version to the current sideload version blocks the
 * app at the splash with a mandatory update dialog. The services data is edited before the rig
 * starts, and the device is linked until a dialog appears. The test confirms the dialog has no
 * Later button and stays open after Back. Tapping Update first shows a permission warning and
 * relabels the button to open settings, which starts the unknown-sources settings screen. Once
 * install permission is granted and the screen is cycled back to resumed, Update opens
 * ForceUpdateActivity, whose own button starts a view intent on the download URL.
 */
package com.quadevex.ps

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.ui.update.ForceUpdateActivity
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** An update file whose min_version is above the app's version blocks at the splash. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class ForcedUpdateTest {
    private var rig: StartRig? = null
    private var data: File? = null

    @After fun stop() {
        rig?.stop()
        data?.let(::clearStandInData)
    }

    @Test
    fun minVersionAboveTheAppBlocksAtTheSplashAndUpdateOpensTheForcedUpdateOnceInstallsAreAllowed() {
        // The release host's file: the sideload release is now the lowest version allowed (force_update stays false).
        lateinit var release: JSONObject
        data = standInData("services" to { services ->
            release = services.getJSONObject("releases").getJSONObject("file").getJSONObject("sideload")
            // Setting min_version to the release's own version is what the splash is expected to
            // block on; force_update is left as it was.
            release.put("min_version", release.getString("version"))
        })
        val rig = StartRig(tv = false).also { rig = it }
        val splash = rig.linkThisDevice(until = { rig.dialog() != null })
        val dialog = rig.dialog()!!
        assertTrue(splash is SyncSplashActivity)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_later).visibility)
        // Down then up, as a real Back press; afterwards the dialog must still be showing and no
        // activity may have been started.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        rig.idle()
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(rig.app).peekNextStartedActivity())

        // Installs from this app are not allowed yet: Update shows the warning and leads to the setting.
        val update = dialog.findViewById<TextView>(R.id.btn_update)
        rig.tap(update)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.permission_warning).visibility)
        assertEquals(rig.app.getString(R.string.open_settings), update.text.toString())
        rig.tap(update)
        val settings = shadowOf(rig.app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)

        // The person allows it there and comes back: Update now starts the update.
        shadowOf(rig.app.packageManager).setCanRequestPackageInstalls(true)
        // Moves the screen through pause, stop, restart, start and resume, as coming back from
        // settings would, so the new permission is seen.
        rig.screen.pause().stop().restart().start().resume()
        rig.tap(update)
        val forced = rig.follow(until = { it is ForceUpdateActivity })
        assertTrue(forced is ForceUpdateActivity)
        assertEquals(
            forced.getString(R.string.update_required_message, release.getString("version")),
            forced.findViewById<TextView>(R.id.force_update_message).text.toString(),
        )
        rig.tap(forced.findViewById(R.id.btn_update))
        val download = shadowOf(rig.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(Uri.parse(release.getString("download_url")), download.data)
    }
}
