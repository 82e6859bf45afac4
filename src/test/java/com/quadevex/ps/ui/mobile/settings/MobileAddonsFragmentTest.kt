/*
 * Drives the phone addons screen under Robolectric, from installing an addon by URL to storing the
 * state of its switch. A host activity is set up, and the fragment gets its addon repository,
 * Stremio service, row config DAO and account repository by hand through the generated
 * members-injector methods. The install runs on the fragment's view lifecycle scope. The test then
 * pumps the main looper until the RecyclerView binds its first row, and compares that row's name
 * with the single addon the repository holds. Finally it clicks the row's switch and polls storage
 * until the addon reads disabled.
 */
package com.quadevex.ps.ui.mobile.settings

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.gson.Gson
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.service.StremioAddonService
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltViewModelHost
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Phone addons: an addon installed by URL shows in the list; its switch is stored. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileAddonsFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own rig, and so its
     * own database and context holder.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    /**
     * ContentGraph builds the addon repository on the rig. The fragment and the assertions share
     * that one repository, so the test reads exactly what the screen wrote.
     */
    private val graph = ContentGraph(rig)

    @After fun tearDown() = rig.close()

    /**
     * Each round runs the main-looper tasks that are due, then checks done. If done is still
     * false, it sleeps 10 ms so background coroutines can move on. After 1500 rounds, about 15 s
     * of sleeping, error() throws IllegalStateException and the test fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun installedAddonIsListedAndItsToggleIsStored() {
        val controller = Robolectric.buildActivity(HiltViewModelHost::class.java)
        // The theme is set on the activity before setup() creates it, so the fragment's Material
        // views inflate under the app theme.
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        val fragment = MobileAddonsFragment().apply {
            // The flag is set and every dependency is handed over through the generated injector
            // methods, the way a component would fill them.
            injected = true
            MobileAddonsFragment_MembersInjector.injectAddonRepository(this, graph.addons)
            MobileAddonsFragment_MembersInjector.injectStremioAddonService(this, StremioAddonService(NetworkModule.provideOkHttpClient(rig.context), Gson()))
            MobileAddonsFragment_MembersInjector.injectRowConfigDao(this, rig.db.rowConfigDao())
            MobileAddonsFragment_MembersInjector.injectTraktAccountRepository(this, rig.accounts)
        }
        // commitNow attaches the fragment synchronously. Its view, and with it viewLifecycleOwner,
        // exists on the next line; reading viewLifecycleOwner before the view is created throws.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.installAddonUi("https://streams.addon.example/manifest.json", false) }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.addons_recycler_view)
        // A view holder at position 0 exists only once the adapter has a row and the list has laid
        // it out.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // single() throws unless exactly one addon is installed, so this line also checks that the
        // install added one entry.
        val installed = runBlocking { graph.addons.getAllInstalledAddons() }.single()
        assertEquals(installed.name, row.findViewById<TextView>(R.id.addon_name).text.toString())

        // The click goes to the switch inside the row. The wait below polls the stored entry by
        // instanceId until enabled reads false, or times out.
        row.findViewById<MaterialSwitch>(R.id.addon_switch).performClick()
        idleUntil { runBlocking { graph.addons.getInstalledAddon(installed.instanceId) }?.enabled == false }
        assertFalse(runBlocking { graph.addons.getInstalledAddon(installed.instanceId) }!!.enabled)
    }
}
