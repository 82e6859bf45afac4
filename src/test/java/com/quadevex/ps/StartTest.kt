package com.quadevex.ps

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.quadevex.ps.data.repository.ScreenConfigRepository.ScreenType
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.ui.settings.DeviceManagementActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppLogger

/** The app's start: QuadevexApp from the manifest, its launcher flow and deep links. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class StartTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    private fun start(tv: Boolean = false) = StartRig(tv).also { rig = it }

    /** The code [link] shows, once it and its QR code are on screen. */
    private fun StartRig.shownCode(link: Activity): String {
        val codeText = link.findViewById<TextView>(R.id.code_text)
        await { codeText.isShown && codeText.text.isNotBlank() && link.findViewById<ImageView>(R.id.qr_code_image).drawable != null }
        return codeText.text.filterNot { it.isWhitespace() }.toString()
    }

    /** Approves [code] on the stand-in, as a person does on another device; returns the screen that follows. */
    private fun StartRig.approve(code: String): Activity {
        assertTrue(standIn.approveDeviceCode(code))
        return follow(until = { it is SyncSplashActivity })
    }

    /** Links this device the way a person does: the code on screen is approved on the stand-in; returns the screen that follows. */
    private fun StartRig.linkThisDevice(): Activity {
        val link = open(launcher())
        assertTrue(link is DeviceLinkActivity)
        return approve(shownCode(link))
    }

    @Test
    fun appStartWritesTheLogSeedsRowsReadsTheConfigSchedulesWorkAndStartsTheProxy() {
        val rig = start()
        val app = rig.app
        val log = AppLogger.logFile!!
        rig.await { log.exists() && "App Started" in log.readText() && app.appConfigRepository.isProRequired() }
        rig.await { runBlocking { app.database.rowConfigDao().getAllRowsForScreenSync(ScreenType.HOME.key) }.isNotEmpty() }
        val work = WorkManager.getInstance(app)
        for (name in listOf("catalog_refresh_periodic", "debrid_account_refresh_periodic"))
            assertEquals(name, 1, work.getWorkInfosForUniqueWork(name).get().size)
        val proxy = QuadevexApp.proxyServer!!
        assertEquals("ok", URL("http://127.0.0.1:${proxy.listeningPort}/health").readText())
    }

    @Test
    fun launcherSendsAnUnlinkedDeviceToLinkingAndALinkedOneToTheSplash() {
        val rig = start()
        rig.linkThisDevice()
        assertTrue(rig.app.deviceManager.isRegistered())
        assertTrue(rig.open(rig.launcher(), until = { it is SyncSplashActivity }) is SyncSplashActivity)
    }

    /** On TV: a code left to expire gives way, by D-pad, to a new code that is shown and links the device. */
    @Test
    fun expiredCodeOnTvIsReplacedByANewOneThatLinks() {
        val rig = start(tv = true)
        val link = rig.open(rig.launcher())
        val expired = rig.shownCode(link)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        rig.idle()
        assertFalse(link.findViewById<TextView>(R.id.code_text).isShown)
        val person = Person(rig)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == R.id.regenerate_button }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        val code = rig.shownCode(link)
        assertNotEquals(expired, code)
        assertTrue(rig.approve(code) is SyncSplashActivity)
    }

    /** The devices screen lists the device just linked. */
    @Test
    fun devicesScreenListsTheLinkedDevice() {
        val rig = start()
        rig.linkThisDevice()
        val devices = rig.open(Intent(rig.app, DeviceManagementActivity::class.java)).findViewById<RecyclerView>(R.id.device_list)
        rig.await { devices.adapter?.itemCount == 1 }
    }

    /** From the splash of a just-linked device to [main]; the update the stand-in offers is put off. */
    private fun StartRig.splashTo(main: Class<out Activity>): Activity {
        linkThisDevice()
        follow(until = { dialog() != null })
        dialog()!!.cancel()
        return follow(until = { main.isInstance(it) })
    }

    @Test
    fun linkedPhoneGoesFromTheSplashToThePhoneMainScreen() {
        assertTrue(start().splashTo(MobileMainActivity::class.java) is MobileMainActivity)
    }

    @Test
    fun linkedTvGoesFromTheSplashToTheTvMainScreen() {
        assertTrue(start(tv = true).splashTo(MainActivity::class.java) is MainActivity)
    }

    @Test
    fun movieLinkOpensItsDetailsOnTv() {
        val rig = start(tv = true)
        rig.linkThisDevice()
        val details = rig.open(rig.intentFor("quadevex://movie/900001"), until = { it is DetailsActivity })
        assertTrue(details is DetailsActivity)
    }
}
