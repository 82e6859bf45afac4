/*
 * Drives HomeFragment's card click handler against a TvRig's Trakt data. The test builds
 * HomeViewModel by hand and lets a HiltHost activity fill the fragment's fields through its inject
 * hook. It then hosts the fragment with that view model, calls the handler with cards, and reads
 * each activity the host was asked to start. Each check reads nextStartedActivity, which takes the
 * intent off the queue, so the checks must follow the order of the clicks.
 */
package com.quadevex.ps.ui

import android.widget.ImageView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.home.HomeFragment
import com.quadevex.ps.ui.home.HomeViewModel
import com.quadevex.ps.ui.rowitems.RowItemsActivity
import com.quadevex.ps.ui.sources.SourcesActivity
import com.quadevex.ps.ui.util.DimensionScaler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContentRow
import unnamed.HomeItemClickHandler
import unnamed.Orientation

/** A TV home card opens by its kind (calendar day, quick-play resume) and a long press inverts quick play. */
@RunWith(StartedAsAndroidRunner::class)
class HomeClicksTest {
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    /**
     * Closes the Trakt rig after each test.
     */
    @After fun tearDown() = rig.trakt.close()

    @Test
    fun homeCardsOpenByKindAndQuickPlayResumes() {
        val t = rig.trakt
        // The default screens are seeded, blocking, before the view model and the fragment are
        // built on them.
        runBlocking { rig.graph.screens.initializeDefaults() }
        val overrides = ContentImageOverrideRepository(t.db.contentImageOverrideDao())
        val vm = HomeViewModel(
            rig.graph.screens, rig.graph.loader, t.watchStatus, SavedStateHandle(), WatchStatusProvider(t.watchStatus),
            PlaybackStateManager(), t.continueWatching, t.preferences, t.sync, overrides,
        )
        val host = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        val home = HomeFragment()
        // Runs when the host injects the fragment, setting by hand the fields a component would
        // fill.
        host.inject = {
            home.sharedViewPool = RecyclerView.RecycledViewPool()
            home.rowPrefetchManager = RowPrefetchManager(host)
            home.dimensionScaler = DimensionScaler(host, t.preferences)
            home.preferencesRepository = t.preferences
            home.contextMenuActionHandler = ContextMenuActionHandler(t.sync, t.statusProvider, t.watchStatus, PlaybackStateManager(), t.continueWatching, overrides)
            home.traktStatusProvider = t.statusProvider
            home.imageOverrideRepository = overrides
            home.tmdbApiService = t.tmdbApi
            home.watchedBadgeManager = WatchedBadgeManager(WatchStatusProvider(t.watchStatus))
        }
        // The lambda supplies the view model the hosted fragment gets.
        host.host(home) { vm }
        val open = HomeItemClickHandler(home, 0)

        // A calendar day opens its shows (column 4 is the show id, each once) in the row screen.
        val day = ContentItem(id = 1, itemType = ContentItem.ItemType.CALENDAR_DAY, title = "Mon", calendarDayLabel = "Monday",
            calendarEpisodes = "Show A|1|2|x|12\nShow A|1|3|x|12\n\nShow B|2|1|x|7")
        open(day, ImageView(host))
        val rows = shadowOf(host).nextStartedActivity
        assertEquals(RowItemsActivity::class.java.name, rows.component!!.className)
        assertEquals("Monday", rows.getStringExtra(RowItemsActivity.EXTRA_TITLE))
        // Show A's two episodes both give id 12, the blank line gives none, and Show B gives 7.
        // The row therefore holds 12 then 7, in first-seen order.
        assertEquals(listOf(12, 7), rows.getParcelableArrayListExtra<ContentItem>(RowItemsActivity.EXTRA_ITEMS)!!.map { it.tmdbId })

        // With quick play on, a started episode resumes at once; a long press opens its details instead.
        t.preferences.quickPlayContinueWatching = true
        val started = ContentItem(id = 5, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = 5, title = "Show A", runtime = "40",
            watchProgress = 0.5, continueWatchingSeason = 1, continueWatchingEpisode = 3)
        open(started, ImageView(host))
        val sources = shadowOf(host).nextStartedActivity
        assertEquals(SourcesActivity::class.java.name, sources.component!!.className)
        // The episode extra comes from continueWatchingEpisode 3.
        assertEquals(3, sources.getIntExtra("episode", -1))
        // A runtime of 40 minutes is 2,400,000 ms, and progress 0.5 of it gives 1,200,000 ms.
        assertEquals(1_200_000L, sources.getLongExtra("resume_position_ms", 0))
        // This second handler form, called with the card's row instead of a view, is the long
        // press; with quick play on, it opens details rather than sources.
        HomeItemClickHandler(home, 1)(started, ContentRow("Continue", listOf(started), Orientation.LANDSCAPE_16_9))
        val details = shadowOf(host).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The details screen is given the season to continue, taken from continueWatchingSeason.
        assertEquals(1, details.getIntExtra("continue_watching_season", -1))
    }
}
