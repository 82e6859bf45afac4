/*
 * Drives SettingsActivity in a TV configuration using only D-pad key presses. The test links the
 * device, cancels the dialog that appears, moves focus into the navigation dock on MainActivity
 * and opens Settings. For each entry in SettingsFragment.rows, in order, it steps focus down the
 * menu's VerticalGridView and checks the focused row's adapter position and that the row is drawn
 * whole. It then selects the row and checks the fragment placed in settings_container. Focus is
 * looked up through the window's decor view, and the shown fragment's view tree is walked to find
 * its first RecyclerView.
 */
package com.quadevex.ps

import android.app.Activity
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.SettingsFragment

/** On TV every settings section, About included, opens and shows its rows. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class TvSettingsSectionsTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    private fun Activity.focused(): View? = window.decorView.findFocus()

    /**
     * A view with no positive id gets an empty name rather than a resource lookup, which would
     * throw for View.NO_ID, so the startsWith and equality checks below simply fail.
     */
    private fun View.idName() = if (id > 0) resources.getResourceEntryName(id) else ""

    /** Whether [view] is drawn whole: nothing of it is cut off by its parents' bounds or padding. */
    private fun drawnWhole(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height && view.height > 0 }

    /**
     * Depth-first, pre-order listing: root first, then each child's subtree in child order; a view
     * that is not a ViewGroup yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun everySectionOpensFromTheMenuWithItsRowsDrawn() {
        val rig = StartRig(tv = true).also { rig = it }
        // Linking runs with the stop condition that the rig has a dialog showing; that dialog is
        // cancelled before following to MainActivity.
        rig.linkThisDevice(until = { rig.dialog() != null })
        rig.dialog()!!.cancel()
        val main = rig.follow(until = { it is MainActivity })

        // The remote: into the navigation dock, down to Settings, select.
        repeat(10) { if (main.focused()?.idName()?.startsWith("nav_") != true) rig.press(main, KeyEvent.KEYCODE_DPAD_LEFT) }
        // Each pass presses only while focus is off the target, so there are at most ten presses
        // per loop; the assert below fails if Settings was not reached within them.
        repeat(10) { if (main.focused()?.idName() != "nav_settings") rig.press(main, KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals("nav_settings", main.focused()?.idName())
        rig.press(main, KeyEvent.KEYCODE_DPAD_CENTER)
        val settings = rig.follow(until = { it is SettingsActivity }) as SettingsActivity

        val menu = settings.findViewById<ViewGroup>(R.id.settings_menu).findViewById<VerticalGridView>(R.id.settings_list)
        // Waits until the adapter holds more items than there are sections, so the trailing row
        // checked at the end is already bound.
        rig.await { (menu.adapter?.itemCount ?: 0) > SettingsFragment.rows.size }
        // Only a focused view whose direct parent is the menu counts; focus inside a section's
        // content gives null, and the !! below fails the test.
        fun focusedRow() = settings.focused()?.takeIf { it.parent === menu }
        // Up on the remote finds the menu's first row.
        rig.press(settings, KeyEvent.KEYCODE_DPAD_UP)
        // Section n must be reached with exactly n DOWN presses from the first row, so the menu
        // order has to match SettingsFragment.rows.
        for ((n, section) in SettingsFragment.rows.withIndex()) {
            if (n > 0) rig.press(settings, KeyEvent.KEYCODE_DPAD_DOWN)
            val row = focusedRow()!!
            assertEquals(n, menu.getChildAdapterPosition(row))
            // section.id is the assertion message, naming the section that failed.
            assertTrue(section.id, drawnWhole(row))
            rig.press(settings, KeyEvent.KEYCODE_DPAD_CENTER)
            // Selecting must have replaced the fragment in settings_container with one whose tag
            // is the section's id.
            val shown = settings.supportFragmentManager.findFragmentById(R.id.settings_container)!!
            assertEquals(section.id, shown.tag)
            // Its rows: a list's first row drawn whole, or About's own rows.
            val list = views(shown.requireView()).filterIsInstance<RecyclerView>().firstOrNull()
            if (list != null) {
                // Rows attach only after layout, so waiting for a child keeps getChildAt(0) from
                // returning null.
                rig.await { list.childCount > 0 }
                assertTrue(section.id, drawnWhole(list.getChildAt(0)))
            } else {
                assertTrue(shown.requireView().findViewById<TextView>(R.id.version_text).text.isNotBlank())
                assertTrue(drawnWhole(shown.requireView().findViewById(R.id.switch_dev_channel)))
            }
        }
        // The menu's last row, sign-out, drawn once the remote reaches it.
        rig.press(settings, KeyEvent.KEYCODE_DPAD_DOWN)
        // One DOWN past the last section must land on the adapter's final item.
        assertEquals(menu.adapter!!.itemCount - 1, menu.getChildAdapterPosition(focusedRow()!!))
        assertTrue(drawnWhole(focusedRow()!!))
    }
}
