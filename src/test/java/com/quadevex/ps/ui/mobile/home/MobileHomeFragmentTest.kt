/*
 * Hosts MobileHomeFragment in an activity that plays the Hilt fragment component itself. The
 * fragment's field injection and its HomeViewModel therefore come from lambdas the test sets,
 * built on TraktRig objects. The default screens are written and the hero is enabled with the
 * trending-movies row as its source. The test then waits for four filled rows plus the hero at
 * adapter position 0. It checks the hero's page count and the first row's title, and clicks a card
 * through a NavHostController whose navigators only record. Last, it picks "Title" in the row's
 * sort sheet and waits until the saved row config reads "title".
 */
package com.quadevex.ps.ui.mobile.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository.ScreenType
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.home.HomeViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import unnamed.MobileHomeFragmentEntryPoint

/**
 * The phone home shows the home rows under the hero carousel, a card opens its details, and
 * a row's sort sheet saves the picked sort.
 */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileHomeFragmentTest {
    /**
     * The rig holds the preferences, database, Trakt and TMDB services used by both the fragment
     * and the view model.
     */
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    /**
     * ContentGraph over the same rig gives the screen repository and row loader the view model
     * reads.
     */
    private val graph = ContentGraph(rig)

    /**
     * Closes the rig after each test.
     */
    @After fun tearDown() = rig.close()

    /** Hands the fragment's injection and its view model to the test, as the Dagger component does. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        // Set by the test before the fragment is added; Component.inject calls it when Hilt
        // injects the fragment.
        lateinit var inject: (MobileHomeFragment) -> Unit
        // Builds HomeViewModel from whatever SavedStateHandle the view-model builder was last
        // given.
        lateinit var viewModel: (SavedStateHandle) -> ViewModel

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme comes before super.onCreate so the fragment's views inflate with the app
            // theme.
            setTheme(R.style.Theme_Quadevex)
            super.onCreate(savedInstanceState)
        }

        // Hilt's fragment code asks the activity for its component. This object answers with a
        // FragmentComponentBuilderEntryPoint whose builder makes a Component.
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            // fragment(...) ignores its argument, so every build() gives a new Component reading
            // the same two lambdas.
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }

        inner class Component : FragmentComponent, MobileHomeFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun inject(fragment: MobileHomeFragment) = inject.invoke(fragment)

            /**
             * The key map marks HomeViewModel as a Hilt view model (true), so the Hilt factory
             * serves it from getHiltViewModelMap below.
             */
            override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf(HomeViewModel::class.java to true),
                object : ViewModelComponentBuilder {
                    // Keeps the handle given to savedStateHandle(). The Provider reads it only
                    // when the view model is created, so it gets the handle set before build().
                    var handle = SavedStateHandle()
                    override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
                    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
                    override fun build(): ViewModelComponent = object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
                        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                            mapOf(HomeViewModel::class.java to Provider { viewModel(handle) })
                        // No assisted view models are offered.
                        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                    }
                },
            )
        }
    }

    /** Records where the app navigates, without building the destination screens. */
    private class Recorder(private val kind: String) : Navigator<NavDestination>() {
        /**
         * Destinations are plain NavDestinations of this navigator's name. Navigator's default
         * navigate returns the destination, so the controller pushes an entry with its arguments
         * and builds no fragment or dialog.
         */
        override fun createDestination() = NavDestination(kind)
    }

    /** Runs the main looper until [done] holds, as the screen would wait for its rows. */
    private fun await(state: () -> Any? = { null }, done: () -> Boolean) {
        // A 20-second wall-clock deadline. Each round moves the main looper's clock on by 100 ms
        // and runs tasks due in that span, such as delays. It then checks done() and sleeps 20 ms
        // for background threads.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        // On timeout, state() goes into the message, e.g. the row titles with item counts and the
        // list's child count.
        error("timed out: ${state()}")
    }

    @Test
    fun rowsAndHeroFromTheHomeRowsAndCardOpensDetails() {
        // The four-row count and the row id set below rest on these default screens.
        runBlocking { graph.screens.initializeDefaults() }
        rig.preferences.mobileHeroEnabled = true
        // The hero takes its items from the row with this id.
        rig.preferences.mobileHeroSourceRowIds = setOf("home_trending_movies__default")
        // One override repository is shared by the fragment, its context-menu handler and the view
        // model.
        val overrides = ContentImageOverrideRepository(rig.db.contentImageOverrideDao())
        val controller = Robolectric.buildActivity(Host::class.java)
        // Runs when the fragment is injected on attach; each line sets a field the fragment reads.
        controller.get().inject = {
            it.preferencesRepository = rig.preferences
            it.rateLimiter = RateLimiter()
            it.tmdbApiService = rig.tmdbApi
            it.imageOverrideRepository = overrides
            it.traktStatusProvider = rig.statusProvider
            it.dimensionScaler = DimensionScaler(rig.context, rig.preferences)
            it.contextMenuActionHandler = ContextMenuActionHandler(
                rig.sync, rig.statusProvider, rig.watchStatus, PlaybackStateManager(), rig.continueWatching, overrides,
            )
        }
        controller.get().viewModel = { handle ->
            HomeViewModel(
                graph.screens, graph.loader, rig.watchStatus, handle, WatchStatusProvider(rig.watchStatus),
                PlaybackStateManager(), rig.continueWatching, rig.preferences, rig.sync, overrides,
            )
        }
        val activity = controller.setup().get()
        val fragment = MobileHomeFragment()
        // commitNow adds the fragment at once, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rows_recycler_view)
        await({ fragment.homeViewModel.rowsState.value?.map { it.title to it.items.size } to list.childCount }) {
            val rows = fragment.homeViewModel.rowsState.value.orEmpty()
            // A hero that comes after the rows are shown is put in above the first row in view.
            list.scrollToPosition(0)
            // Ready means four rows that all have items, five adapter items (hero plus four rows),
            // and holders laid out at positions 0 and 1.
            rows.size == 4 && rows.all { it.items.isNotEmpty() } && list.adapter!!.itemCount == 5 &&
                list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(1) != null
        }
        val rows = fragment.homeViewModel.rowsState.value!!
        // The hero comes first, from the chosen row's first items; the four home rows follow.
        assertEquals(5, list.adapter!!.itemCount)
        val hero = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewPager2>(R.id.hero_pager)
        // The hero shows at most the source row's first five items, dropping those without a
        // backdrop: five items with one null backdropUrl give four pages.
        val heroItems = rows[0].items.take(5).filter { it.backdropUrl != null }
        assertEquals(heroItems.size, hero.adapter!!.itemCount)
        // Position 1 is the first home row, right after the hero.
        assertEquals("Trending Movies", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.row_title).text.toString())

        // A real NavHostController inflated from the mobile nav graph with its own ViewModelStore.
        // Its fragment and dialog destinations go to Recorders, so destination and arguments can
        // be read without building screens.
        val nav = NavHostController(activity).apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator("fragment", Recorder("fragment"))
            navigatorProvider.addNavigator("dialog", Recorder("dialog"))
            setGraph(navInflater.inflate(R.xml.mobile_nav_graph), null)
        }
        // Bound to the fragment's view, so a nav controller looked up from a card's click handler
        // finds this one.
        Navigation.setViewNavController(fragment.requireView(), nav)
        val cards = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.row_recycler_view)
        // The inner row list can bind after the outer one, so its first card is awaited on its
        // own.
        await { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.mobileDetailsFragment, nav.currentDestination!!.id)
        // The clicked card is the first item of rows[0], so its tmdbId must be in the details
        // arguments.
        assertEquals(rows[0].items.first().tmdbId, nav.currentBackStackEntry!!.arguments!!.getInt("tmdb_id"))

        // The row's sort icon opens the sort sheet; the picked option is saved on the row's config.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.sort_icon).performClick()
        // The sort sheet is the latest dialog shown; each child of sort_options_container is an
        // option, and the one labelled Title is clicked.
        val options = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.sort_options_container)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.sort_option_label).text.toString() == "Title" }.performClick()
        // Reads the HOME rows' settings once and takes the config whose id is the row's
        // rowConfigId.
        fun saved() = runBlocking { graph.screens.getAllRowsForSettings(ScreenType.HOME).first() }.first { it.id == rows[0].rowConfigId }
        // The save is asynchronous, so the saved sortBy is polled until it reads "title".
        await({ saved() }) { saved().sortBy == "title" }
    }
}
