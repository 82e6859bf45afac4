package com.quadevex.ps.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel
import com.quadevex.ps.ui.traktlist.TraktListViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 15: a Trakt list and a network's lists, each entry filled in from TMDB. */
@RunWith(RobolectricTestRunner::class)
class BrowseMoreTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun traktListAndNetworkShowTheirTitles() {
        val list = TraktListViewModel(
            rig.traktApi, rig.tmdbApi, rig.watchStatus, rig.accounts, rig.preferences,
            SavedStateHandle(mapOf("trakt_list_username" to "lanternfan", "trakt_list_id" to "stormy-evenings")),
            PlaybackStateManager(),
        )
        idleUntil { list.loading.value == false && (list.items.value!!.isNotEmpty() || list.error.value != null) }
        assertEquals(listOf("The Lantern Keeper", "Return of the Lantern Keeper", "Harbor Lights"), list.items.value!!.map { it.title })

        val network = NetworkContentViewModel(rig.traktApi, rig.tmdbApi, rig.watchStatus, rig.preferences, SavedStateHandle(mapOf("network_id" to "9101")))
        idleUntil { network.loading.value == false && (network.items.value!!.isNotEmpty() || network.error.value != null) }
        assertEquals(
            setOf("The Lantern Keeper", "Seven Quiet Summers", "Harbor Lights", "Blade of the Paper Moon"),
            network.items.value!!.map { it.title }.toSet(),
        )
    }
}
