package com.quadevex.ps

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadevex.ps.di.StubRedirectInterceptor
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLoadedApk
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import stubs.StubServer

/**
 * The app as Android runs it, under Robolectric and against the stand-in server: QuadevexApp from
 * the manifest (created lazily, after [prepare]), then an intent started the way the system starts
 * it and each screen it starts in turn. The start command ([StartScreen]) and the start tests use it.
 * The device reports a validated unmetered network (Wi-Fi) and a charged battery from the start, so
 * the work the app schedules runs as on a device.
 */
class StartRig(tv: Boolean) {
    val standIn = StubServer()

    private val base = standIn.start()

    init {
        System.setProperty(StubRedirectInterceptor.PROPERTY, base)
        System.setProperty(TV, tv.toString())
        if (tv) RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television")
        network(connected = true)
    }

    /** The app, on a device whose battery (charged) is reported from its start. */
    val app: QuadevexApp by lazy {
        (RuntimeEnvironment.getApplication() as QuadevexApp).also {
            @Suppress("DEPRECATION")
            it.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
            // And not low, as the device says: WorkManager may have read the battery before the above.
            it.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        }
    }

    /** The manifest's launcher activity, as the home screen starts it. */
    fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** A deep link URI (anything with "://") or an activity class name, as the command line gives it. */
    fun intentFor(target: String): Intent =
        if ("://" in target) Intent(Intent.ACTION_VIEW, Uri.parse(target)) else Intent().setClassName(app, target)

    /** The screen in front, once something was opened. */
    lateinit var screen: ActivityController<Activity>

    /** Starts [intent] as the system would, then [follow]s the screens it starts. */
    fun open(intent: Intent, settleMs: Long = 3_000, until: (Activity) -> Boolean = { false }): Activity {
        screen = launch(intent)
        return follow(settleMs, until)
    }

    /**
     * Follows every activity the screen in front starts, until one stays for [settleMs] with
     * nothing new started, or [until] holds for it. Returns that activity.
     */
    fun follow(settleMs: Long = 3_000, until: (Activity) -> Boolean = { false }): Activity {
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 60_000
        while (System.currentTimeMillis() < end) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // The screen left behind is stopped, or destroyed when it finished.
                screen.pause().stop().apply { if (get().isFinishing) destroy() }
                screen = launch(next)
                quietSince = System.currentTimeMillis()
            }
            val current = screen.get()
            if (until(current)) return current
            if (!current.isFinishing && System.currentTimeMillis() - quietSince > settleMs) return current
        }
        error("${screen.get().javaClass.simpleName} did not settle")
    }

    /** Runs the main looper (and its clock) a little while background work goes on. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The device loses its network: none is reported and the servers are out of reach; [online] undoes it. */
    fun offline() {
        System.setProperty(StubRedirectInterceptor.PROPERTY,
            ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://${it.inetAddress.hostAddress}:${it.localPort}" })
        network(connected = false)
    }

    fun online() {
        System.setProperty(StubRedirectInterceptor.PROPERTY, base)
        network(connected = true)
    }

    /** Reports the device's Wi-Fi: validated and unmetered while [connected], else down. */
    private fun network(connected: Boolean) {
        val manager = Shadow.newInstanceOf(ConnectivityManager::class.java)
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state))
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also { wifi ->
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            if (connected) for (c in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
                shadowOf(wifi).addCapability(c)
        })
    }

    /** Idles until [done] holds. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }

    /** The dialog on top of [activity], if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The text a person sees on [activity] and on its dialog, in screen order. */
    fun visibleText(activity: Activity): List<String> =
        texts(activity.window.decorView) + (dialog()?.window?.decorView?.let(::texts) ?: emptyList())

    /** Saves what [activity] shows (its dialog drawn over it) as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { view ->
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() {
        standIn.stop()
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        System.clearProperty(TV)
    }

    private fun launch(intent: Intent): ActivityController<Activity> {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("No activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The device's leanback feature, present from the app's start on a TV run. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    class TvFeature : ShadowApplicationPackageManager() {
        @Implementation
        override fun hasSystemFeature(name: String): Boolean =
            (name == PackageManager.FEATURE_LEANBACK && System.getProperty(TV) == "true") || super.hasSystemFeature(name)
    }

    /**
     * The app's package loaded in the process named after it, as on a device (the host leaves the
     * name out, and WorkManager then takes the app for a secondary process that schedules nothing).
     */
    @Implements(className = "android.app.LoadedApk", isInAndroidSdk = false)
    class ProcessName : ShadowLoadedApk() {
        @RealObject private lateinit var loaded: Any

        @Implementation
        fun getApplicationInfo(): ApplicationInfo = ReflectionHelpers.getField<ApplicationInfo>(loaded, "mApplicationInfo")
            .apply { if (processName == null) processName = packageName }
    }

    companion object {
        const val TV = "start.tv"
    }
}
