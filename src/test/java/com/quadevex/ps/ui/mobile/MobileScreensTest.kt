/*
 * Tests the row layout editor and the downloads list through their view models, without fragments,
 * on a new rig and content graph for each test. await observes a LiveData forever, runs the main
 * looper until a value passes the check, and removes its observer in a finally block. The layout
 * tests check moving, renaming, hiding, resetting and adding rows against both the model and the
 * stored home rows. The downloads test seeds the download table, walks show and season folders,
 * deletes a season, and pops back to the root.
 */
package com.quadevex.ps.ui.mobile

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.repository.DownloadRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository.ScreenType
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.mobile.downloads.DownloadListItem
import com.quadevex.ps.ui.mobile.downloads.DownloadTarget
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadPaths
import unnamed.DownloadsUiState

/** Phone screens through their view models, on the app's database and the stand-in. */
@RunWith(StartedAsAndroidRunner::class)
class MobileScreensTest {
    /**
     * Set in setUp so each test gets new instances; closed after each test.
     */
    private lateinit var rig: TraktRig
    private lateinit var graph: ContentGraph

    @Before fun setUp() {
        rig = TraktRig(RuntimeEnvironment.getApplication())
        graph = ContentGraph(rig)
    }

    @After fun tearDown() = rig.close()

    /** Runs the main looper until [live] holds a value that [done] accepts. */
    private fun <T> await(live: LiveData<T>, done: (T) -> Boolean): T {
        // An empty observer keeps the LiveData active, so values produced only while it is
        // observed get set.
        val observer = Observer<T> {}
        live.observeForever(observer)
        try {
            // 300 rounds of idling plus a 10 ms sleep; a null value is skipped rather than passed
            // to done.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                live.value?.let { if (done(it)) return it }
                Thread.sleep(10)
            }
        } finally {
            live.removeObserver(observer)
        }
        // Reached only when no value passed; the last value goes into the message.
        error("no matching value, last: ${live.value}")
    }

    /**
     * The stored home order, read straight from the repository, shows whether the model's edits
     * were written.
     */
    private fun homeIds() = runBlocking { graph.screens.getAllRowsForSettings(ScreenType.HOME).first().map { it.id } }

    /** The layout screen reorders, renames and hides rows, and a reset brings the defaults back. */
    @Test
    fun layoutRowsEditAndReset() {
        runBlocking { graph.screens.initializeDefaults() }
        val vm = RowCustomizationViewModel(graph.screens, SavedStateHandle())
        // More than three rows are needed so that moving index 0 to 2 changes the order.
        val rows = await(vm.rows) { it.size > 3 }
        val defaults = rows.map { it.id }

        vm.moveRow(0, 2)
        // The same move done on the default ids, removing at 0 and inserting at 2: [a, b, c, d]
        // becomes [b, c, a, d].
        val moved = defaults.toMutableList().apply { add(2, removeAt(0)) }
        // The model's list is reordered at once; the stored order catches up in the await below.
        assertEquals(moved, vm.rows.value!!.map { it.id })
        await(vm.rows) { homeIds() == moved }

        val target = rows.first { it.rowType == "trending" }
        // The padding around the new name is expected to be trimmed to "Hot right now".
        vm.renameRow(target, "  Hot right now ")
        await(vm.rows) { list -> list.any { it.id == target.id && it.title == "Hot right now" } }
        vm.toggleRowEnabled(target)
        val edited = await(vm.rows) { list -> list.any { it.id == target.id && it.title == "Hot right now" && !it.enabled } }
        // Renaming and hiding keep the moved order.
        assertEquals(moved, edited.map { it.id })

        vm.resetRows()
        // Reset brings back the original title, the enabled state and the default order.
        val reset = await(vm.rows) { list -> list.any { it.id == target.id && it.title == target.title && it.enabled } }
        assertEquals(defaults, reset.map { it.id })
    }

    /** Rows are added from the sheet (a Trakt list here); a row already on the screen is refused. */
    @Test
    fun layoutRowsAddTraktListAndRefuseDuplicate() {
        runBlocking { graph.screens.initializeDefaults() }
        val vm = RowCustomizationViewModel(graph.screens, SavedStateHandle())
        val rows = await(vm.rows) { it.isNotEmpty() }

        vm.addTraktList("Weekend picks", "curator", "weekend-picks", ScreenType.HOME)
        // single also checks that exactly one trakt_list row was added.
        val added = await(vm.rows) { list -> list.any { it.rowType == "trakt_list" } }.single { it.rowType == "trakt_list" }
        // The source is expected as trakt_list:<user>:<slug> of the added list.
        assertEquals("trakt_list:curator:weekend-picks", added.dataSourceUrl)

        val trending = rows.first { it.rowType == "trending" && it.contentType == "movies" }
        // Adding a trending movies row that already exists is refused with a message naming its
        // title. The row count stays one above the start, which is the Trakt list.
        vm.addRow("trending", trending.title, "movies", "portrait", false, ScreenType.HOME, null)
        assertEquals("\"${trending.title}\" is already on this page", await(vm.message) { true })
        assertEquals(rows.size + 1, await(vm.rows) { true }.size)
    }

    /**
     * Every entry has 1 MB downloaded of 2 MB total. Show, season and episode are set only for
     * episodes, and show titles read "Show <id>".
     */
    private fun download(id: String, type: String, status: String, show: Int? = null, season: Int? = null, episode: Int? = null) =
        DownloadEntity(
            id = id, contentType = type, status = status, tmdbId = 100, imdbId = null, title = "Title $id", posterUrl = null,
            backdropUrl = null, showTmdbId = show, showTitle = show?.let { "Show $it" }, seasonNumber = season, episodeNumber = episode,
            episodeTitle = null, stillUrl = null, airDate = null, streamInfoJson = "{}", quality = "1080p", sourceName = null,
            debridProvider = null, filePath = null, bytesDownloaded = 1_048_576, totalBytes = 2_097_152,
        )

    /** The downloads list groups episodes into show and season folders and deletes a folder's files. */
    @Test
    fun downloadsDrillDownAndDeleteFolder() {
        val app = rig.context
        // runCatching is needed because WorkManager.initialize throws if WorkManager is already
        // initialized in this process.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        val dao = rig.db.downloadDao()
        runBlocking {
            dao.upsert(download("m1", "MOVIE", "COMPLETED"))
            dao.upsert(download("e1", "EPISODE", "COMPLETED", show = 7, season = 2, episode = 3))
            dao.upsert(download("e2", "EPISODE", "COMPLETED", show = 7, season = 2, episode = 1))
            dao.upsert(download("e3", "EPISODE", "COMPLETED", show = 7, season = 1, episode = 1))
            dao.upsert(download("p1", "MOVIE", "DOWNLOADING"))
        }
        // A file for e1 in the download directory, used to check that deleting its season removes
        // it.
        val file = File(DownloadPaths.directory(app), "e1.mp4").apply { parentFile!!.mkdirs(); writeText("x") }
        val vm = DownloadsViewModel(DownloadRepository(dao, app, Gson(), rig.preferences))

        // Six items at the root: three headers, the in-progress entry, the movie, and one show
        // folder.
        val root: DownloadsUiState = await(vm.uiState) { it.items.size == 6 }
        assertTrue(root.atRoot)
        // 5 MB equals the 1 MB downloaded of each of the five entries, while the show's subtitle
        // below counts 3 × 2 MB of total size.
        assertEquals(3L * 1_048_576 + 2 * 1_048_576, root.totalBytes)
        assertEquals(listOf("In progress", "Movies", "TV Shows"), root.items.filterIsInstance<DownloadListItem.Header>().map { it.title })
        val show = root.items.filterIsInstance<DownloadListItem.Folder>().single()
        assertEquals(DownloadTarget.Show(7, "Show 7"), show.target)
        assertEquals("3 episodes · 6 MB", show.subtitle)

        vm.openTarget(show.target)
        val seasons = await(vm.uiState) { !it.atRoot }.items.filterIsInstance<DownloadListItem.Folder>()
        // Seasons are expected in ascending order, even though season 2 rows were inserted first.
        assertEquals(listOf("Season 1", "Season 2"), seasons.map { it.title })

        vm.openTarget(seasons[1].target)
        val episodes = await(vm.uiState) { it.title == "Season 2" }.items
        // Episodes are ordered by number: e2 (episode 1) comes before e1 (episode 3).
        assertEquals(listOf("e2", "e1"), episodes.map { (it as DownloadListItem.Entry).entity.id })

        // Pops from the season back to the show; this returns true because a level remained.
        assertTrue(vm.popTarget())
        // Deletes season 2 from the show level, which removes e1 and e2 and e1's file.
        vm.deleteFolder(seasons[1])
        val afterDelete = await(vm.uiState) { state -> state.items.filterIsInstance<DownloadListItem.Folder>().size == 1 }
        assertEquals(listOf("Season 1"), afterDelete.items.map { (it as DownloadListItem.Folder).title })
        assertFalse(file.exists())
        // Pops from the show to the root and returns true; at the root the next pop returns false.
        assertTrue(vm.popTarget())
        assertFalse(vm.popTarget())
    }
}
