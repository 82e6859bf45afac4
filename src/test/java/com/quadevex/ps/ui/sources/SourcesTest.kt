/*
 * Opens SourcesActivity under Robolectric for one movie and checks the screen it produces. First
 * it installs a stream addon in the shared rig. Then it fills every injected field by hand before
 * calling setup(), waits for the scrape job, and checks the IMDb id, the stream list and the
 * adapter rows. The order is required: the addon and all fields must be in place before setup(),
 * because setup() runs the lifecycle that starts sourcesJob and reads them.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.StartedAsAndroidRunner
import android.content.Intent
import com.quadevex.ps.R
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.TraktScrobbleRepository
import com.quadevex.ps.data.service.DebridLibrarySearchService
import com.quadevex.ps.ui.TvRig
import com.quadevex.ps.ui.player.ExternalPlayerLauncher
import com.quadevex.ps.ui.player.ExternalPlayerTracker
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LibraryItem
import unnamed.SourceAdapter
import unnamed.SourcesActivityMembersInjector

/** The TV sources screen scrapes the installed stream addon for a movie and lists its links. */
@RunWith(StartedAsAndroidRunner::class)
class SourcesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val rig = TvRig(app)

    @After fun stop() = rig.close()

    @Test
    fun listsTheAddonStreamsOfAMovie() {
        // runBlocking with getOrThrow makes a failed install fail the test here, instead of
        // surfacing later as an empty stream list.
        runBlocking { rig.graph.addons.installAddon("https://streams.addon.example/manifest.json").getOrThrow() }
        val t = rig.trakt
        val movie = ContentItem(id = 900001, itemType = ContentItem.ItemType.MOVIE, tmdbId = 900001, title = "The Lantern Keeper")
        val controller = Robolectric.buildActivity(SourcesActivity::class.java,
            Intent(app, SourcesActivity::class.java).putExtra("content_item", movie))
        controller.get().apply {
            // Injected by hand, field by field, as the component does it.
            injected = true
            // The theme is set before setup() so that inflation in onCreate can resolve the app
            // theme's attributes.
            setTheme(R.style.Theme_Quadevex)
            // One progress repository goes both to the tracker and to the activity, so both read
            // and write the same playback records.
            val progress = PlaybackProgressRepository(t.db.playbackProgressDao())
            SourcesActivityMembersInjector.injectAddonResolutionService(this, rig.resolution)
            SourcesActivityMembersInjector.injectTmdbApiService(this, t.tmdbApi)
            SourcesActivityMembersInjector.injectTraktApiService(this, t.traktApi)
            SourcesActivityMembersInjector.injectPreferencesRepository(this, t.preferences)
            SourcesActivityMembersInjector.injectExternalPlayerLauncher(this, ExternalPlayerLauncher(t.preferences))
            // The dagger.Lazy lambdas defer reading t.sync and t.continueWatching until the
            // scrobble repository first asks for them.
            SourcesActivityMembersInjector.injectExternalPlayerTracker(this, ExternalPlayerTracker(progress,
                TraktScrobbleRepository(t.traktApi, t.accounts, t.db.episodeWatchStatusDao(), t.statusProvider,
                    Lazy { t.sync }, Lazy { t.continueWatching }, PlaybackStateManager(), t.activities), t.sync))
            SourcesActivityMembersInjector.injectDebridLibrarySearchService(this,
                DebridLibrarySearchService(rig.debridLibrary, t.tmdbApi, rig.realDebrid))
            SourcesActivityMembersInjector.injectDebridLibraryRepository(this, rig.debridLibrary)
            SourcesActivityMembersInjector.injectLinkFilterPreferences(this, rig.linkPrefs)
            SourcesActivityMembersInjector.injectAddonRepository(this, rig.graph.addons)
            SourcesActivityMembersInjector.injectPlaybackProgressRepository(this, progress)
        }
        // setup() drives the activity through create, start and resume, which begins the scrape
        // with the fields injected above.
        val activity = controller.setup().get()
        // A null sourcesJob counts as not done, so the wait keeps polling until the job exists and
        // has finished.
        rig.await { activity.sourcesJob?.isCompleted == true }

        // The IMDb id comes from TMDB; the addon's torrent links for it are listed, one row each.
        assertEquals("tt9900001", activity.imdbId)
        assertTrue(activity.streams.isNotEmpty())
        // Every stream name must contain "Swarm", the name the addon gives torrent releases,
        // whether or not they were turned into resolve links.
        assertTrue(activity.streams.all { it.scraperName.contains("Swarm") })
        // The list adapter diffs off the main thread before it shows the rows.
        fun rows() = (activity.sourcesList.adapter as SourceAdapter).currentList.filterIsInstance<LibraryItem.Stream>().map { it.streamInfo }
        // rows() re-reads the adapter's currentList on each call, so the wait sees the list once
        // the diff has been applied.
        rig.await { rows().isNotEmpty() }
        // List equality checks both content and order: the kept streams come first, then the
        // filtered-out ones, each as one row.
        assertEquals(activity.streams + activity.filteredStreams, rows())
    }
}
