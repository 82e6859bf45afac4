package com.quadevex.ps.ui.mobile

import android.widget.TextView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * On a started phone, a movie link opens its details from the ids alone and Play
 * (behind the trial gate) opens the sources of that title.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileDeepLinkPlayTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    @Test
    fun aLinkedMoviePlays() {
        val first = phone.start()
        // The until check excludes the first activity, so the wait ends only when the link has
        // produced a separate main activity.
        phone.main = phone.rig.open(phone.rig.intentFor("quadevex://movie/900001"), until = { it is MobileMainActivity && it !== first }) as MobileMainActivity
        val view = phone.awaitScreen(R.id.mobileDetailsFragment)
        val details = phone.screen as MobileDetailsFragment
        val title = view.findViewById<TextView>(R.id.title_text)
        phone.rig.await { title.text.isNotBlank() }

        phone.tap(view.findViewById(R.id.play_button))
        phone.startTrial()
        phone.tap(view.findViewById(R.id.play_button))
        val sources = phone.awaitScreen(R.id.mobileSourcesFragment)
        val item = phone.nav.currentBackStackEntry!!.arguments!!.getParcelable<ContentItem>("content_item")!!
        assertEquals(900001, item.tmdbId)
        assertEquals(details.currentItem, item)
        assertEquals(title.text.toString(), item.title)
        // Only the start of the sources title is checked; any text after the item's title is
        // allowed.
        phone.rig.await { sources.findViewById<TextView>(R.id.title_text).text.startsWith(item.title) }
    }
}
