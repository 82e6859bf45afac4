/*
 * Checks the long-press menu's Trakt side against the rig. Adding a movie to the watchlist through
 * ContextMenuController must show a toast, change the watchlist read back from Trakt, and change
 * the local status provider. A show's status must stay apart from a movie's with the same id.
 * watchlist reads through a linked account, so each test links the rig first.
 */
package com.quadevex.ps.ui

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The long-press menu's Trakt actions reach Trakt and say so. */
@RunWith(StartedAsAndroidRunner::class)
class ContextMenuTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    private fun watchlist(): Set<Int> = runBlocking {
        // The !! fails at once if no account is linked, so this helper may only run after
        // rig.link. Items with a null tmdbId are dropped.
        val account = rig.accounts.refreshTokenIfNeeded()!!
        rig.sync.fetchWatchlistMovies(rig.accounts.buildAuthHeader(account.accessToken), account.userSlug).mapNotNull { it.tmdbId }.toSet()
    }

    @Test
    fun addToWatchlistReachesTrakt() {
        runBlocking { rig.link() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val handler = ContextMenuActionHandler(
            rig.sync, rig.statusProvider, rig.watchStatus, PlaybackStateManager(), rig.continueWatching,
            ContentImageOverrideRepository(rig.db.contentImageOverrideDao()),
        )
        val controller = ContextMenuController(activity, activity.lifecycleScope, handler, rig.statusProvider)
        val item = ContentItem(900004, ContentItem.ItemType.MOVIE, tmdbId = 900004, title = "Seven Quiet Summers")
        // Precondition: the movie is not on the watchlist yet, so the later check proves the
        // action added it.
        assertFalse(900004 in watchlist())

        // The action runs in the activity's lifecycleScope. The loop idles the main looper until
        // any toast appears, which marks the action as done.
        controller.performAction(item, ContextMenuAction.AddToWatchlist)
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowToast.getTextOfLatestToast() == null) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The toast must carry the success text, not just exist.
        assertTrue(ShadowToast.getTextOfLatestToast() == "Added to watchlist")
        assertTrue(900004 in watchlist())
        // Besides Trakt itself, the local status provider must also report the movie as
        // watchlisted.
        assertTrue(runBlocking { rig.statusProvider.getItemStatus(900004, ContentItem.ItemType.MOVIE).isInWatchlist })
    }

    @Test
    fun statusOfAShowIsNotTheStatusOfAMovieWithTheSameId() {
        // Linking and a full sync run before the status checks, so they see the account's
        // watchlist.
        runBlocking { rig.link(); rig.sync.syncAll() }
        // 910002 is on the watchlist as a show only.
        assertTrue(runBlocking { rig.statusProvider.getItemStatus(910002, ContentItem.ItemType.TV_SHOW).isInWatchlist })
        // Same id, other type: the status is looked up by id and type together.
        assertFalse(runBlocking { rig.statusProvider.getItemStatus(910002, ContentItem.ItemType.MOVIE).isInWatchlist })
    }
}
