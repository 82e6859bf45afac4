/*
 * Opens the database through AppDatabaseFactory with a DatabaseKeyManager, once per test, and
 * checks DAO writes by reading them back. The database is keyed by a passphrase the key manager
 * keeps in secure preferences under db_passphrase, so a reopened database can only read old rows
 * if that value survives. Several DAOs are checked for replace semantics: category caches and
 * profile rows drop what they replace, and deleting an addon takes its configs with it. Others are
 * checked for filtering, covering progress bounds, retry limits and unfinished downloads.
 */
package com.quadevex.ps.data.local

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.CachedContentEntity
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.local.entity.PendingTraktAction
import com.quadevex.ps.data.local.entity.PlaybackProgress
import com.quadevex.ps.data.local.entity.PlayerSettings
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.SyncCheckpoint
import com.quadevex.ps.data.local.entity.SyncMetadataEntity
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.security.DatabaseKeyManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppDatabaseFactory
import unnamed.MediaContentEntity
import unnamed.MediaImageEntity
import unnamed.MediaRatingEntity

/** The database as the app opens it (AppDatabaseFactory), and what its DAOs write and read back. */
@RunWith(StartedAsAndroidRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    /**
     * Each call creates a new DatabaseKeyManager on the same context, so the passphrase has to
     * come from storage rather than from the instance.
     */
    private fun open() = AppDatabaseFactory.provideAppDatabase(context, DatabaseKeyManager(context))

    @Before
    fun setUp() {
        db = open()
    }

    /**
     * Closes whatever db currently points at, including a database reopened inside a test.
     */
    @After
    fun tearDown() = db.close()

    @Test
    fun reopenKeepsPassphraseAndData() = runBlocking {
        // The shapes the schema delegate checks on migration match the tables it creates.
        assertTrue(AppDatabaseSchemaDelegate(db as AppDatabase_Impl).onValidateSchema(db.openHelper.writableDatabase).isValid)
        // Read before closing and compared after reopening: the stored passphrase must not change,
        // and rows written before the close must still read back.
        val passphrase = DatabaseKeyManager(context).securePrefs.value.getString("db_passphrase", null)
        db.syncMetadataDao().upsert(SyncMetadataEntity("history", 42L, "t1"))
        db.close()
        db = open()
        assertEquals(passphrase, DatabaseKeyManager(context).securePrefs.value.getString("db_passphrase", null))
        assertEquals(42L, db.syncMetadataDao().getLastSyncTime("history"))
        assertEquals("t1", db.syncMetadataDao().get("history")?.traktActivityTimestamp)
    }

    @Test
    fun accountsAndSettings() = runBlocking {
        db.realDebridAccountDao().upsert(RealDebridAccount(accessToken = "a", clientId = "c", clientSecret = "s"))
        assertEquals("a", db.realDebridAccountDao().getAccount()?.accessToken)
        db.premiumizeAccountDao().upsert(PremiumizeAccount(apiKey = "k"))
        // Updating the account info must keep the API key from the upsert while setting the fields
        // read back below.
        db.premiumizeAccountDao().updateAccountInfo("u", null, "c1", "premium", 5L, 1.5, 8.0, null, null, null, null, 7L)
        val pm = db.premiumizeAccountDao().getAccount()!!
        assertEquals(listOf("k", "u", "premium", 1.5), listOf(pm.apiKey, pm.username, pm.accountStatus, pm.pointsUsed))
        val trakt = db.traktAccountDao()
        // Account a starts active; after setActiveAccount("b"), b must be the account
        // getActiveAccount returns.
        trakt.upsert(TraktAccount(userSlug = "a", accessToken = "t", expiresAt = 1L, isActive = true))
        trakt.upsert(TraktAccount(userSlug = "b", accessToken = "t", expiresAt = 1L))
        trakt.setActiveAccount("b")
        assertEquals("b", trakt.getActiveAccount()?.userSlug)
        // The settings row is inserted with defaults, then one column is updated in place.
        db.playerSettingsDao().insert(PlayerSettings())
        db.playerSettingsDao().updateSubtitleDelay(250L)
        assertEquals(250L, db.playerSettingsDao().getSettings()?.subtitleDelayMs)
    }

    @Test
    fun contentCachesReplaceTheirCategory() = runBlocking {
        val media = db.mediaDao()
        fun content(id: Int) = MediaContentEntity(tmdbId = id, imdbId = null, title = "T$id", overview = null, year = null,
            runtime = null, certification = null, contentType = "movie", category = "trending", position = id, genres = null, cast = null)
        media.replaceCategory("trending", listOf(content(1)), emptyList(), emptyList())
        // The second replace must drop item 1, since single() fails if both remain; the image and
        // rating rows come back through the relation.
        media.replaceCategory("trending", listOf(content(2)), listOf(MediaImageEntity(tmdbId = 2, posterUrl = "p", backdropUrl = null, logoUrl = null)),
            listOf(MediaRatingEntity(2, 7.5f, null)))
        val cached = media.getMediaByCategory("trending").first().single()
        assertEquals(listOf<Any?>(2, "p", 7.5f), listOf(cached.content.tmdbId, cached.images?.posterUrl, cached.ratings?.tmdbRating))
        // content(id) uses the id as its position, so a maximum of 2 shows that only item 2 is
        // left.
        assertEquals(2, media.getMaxPosition("trending"))

        fun item(id: String) = CachedContentEntity(id = id, tmdbId = 1, title = id, contentType = "movie", category = "home", position = 0)
        db.cachedContentDao().replaceCategoryContent("home", listOf(item("x")))
        db.cachedContentDao().replaceCategoryContent("home", listOf(item("y")))
        // Reads the whole table directly, so any row left over from the first replace breaks the
        // list comparison.
        val rows = db.openHelper.readableDatabase.query("SELECT id FROM cached_content").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(listOf("y"), rows)

        val rowDao = db.rowConfigDao()
        fun row(id: String, profile: String) = RowConfigEntity(id = id, profileSlug = profile, screenType = "home", title = id, rowType = "r",
            contentType = null, presentation = "poster", dataSourceUrl = null, defaultPosition = 0, position = 0)
        rowDao.insertAll(listOf(row("old", "p1"), row("keep", "p2")))
        // Only profile p1's rows are replaced; p2's row must survive untouched.
        rowDao.replaceRowsForProfiles(listOf("p1"), listOf(row("new", "p1")))
        // The app seeds its own default rows into the same database; only these rows are looked at.
        assertEquals(listOf("keep", "new"), rowDao.getAllRowIds().filter { it in setOf("old", "keep", "new") }.sorted())
    }

    @Test
    fun addonsKeepTheirConfigsUntilDeleted() = runBlocking {
        val addons = db.installedAddonDao()
        addons.upsertAddon(InstalledAddonEntity(instanceId = "i1", addonId = "a", name = "A", version = null, description = null,
            baseUrl = "b", manifestUrl = "m", configuredUrl = null, addonType = "stream", capabilities = "streams",
            debridSupport = null, configFields = null))
        db.addonConfigDao().upsertConfig(AddonConfigEntity("i1", "quality", "1080p"))
        // The config is read back through the addon's relation to its configs, keyed by instance
        // id.
        assertEquals("1080p", addons.getAddonByInstanceIdWithConfigs("i1")?.configs?.single()?.value)
        addons.deleteAddonByInstanceId("i1")
        // After the addon is deleted, none of its configs may remain.
        assertTrue(db.addonConfigDao().getConfigsForAddonSync("i1").isEmpty())
    }

    @Test
    fun watchProgress() = runBlocking {
        val progress = db.playbackProgressDao()
        fun p(id: String, percent: Float) = PlaybackProgress(id = id, tmdbId = 1, type = "movie", title = id, positionMs = 1, durationMs = 10, percent = percent)
        // Of the entries at 1%, 50% and 95%, only the 50% one is listed, so both a low and a high
        // bound exclude rows.
        listOf(p("started", 0.5f), p("barely", 0.01f), p("done", 0.95f)).forEach { progress.saveProgress(it) }
        assertEquals(listOf("started"), progress.getContinueWatching(10).map { it.id })
        db.episodeWatchStatusDao().upsert(EpisodeWatchStatus(showTmdbId = 7, season = 1, episode = 2, watched = true))
        assertTrue(db.episodeWatchStatusDao().isEpisodeWatched(7, 1, 2))
    }

    @Test
    fun offlineQueueAndSyncCheckpoints() = runBlocking {
        val queue = db.pendingTraktActionDao()
        // insert returns the new row's id, which later calls use to address it.
        val first = queue.insert(PendingTraktAction(actionType = PendingTraktAction.ActionType.ADD_RATING, tmdbId = 1, contentType = "movie", rating = 8))
        val second = queue.insert(PendingTraktAction(actionType = PendingTraktAction.ActionType.ADD_TO_WATCHLIST, tmdbId = 2, contentType = "show"))
        assertNotEquals(first, second)
        repeat(3) { queue.incrementRetry(first, 5L, "offline") }
        // After three increments the first action is excluded at a limit of 3, while the second,
        // never incremented, remains.
        assertEquals(listOf(second), queue.getPendingWithRetriesLeft(3).map { it.id })
        // getAllPending still includes the exhausted action, and lists it first.
        assertEquals(PendingTraktAction.ActionType.ADD_RATING, queue.getAllPending().first().actionType)

        val checkpoints = db.syncCheckpointDao()
        checkpoints.upsert(SyncCheckpoint(syncType = "history_movies", isInProgress = true))
        // updateProgress records page 3; markComplete must clear both the page, back to null, and
        // the in-progress flag.
        checkpoints.updateProgress("history_movies", 3, 300)
        assertEquals(3, checkpoints.getLastPage("history_movies"))
        checkpoints.markComplete("history_movies")
        assertNull(checkpoints.getLastPage("history_movies"))
        assertFalse(checkpoints.isInProgress("history_movies"))
    }

    @Test
    fun downloadsLeaveTheUnfinishedListWhenCompleted() = runBlocking {
        val downloads = db.downloadDao()
        downloads.upsert(DownloadEntity(id = "d1", contentType = "MOVIE", status = "QUEUED", tmdbId = 1, imdbId = null, title = "T",
            posterUrl = null, backdropUrl = null, showTmdbId = null, showTitle = null, seasonNumber = null, episodeNumber = null,
            episodeTitle = null, stillUrl = null, airDate = null, streamInfoJson = "{}", quality = null, sourceName = null,
            debridProvider = null, filePath = null))
        downloads.updateProgress("d1", 50, 100, 50)
        // The progress update must show in the observed flow's first emission.
        assertEquals(50, downloads.observeById("d1").first()?.progress)
        assertEquals(listOf("d1"), downloads.getUnfinished().map { it.id })
        downloads.markCompleted("d1", "COMPLETED", "/f", 9L)
        // Once the download is marked completed it no longer counts as unfinished.
        assertTrue(downloads.getUnfinished().isEmpty())
    }
}
