/*
 * Starts the phone app, takes a home card and its item from PhoneStart.homeCard, taps the card and
 * waits for the details screen. The title text is filled in after the screen opens, so the test
 * waits for it before it compares the fragment's current item and title with the card's item.
 */
package com.quadevex.ps.ui.mobile

import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** From the phone's start, a finger tap on a home card opens that title's details. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileCardTapTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    @Test
    fun aTappedCardOpensItsDetails() {
        phone.start()
        val (card, item) = phone.homeCard()
        phone.tap(card)
        phone.awaitScreen(R.id.mobileDetailsFragment)
        val details = phone.screen as MobileDetailsFragment
        phone.rig.await { details.binding.titleText.text.isNotEmpty() }
        assertEquals(item.tmdbId, details.currentItem!!.tmdbId)
        assertEquals(item.title, details.binding.titleText.text.toString())
    }
}
