/*
 * Hosts `DetailsFragment` in a plain `FragmentActivity` and fills each injected field by hand from
 * the `TvRig` collaborators. It then checks how a show's seasons and episodes load and how Play is
 * gated. `gate()` signs in with a device code, registers the device, then fetches app config and
 * the subscription before it builds the `FeatureGateManager`. Between clicks the test waits
 * through `rig.await`, so looper tasks and background loads finish.
 * `shadowOf(activity).nextStartedActivity` shows whether Play launched anything.
 */
package com.quadevex.ps.ui.details

import com.quadevex.ps.StartedAsAndroidRunner
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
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
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.data.service.StreamingDeepLinkService
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.TvRig
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.sources.SourcesActivity
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DetailsFragmentMembersInjector
import unnamed.ProvideSupabaseFactory

/**
 * TV details of a show from the stand-in (seasons, episodes, play behind the PLAYBACK
 * gate), hosted as DetailsActivity hosts it and joined with the app's own collaborators.
 */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class TvDetailsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val rig = TvRig(app)

    @After fun stop() = rig.close()

    /** An unpaid user on a linked device, as the app starts: pro config and subscription fetched. */
    private fun gate(): FeatureGateManager = runBlocking {
        // Runs inside `runBlocking`, so every suspend step has finished before the gate is handed
        // to the fragment.
        val supabase = ProvideSupabaseFactory.provideSupabase(app)
        val codes = DeviceCodeAuthManager(supabase, app)
        // The code is approved through the rig's `stub`, and `check` fails the test if that
        // approval returns false.
        val code = codes.generateCode().getOrThrow()
        check(rig.trakt.stub.approveDeviceCode(code))
        // Takes the first poll result; any result other than `Success` throws
        // `ClassCastException`.
        val ok = codes.pollStatus(code).first() as DeviceCodeAuthManager.Result.Success
        // Registering the tokens makes this `DeviceManager` hold the signed-in user.
        val device = DeviceManager(supabase, app, rig.trakt.scope).also { it.registerDevice(ok.userId, ok.accessToken, ok.refreshToken) }
        val pro = ProSubscriptionManager(app, supabase.postgrest, device)
        val config = AppConfigRepository(app, supabase.postgrest)
        // Config and subscription are both fetched here, before the gate that reads them exists.
        config.refreshIfStale()
        pro.fetchSubscription()
        FeatureGateManager(GoogleAuthManager(app), device, pro, config)
    }

    private fun open(item: ContentItem): Pair<FragmentActivity, DetailsFragment> {
        val t = rig.trakt
        // The fragment reads the show from the `content_item` extra of the host's intent.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("content_item", item))
        // Set before `setup()`, because `onCreate` runs during `setup()` and inflates views
        // against the theme.
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        val fragment = DetailsFragment().apply {
            // Injected by hand, field by field, as the component does it.
            injected = true
            DetailsFragmentMembersInjector.injectRateLimiter(this, RateLimiter())
            DetailsFragmentMembersInjector.injectTmdbApiService(this, t.tmdbApi)
            DetailsFragmentMembersInjector.injectTraktApiService(this, t.traktApi)
            DetailsFragmentMembersInjector.injectContextMenuActionHandler(this, ContextMenuActionHandler(
                t.sync, t.statusProvider, t.watchStatus, PlaybackStateManager(), t.continueWatching,
                ContentImageOverrideRepository(t.db.contentImageOverrideDao()),
            ))
            DetailsFragmentMembersInjector.injectTraktStatusProvider(this, t.statusProvider)
            DetailsFragmentMembersInjector.injectWatchedBadgeManager(this, WatchedBadgeManager(WatchStatusProvider(t.watchStatus)))
            DetailsFragmentMembersInjector.injectTraktSyncRepository(this, t.sync)
            DetailsFragmentMembersInjector.injectEpisodeWatchStatusDao(this, t.db.episodeWatchStatusDao())
            DetailsFragmentMembersInjector.injectTraktAccountRepository(this, t.accounts)
            // This is a different `PlaybackStateManager` instance from the one given to the
            // context menu handler.
            DetailsFragmentMembersInjector.injectPlaybackStateManager(this, PlaybackStateManager())
            DetailsFragmentMembersInjector.injectPreferencesRepository(this, t.preferences)
            DetailsFragmentMembersInjector.injectStreamingDeepLinkService(this, StreamingDeepLinkService(app))
            // `gate()` does the whole sign-in and both fetches right here, while the fragment is
            // being injected.
            DetailsFragmentMembersInjector.injectFeatureGateManager(this, gate())
            DetailsFragmentMembersInjector.injectAddonMetadataClient(this, AddonMetadataClient(rig.client, Gson()))
        }
        // `commitNow` runs the fragment's lifecycle synchronously, so views such as `buttonPlay`
        // exist when `open` returns.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun showLoadsSeasonsAndEpisodesAndPlaysOnlyBehindTheGate() {
        val show = ContentItem(id = 910001, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = 910001, title = "Harbor Lights")
        val (activity, fragment) = open(show)
        // Three episodes in the adapter means season 1's episode list has loaded.
        rig.await { fragment.episodeAdapter?.itemCount == 3 }

        // Two seasons; season 1's three episodes, the first one selected for Play.
        assertEquals(listOf(1, 2), fragment.seasonAdapter!!.seasons.map { it.seasonNumber })
        assertEquals(listOf(1, 2, 3), fragment.episodeAdapter!!.episodes.map { it.episodeNumber })
        assertEquals("tt9910001", fragment.imdbId)
        // Season 1, episode 1 is selected without any user input.
        assertEquals(1 to 1, fragment.selectedSeason to fragment.selectedEpisode)

        // An unpaid user gets the trial offer instead of the sources.
        fragment.buttonPlay.performClick()
        // Waits for the dialog, since the gate decides off the click path.
        rig.await { ShadowDialog.getLatestDialog() is AlertDialog }
        // Nothing was started, so the sources screen was not opened.
        assertNull(shadowOf(activity).nextStartedActivity)

        // With the trial started, Play opens the sources of the selected episode.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The second click must wait for the subscription state to reach `InTrial`, or it would be
        // gated again.
        rig.await { fragment.featureGateManager.proSubscriptionManager.state.value is ProSubscriptionManager.SubscriptionState.InTrial }
        fragment.buttonPlay.performClick()
        // Consumes the queued intent; the first click queued none.
        val sources = shadowOf(activity).nextStartedActivity
        assertEquals(SourcesActivity::class.java.name, sources.component!!.className)
        assertEquals(910001, sources.getParcelableExtra<ContentItem>("content_item")!!.tmdbId)
        // Defaults of -1 make a missing extra fail the comparison.
        assertEquals(1 to 1, sources.getIntExtra("season", -1) to sources.getIntExtra("episode", -1))
    }
}
