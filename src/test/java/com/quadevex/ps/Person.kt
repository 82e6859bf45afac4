package com.quadevex.ps

import android.app.Activity
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.ui.sources.SourcesActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * A person at the app on the [rig]: links this device by approving its code (as StartTest does),
 * follows the splash, then presses D-pad keys (through the window, as the system delivers them),
 * taps and types with the IME. The screens left behind stay on a back stack, so Back returns to
 * them.
 */
class Person(val rig: StartRig) {
    private val stack = ArrayList<ActivityController<Activity>>()

    val screen: Activity get() = rig.screen.get()

    /** Links this device and follows the splash (the update offered is put off) to [main]. */
    fun startAt(main: Class<out Activity>): Activity {
        val link = rig.open(rig.launcher())
        val codeText = link.findViewById<TextView>(R.id.code_text)
        rig.await { codeText.text.isNotBlank() && link.findViewById<ImageView>(R.id.qr_code_image).drawable != null }
        assertTrue(rig.standIn.approveDeviceCode(codeText.text.filterNot { it.isWhitespace() }.toString()))
        rig.follow(until = { it is SyncSplashActivity })
        rig.follow(until = { rig.dialog() != null })
        rig.dialog()!!.cancel()
        return rig.follow(until = { main.isInstance(it) })
    }

    private fun window() = (rig.dialog()?.window ?: screen.window)

    fun focused(): View? = window().decorView.findFocus()

    /** Presses [code] on the remote: the key goes to the window in front, which has the focus. */
    fun press(code: Int) {
        val root = window().decorView
        if (!root.hasWindowFocus()) {
            if (rig.dialog() == null) rig.screen.windowFocusChanged(true) else root.viewRootImpl.windowFocusChanged(true)
            rig.idle()
        }
        // Down and up go in together: background work can move the test clock on during an idle,
        // and a press held that long would be a long press.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            root.viewRootImpl.dispatchInputEvent(KeyEvent(time, time, action, code, 0))
        }
        rig.idle()
        settle()
    }

    /** Presses [code] until the focused view meets [done] (at most [max] times). */
    fun moveUntil(code: Int, max: Int = 12, done: (View) -> Boolean) {
        val trail = ArrayList<List<String>?>()
        repeat(max) {
            if (focused()?.let(done) == true) return
            press(code)
            trail += focused()?.let(::texts)
        }
        assertTrue("${KeyEvent.keyCodeToString(code)} went through $trail on ${screen.javaClass.simpleName}", focused()?.let(done) == true)
    }

    /** Taps the middle of [view] with a finger. */
    fun tap(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up in one go, as press() does.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        rig.idle()
        settle()
    }

    /** Types [text] into [input] through its input connection, then sends the IME's action. */
    fun type(input: EditText, text: String) {
        val connection = input.onCreateInputConnection(EditorInfo())!!
        connection.commitText(text, 1)
        connection.performEditorAction(input.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle()
    }

    /** Runs the app a little, following the screens started and finished meanwhile. */
    fun settle(times: Int = 5) = repeat(times) {
        val before = rig.screen
        rig.follow(until = { true })
        if (rig.screen !== before && !before.get().isFinishing) stack += before
        if (screen.isFinishing && stack.isNotEmpty()) {
            rig.screen.pause().stop().destroy()
            rig.screen = stack.removeAt(stack.size - 1).restart().resume()
        }
    }

    /** Runs the app until [done] holds. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out on ${screen.javaClass.simpleName}: ${rig.visibleText(screen)}; focus on ${focused()?.let { it.javaClass.simpleName + texts(it) }}; last toast: ${ShadowToast.getTextOfLatestToast()}",
                System.currentTimeMillis() < end)
            settle(1)
        }
    }

    /** On a details screen: Play, behind the trial the person starts, until the sources screen shows. */
    fun playBehindTheTrial() {
        val play = rig.app.getString(R.string.details_play)
        moveUntil(KeyEvent.KEYCODE_DPAD_UP, max = 4) { texts(it) == listOf(play) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        await { rig.dialog() != null }
        moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT, max = 3) { texts(it) == listOf("Start free trial") }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        await { rig.app.proSubscriptionManager.state.value is ProSubscriptionManager.SubscriptionState.InTrial }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        await { screen is SourcesActivity }
    }

    companion object {
        /** The texts inside [view]. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
