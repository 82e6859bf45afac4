/*
 * Starts the phone app, long-presses a home card and follows its menu to Change image and then
 * Poster, which opens a picker dialog. The first image in the picker's adapter is tapped. The test
 * then waits for contentImageOverrideDao to hold a poster override for the card's TMDB id and
 * checks its URL.
 */
package com.quadevex.ps.ui.mobile

import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ImageAdapter

/** From the phone's start, a long-pressed card's Change image → Poster stores the picked poster. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileChangeImageTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    @Test
    fun changeImageStoresThePickedPoster() {
        phone.start()
        val (card, item) = phone.homeCard()
        phone.longPress(card)
        phone.tap(phone.dialogText("Change image"))
        phone.tap(phone.dialogText(phone.main.getString(R.string.image_type_poster)))
        phone.rig.await { phone.rig.dialog()?.findViewById<RecyclerView>(R.id.picker_images)?.childCount ?: 0 > 0 }
        val images = phone.rig.dialog()!!.findViewById<RecyclerView>(R.id.picker_images)
        // Read before the tap, so the expected path comes from the item shown at position 0.
        val picked = (images.adapter as ImageAdapter).items[0]
        phone.tap(images.getChildAt(0))

        val overrides = phone.rig.app.database.contentImageOverrideDao()
        phone.rig.await { runBlocking { overrides.getOverride(item.tmdbId, "poster") } != null }
        val stored = runBlocking { overrides.getOverride(item.tmdbId, "poster") }!!
        assertEquals("https://image.tmdb.org/t/p/w500${picked.filePath}", stored.overrideUrl)
    }
}
