/*
 * Adds MobileAccountsFragment to a plain themed AppCompatActivity, with its repositories set by
 * hand from a Harness. It waits for the accounts list to show a row titled "Sync Trakt" and clicks
 * it. It then checks that WorkManager's test instance holds exactly one work item under the unique
 * name trakt_one_time_sync.
 */
package com.quadevex.ps.ui.mobile.settings

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.background.Harness
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.RpdbRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone accounts screen's "Sync Trakt" row queues the Trakt sync. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileAccountsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Harness supplies the Trakt, debrid and device repositories and an HTTP client; its rig is
     * closed after each test.
     */
    private val harness = Harness(app)

    @After fun tearDown() = harness.rig.close()

    @Test
    fun syncTraktRowQueuesTheSync() {
        // The test WorkManager is set up before the fragment exists, so getInstance below returns
        // the instance the click enqueued on. Its default executor runs work synchronously.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        val fragment = MobileAccountsFragment().apply {
            // Injected by hand, as the component does it (only what the list reads).
            injected = true
            traktAccountRepository = harness.rig.accounts
            preferencesRepository = harness.rig.preferences
            premiumizeRepository = harness.premiumize
            realDebridRepository = harness.realDebrid
            allDebridRepository = harness.allDebrid
            torBoxRepository = harness.torBox
            easyDebridRepository = harness.easyDebrid
            deviceManager = harness.devices
            // The OMDb and RPDb repositories are built here on the harness's client rather than
            // taken from the harness.
            omdbRepository = OmdbRepository(app, harness.client)
            rpdbRepository = RpdbRepository(app, harness.client)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = activity.findViewById<LinearLayout>(R.id.accounts_container)
        // First child whose settings_title reads "Sync Trakt"; children without that view are
        // skipped by the safe call.
        fun syncRow(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.settings_title)?.text == "Sync Trakt" }
        // Polls up to 500 times, idling the main looper and sleeping 10 ms between checks, while
        // the list is filled.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (syncRow() != null) return@repeat
            Thread.sleep(10)
        }
        // The !! fails the test if the row never showed up.
        syncRow()!!.performClick()

        // Exactly one entry under the unique name shows the click queued the sync once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("trakt_one_time_sync").get().size)
    }
}
