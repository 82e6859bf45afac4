/*
 * Checks the Trakt rules on one TraktRig per test: conflict resolution between local and Trakt
 * episode watches, the offline queue replayed by its worker, token refresh, and the order of the
 * continue-watching row. The queue test runs under QueueWorkerApp, whose component hands the
 * worker the rig's own repositories. The worker therefore changes the queue and the database that
 * the test then inspects.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.StartedAsAndroidRunner
import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.quadevex.ps.background.TraktOfflineQueueWorker
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import com.quadevex.ps.data.local.entity.PendingTraktAction
import com.quadevex.ps.data.model.ContentItem
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the Trakt features rest on, each on its own path, against the stand-in. */
@RunWith(StartedAsAndroidRunner::class)
class TraktRulesTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own rig; tearDown closes it.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = rig.close()

    @Test
    fun conflictsKeepTheNewerSideAndPushLocalOnlyWatches() = runBlocking {
        val account = rig.link()
        val dao = rig.db.episodeWatchStatusDao()
        val old = 1_600_000_000_000L // 2020, before Trakt's watches of July 2024
        dao.upsertAll(listOf(
            EpisodeWatchStatus(910001, 1, 1, watched = false, updatedAt = old),                        // Trakt newer: watched
            EpisodeWatchStatus(910001, 1, 2, watched = false, updatedAt = System.currentTimeMillis()), // local newer: unwatched
            EpisodeWatchStatus(910001, 2, 1, watched = true, watchedAt = old, updatedAt = old),        // watched only here: kept
        ))
        // Resolves the local rows against Trakt's watched progress for the show, then applies the
        // result. The callback records each episode that is pushed back to Trakt.
        val resolver = SyncConflictResolver(dao)
        val remote = rig.traktApi.getShowWatchedProgress(rig.accounts.buildAuthHeader(account.accessToken), "710001")
        val pushed = ArrayList<Pair<Int, Int>>()
        resolver.applyResolutions(resolver.resolveEpisodeConflicts(910001, remote)) { pushed += it.season to it.episode }

        // Afterwards 1x1 is watched because Trakt was newer, 2x1 stays watched, and 1x2 stays
        // unwatched because the local change is newer.
        assertEquals(listOf(1 to 1, 2 to 1), dao.getWatchedEpisodes(910001).map { it.season to it.episode })
        // The two episodes where the local side wins are the ones pushed to Trakt.
        assertEquals(listOf(1 to 2, 2 to 1), pushed)
    }

    @Test
    @Config(application = QueueWorkerApp::class)
    fun offlineQueueReplaysActionsAndDropsOnesThatKeepFailing() = runBlocking {
        rig.link()
        // Must be set before any worker runs, because the app's generatedComponent reads it.
        QueueWorkerApp.component = RigComponent(rig)
        rig.offlineQueue.queueAddToWatchlist(900003, isMovie = true)
        // A rating action without its rating cannot be sent.
        rig.db.pendingTraktActionDao().insert(PendingTraktAction(actionType = PendingTraktAction.ActionType.ADD_RATING, tmdbId = 900003, contentType = "MOVIE"))

        // The first run sends the watchlist add but the rating fails, so the worker asks for a
        // retry and only the rating action stays queued.
        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
        assertEquals(listOf(PendingTraktAction.ActionType.ADD_RATING), rig.offlineQueue.getPendingActions().map { it.actionType })
        // A watchlist sync shows that the replayed add reached Trakt.
        assertEquals(SyncResult.Success, rig.sync.syncWatchlistOnly())
        assertTrue(rig.statusProvider.getItemStatus(900003, ContentItem.ItemType.MOVIE).isInWatchlist)

        // Together with the first run, these runs make the rating fail MAX_RETRIES times, after
        // which the queue drops it.
        repeat(PendingTraktAction.MAX_RETRIES - 1) { worker().doWork() }
        assertTrue(!rig.offlineQueue.hasPendingActions())
    }

    @Test
    fun expiredTokenIsRefreshedBeforeUse() = runBlocking {
        val account = rig.link()
        // Keeps the tokens but puts expiry one second in the past.
        rig.db.traktAccountDao().updateTokens(account.userSlug, account.accessToken, account.refreshToken, System.currentTimeMillis() - 1000, "Bearer", "public")
        // Clearing the cache makes the repository read the expired row instead of a cached
        // account.
        rig.accounts.invalidateAccountCache()

        // The !! requires that a refresh actually happened.
        val refreshed = rig.accounts.refreshTokenIfNeeded()!!
        assertNotEquals(account.accessToken, refreshed.accessToken)
        assertTrue(refreshed.expiresAt > System.currentTimeMillis())
        // The new token is the one Trakt now accepts.
        assertEquals(SyncResult.Success, rig.sync.syncWatchlistOnly())
    }

    @Test
    fun continueWatchingIsNewestFirstAndResumesAPausedEpisode() = runBlocking {
        rig.link()
        // Syncs first so the row is built from the synced watch history.
        rig.sync.syncAll()
        val row = rig.continueWatching.load(forceRefresh = true)

        // Paused movie (Sep), next episode after the last watch (Aug), episode paused after its show's last watch (Jul).
        assertEquals(listOf(900002, 910003, 910001), row.map { it.tmdbId })
        // For the second item, the episode after the last one watched is season 1, episode 2.
        assertEquals(1 to 2, row[1].continueWatchingSeason to row[1].continueWatchingEpisode)
        // The third item resumes the paused season 1, episode 3 at 0.12 progress.
        assertEquals(Triple(1, 3, 0.12), Triple(row[2].continueWatchingSeason, row[2].continueWatchingEpisode, row[2].watchProgress))
    }

    /**
     * Builds WorkerParameters by hand on a single-thread executor. The progress and foreground
     * callbacks throw, so a worker that reports either fails the test.
     */
    private fun worker(): TraktOfflineQueueWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        return TraktOfflineQueueWorker(RuntimeEnvironment.getApplication(), params)
    }
}

/** The app's Hilt graph as the offline-queue worker reaches it (its entry point), here over the rig. */
class QueueWorkerApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Returns the component set by the test; !! throws if it is read before the test has set it.
     */
    override fun generatedComponent(): Any = component!!

    companion object {
        var component: Any? = null
    }
}

/**
 * Implements the worker's entry point by returning the rig's instances, so the worker shares the
 * test's queue, sync repository and error notifier.
 */
private class RigComponent(private val rig: TraktRig) : GeneratedComponent, TraktOfflineQueueWorker.WorkerEntryPoint {
    override fun traktOfflineQueueRepository() = rig.offlineQueue
    override fun traktSyncRepository() = rig.sync
    override fun traktErrorNotifier() = rig.errors
}
