package com.quadevex.ps

import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quadevex.ps.background.TvProviderStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowContentResolver

/** A TV start, whose one-off and hourly home channel updates run together, leaves one Watchlist channel. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class WatchlistChannelStartTest {
    private val rig = StartRig(tv = true)

    @After fun stop() = rig.stop()

    /** The launcher's TV provider, in another process: each answer takes a moment to come back. */
    class SlowTvProvider : TvProviderStandIn() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            super.query(uri, projection, selection, args, sort).also { Thread.sleep(300) }
    }

    @Test
    fun tvStartLeavesOneWatchlistChannel() {
        // The TV's launcher keeps the channels, there before the app starts.
        val launcher = SlowTvProvider().also { ShadowContentResolver.registerProviderInternal(TvContract.AUTHORITY, it) }
        Person(rig).startAt(MainActivity::class.java)

        // The one-off update done, and the hourly one's first run (its next an hour off).
        val work = WorkManager.getInstance(rig.app)
        rig.await {
            work.getWorkInfosForUniqueWork("home_channel_update_once").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED &&
                work.getWorkInfosForUniqueWork("home_channel_update").get().single().nextScheduleTimeMillis > System.currentTimeMillis() + 30 * 60_000
        }
        assertEquals(listOf("Watchlist"), launcher.rows("channel").map { it.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) })
    }
}
