/*
 * Links Trakt on a phone-sized app, waits for the first sync to fill the watchlist, then searches
 * for a film not on it. With the rig offline, it adds that film from the card's long-press dialog.
 * It then checks that a pending ADD_TO_WATCHLIST action is stored while the local watchlist still
 * lacks the film. After rig.online() it waits for the queue to empty and the film to be in the
 * watchlist.
 */
package com.quadevex.ps

import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quadevex.ps.data.local.entity.PendingTraktAction
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.ui.mobile.PhoneStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PosterAdapter

/** A Trakt action taken with no network waits in the offline queue and reaches Trakt once the network is back. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TraktOfflineQueueStartTest {
    private val phone = PhoneStart()
    private val rig = phone.rig

    @After fun stop() = phone.stop()

    @Test
    fun watchlistAddWhileOfflineIsQueuedAndSentOnceBack() {
        phone.start()
        phone.connectTrakt(phone.openAccounts())
        val accounts = rig.app.traktAccountRepository
        rig.await { runBlocking { accounts.getActiveAccount() } != null }
        val slug = runBlocking { accounts.getActiveAccount() }!!.userSlug
        val items = rig.app.database.traktUserItemDao()
        // Reads the watchlist ids afresh on each call, so the waits and the card choice see
        // current rows.
        fun watchlist() = runBlocking { items.getAllTmdbIdsInList(TraktSyncRepository.LIST_WATCHLIST, slug) }
        val work = WorkManager.getInstance(rig.app)
        // The first sync has to be done first; a sync still running could add the film later and
        // pass the last check without the queue.
        rig.await { watchlist().isNotEmpty() && work.getWorkInfosForUniqueWork("trakt_one_time_sync").get().single().state == WorkInfo.State.SUCCEEDED }

        // A film not on the watchlist, found by search.
        phone.tapTab(R.id.search_nav)
        val search = phone.awaitScreen(R.id.mobileSearchFragment)
        phone.type(search.findViewById(R.id.search_edit_text), "Lantern")
        val results = search.findViewById<RecyclerView>(R.id.results_recycler_view)
        fun item(holder: RecyclerView.ViewHolder) = (results.adapter as PosterAdapter).currentList.getOrNull(holder.bindingAdapterPosition)
        // A movie card from the "Lantern" results whose film is not yet on the watchlist.
        val card = phone.holder(results, ::item) { it.itemType == ContentItem.ItemType.MOVIE && it.tmdbId !in watchlist() }
        val film = item(card)!!

        // The rig goes offline before the long press, so the add is made with no network.
        rig.offline()
        phone.longPress(card.itemView)
        phone.tap(phone.dialogText(rig.app.getString(R.string.action_add_to_watchlist)))
        val queue = rig.app.database.pendingTraktActionDao()
        // Waits only for this film's queued add; other pending rows do not matter.
        rig.await { runBlocking { queue.getAllPending() }.any { it.actionType == PendingTraktAction.ActionType.ADD_TO_WATCHLIST && it.tmdbId == film.tmdbId } }
        // The film is not in the watchlist yet, so the add exists only in the queue.
        assertFalse(film.tmdbId in watchlist())

        rig.online()
        // A pending count of 0 and the film in the watchlist, together, show the queued action was
        // sent once the network was back.
        rig.await { runBlocking { queue.getPendingCount() } == 0 && film.tmdbId in watchlist() }
    }
}
