package com.quadevex.ps

import android.app.Activity
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import java.io.File
import java.nio.file.Files
import org.json.JSONObject
import org.junit.Assert.assertTrue

// The steps a person takes in the start tests, on the StartRig.

/** Opens the launcher and approves the code the link screen shows; returns the screen that follows once [until] holds. */
fun StartRig.linkThisDevice(until: (Activity) -> Boolean): Activity {
    val link = open(launcher())
    assertTrue(link is DeviceLinkActivity)
    val codeText = link.findViewById<TextView>(R.id.code_text)
    await { codeText.text.isNotBlank() && link.findViewById<ImageView>(R.id.qr_code_image).drawable != null }
    assertTrue(standIn.approveDeviceCode(codeText.text.filterNot { it.isWhitespace() }.toString()))
    return follow(until = until)
}

/** A finger tap on the middle of [view]. */
fun StartRig.tap(view: View) {
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    idle()
}

/**
 * A D-pad key pressed and released on [activity]'s window, through its view root as the system
 * delivers it: the focused view takes it first, then focus moves in the key's direction.
 */
fun StartRig.press(activity: Activity, keyCode: Int) {
    if (!activity.hasWindowFocus() && screen.get() === activity) screen.windowFocusChanged(true)
    val root = activity.window.decorView.viewRootImpl
    val time = SystemClock.uptimeMillis()
    // Down and up go in together: background work can move the test clock on during an idle, and a
    // press held that long would be a long press.
    root.dispatchInputEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0))
    root.dispatchInputEvent(KeyEvent(time, time + 50, KeyEvent.ACTION_UP, keyCode, 0))
    idle()
}

/**
 * A copy of the stand-in's data with [edits] applied to the named files, used by the stand-in the
 * next [StartRig] starts (the setting `quadevex.stubs.data`); [clearStandInData] lets it go.
 */
fun standInData(vararg edits: Pair<String, (JSONObject) -> Unit>): File {
    val dir = Files.createTempDirectory("stand-in-data").toFile()
    File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
    for ((name, edit) in edits) {
        val file = File(dir, "$name.json")
        file.writeText(JSONObject(file.readText()).also(edit).toString())
    }
    System.setProperty(STAND_IN_DATA, dir.path)
    return dir
}

fun clearStandInData(dir: File) {
    System.clearProperty(STAND_IN_DATA)
    dir.deleteRecursively()
}

private const val STAND_IN_DATA = "quadevex.stubs.data"
