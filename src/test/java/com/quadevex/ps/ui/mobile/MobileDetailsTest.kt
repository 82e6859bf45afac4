/*
 * Shows phone details of a TV show, with MobileDetailsFragment hosted in a test activity that
 * plays Hilt's part. Host returns a fragment component whose injector runs the test's inject
 * lambda and whose view-model factory returns the test's viewModel lambda. A NavController with
 * Recorder navigators on mobile_nav_graph is attached to the fragment's view, so each navigation
 * only changes the back stack, where the test reads it. gate builds a FeatureGateManager for a
 * linked device with no paid plan, so Play first offers the trial.
 */
package com.quadevex.ps.ui.mobile

import com.quadevex.ps.StartedAsAndroidRunner
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.auth.GoogleAuthManager
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.repository.AppConfigRepository
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.DownloadRepository
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.service.StreamingDeepLinkService
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.TvRig
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.github.jan.supabase.postgrest.postgrest
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.MobileDetailsFragmentMembersInjector
import unnamed.MobileDetailsFragment_GeneratedInjector
import unnamed.ProvideSupabaseFactory

/**
 * Phone details of a show from the stand-in (seasons, episodes, play behind the PLAYBACK
 * gate into the sources), with the fragment injected and its view model made as Hilt does it.
 */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileDetailsTest {
    /**
     * One application backs the rig, the Supabase client and every repository built below.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val rig = TvRig(app)

    @After fun stop() = rig.close()

    /** The activity's part of Hilt: a fragment component that injects and makes view models. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        // Both must be set before a MobileDetailsFragment attaches; reading a lateinit property
        // that is unset throws.
        lateinit var inject: (MobileDetailsFragment) -> Unit
        lateinit var viewModel: () -> ViewModel

        // Hilt's fragment code asks the activity's generated component for a fragment component
        // builder; this one ignores the fragment and builds a new Component each time.
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }

        // Fills both roles a Hilt fragment looks up: member injection through the generated
        // injector interface and the view-model factory entry point.
        inner class Component : FragmentComponent, MobileDetailsFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun injectMobileDetailsFragment(fragment: MobileDetailsFragment) = inject(fragment)

            /**
             * Only MobileDetailsViewModel is marked as a Hilt view model; the builder ignores the
             * saved state handle and lifecycle, so every component it builds returns whatever
             * viewModel() makes.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
                val builder = object : ViewModelComponentBuilder {
                    override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this
                    override fun viewModelLifecycle(lifecycle: dagger.hilt.android.ViewModelLifecycle) = this
                    override fun build(): ViewModelComponent = object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
                        // The Provider calls viewModel() each time it is asked, so instances come
                        // from the test's lambda.
                        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                            mapOf(MobileDetailsViewModel::class.java to Provider { viewModel() })
                        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                    }
                }
                // Generated code builds it in the same package; the constructor is not public.
                return DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                    .apply { isAccessible = true }
                    .newInstance(mapOf(MobileDetailsViewModel::class.java to true), builder) as DefaultViewModelFactories.InternalFactoryFactory
            }
        }
    }

    /** Records where the screen navigates instead of showing the destinations. */
    private class Recorder(private val type: String) : Navigator<NavDestination>() {
        /**
         * navigate is not overridden, so the base Navigator returns the destination and
         * NavController pushes it onto its back stack without showing a screen.
         */
        override fun createDestination() = NavDestination(type)
    }

    /** An unpaid user on a linked device, as the app starts: pro config and subscription fetched. */
    private fun gate(): FeatureGateManager = runBlocking {
        // Each call makes its own Supabase client and device sign-in, and the inject lambda calls
        // gate on every injection.
        val supabase = ProvideSupabaseFactory.provideSupabase(app)
        val codes = DeviceCodeAuthManager(supabase, app)
        val code = codes.generateCode().getOrThrow()
        // The code is approved on the Trakt rig before polling, so the first poll result is
        // expected to be Success, and the cast fails the test otherwise.
        check(rig.trakt.stub.approveDeviceCode(code))
        val ok = codes.pollStatus(code).first() as DeviceCodeAuthManager.Result.Success
        // The device is registered with the approved user's tokens before the subscription and the
        // config are fetched.
        val device = DeviceManager(supabase, app, rig.trakt.scope).also { it.registerDevice(ok.userId, ok.accessToken, ok.refreshToken) }
        val pro = ProSubscriptionManager(app, supabase.postgrest, device)
        // The config is refreshed and the subscription fetched before the gate is built, so the
        // gate sees an unpaid linked user, as the app does when it starts.
        AppConfigRepository(app, supabase.postgrest).let { config ->
            config.refreshIfStale()
            pro.fetchSubscription()
            FeatureGateManager(GoogleAuthManager(app), device, pro, config)
        }
    }

    @Test
    fun showListsSeasonsAndEpisodesAndPlaysBehindTheGate() {
        val t = rig.trakt
        // Carries only ids, type and title; the fragment loads the rest from TMDB by tmdb_id.
        val show = ContentItem(id = 910001, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = 910001, title = "Harbor Lights")
        val args = Bundle().apply { putInt("tmdb_id", 910001); putString("content_type", "TV_SHOW"); putParcelable("content_item", show) }
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        // A new view model for each request, built from the Trakt rig's services, with the rig's
        // HTTP client used for addon metadata.
        controller.get().viewModel = {
            MobileDetailsViewModel(t.tmdbApi, t.traktApi, RateLimiter(), PlaybackProgressRepository(t.db.playbackProgressDao()), t.sync, AddonMetadataClient(rig.client, Gson()))
        }
        // Runs when the fragment attaches; every member is set through the generated injector, and
        // the gate is built at that moment.
        controller.get().inject = {
            MobileDetailsFragmentMembersInjector.injectContextMenuActionHandler(it, ContextMenuActionHandler(
                t.sync, t.statusProvider, t.watchStatus, PlaybackStateManager(), t.continueWatching,
                ContentImageOverrideRepository(t.db.contentImageOverrideDao()),
            ))
            MobileDetailsFragmentMembersInjector.injectTraktStatusProvider(it, t.statusProvider)
            MobileDetailsFragmentMembersInjector.injectDimensionScaler(it, DimensionScaler(app, t.preferences))
            MobileDetailsFragmentMembersInjector.injectPreferencesRepository(it, t.preferences)
            MobileDetailsFragmentMembersInjector.injectStreamingDeepLinkService(it, StreamingDeepLinkService(app))
            MobileDetailsFragmentMembersInjector.injectTmdbApiService(it, t.tmdbApi)
            MobileDetailsFragmentMembersInjector.injectRateLimiter(it, RateLimiter())
            MobileDetailsFragmentMembersInjector.injectFeatureGateManager(it, gate())
            MobileDetailsFragmentMembersInjector.injectTraktAccountRepository(it, t.accounts)
            MobileDetailsFragmentMembersInjector.injectTraktSyncRepository(it, t.sync)
            MobileDetailsFragmentMembersInjector.injectPlaybackStateManager(it, PlaybackStateManager())
            MobileDetailsFragmentMembersInjector.injectDownloadRepository(it, DownloadRepository(t.db.downloadDao(), app, Gson(), t.preferences))
        }
        val activity = controller.setup().get()
        // Fragment and dialog destinations in the graph each need a navigator before setGraph, so
        // Recorder is registered for both.
        val nav = NavController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder("fragment"))
            navigatorProvider.addNavigator("dialog", Recorder("dialog"))
            setGraph(R.xml.mobile_nav_graph)
            // The controller starts on details with the same arguments, so later navigations push
            // on top of it and currentDestination shows where Play went.
            navigate(R.id.mobileDetailsFragment, args)
        }
        val fragment = MobileDetailsFragment().apply { arguments = args }
        // commitNow creates the view at once, so the NavController can be attached to it before
        // the fragment navigates.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        val binding = fragment._binding!!

        // Two season chips; season 1's three episodes, and Play names the first one.
        rig.await { fragment.episodesAdapter?.itemCount == 3 && binding.seasonChipGroup.childCount == 2 }
        assertEquals("Harbor Lights", binding.titleText.text.toString())
        // Season 1 is shown first, so Play names its first episode, S1 E1.
        assertEquals("Play S1 E1", binding.playButton.text.toString())
        assertEquals(listOf(1, 2, 3), fragment.episodesAdapter!!.currentList.map { it.episode.episodeNumber })
        // Where to watch: the show's one US subscription provider.
        rig.await { binding.streamingServicesContainer.childCount == 1 }

        // Picking season 2 loads its episodes.
        (binding.seasonChipGroup.getChildAt(1) as Chip).performClick()
        // Waits until every listed episode is from season 2; the non-empty check stops an empty
        // list during the reload from passing.
        rig.await { fragment.episodesAdapter!!.currentList.let { it.isNotEmpty() && it.all { e -> e.episode.seasonNumber == 2 } } }

        // An unpaid user gets the trial offer instead of the sources.
        binding.playButton.performClick()
        rig.await { ShadowDialog.getLatestDialog() is AlertDialog }
        // The trial offer leaves navigation unchanged, so the back stack still ends at details.
        assertEquals(R.id.mobileDetailsFragment, nav.currentDestination!!.id)

        // With the trial started, Play opens the sources of the episode it names.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the subscription state to reach InTrial before Play is pressed again, so that
        // the second press passes the gate.
        rig.await { fragment.featureGateManager.proSubscriptionManager.state.value is ProSubscriptionManager.SubscriptionState.InTrial }
        binding.playButton.performClick()
        rig.await { nav.currentDestination!!.id == R.id.mobileSourcesFragment }
        val sources = nav.currentBackStackEntry!!.arguments!!
        assertEquals(910001, sources.getParcelable<ContentItem>("content_item")!!.tmdbId)
        // With season 2 picked, Play targets its first episode, so the sources get season 2 and
        // episode 1.
        assertEquals(2 to 1, sources.getInt("season") to sources.getInt("episode"))
    }
}
