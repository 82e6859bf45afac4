/*
 * Drives the phone app from a fresh start to the Search tab and types "the". It then checks that
 * the Movies, TV Shows and All chips narrow the adapter's list to exactly the matching part of the
 * unfiltered results, and then restore it. Every step goes through PhoneStart's taps and typing,
 * and each check polls the adapter until it holds.
 */
package com.quadevex.ps.ui.mobile

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PosterAdapter

/** From the phone's start, the Movies and TV Shows chips filter a typed search. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileSearchChipsTest {
    private val phone = PhoneStart()

    @After fun stop() = phone.stop()

    @Test
    fun chipsFilterTheResultsOfATypedQuery() {
        phone.start()
        phone.tapTab(R.id.search_nav)
        val search = phone.awaitScreen(R.id.mobileSearchFragment)
        phone.type(search.findViewById<EditText>(R.id.search_edit_text), "the")
        val results = search.findViewById<RecyclerView>(R.id.results_recycler_view)
        fun shown() = (results.adapter as PosterAdapter).currentList
        // Waits until the results hold both kinds, so each chip has something to remove and no
        // filtered list can equal the full one by chance.
        phone.rig.await { shown().any { it.isMovie } && shown().any { it.isTvShow } }
        // A snapshot of the unfiltered list. Each chip is checked by ordered equality with a
        // filter of it: [movie A, show B, movie C] must become [A, C] under Movies.
        val all = shown()

        phone.tap(search.findViewById(R.id.filter_movies))
        phone.rig.await { shown() == all.filter { it.isMovie } }
        // Also waits until the RecyclerView lays out one child per filtered item, so the next tap
        // lands on a settled screen.
        phone.rig.await { results.childCount == shown().size }
        phone.tap(search.findViewById(R.id.filter_tv))
        phone.rig.await { shown() == all.filter { it.isTvShow } }
        // All must bring back the exact snapshot, in its order.
        phone.tap(search.findViewById(R.id.filter_all))
        phone.rig.await { shown() == all }
    }
}
