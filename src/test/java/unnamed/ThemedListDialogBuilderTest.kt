/*
 * Shows a ThemedListDialogBuilder dialog over a bare Activity wrapped in the TV theme. It idles
 * the main looper so the list lays out, then finds the RecyclerView by walking the dialog's view
 * tree. It checks the second row's text and that clicking that row reports index 1 to the
 * callback.
 */
package unnamed

import com.quadevex.ps.StartedAsAndroidRunner
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// QuadevexApp, the manifest's application, is not in the build yet.
@RunWith(StartedAsAndroidRunner::class)
@Config(application = Application::class)
class ThemedListDialogBuilderTest {

    @Test
    fun tvListDialogShowsItemsOnGlassRowsAndReportsTheChoice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tvContext = ContextThemeWrapper(activity, R.style.Theme_Quadevex_TV)
        // Starting at -1 means a callback that never fires fails the final check.
        var picked = -1
        val builder = ThemedListDialogBuilder(tvContext, R.style.Theme_Quadevex_Dialog_TV)
        builder.setTitle("Sort")
        builder.setListItems(arrayOf("Newest", "Oldest")) { _, which -> picked = which }
        val dialog = builder.show()
        // Idling the main looper runs the posted show and layout work, so the RecyclerView has
        // child rows.
        shadowOf(Looper.getMainLooper()).idle()

        val list = findList(dialog.window!!.decorView)!!
        // item_glass_dialog_list's root is the TextView the view holder casts to.
        val second = list.getChildAt(1) as TextView
        assertEquals("Oldest", second.text.toString())
        second.performClick()
        assertEquals(1, picked)
    }

    /**
     * A depth-first search returns the first RecyclerView in pre-order, or null when there is
     * none, which makes the !! at the call site fail the test.
     */
    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
