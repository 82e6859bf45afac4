/*
 * Hosts MobileActorDetailsFragment on a HiltViewModelHost activity, with its view model built from
 * the TraktRig's TMDB API and its dimension scaler injected by hand. The test then checks the
 * person page and a tap on a credit. idleUntil drains the main looper between polls so that
 * results posted there reach the views. activity.navigation gives the fragment a navigation
 * controller on its own destination and arguments, so the screen a credit opens can be read from
 * the back stack.
 */
package com.quadevex.ps.ui.mobile

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltViewModelHost
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActorDetailsFragmentInjector

/** The phone's actor page shows a person and their credits from TMDB; a credit opens its details. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileActorTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    /**
     * Polls up to 1000 times, about 10 ms apart plus looper work, so roughly ten seconds before it
     * throws; each round idles the main looper first so that posted updates land before done is
     * checked.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun showsPersonAndCreditsAndOpensACredit() {
        // Must be set before the activity is built, since the host makes view models from this
        // map.
        HiltViewModelHost.viewModels = mapOf(MobileActorDetailsViewModel::class.java to { _ -> MobileActorDetailsViewModel(rig.tmdbApi) })
        val controller = Robolectric.buildActivity(HiltViewModelHost::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        // person_id selects the TMDB person the view model fetches, and its name and birthday are
        // asserted below.
        val args = bundleOf("person_id" to 920001)
        val fragment = MobileActorDetailsFragment().apply {
            injected = true
            ActorDetailsFragmentInjector.injectDimensionScaler(this, DimensionScaler(rig.context, rig.preferences))
            arguments = args
        }
        // commitNow attaches the view synchronously, so requireView and the navigation setup can
        // run at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = activity.navigation(fragment.requireView(), R.id.mobileActorDetailsFragment, args)

        val view = fragment.requireView()
        val movies = view.findViewById<RecyclerView>(R.id.movies_recycler_view)
        idleUntil { (movies.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Mara Quillon", view.findViewById<TextView>(R.id.actor_name).text.toString())
        assertEquals("February 11, 1984", view.findViewById<TextView>(R.id.actor_birthday).text.toString())
        // The header count follows the adapter, e.g. three credits give "Movies (3)".
        assertEquals("Movies (${movies.adapter!!.itemCount})", view.findViewById<TextView>(R.id.movies_header).text.toString())

        // The adapter can hold items before layout has created holders, so this waits for the
        // first row's view.
        idleUntil { movies.findViewHolderForAdapterPosition(0) != null }
        movies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.mobileDetailsFragment, nav.currentDestination!!.id)
        val opened = nav.currentBackStackEntry!!.arguments!!
        assertEquals("MOVIE", opened.getString("content_type"))
        val item = opened.getParcelable<ContentItem>("content_item")!!
        // The tmdb_id argument must match the parcelled item's id, so the details screen gets one
        // consistent title.
        assertEquals(item.tmdbId, opened.getInt("tmdb_id"))
    }
}
