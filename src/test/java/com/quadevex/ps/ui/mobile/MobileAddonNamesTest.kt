/*
 * Runs the phone app from its start through PhoneStart: Settings, then the addons screen, where
 * the first install tap meets the trial gate. Once the trial is started, the addon is installed
 * from its manifest URL. The installed row is checked against the database record. The catalogs
 * dialog that follows adds the addon's catalogs to the home row config. Stored rows from
 * rowConfigDao and rows shown by the home view model must still agree after the app starts again.
 */
package com.quadevex.ps.ui.mobile

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the phone's start, an installed addon's row shows its name and
 * description. Its catalogs added to Home are Home's rows, and still are after
 * the next start.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileAddonNamesTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    @Test
    fun anInstalledAddonShowsItsName() {
        phone.start()
        phone.tapTab(R.id.settings_nav)
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_scrapers))
        val addons = phone.awaitScreen(R.id.addonsFragment)
        // The first tap only raises the trial offer; startTrial accepts it, and the second tap
        // opens the URL dialog.
        phone.tap(addons.findViewById(R.id.btn_install_addon))
        phone.startTrial()
        phone.tap(addons.findViewById(R.id.btn_install_addon))
        phone.rig.await { phone.rig.dialog()?.findViewById<EditText>(R.id.addon_url_input) != null }
        val dialog = phone.rig.dialog() as AlertDialog
        phone.type(dialog.findViewById(R.id.addon_url_input)!!, "https://public-domain-movies-addon.strem.io/manifest.json", EditorInfo.IME_ACTION_DONE)
        phone.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))

        val list = addons.findViewById<RecyclerView>(R.id.addons_recycler_view)
        phone.rig.await { list.childCount == 1 }
        // single() fails if the install stored zero addons or more than one, so the row is
        // compared with exactly that record.
        val installed = runBlocking { phone.rig.app.database.installedAddonDao().getAllAddonsSorted() }.single()
        val row = list.getChildAt(0)
        for ((id, text) in listOf(R.id.addon_name to installed.name, R.id.addon_description to installed.description)) {
            val view = row.findViewById<TextView>(id)
            assertEquals(text, view.text.toString())
            // The whole first word fits in the width the row gives the text.
            phone.rig.await { view.width >= view.paint.measureText(text!!.substringBefore(' ')) }
        }

        // The addon's "Add catalogs" dialog, Home Page ticked: Add.
        phone.rig.await { (phone.rig.dialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.text == "Add" }
        phone.tap((phone.rig.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val dao = phone.rig.app.database.rowConfigDao()
        // Keeps only addon_catalog rows of the home screen, as titles in stored order, so the
        // equality check after the restart also covers order.
        fun stored() = runBlocking { dao.getAllRowsForScreenSync("home") }.filter { it.rowType == "addon_catalog" }.map { it.title }
        phone.rig.await { stored().isNotEmpty() }
        val added = stored()
        fun shown() = ((phone.screen as MobileHomeFragment).homeViewModel.rowsState.value ?: emptyList()).map { it.title }
        phone.tapTab(R.id.home_nav)
        phone.rig.await { phone.screen is MobileHomeFragment && shown().containsAll(added) }
        // The rows' push to the cloud runs on the app's scope.
        repeat(50) { phone.rig.idle() }

        phone.startAgain()
        phone.rig.await { shown().containsAll(added) }
        // Equality, not containment: the restart must not drop, add or reorder the stored catalog
        // rows.
        assertEquals(added, stored())
    }
}
