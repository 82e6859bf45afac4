/*
 * Runs one full Trakt sync through TraktRig, which supplies the sync repository, the database and
 * the status services the checks read. syncAll runs first. The test then reads back each list and
 * type bucket stored under the account's slug, the per-episode watch rows, and the progress values
 * derived from them. Last, it sends one change with markMovieWatched and confirms that
 * syncHistoryOnly brings it back. The rig must be closed in tearDown.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A linked Trakt account's library comes into the database, and a change goes back. */
@RunWith(StartedAsAndroidRunner::class)
class TraktSyncJobTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a fresh rig, and
     * tearDown closes it.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = rig.close()

    @Test
    fun syncStoresLibraryAndSendsChanges() = runBlocking {
        // The linked account's userSlug keys every DAO query below.
        val account = rig.link()
        val steps = ArrayList<Float>()
        // The callback collects each progress value. The last one must be exactly 1f, so a sync
        // that returns Success but stops reporting early still fails.
        assertEquals(SyncResult.Success, rig.sync.syncAll { progress, _ -> steps += progress })
        assertEquals(1f, steps.last())

        val items = rig.db.traktUserItemDao()
        val slug = account.userSlug
        // The nested runBlocking lets this helper be called inside plain expressions. Returning a
        // set makes order and duplicates from the DAO irrelevant.
        fun ids(list: String, type: String) = runBlocking { items.getTmdbIdsByListAndType(list, type, slug).toSet() }
        assertEquals(setOf(900001, 900003), ids(TraktSyncRepository.LIST_HISTORY, TraktSyncRepository.ITEM_MOVIE))
        assertEquals(setOf(910001, 910003), ids(TraktSyncRepository.LIST_HISTORY, TraktSyncRepository.ITEM_SHOW))
        assertEquals(setOf(900005), ids(TraktSyncRepository.LIST_WATCHLIST, TraktSyncRepository.ITEM_MOVIE))
        assertEquals(setOf(910002), ids(TraktSyncRepository.LIST_WATCHLIST, TraktSyncRepository.ITEM_SHOW))
        assertEquals(setOf(910001), ids(TraktSyncRepository.LIST_COLLECTION, TraktSyncRepository.ITEM_SHOW))
        // The episode rows are compared as an ordered list of (season, episode) pairs, so the
        // DAO's order matters: season 1 episode 1, then episode 2.
        assertEquals(listOf(1 to 1, 1 to 2), rig.db.episodeWatchStatusDao().getWatchedEpisodes(910001).map { it.season to it.episode })
        // A watched movie must report progress of exactly 1.0, since the delta is 0.
        assertEquals(1.0, rig.watchStatus.getProgress(900001, ContentItem.ItemType.MOVIE)!!, 0.0)
        // Two of Harbor Lights' six aired episodes.
        assertEquals(2.0 / 6, rig.watchStatus.getProgress(910001, ContentItem.ItemType.TV_SHOW)!!, 1e-9)
        assertTrue(rig.statusProvider.getItemStatus(900005, ContentItem.ItemType.MOVIE).isInWatchlist)
        // A non-null lastSyncAt shows that the successful sync also stamped the account row.
        assertTrue(rig.db.traktAccountDao().getAccountBySlug(slug)!!.lastSyncAt != null)

        // Marking the watchlisted movie watched reaches Trakt and comes back with the next history sync.
        assertTrue(rig.sync.markMovieWatched(900005))
        // Only history is synced here, so the movie can appear in the history bucket only by
        // coming back from Trakt.
        assertEquals(SyncResult.Success, rig.sync.syncHistoryOnly())
        assertTrue(900005 in ids(TraktSyncRepository.LIST_HISTORY, TraktSyncRepository.ITEM_MOVIE))
    }
}
