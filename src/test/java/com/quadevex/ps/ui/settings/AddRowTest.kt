/*
 * Drives the row settings screen under Robolectric against a `ContentGraph` built on a `TraktRig`,
 * checking two things: a deleted default row can be brought back through the add-row dialogs, and
 * a move button acts on the row's position after a deletion. Each test opens the fragment with
 * `openRows`, seeds the rows with `initializeDefaults`, and changes rows directly through
 * `screens`. It then calls `await`, which idles the main looper until the UI catches up. `pick`
 * clicks a dialog entry by its text, and the rig is closed after each test.
 */
package com.quadevex.ps.ui.settings

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.HiltHost
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
import com.quadevex.ps.data.local.entity.resolveTitle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.RowConfigAdapter

/**
 * The movies page's row settings: a removed default row comes back through the add-row dialogs,
 * and a row's move button acts on the row where it now stands.
 */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = TvSettingsTest.App::class)
class AddRowTest {
    /**
     * `rig` backs every service here, and `screens` is built from it, so the view model and the
     * assertions read the same row store.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    private val screens = ContentGraph(rig).screens

    /**
     * Closes the rig after each test so the next one starts with fresh state.
     */
    @After fun tearDown() = rig.close()

    /**
     * Idles the main looper at most 500 times, sleeping 10 ms between tries, which is about five
     * seconds in all. It returns as soon as `done` holds and otherwise fails with "timed out". The
     * sleep gives work off the main thread time to post its results before the next idle.
     */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** The row settings screen, hosted as the app hosts it. */
    private fun openRows(): RowCustomizationFragment {
        val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        // Fills in the fragment's Trakt account repository and API service from the rig; it is set
        // before `host` adds the fragment.
        activity.inject = { (it as RowCustomizationFragment).apply { traktAccountRepository = rig.accounts; traktApiService = rig.traktApi } }
        val fragment = RowCustomizationFragment()
        // The view model gets `screens` and an empty `SavedStateHandle`, so the fragment shows the
        // rows the test changes.
        activity.host(fragment) { RowCustomizationViewModel(screens, SavedStateHandle()) }
        return fragment
    }

    /** Picks the entry labelled [label] in the dialog on top. */
    private fun pick(label: String) {
        // The dialog may appear only after the looper runs the previous click's work, so wait for
        // a showing `AlertDialog` first.
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search that returns the first `RecyclerView` under `view`, or null when the
        // subtree has none.
        fun find(view: View): RecyclerView? =
            view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The `!!` fails the test when the dialog holds no list.
        val list = find(dialog.window!!.decorView)!!
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.toString() == label }.performClick()
        // Dismissing matters because the next `pick` waits for a showing dialog; it then cannot
        // match this one again.
        dialog.dismiss()
    }

    @Test
    fun removedDefaultRowComesBack() {
        val fragment = openRows()
        val movies = ScreenConfigRepository.ScreenType.MOVIES
        // Reads one snapshot of the movies rows: `first()` takes the flow's current value.
        fun rows() = runBlocking { screens.getAllRowsForSettings(movies).first() }
        runBlocking { screens.initializeDefaults() }
        // The popular row is deleted, and its `rowType` and `contentType` are what identify its
        // restored copy later.
        val removed = rows().first { it.rowType == "popular" }
        runBlocking { screens.deleteRow(removed.id) }
        // Selecting the movies tab and waiting for `screenType` makes the add-row dialogs work on
        // the movies page.
        fragment.tabMovies.performClick()
        await { fragment.screenType == movies }

        fragment.btnAddRow.performClick()
        // First dialog: the restore-defaults category. Second dialog: the removed row, found by
        // its resolved title.
        pick(fragment.getString(R.string.row_category_restore_defaults))
        pick(removed.resolveTitle(fragment.requireContext()))
        // Wait for a matching row, then require exactly one, so adding the row twice would also
        // fail the test.
        await { rows().any { it.rowType == removed.rowType && it.contentType == removed.contentType } }
        assertEquals(1, rows().count { it.rowType == removed.rowType && it.contentType == removed.contentType })
    }

    @Test
    fun theRowAfterADeletedOneMovesUpFromWhereItNowIs() {
        val fragment = openRows()
        val movies = ScreenConfigRepository.ScreenType.MOVIES
        runBlocking { screens.initializeDefaults() }
        fragment.tabMovies.performClick()
        await { fragment.screenType == movies }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rows_list)
        val adapter = list.adapter as RowConfigAdapter
        // Waits until there are more than three rows and position 2 has a bound holder, so the
        // third row is on screen before the delete.
        await { adapter.currentList.size > 3 && list.findViewHolderForAdapterPosition(2) != null }
        val before = adapter.currentList

        // The second row goes; the third is now second, and its move up puts it first.
        runBlocking { screens.deleteRow(before[1].id) }
        // For example, rows A, B, C become A, C, with C now at position 1, bound and ready to
        // click.
        await { adapter.currentList.size == before.size - 1 && list.findViewHolderForAdapterPosition(1) != null }
        val after = adapter.currentList
        (list.findViewHolderForAdapterPosition(1) as RowConfigAdapter.RowConfigViewHolder).moveUpButton.performClick()
        // `currentList` is replaced on every submit, so a list unequal to `after` marks the move's
        // update.
        await { adapter.currentList != after }
        // C, the old third row, must now be first.
        assertEquals(before[2].id, adapter.currentList[0].id)
    }
}
