/*
 * Drives the TV app from launch with key presses. It moves down to the first poster card with a
 * title and opens that movie's details. From there it climbs to Play, descends into the cast row
 * and opens the first cast member's page. The test then checks the actor page's title and that the
 * movie and show rows hold only the right kinds of titles. The `Person` helper does the key
 * presses and waits, and the rig lives in a field so `@After` can stop it.
 */
package com.quadevex.ps.ui.actor

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import com.quadevex.ps.ActorDetailsActivity
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.TvPosterAdapter

/** From the start: a cast member picked on a TV details page lists their movies and their shows. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class ActorFromTheStartTest {
    /**
     * Nullable and set inside the test, so `stop()` does nothing if `StartRig` itself failed to
     * build.
     */
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    @Test
    fun aCastMemberListsTheirMoviesAndShows() {
        val rig = StartRig(tv = true).also { rig = it }
        val person = Person(rig)
        person.startAt(MainActivity::class.java)
        // Returns null for views without a poster title overlay, which tells poster cards apart
        // from other focusable views.
        fun title(v: View) = v.findViewById<TextView>(R.id.poster_title_overlay)?.text?.toString()
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { title(it) != null }
        // The remembered movie title must reappear among the actor's movies, since the picked cast
        // member is in that movie.
        val movie = title(person.focused()!!)!!
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is DetailsActivity }

        // From Play down to the cast; the first one is picked.
        val cast = person.screen.findViewById<HorizontalGridView>(R.id.cast_row)
        person.await { (cast.adapter?.itemCount ?: 0) > 0 }
        val play = rig.app.getString(R.string.details_play)
        // At most four presses up, until the focused view's texts are exactly the Play label. This
        // fixes a known starting point above the cast row.
        person.moveUntil(KeyEvent.KEYCODE_DPAD_UP, max = 4) { Person.texts(it) == listOf(play) }
        // Walks the focused view's parent chain; an identity match with the cast row means focus
        // is on a card inside it.
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { v -> generateSequence(v) { it.parent as? View }.any { it === cast } }
        // The card's first text is the name expected in the "<name>'s Movies" heading.
        val name = Person.texts(person.focused()!!).first()
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is ActorDetailsActivity }

        val actor = person.screen
        val movies = actor.findViewById<HorizontalGridView>(R.id.actor_movies_row)
        val shows = actor.findViewById<HorizontalGridView>(R.id.actor_shows_row)
        // `isShown` also requires every ancestor to be visible, so both rows must really be on
        // screen.
        person.await { movies.isShown && shows.isShown }
        val movieItems = (movies.adapter as TvPosterAdapter).currentList
        val showItems = (shows.adapter as TvPosterAdapter).currentList
        assertEquals("$name's Movies", actor.findViewById<TextView>(R.id.actor_movies_title).text.toString())
        // The message is the list of movie titles, so a failure shows what the row held.
        assertTrue(movieItems.map { it.title }.toString(), movie in movieItems.map { it.title } && movieItems.all { it.isMovie })
        assertTrue(showItems.map { it.title }.toString(), showItems.isNotEmpty() && showItems.all { it.isTvShow })
    }
}
