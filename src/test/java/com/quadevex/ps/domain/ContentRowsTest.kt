/*
 * Builds a ContentGraph over a TraktRig, which gives the screen row configs, the page loader, the
 * addon repository and the database. load passes a row's type, content type, source URL and sort
 * settings to loader.loadPage, with false as the fourth argument and a page size of 20. The first
 * test seeds the default rows, loads the trending movie row and checks the media cache. The second
 * installs an addon, writes a catalog row for it, and loads that row. The rig is made before each
 * test and closed after it.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.data.repository.ScreenConfigRepository.ScreenType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Data side: screen rows from the row configs, loaded from Trakt/TMDB and addons. */
@RunWith(StartedAsAndroidRunner::class)
class ContentRowsTest {
    private lateinit var rig: TraktRig
    private lateinit var graph: ContentGraph

    @Before fun setUp() {
        rig = TraktRig(RuntimeEnvironment.getApplication())
        graph = ContentGraph(rig)
    }

    @After fun tearDown() {
        rig.close()
    }

    private suspend fun load(row: RowConfigEntity, page: Int = 1) =
        graph.loader.loadPage(row.rowType, row.contentType, page, false, row.dataSourceUrl, row.sortBy, row.sortHow, 20)

    @Test
    fun homeRowsFromDefaultsLoadTrendingMovies() = runBlocking {
        // The default rows are written before the home rows are read.
        graph.screens.initializeDefaults()
        val rows = graph.screens.getRowsForScreen(ScreenType.HOME).first()
        // Without a Trakt account the watchlist rows are hidden; one combined continue-watching row.
        assertFalse(rows.any { it.requiresAuth })
        assertEquals(listOf("continue_watching"), rows.filter { it.rowType.startsWith("continue_watching") }.map { it.rowType })

        // first throws NoSuchElementException if the defaults have no trending movie row, which
        // fails the test.
        val trending = rows.first { it.rowType == "trending" && it.contentType == "movies" }
        val page = load(trending)
        assertTrue(page.items.isNotEmpty())
        // Every item must come back enriched: a movie with a poster URL and a positive TMDB id.
        assertTrue(page.items.all { it.isMovie && it.posterUrl != null && it.tmdbId > 0 })
        // The enriched page is kept in the media cache for the next start.
        assertEquals(page.items.map { it.tmdbId }, graph.db.mediaDao().getMediaByCategory("trending_movies").first().map { it.content.tmdbId })
        // Within a day the cached page is served without asking Trakt again.
        graph.db.openHelper.writableDatabase.execSQL("UPDATE media_content SET title = ? WHERE category = ?", arrayOf("Cached", "trending_movies"))
        // The raw SQL update changed only the stored rows, so every title reading "Cached" shows
        // the page came from media_content.
        assertTrue(load(trending).items.all { it.title == "Cached" })
    }

    @Test
    fun addonInstalledByUrlGivesCatalogRow() = runBlocking {
        val addon = graph.addons.installAddon("stremio://v3-cinemeta.strem.io/manifest.json").getOrThrow()
        assertEquals("https://v3-cinemeta.strem.io", addon.baseUrl)
        val catalog = addon.parsedCatalogs.first { it.type == "movie" && it.id == "top" }

        // The row the addons screen writes for a catalog; the home screen reads it back.
        graph.screens.insertRow(
            RowConfigEntity(
                id = "home_addon_${addon.instanceId}_movie_top__default", profileSlug = "_default", screenType = "home",
                title = catalog.name ?: "", rowType = "addon_catalog", contentType = "movies", presentation = "portrait",
                dataSourceUrl = "addon_catalog:${addon.instanceId}:movie:top", defaultPosition = 0, position = 0,
            )
        )
        // single fails if there is no addon_catalog row on the home screen or more than one.
        val row = graph.screens.getRowsForScreen(ScreenType.HOME).first().single { it.rowType == "addon_catalog" }
        val first = load(row)
        assertTrue(first.items.isNotEmpty())
        // Each item is tagged with effectiveBaseUrl as its source, and !! fails on any item
        // without an IMDb id.
        assertTrue(first.items.all { it.sourceAddonUrl == addon.effectiveBaseUrl && it.imdbId!!.startsWith("tt") })
    }
}
