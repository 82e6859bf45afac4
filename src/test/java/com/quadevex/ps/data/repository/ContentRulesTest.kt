package com.quadevex.ps.data.repository

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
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

/** The rules rows and addons rest on: default rows, continue-watching split, bundles, bad URLs. */
@RunWith(StartedAsAndroidRunner::class)
class ContentRulesTest {
    private lateinit var rig: TraktRig
    private lateinit var graph: ContentGraph

    @Before fun setUp() {
        rig = TraktRig(RuntimeEnvironment.getApplication())
        graph = ContentGraph(rig)
    }

    @After fun tearDown() {
        rig.close()
    }

    /**
     * Takes only the first emission of the home rows flow. The result includes disabled rows,
     * which is how the test finds the hidden trending row again later.
     */
    private suspend fun homeRows() = graph.screens.getAllRowsForSettings(ScreenType.HOME).first()

    @Test
    fun defaultRowsSeededOnceAndDeletionsKept() = runBlocking {
        // Seeds the defaults the first time; the test then hides one seeded row and deletes
        // another.
        graph.screens.initializeDefaults()
        val seeded = homeRows()
        val trending = seeded.first { it.rowType == "trending" }
        val popular = seeded.first { it.rowType == "popular" }
        graph.screens.toggleRowVisibility(trending.id, false)
        graph.screens.deleteRow(popular.id)

        // A second seeding must neither bring back the deleted row nor re-enable the hidden one.
        // If the first seeding gave N rows, N-1 must remain.
        graph.screens.initializeDefaults()
        val again = homeRows()
        assertEquals(seeded.size - 1, again.size)
        assertFalse(again.first { it.id == trending.id }.enabled)
        assertTrue(again.none { it.id == popular.id })

        // The split continue-watching rows replace the combined one when the setting asks for it.
        rig.preferences.separateContinueWatching = true
        // The preference takes effect when the rows are next read, without seeding again. Only the
        // movies and TV rows, in that order, may start with continue_watching.
        assertEquals(
            listOf("continue_watching_movies", "continue_watching_tv"),
            homeRows().filter { it.rowType.startsWith("continue_watching") }.map { it.rowType },
        )
    }

    @Test
    fun bundleInstallsEachAddonOnce() = runBlocking {
        // A version-2 bundle with id starter and two addons. No entry states a type, so the addon
        // type checked below comes from installing and not from this JSON.
        val bundle = """{"quadevex_bundle": true, "version": 2, "bundleId": "starter", "name": "Starter", "description": "",
            "addons": [
              {"addonId": "com.linvo.cinemeta", "name": "Cinemeta", "manifestUrl": "https://v3-cinemeta.strem.io/manifest.json", "baseUrl": "https://v3-cinemeta.strem.io"},
              {"addonId": "org.publicdomainmovies", "name": "Public Domain", "manifestUrl": "https://public-domain-movies-addon.strem.io/manifest.json", "baseUrl": "https://public-domain-movies-addon.strem.io"}]}"""
        // The ids come back in the order the bundle lists the addons.
        val ids = graph.addons.installBundle(bundle, "https://bundles.example/starter.json").getOrThrow()
        assertEquals(listOf("com.linvo.cinemeta", "org.publicdomainmovies"), ids)
        // Installing it again rewrites the same instances.
        assertEquals(ids, graph.addons.installBundle(bundle).getOrThrow())
        // Two stored rows after two installs show that the reinstall overwrote the rows rather
        // than adding more, and each row keeps the bundle's version.
        val stored = graph.db.installedAddonDao().getAddonsByBundleId("starter")
        assertEquals(2, stored.size)
        assertTrue(stored.all { it.bundleVersion == 2 })
        assertEquals("stream", stored.first { it.addonId == "org.publicdomainmovies" }.addonType)
    }

    @Test
    fun unreachableAddonIsRefused() = runBlocking {
        // The failure message must begin with "Unable to connect", and no addon row may be
        // written.
        val result = graph.addons.installAddon("https://no-addon-here.example/manifest.json")
        assertTrue(result.exceptionOrNull()!!.message!!.startsWith("Unable to connect"))
        assertEquals(0, graph.db.installedAddonDao().getAllAddonsSorted().size)
    }
}
