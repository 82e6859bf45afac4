/*
 * Runs a phone-sized app (360×800 dp) through PhoneStart and its rig, and checks that work the app
 * queues runs to its end without the test calling it. One test links Trakt and waits for the
 * one-time sync work to fill the local Trakt tables. The other installs an addon from Settings,
 * searches a film, starts a download from its sources and waits for the only download row to be
 * COMPLETED with the sample WAV's bytes. Both wait with rig.await until their condition holds.
 */
package com.quadevex.ps

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.ui.mobile.PhoneStart
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.SampleMedia
import unnamed.PosterAdapter

/** The work the app schedules runs under the start rig, as on a device. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWorkTest {
    private val phone = PhoneStart()
    /**
     * The rig is read from phone once, at construction, so every step below uses that same rig.
     */
    private val rig = phone.rig

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After fun stop() = phone.stop()

    @Test
    fun traktSyncRunsByItselfOnceTraktIsLinked() {
        phone.start()
        phone.connectTrakt(phone.openAccounts())
        val accounts = rig.app.traktAccountRepository
        // Linking ends asynchronously, so the test waits for the active account before reading its
        // userSlug, which keys every Trakt query below.
        rig.await { runBlocking { accounts.getActiveAccount() } != null }
        val slug = runBlocking { accounts.getActiveAccount() }!!.userSlug
        // The sync the link queued, run by WorkManager with nothing else asking for it.
        val work = WorkManager.getInstance(rig.app)
        val items = rig.app.database.traktUserItemDao()
        rig.await {
            // Waits for both stored history (the first 50 rows at offset 0) and the unique work
            // "trakt_one_time_sync" being SUCCEEDED; single() throws unless exactly one entry
            // exists under that name.
            runBlocking { items.getHistoryPaged(slug, 50, 0) }.isNotEmpty() &&
                work.getWorkInfosForUniqueWork("trakt_one_time_sync").get().single().state == WorkInfo.State.SUCCEEDED
        }
        // The watchlist is read only after the sync succeeded, so an empty result means the sync
        // stored none.
        assertTrue(runBlocking { items.getAllTmdbIdsInList(TraktSyncRepository.LIST_WATCHLIST, slug) }.isNotEmpty())
    }

    @Test
    fun downloadPickedInDownloadModeCompletesToAFile() {
        phone.start()
        // Finds, under root, a shown TextView whose text equals text exactly; it finds the addon
        // card and matches a source row by its addon name.
        fun named(root: View, text: String) = phone.find(root) { it is TextView && it.isShown && it.text.toString() == text }
        // The addon that links public-domain films, installed from Settings → Addons.
        phone.tapTab(R.id.settings_nav)
        phone.tap(phone.awaitScreen(R.id.mobileSettingsFragment).findViewById(R.id.setting_scrapers))
        val popular = phone.awaitScreen(R.id.addonsFragment).findViewById<View>(R.id.popular_addons_container)
        // The popular addons fill in asynchronously, so the card is awaited before it is tapped.
        rig.await { named(popular, "Public Domain Movies") != null }
        phone.tap(named(popular, "Public Domain Movies")!!)
        rig.await { rig.dialog() is AlertDialog }
        // The tap opens an AlertDialog; its negative button is tapped and the test waits until no
        // dialog shows, so later taps reach the screen.
        phone.tap((rig.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE))
        rig.await { rig.dialog() == null }

        // Search for the film and open it.
        phone.tapTab(R.id.search_nav)
        val search = phone.awaitScreen(R.id.mobileSearchFragment)
        phone.type(search.findViewById(R.id.search_edit_text), "Seven Quiet Summers")
        val results = search.findViewById<RecyclerView>(R.id.results_recycler_view)
        // Maps a holder to its PosterAdapter item by bindingAdapterPosition; getOrNull gives null
        // for a holder without a position (NO_POSITION is -1).
        fun item(holder: RecyclerView.ViewHolder) = (results.adapter as PosterAdapter).currentList.getOrNull(holder.bindingAdapterPosition)
        // Both tmdbId 900004 and the MOVIE type must match, so a show with the same id is not
        // picked.
        phone.tap(phone.holder(results, ::item) { it.tmdbId == 900004 && it.itemType == ContentItem.ItemType.MOVIE }.itemView)

        // Download opens the sources in download mode; the film's direct link is picked.
        val details = phone.awaitScreen(R.id.mobileDetailsFragment)
        phone.swipe(details.findViewById(R.id.play_button), -300f, 0f)
        phone.tap(details.findViewById(R.id.download_button))
        val sources = phone.awaitScreen(R.id.mobileSourcesFragment)
        // A source row is a source_item_container holding a shown "Public Domain Movies" text, so
        // rows from other addons are skipped.
        fun source() = phone.find(sources) { it.id == R.id.source_item_container && named(it, "Public Domain Movies") != null }
        rig.await { source() != null }
        phone.tap(source()!!)

        val downloads = rig.app.database.downloadDao()
        // singleOrNull makes the wait hold only while exactly one download exists and it is
        // COMPLETED; status is stored as the enum's name.
        rig.await { runBlocking { downloads.getAll() }.singleOrNull()?.status == DownloadStatus.COMPLETED.name }
        val done = runBlocking { downloads.getAll() }.single()
        assertEquals(900004, done.tmdbId)
        // The file is compared byte for byte with SampleMedia.wav, so a partial or altered
        // download fails.
        assertTrue(File(done.filePath!!).readBytes().contentEquals(SampleMedia.wav))
    }
}
