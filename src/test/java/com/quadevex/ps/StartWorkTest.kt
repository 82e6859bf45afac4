package com.quadevex.ps

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktSyncRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.SampleMedia
import unnamed.PosterAdapter

/** Issue 25: the work the app schedules runs under the start rig, as on a device. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class StartWorkTest {
    private val rig = StartRig(tv = false)

    @After fun stop() = rig.stop()

    @Test
    fun traktSyncRunsByItselfOnceTraktIsLinked() {
        val main = rig.phoneMain()
        rig.connectTrakt(rig.openAccounts(main))
        val accounts = rig.app.traktAccountRepository
        rig.await { runBlocking { accounts.getActiveAccount() } != null }
        val slug = runBlocking { accounts.getActiveAccount() }!!.userSlug
        // The sync the link queued, run by WorkManager with nothing else asking for it.
        val work = WorkManager.getInstance(rig.app)
        val items = rig.app.database.traktUserItemDao()
        rig.await {
            runBlocking { items.getHistoryPaged(slug, 50, 0) }.isNotEmpty() &&
                work.getWorkInfosForUniqueWork("trakt_one_time_sync").get().single().state == WorkInfo.State.SUCCEEDED
        }
        assertTrue(runBlocking { items.getAllTmdbIdsInList(TraktSyncRepository.LIST_WATCHLIST, slug) }.isNotEmpty())
    }

    @Test
    fun downloadPickedInDownloadModeCompletesToAFile() {
        val main = rig.phoneMain()
        // The addon that links public-domain films, installed from Settings → Addons.
        rig.openTab(main, R.id.mobileSettingsFragment)
        rig.await { main.findViewById<android.view.View>(R.id.setting_scrapers)?.isShown == true }
        rig.tap(main.findViewById(R.id.setting_scrapers))
        rig.await { main.findViewById<android.view.View>(R.id.popular_addons_container)?.let { text(it, "Public Domain Movies") } != null }
        rig.tap(text(main.findViewById(R.id.popular_addons_container), "Public Domain Movies")!!)
        rig.await { rig.dialog() is AlertDialog }
        rig.tap((rig.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE))
        rig.await { rig.dialog() == null }

        // Search for the film and open it.
        rig.openTab(main, R.id.mobileSearchFragment)
        rig.await { main.findViewById<EditText>(R.id.search_edit_text)?.isShown == true }
        val query = main.findViewById<EditText>(R.id.search_edit_text)
        query.setText("Seven Quiet Summers")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = main.findViewById<RecyclerView>(R.id.results_recycler_view)
        fun position() = (results.adapter as? PosterAdapter)?.currentList?.indexOfFirst { it.tmdbId == 900004 && it.itemType == ContentItem.ItemType.MOVIE } ?: -1
        rig.await { position() >= 0 && results.findViewHolderForAdapterPosition(position()) != null }
        rig.tap(results.findViewHolderForAdapterPosition(position())!!.itemView)

        // Download opens the sources in download mode; the film's direct link is picked.
        rig.await { main.findViewById<android.view.View>(R.id.download_button)?.isShown == true }
        rig.tap(main.findViewById(R.id.download_button))
        rig.await { rig.dialog()?.window?.decorView?.let { find(it) { v -> v.id == R.id.source_item_container && text(v, "Public Domain Movies") != null } } != null }
        rig.tap(find(rig.dialog()!!.window!!.decorView) { it.id == R.id.source_item_container && text(it, "Public Domain Movies") != null }!!)

        val downloads = rig.app.database.downloadDao()
        rig.await { runBlocking { downloads.getAll() }.singleOrNull()?.status == DownloadStatus.COMPLETED.name }
        val done = runBlocking { downloads.getAll() }.single()
        assertEquals(900004, done.tmdbId)
        assertTrue(File(done.filePath!!).readBytes().contentEquals(SampleMedia.wav))
    }
}
