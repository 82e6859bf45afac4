/*
 * Starts the TV app through StartRig and walks the remote from home to the search screen. It types
 * a query with no match and waits for the empty-state text, which must name the query while the
 * rows list holds nothing.
 */
package com.quadevex.ps.ui

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** From the start: a TV search that matches nothing says so once the search is over. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class SearchEmptyStateTest {
    private val rig = StartRig(tv = true)

    @After fun stop() = rig.stop()

    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        val person = Person(rig)
        val main = person.startAt(MainActivity::class.java) as MainActivity
        // Waits until home has drawn rows before the remote starts moving focus.
        person.await { (main.findViewById<VerticalGridView>(R.id.content_rows)?.childCount ?: 0) > 0 }
        // Left until focus sits on a direct child of the dock, then Up until it reaches the search
        // button.
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_UP) { it.id == R.id.nav_search }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Waits until the search destination is current and its text box is in the layout, since
        // typing needs that box.
        person.await { main.navController.currentDestination?.id == R.id.searchFragment && main.findViewById<View>(R.id.search_edit_text) != null }

        val query = "qwxz vlorp"
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { it.id == R.id.search_edit_text }
        person.type(person.focused() as EditText, query)
        val empty = main.findViewById<TextView>(R.id.empty_state)
        // This wait ends only when the empty state is shown, which is after the search is over.
        person.await { empty.isShown }
        // The text is the no-results string formatted with the typed query.
        assertEquals(main.getString(R.string.search_no_results_title, query), empty.text.toString())
        // The rows list must hold no rows at all.
        assertEquals(0, main.findViewById<VerticalGridView>(R.id.content_rows).adapter!!.itemCount)
    }
}
