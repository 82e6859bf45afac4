/*
 * Drives the TV debrid library against the rig's Real-Debrid service. A key is verified and saved
 * first. The first test builds a DebridLibraryViewModel, reads the realdebrid section's items,
 * deletes a folder with deleteItem and waits until the section no longer lists it. The second
 * hosts DebridLibraryFragment in a HiltHost activity and checks that D-pad down from a service tab
 * moves focus into the file list.
 */
package com.quadevex.ps.ui.library

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltHost
import com.quadevex.ps.ui.TvRig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The TV debrid library lists a linked service's cloud and deletes from it. */
@RunWith(StartedAsAndroidRunner::class)
class DebridLibraryTest {
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    @After fun stop() = rig.close()

    @Test
    fun listsTheLinkedServiceAndDeletesATorrent() {
        // The key must be saved before the view model is built, so its first load finds a linked
        // service; getOrThrow fails the test if verification fails.
        runBlocking { rig.realDebrid.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow() }
        val viewModel = DebridLibraryViewModel(rig.debridLibrary)
        // Returns null until one realdebrid section has finished loading, so a non-null result
        // means the first load is done; singleOrNull also returns null if two such sections exist.
        fun items() = viewModel.sections.value.orEmpty().singleOrNull { it.serviceName == "realdebrid" && !it.isLoading }?.items
        rig.await { items() != null && viewModel.loading.value == false }

        // The person's cloud: the downloads folder, a movie and a season pack.
        val names = items()!!.map { it.name }
        assertTrue(names.toString(), names.any { it.startsWith("The.Lantern.Keeper") })
        assertTrue(names.toString(), names.any { it.startsWith("Harbor.Lights.S01") })
        val movie = items()!!.first { it.name.startsWith("The.Lantern.Keeper") } as DebridFileItem.Folder

        var deleted = false
        viewModel.deleteItem(movie) { deleted = true }
        // The callback alone is not enough: the section must also reload without the folder's id
        // before the count below can hold.
        rig.await { deleted && items()?.none { it.id == movie.id } == true }
        assertEquals(names.size - 1, items()!!.size)
    }

    @Test
    @Config(application = HiltFlagsApp::class)
    fun downFromAServiceTabEntersTheFileList() {
        runBlocking { rig.realDebrid.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow() }
        val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        activity.inject = {}
        val fragment = DebridLibraryFragment()
        activity.host(fragment) { DebridLibraryViewModel(rig.debridLibrary) }
        val tabs = fragment.requireView().findViewById<ViewGroup>(R.id.service_tabs)
        val files = fragment.requireView().findViewById<RecyclerView>(R.id.library_content)
        rig.await { tabs.childCount > 0 && (files.adapter?.itemCount ?: 0) > 1 }

        // One linked service keeps the strip hidden; it shows as it does with two.
        (tabs.parent as View).visibility = View.VISIBLE
        val tab = tabs.getChildAt(0)
        // Focus is requested only once the shown strip has laid out the tab with a width.
        rig.await { tab.width > 0 }
        assertTrue(tab.requestFocus())
        assertTrue(tab.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))
        assertTrue(files.hasFocus())
    }
}
