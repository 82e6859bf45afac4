package com.quadevex.ps.ui.mobile

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.MobilePosterAdapter

/**
 * The phone from its launcher, as StartTest starts it: the device linked by approving the shown
 * code on the stand-in, the splash followed (the offered update put off, what's new read) to
 * [MobileMainActivity]; then a person's finger on the screen, as touch events.
 */
class PhoneStart {
    val rig = StartRig(tv = false)
    lateinit var main: MobileMainActivity

    /** The first start, the shown code approved for [email]'s account (the stand-in's default one if null). */
    fun start(email: String? = null): MobileMainActivity {
        val link = rig.open(rig.launcher())
        assertTrue(link is DeviceLinkActivity)
        val codeText = link.findViewById<TextView>(R.id.code_text)
        rig.await { codeText.text.isNotBlank() }
        assertTrue(rig.standIn.approveDeviceCode(codeText.text.filterNot { it.isWhitespace() }.toString(), email))
        rig.follow(until = { it is SyncSplashActivity })
        rig.follow(until = { rig.dialog() != null })
        back()
        main = rig.follow(until = { it is MobileMainActivity }) as MobileMainActivity
        tap(dialogText("OK"))
        return main
    }

    /** The next start: the app left with the Home key and opened from its launcher, the offered update put off, to home. */
    fun startAgain() {
        rig.screen.pause().stop()
        rig.open(rig.launcher(), until = { it is SyncSplashActivity })
        rig.follow(settleMs = 15_000, until = { it is MobileMainActivity || rig.dialog() != null })
        if (rig.dialog() != null) back()
        main = rig.follow(settleMs = 15_000, until = { it is MobileMainActivity }) as MobileMainActivity
        awaitScreen(R.id.mobileHomeFragment)
    }

    fun stop() = rig.stop()

    val nav: NavController get() = host.navController

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.mobile_nav_host_fragment) as NavHostFragment

    /** The screen the nav host shows (a sheet over a screen included). */
    val screen: Fragment get() = host.childFragmentManager.fragments.last()

    val tabs: BottomNavigationView get() = main.findViewById(R.id.bottom_navigation)

    /** Idles until the nav host shows [destination] with its view. */
    fun awaitScreen(destination: Int): View {
        rig.await { nav.currentDestination?.id == destination && screen.view != null && screen.isResumed }
        return screen.requireView()
    }

    /** Idles a second, as a person looks before touching: screen changes and their animations end. */
    private fun look() = repeat(10) { rig.idle() }

    /**
     * A finger tap on the middle of [view], through its window; [holdMs] between down and up. A tap
     * lifts at once: background work can move the test clock on during an idle, and a finger held
     * that long would be a long press.
     */
    fun tap(view: View, holdMs: Long = 0) {
        rig.await { view.isShown && view.width > 0 }
        look()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        rig.idle()
    }

    /** A finger drag from the middle of [view] by [dx], [dy] pixels, held still before lifting (no fling). */
    fun swipe(view: View, dx: Float, dy: Float) {
        look()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx, y + dy, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        look()
    }

    /** The back key, to the dialog in front or else the screen. */
    fun back() {
        look()
        val window = rig.dialog()?.window ?: main.window
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        rig.idle()
    }

    fun longPress(view: View) = tap(view, ViewConfiguration.getLongPressTimeout() + 200L)

    fun tapTab(item: Int) = tap(tabs.findViewById(item))

    /** Text typed into [field] as the keyboard does, then its [action] key. */
    fun type(field: EditText, text: String, action: Int = EditorInfo.IME_ACTION_SEARCH) {
        tap(field)
        field.onCreateInputConnection(EditorInfo()).apply {
            commitText(text, 1)
            performEditorAction(action)
        }
        rig.idle()
    }

    /** The Pro dialog an unpaid user gets in front of a paid feature: its button starts the trial. */
    fun startTrial() {
        rig.await { rig.dialog() is AlertDialog }
        tap((rig.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        rig.await { rig.app.proSubscriptionManager.state.value is ProSubscriptionManager.SubscriptionState.InTrial }
    }

    /** The shown view of the dialog in front that reads [text], once there is one. */
    fun dialogText(text: String): View {
        var found: View? = null
        rig.await {
            found = rig.dialog()?.window?.decorView?.let { root -> find(root) { it is TextView && it.isShown && it.text.toString() == text } }
            found != null
        }
        return found!!
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The first home card wholly on screen whose item [match]es, and its item. */
    fun homeCard(match: (ContentItem) -> Boolean = { true }): Pair<View, ContentItem> {
        val rows = awaitScreen(R.id.mobileHomeFragment).findViewById<RecyclerView>(R.id.rows_recycler_view)
        // The rows in view fill in one by one, each moving those below; a finger waits for them.
        rig.await {
            rows.children.mapNotNull { it.findViewById<RecyclerView>(R.id.row_recycler_view) }.toList()
                .let { lists -> lists.isNotEmpty() && lists.all { list -> list.childCount > 0 } }
        }
        var found: Pair<View, ContentItem>? = null
        rig.await {
            found = rows.children.mapNotNull { it.findViewById<RecyclerView>(R.id.row_recycler_view) }.flatMap { list ->
                list.children.mapNotNull { card ->
                    (list.adapter as MobilePosterAdapter).currentList.getOrNull(list.getChildAdapterPosition(card))?.let { card to it }
                }
            }.firstOrNull { (card, item) ->
                val shown = Rect()
                !item.isPlaceholder && match(item) &&
                    card.getGlobalVisibleRect(shown) && shown.width() == card.width && shown.height() == card.height
            }
            // The card is taken once it stays put for a second (rows may still be refreshed).
            found?.first?.let { card ->
                val at = IntArray(2).also { card.getLocationInWindow(it) }.toList()
                look()
                card.isAttachedToWindow && IntArray(2).also { card.getLocationInWindow(it) }.toList() == at
            } == true
        }
        return found!!
    }

    /** The first laid-out holder of [list] whose [part] [match]es, once there is one. */
    fun <T> holder(list: RecyclerView, part: (RecyclerView.ViewHolder) -> T?, match: (T) -> Boolean): RecyclerView.ViewHolder {
        var found: RecyclerView.ViewHolder? = null
        rig.await {
            found = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .firstOrNull { h -> part(h)?.let(match) == true }
            found != null
        }
        return found!!
    }
}
