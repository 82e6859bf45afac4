package com.quadevex.ps.ui.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the phone's start, a movie's and a show's details show only the buttons
 * their code joins, each labelled with what it does.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileDetailsButtonsTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    private fun buttons(details: View) =
        (details.findViewById<View>(R.id.play_button).parent as ViewGroup).children.filter { it.isShown }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun movieAndShowDetailsShowTheirJoinedButtons() {
        phone.start()
        // A movie downloads from its sources; it has no episodes to shuffle.
        phone.tap(phone.homeCard { it.isMovie }.first)
        val movie = phone.awaitScreen(R.id.mobileDetailsFragment)
        assertEquals(listOf("Play", "Trailer", "Mark watched", "Download", "More"), buttons(movie))
        phone.swipe(movie.findViewById(R.id.play_button), -300f, 0f)
        phone.tap(movie.findViewById(R.id.download_button))
        phone.awaitScreen(R.id.mobileSourcesFragment)
        assertTrue(phone.nav.currentBackStackEntry!!.arguments!!.getBoolean("download_mode"))
        phone.back()
        phone.awaitScreen(R.id.mobileDetailsFragment)
        phone.back()

        // A show shuffles its episodes and opens its episode ratings; episodes download one by one.
        val (card, show) = phone.homeCard { it.isTvShow }
        phone.tap(card)
        val details = phone.awaitScreen(R.id.mobileDetailsFragment)
        assertEquals(listOf("Play", "Trailer", "Episode Ratings", "Shuffle play", "More"), buttons(details))
        phone.rig.await { (phone.screen as MobileDetailsFragment).viewModel.uiState.value.showImdbId != null }
        phone.tap(details.findViewById(R.id.watched_button))
        phone.awaitScreen(R.id.mobileEpisodeRatingsFragment)
        assertEquals(show.title, phone.nav.currentBackStackEntry!!.arguments!!.getString("show_title"))
    }
}
