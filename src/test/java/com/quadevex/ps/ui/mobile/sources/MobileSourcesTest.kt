/*
 * Exercises the phone sources sheet for one fixed movie on a TvRig. openSheet shows
 * MobileSourcesFragment as a dialog, with every dependency handed over through
 * MobileSourcesFragmentMembersInjector. Each test prepares state before opening the sheet: the
 * streams addon installed, plus, for the autoplay paths, a verified Real-Debrid key, autoselect
 * and other link preferences. After opening, the tests wait on the fragment's sourcesJob and
 * playbackJob, its adapter list, or the activities it starts. Three paths are covered: the app's
 * player launched on a resolved http link, hand-off to VLC with the external player tracker, and
 * download mode, which queues a tapped link in the download DAO instead of playing it.
 */
package com.quadevex.ps.ui.mobile.sources

import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.core.os.bundleOf
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.DownloadRepository
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.PreferencesRepository.VideoPlayerEngine
import com.quadevex.ps.data.repository.TraktScrobbleRepository
import com.quadevex.ps.data.service.DebridLibrarySearchService
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.TvRig
import com.quadevex.ps.ui.player.ExternalPlayerLauncher
import com.quadevex.ps.ui.player.ExternalPlayerTracker
import com.quadevex.ps.ui.player.VideoPlayerActivity
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.LibraryItem
import unnamed.MobileSourcesFragmentMembersInjector
import unnamed.PlaybackState

/**
 * The phone sources sheet lists a movie's addon links after its debrid library files, and
 * with autoselect on, the best link is unrestricted through the linked debrid service and played.
 */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileSourcesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The rig is built per test instance, so each test has its own database and preferences;
     * stop() closes it.
     */
    private val rig = TvRig(app)

    /**
     * The title is asserted in three places: the sheet's title text, the started player's extras
     * and the queued download.
     */
    private val movie = ContentItem(id = 900001, itemType = ContentItem.ItemType.MOVIE, tmdbId = 900001, title = "The Lantern Keeper")

    @After fun stop() = rig.close()

    /** The streams addon installed, Real-Debrid linked and autoselect on. */
    private fun autoselectThroughRealDebrid() {
        runBlocking {
            // getOrThrow fails setup at once if the install or the key check returns a failure,
            // rather than later as an empty list.
            rig.graph.addons.installAddon("https://streams.addon.example/manifest.json").getOrThrow()
            rig.realDebrid.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow()
        }
        // Autoselect is set before openSheet, so the fragment sees it when it first loads sources.
        rig.linkPrefs.autoselectEnabled = true
    }

    @Test
    fun listsResolvesAndPlaysATappedLink() {
        autoselectThroughRealDebrid()
        // The movie travels in the arguments bundle under the key "content_item".
        val (activity, fragment) = openSheet(bundleOf("content_item" to movie))
        // The list is diffed off the main thread, so its rows land after the jobs end.
        rig.await {
            fragment.sourcesJob?.isCompleted == true && fragment.playbackJob?.isCompleted == true &&
                fragment.adapter.currentList.any { it is LibraryItem.Stream }
        }

        // Library files first, then every addon link (the filtered ones after their separator).
        val rows = fragment.adapter.currentList
        // Both lists must be non-empty; otherwise the order checks below would compare empty lists
        // and pass.
        assertTrue(fragment.streamSources.isNotEmpty())
        assertTrue(fragment.debridLibraryFiles.isNotEmpty())
        // Library rows must carry the fragment's debrid files in the same order.
        assertEquals(fragment.debridLibraryFiles.map { it.debridFile }, rows.filterIsInstance<LibraryItem.LibraryFile>().map { it.debridFile })
        // The stream rows must be streamSources followed by filteredSources. For example, sources
        // [a, b] and filtered [c] must appear as a, b, c.
        assertEquals(fragment.streamSources + fragment.filteredSources, rows.filterIsInstance<LibraryItem.Stream>().map { it.streamInfo })
        assertEquals("The Lantern Keeper", fragment.binding!!.titleText.text.toString())

        // Autoselect picks the first cached link; Real-Debrid unrestricts it and the app's player opens on it.
        val picked = fragment.streamSources.first { it.isCached }
        // first throws if no source is cached, and the picked one must carry a non-blank infoHash.
        assertTrue(picked.infoHash.isNotBlank())
        // peek leaves the recorded intent in place, so nextStartedActivity on the next line takes
        // that same one.
        rig.await { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        // The player must get a resolved web URL in video_url rather than the hash.
        assertTrue(started.getStringExtra("video_url").orEmpty().startsWith("http"))
        assertEquals("The Lantern Keeper", started.getStringExtra("title"))
        assertTrue(fragment.playbackLaunched)
        // The recorded index counts within streamSources, not within the adapter rows, which also
        // hold library files.
        assertEquals(fragment.streamSources.indexOf(picked), PlaybackState.currentIndex)
    }

    /** Autoplay with the list hidden hands the link to VLC; back from it at once, its time is counted as the sheet closes. */
    @Test
    fun autoplayBackFromAnExternalPlayerCountsItsTime() {
        autoselectThroughRealDebrid()
        // With the list hidden on autoplay, the VLC engine chosen, and a package named
        // org.videolan.vlc installed in the shadow package manager, the launcher has a player to
        // hand the link to.
        rig.linkPrefs.hideSourcesOnAutoplay = true
        rig.trakt.preferences.videoPlayerEngine = VideoPlayerEngine.VLC
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        val (activity, fragment) = openSheet(bundleOf("content_item" to movie))
        rig.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("org.videolan.vlc", shadowOf(activity).nextStartedActivity.component!!.packageName)
        // Tracking starts as the link is handed to the other app.
        assertTrue(fragment.externalPlayerTracker.isTracking)

        // Calling onResume directly stands for coming back from VLC at once. The tracker stops,
        // and the short time is met with the playback-failed toast.
        fragment.onResume()
        assertEquals(false, fragment.externalPlayerTracker.isTracking)
        assertEquals("Playback failed — try a different source or check your debrid account", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Builds the host, fills the sheet's members and shows it. DialogFragment.show commits without
     * executing at once, so the sheet's views exist only after the main looper runs, and callers
     * wait through rig.await.
     */
    private fun openSheet(args: android.os.Bundle): Pair<AppCompatActivity, MobileSourcesFragment> {
        val t = rig.trakt
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        // Started, not resumed: a resumed host starts Firebase's session tracking, which outlived
        // this test and ended the test process in a later one.
        val activity = controller.create().start().get()
        // One progress repository is shared by the fragment and its external player tracker.
        val progress = PlaybackProgressRepository(t.db.playbackProgressDao())
        val fragment = MobileSourcesFragment().apply {
            // Arguments are set before show(), so the fragment reads them when it is created.
            arguments = args
            // Injected by hand, field by field, as the component does it.
            injected = true
            MobileSourcesFragmentMembersInjector.injectAddonRepository(this, rig.graph.addons)
            MobileSourcesFragmentMembersInjector.injectAddonResolutionService(this, rig.resolution)
            MobileSourcesFragmentMembersInjector.injectDebridLibraryRepository(this, rig.debridLibrary)
            // Library search uses the same debrid library repository as the sheet, with the rig's
            // TMDB API and Real-Debrid client.
            MobileSourcesFragmentMembersInjector.injectDebridLibrarySearchService(this,
                DebridLibrarySearchService(rig.debridLibrary, t.tmdbApi, rig.realDebrid))
            MobileSourcesFragmentMembersInjector.injectDownloadRepository(this,
                DownloadRepository(t.db.downloadDao(), app, Gson(), t.preferences))
            MobileSourcesFragmentMembersInjector.injectExternalPlayerLauncher(this, ExternalPlayerLauncher(t.preferences))
            // The tracker's scrobble repository is built field by field; the Lazy wrappers read
            // sync and continue-watching only on first use.
            MobileSourcesFragmentMembersInjector.injectExternalPlayerTracker(this, ExternalPlayerTracker(progress,
                TraktScrobbleRepository(t.traktApi, t.accounts, t.db.episodeWatchStatusDao(), t.statusProvider,
                    Lazy { t.sync }, Lazy { t.continueWatching }, PlaybackStateManager(), t.activities), t.sync))
            MobileSourcesFragmentMembersInjector.injectLinkFilterPreferences(this, rig.linkPrefs)
            MobileSourcesFragmentMembersInjector.injectPlaybackProgressRepository(this, progress)
            MobileSourcesFragmentMembersInjector.injectPreferencesRepository(this, t.preferences)
            MobileSourcesFragmentMembersInjector.injectTmdbApiService(this, t.tmdbApi)
            MobileSourcesFragmentMembersInjector.injectTraktApiService(this, t.traktApi)
        }
        // The sheet is added under the tag "sources".
        fragment.show(activity.supportFragmentManager, "sources")
        return activity to fragment
    }

    /** In download mode a tapped link is queued as a download instead of being played. */
    @Test
    fun downloadModeQueuesTheTappedLink() {
        // WorkManager's test instance is set up before the sheet opens, so work queued on the
        // download path has a WorkManager to go to.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Only the addon is installed here, with no debrid key and no autoselect, so nothing
        // starts playing on its own.
        runBlocking { rig.graph.addons.installAddon("https://streams.addon.example/manifest.json").getOrThrow() }
        val (_, fragment) = openSheet(bundleOf("content_item" to movie, "download_mode" to true))
        rig.await { fragment.sourcesJob?.isCompleted == true }

        val rows = fragment.adapter.currentList
        // The position counts in adapter rows, so any library rows ahead of the links shift it.
        val position = rows.indexOfFirst { it is LibraryItem.Stream && it.streamInfo.infoHash.isNotBlank() }
        val list = fragment.binding!!.sourcesRecyclerView
        // RecyclerView only has view holders for laid-out rows, so the target row is scrolled in
        // before it is looked up.
        list.scrollToPosition(position)
        rig.await { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.source_item_container).performClick()

        // single() below also checks that exactly one download was queued for the tap.
        rig.await { runBlocking { rig.trakt.db.downloadDao().getAll() }.isNotEmpty() }
        val queued = runBlocking { rig.trakt.db.downloadDao().getAll() }.single()
        assertEquals("The Lantern Keeper", queued.title)
        // In download mode a tap must never mark playback as launched.
        assertEquals(false, fragment.playbackLaunched)
    }
}
