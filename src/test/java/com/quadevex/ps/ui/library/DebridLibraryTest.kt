package com.quadevex.ps.ui.library

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.ui.TvRig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 17: the TV debrid library lists a linked service's cloud and deletes from it. */
@RunWith(StartedAsAndroidRunner::class)
class DebridLibraryTest {
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    @After fun stop() = rig.close()

    @Test
    fun listsTheLinkedServiceAndDeletesATorrent() {
        runBlocking { rig.realDebrid.verifyAndSaveApiKey("RDAPIKEY7Q2W9E4R").getOrThrow() }
        val viewModel = DebridLibraryViewModel(rig.debridLibrary)
        fun items() = viewModel.sections.value.orEmpty().singleOrNull { it.serviceName == "realdebrid" && !it.isLoading }?.items
        rig.await { items() != null && viewModel.loading.value == false }

        // The person's cloud: the downloads folder, a movie and a season pack.
        val names = items()!!.map { it.name }
        assertTrue(names.toString(), names.any { it.startsWith("The.Lantern.Keeper") })
        assertTrue(names.toString(), names.any { it.startsWith("Harbor.Lights.S01") })
        val movie = items()!!.first { it.name.startsWith("The.Lantern.Keeper") } as DebridFileItem.Folder

        var deleted = false
        viewModel.deleteItem(movie) { deleted = true }
        rig.await { deleted && items()?.none { it.id == movie.id } == true }
        assertEquals(names.size - 1, items()!!.size)
    }
}
