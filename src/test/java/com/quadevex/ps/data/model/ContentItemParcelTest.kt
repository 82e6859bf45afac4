/*
 * Checks that a ContentItem stored in an Intent as a parcelable extra comes back equal after the
 * whole intent is written to a Parcel and rebuilt through Intent.CREATOR. Every field is set to a
 * distinct, non-default value, so a field that parceling drops or swaps should show up as an
 * inequality.
 */
package com.quadevex.ps.data.model

import com.quadevex.ps.StartedAsAndroidRunner
import android.app.Application
import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Screens hand a ContentItem on as the "content_item" extra and the player reads it back with
 * getParcelableExtra; every field must survive the intent being parceled.
 */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = Application::class)
class ContentItemParcelTest {

    @Test
    fun contentItemSurvivesParcelingAsIntentExtra() {
        val item = ContentItem(
            id = 42, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = 1042, imdbId = "tt0001042",
            title = "Harbor Lights", posterUrl = "https://img.example/p.jpg", year = "2021",
            rating = 7.5, ratingPercentage = 75, traktRating = 8.1, watchProgress = 0.4,
            continueWatchingSeason = 2, continueWatchingEpisode = 3, continueWatchingPlaybackId = 99L,
            continueWatchingIsRewatch = true, calendarShowCount = 3, unwatchedEpisodeCount = 5,
            extraData = "{\"id\":\"c1\"}"
        )
        val intent = Intent().putExtra("content_item", item)

        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewind to the start so createFromParcel reads what writeToParcel just wrote rather than
        // the end of the buffer.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Set before the extra is read so the rebuilt extras can load ContentItem when they are
        // unmarshalled.
        received.setExtrasClassLoader(ContentItem::class.java.classLoader)

        assertEquals(item, received.getParcelableExtra("content_item", ContentItem::class.java))
    }
}
