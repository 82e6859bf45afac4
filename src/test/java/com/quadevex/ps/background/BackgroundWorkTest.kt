/*
 * Runs the app's WorkManager workers under Robolectric, using WorkManager's test driver to start
 * them. Each test builds a fresh Harness and stores it in HarnessApp.graph, so the workers' Hilt
 * entry points resolve to it. It then initializes the test WorkManager. Work is enqueued through
 * the app's own helpers or under a unique name, and run() pushes the single unfinished request to
 * a finished state. The results are then read back from the app database, from the
 * TvProviderStandIn content provider and from Supabase tables. TvProviderStandIn keeps each table
 * as an insertion-ordered map from id to row.
 */
package com.quadevex.ps.background

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.media.tv.TvContract
import android.net.Uri
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import dagger.hilt.android.EntryPointAccessors
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each worker run by WorkManager's test driver; the worker reaches the app's graph
 * through its own entry point, and works against the stand-in and the app's database.
 */
@RunWith(StartedAsAndroidRunner::class)
@org.robolectric.annotation.Config(application = HarnessApp::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var harness: Harness
    /**
     * These are getters rather than stored values, because harness is only assigned in setUp and
     * is replaced for every test.
     */
    private val stub get() = harness.rig.stub
    private val db: AppDatabase get() = harness.rig.db
    private val workManager get() = WorkManager.getInstance(app)

    /**
     * Hilt's accessor takes the component from HarnessApp.generatedComponent, which is the Harness
     * set in setUp, and casts it to the entry-point interface T.
     */
    private inline fun <reified T> graph(): T = EntryPointAccessors.fromApplication(app, T::class.java)

    @Before
    fun setUp() {
        harness = Harness(app)
        // This has to happen before any worker or graph() call, since
        // HarnessApp.generatedComponent dereferences graph with !!.
        HarnessApp.graph = harness
        // Swaps in WorkManager's test implementation for this application, so the test driver used
        // in run() can release requests by id.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    @After
    fun tearDown() {
        // Only the rig is closed; the Harness and HarnessApp.graph are replaced by the next setUp.
        harness.rig.close()
    }

    /** Runs the unfinished work under [name] to its end, its constraints met. */
    private fun run(name: String): WorkInfo {
        // single throws when there is no unfinished request under the name, or more than one, so a
        // request that already finished or a duplicate enqueue fails here.
        val id = workManager.getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }.id
        // Marks every constraint of this request as satisfied so it is allowed to run.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        // Polls for up to 60 seconds; check turns a worker that never finishes into a failure
        // naming the work and its last state.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            val info = workManager.getWorkInfoById(id).get()!!
            if (info.state.isFinished) return info
            check(System.currentTimeMillis() < end) { "$name still ${info.state}" }
            // Idling the main looper between polls runs whatever the worker or WorkManager posted
            // to the main thread; without it, such work would never complete.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The person links their Trakt account on the stand-in (the device-code flow). */
    private fun linkTrakt(): String = runBlocking { harness.rig.link().userSlug }

    @Test
    fun traktSyncReplaysTheOfflineQueueAndCatalogRefreshReloadsContinueWatching() = runBlocking {
        // Linking first creates the Trakt account; its slug keys every per-user DAO query below.
        val slug = linkTrakt()
        val queue = graph<TraktOfflineQueueWorker.WorkerEntryPoint>().traktOfflineQueueRepository()
        // Queued before the sync, so the offline queue already holds an action when the sync runs.
        queue.queueAddToWatchlist(900003, isMovie = true)

        TraktSyncWorker.enqueueOneTime(app)
        assertEquals(WorkInfo.State.SUCCEEDED, run("trakt_one_time_sync").state)
        // A suspend lambda so the same query can be run again after the replay.
        val watchlist = suspend { db.traktUserItemDao().getTmdbIdsByListAndType(TraktSyncRepository.LIST_WATCHLIST, TraktSyncRepository.ITEM_MOVIE, slug) }
        assertTrue(watchlist().isNotEmpty())
        assertTrue(db.traktUserItemDao().getHistoryPaged(slug, 50, 0).isNotEmpty())
        // The sync queued the replay of the offline actions.
        assertEquals(WorkInfo.State.SUCCEEDED, run("trakt_offline_queue").state)
        // After the replay the queue must be empty, and the queued movie id must appear in the
        // local watchlist.
        assertTrue(!queue.hasPendingActions())
        assertTrue(900003 in watchlist())

        // KEEP under a fresh name simply enqueues, and run() then finds this one unfinished
        // request by that name.
        workManager.enqueueUniqueWork("catalog", androidx.work.ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<CatalogRefreshWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, run("catalog").state)
        assertTrue(graph<CatalogRefreshWorker.CatalogRefreshWorkerEntryPoint>().continueWatchingRepository().loadFromCache().isNotEmpty())
    }

    @Test
    fun homeChannelsShowContinueWatchingAndTheWatchlistWithTheirArt() = runBlocking {
        // Leanback is switched on and TvProviderStandIn is registered at TvContract.AUTHORITY
        // before the update is enqueued, so the worker's content-resolver calls reach the instance
        // whose rows are read below.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val tv = Robolectric.setupContentProvider(TvProviderStandIn::class.java, TvContract.AUTHORITY)
        val slug = linkTrakt()
        // The full sync runs directly rather than through a worker, so the watchlist and cache are
        // filled before the channel update reads them.
        graph<TraktSyncWorker.TraktSyncWorkerEntryPoint>().traktSyncRepository().syncAll()

        HomeChannelUpdateWorker.Scheduler.enqueueUpdate(app)
        assertEquals(WorkInfo.State.SUCCEEDED, run("home_channel_update_once").state)

        val continueWatching = graph<CatalogRefreshWorker.CatalogRefreshWorkerEntryPoint>().continueWatchingRepository().loadFromCache()
        val watchNext = tv.rows("watch_next_program")
        // The lists are compared as they are, so watch-next titles must follow the
        // continue-watching cache order exactly.
        assertEquals(continueWatching.map { it.title }, watchNext.map { it.getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE) })
        assertTrue(watchNext.all { it.getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI).startsWith("quadevex://") })
        val channel = tv.rows("channel").single()
        val programs = tv.rows("preview_program")
        val watchlist = db.traktUserItemDao().getAllTmdbIdsInList(TraktSyncRepository.LIST_WATCHLIST, slug)
        // Both sides are sorted strings, so order is ignored, but a missing or extra id still
        // fails: each watchlist TMDB id needs exactly one preview program with that internal
        // provider id.
        assertEquals(watchlist.map { it.toString() }.sorted(), programs.map { it.getAsString(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID) }.sorted())
        // Every program must carry the single channel's _id, which rows() copies in from the map
        // key.
        assertTrue(programs.all { it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == channel.getAsLong("_id") })
        // The launcher reads the art through the app's image provider.
        val poster = Uri.parse(programs.first().getAsString(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI))
        // The poster URI from the stored program must open through the app's content resolver and
        // yield at least one byte.
        assertTrue(app.contentResolver.openInputStream(poster)!!.use { it.readBytes() }.isNotEmpty())

        // A refresh replaces the rows instead of adding to them.
        HomeChannelUpdateWorker.Scheduler.enqueueUpdate(app)
        // The state is not asserted; the counts below compare against the first run's lists, so
        // rows left over from that run would show up as larger sizes.
        run("home_channel_update_once")
        assertEquals(watchNext.size, tv.rows("watch_next_program").size)
        assertEquals(programs.size, tv.rows("preview_program").size)
    }

    @Test
    fun debridRefreshRenewsTheAccountAndPushesItToTheCloud() = runBlocking {
        val supabase = harness.supabase
        // The device-code flow runs on the Harness's Supabase client: generate a code, approve it
        // on the stub, then take the first poll result, which must be Success or the cast fails.
        val codes = DeviceCodeAuthManager(supabase, app)
        val code = codes.generateCode().getOrThrow()
        check(stub.approveDeviceCode(code))
        val ok = codes.pollStatus(code).first() as DeviceCodeAuthManager.Result.Success
        // Registers this device with the user and tokens from that result before the worker runs.
        graph<DebridAccountRefreshWorker.DebridRepositoriesEntryPoint>().deviceManager().registerDevice(ok.userId, ok.accessToken, ok.refreshToken)
        // The account as a restore leaves it: the person's API key, nothing verified yet.
        db.premiumizeAccountDao().upsert(PremiumizeAccount(apiKey = "pmkey8h2k4m6n"))

        workManager.enqueueUniqueWork("debrid", androidx.work.ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<DebridAccountRefreshWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, run("debrid").state)

        val account = db.premiumizeAccountDao().getAccount()!!
        // The row was upserted with only an API key, so status and customer id must have been
        // filled in by the worker's run.
        assertEquals("premium", account.accountStatus)
        assertEquals(5550101L, account.customerId?.toLong())
        val row = supabase.from("user_settings").select().decodeList<JsonObject>().single()
        // premiumize_data in the single user_settings row must be non-null JSON after the worker
        // has run.
        assertTrue(row["premiumize_data"] !is JsonNull)

        // A wiped device restores it through the splash's pull, keyed by its session token.
        db.premiumizeAccountDao().deleteAccount()
        // The local account is deleted first, so the API key read back can only come from the
        // cloud copy pulled with the access token.
        graph<DebridAccountRefreshWorker.DebridRepositoriesEntryPoint>().settingsSyncManager().syncFromCloud(ok.accessToken)
        assertEquals("pmkey8h2k4m6n", db.premiumizeAccountDao().getAccount()?.apiKey)
    }

}

/** The TV provider of a launcher device (android.media.tv): channels and programs as stored rows. */
open class TvProviderStandIn : ContentProvider() {
    /**
     * Tables are keyed by the URI's first path segment and created on first use; LinkedHashMap
     * keeps rows in insertion order.
     */
    private val tables = HashMap<String, MutableMap<Long, ContentValues>>()
    /**
     * One counter shared by all tables, so ids start at 1, are unique across tables and are not
     * reused after a delete.
     */
    private var nextId = 1L

    /**
     * Returns copies with the map key added as _id, so callers cannot change stored rows through
     * them; an unknown table gives an empty list.
     */
    fun rows(table: String): List<ContentValues> =
        tables[table].orEmpty().map { (id, v) -> ContentValues(v).apply { put("_id", id) } }

    private fun table(uri: Uri) = tables.getOrPut(uri.pathSegments[0]) { LinkedHashMap() }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * Updates are ignored and always report zero rows changed.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids come from the shared counter, and the stored row is a copy of the values passed in.
        val id = nextId++
        table(uri)[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Selection, args and sort are ignored; the only filter is the channel query parameter,
     * matched against each row's channel id column.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val channel = uri.getQueryParameter("channel")?.toLong()
        // With no projection only _id is returned; each projected column takes the row's value, or
        // null where the row lacks it.
        val columns = projection ?: arrayOf("_id")
        return MatrixCursor(columns).apply {
            // A row without a channel id gives null from getAsLong and never equals a given
            // channel, so such rows drop out once the parameter is set.
            rows(uri.pathSegments[0]).filter { channel == null || it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == channel }
                .forEach { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // The row id is the URI's last path segment.
        val id = ContentUris.parseId(uri)
        // Deleting a channel deletes its programs.
        if (uri.pathSegments[0] == "channel") tables["preview_program"]?.values?.removeIf { it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == id }
        // Reports 1 or 0 rows; the program cascade above runs even when no channel with that id
        // was stored.
        return if (table(uri).remove(id) != null) 1 else 0
    }
}
