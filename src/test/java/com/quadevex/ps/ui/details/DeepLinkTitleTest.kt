package com.quadevex.ps.ui.details

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.player.VideoPlayerActivity
import com.quadevex.ps.ui.sources.SourcesActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.StubData
import unnamed.LibraryItem
import unnamed.SourceAdapter

/**
 * From the start: a movie opened by its link (only its id known) hands the title
 * its details load on to sources, the player and the progress row the player saves.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class DeepLinkTitleTest {
    private val rig = StartRig(tv = true)

    @After fun stop() {
        // The player left paused goes, as when the app's task ends; the media cache lives as long as the process.
        if (rig.screen.get() is VideoPlayerActivity) rig.screen.stop().destroy()
        rig.stop()
        VideoPlayerActivity.mediaCache?.release()
        VideoPlayerActivity.mediaCache = null
    }

    @Test
    fun theLoadedTitleReachesSourcesThePlayerAndTheProgressRow() {
        val data = StubData(File(System.getProperty("quadevex.stubs.data") ?: "stubs/data"))
        val title = data.title(data.movie(900001)!!)
        val person = Person(rig)
        person.startAt(MainActivity::class.java)
        // The person's Real-Debrid key, saved as the accounts screen saves it: its library holds the movie.
        runBlocking { rig.app.realDebridRepository.verifyAndSaveApiKey("RDAPIKEY7Q2W9E4R").getOrThrow() }

        val details = rig.open(rig.intentFor("quadevex://movie/900001"), until = { it is DetailsActivity }) as DetailsActivity
        val fragment = details.supportFragmentManager.findFragmentById(R.id.details_fragment) as DetailsFragment
        person.await { fragment.imdbId != null }

        // Play, behind the trial the person starts.
        person.playBehindTheTrial()
        val sources = person.screen as SourcesActivity
        assertEquals(title, sources.findViewById<TextView>(R.id.title_text).text.toString())

        // The library's copy of the movie, found by that title; picking it starts the player.
        val adapter = sources.sourcesList.adapter as SourceAdapter
        person.await { sources.sourcesJob?.isCompleted == true && adapter.currentList.firstOrNull() is LibraryItem.LibraryFile }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { (it.parent as? View)?.id == R.id.sources_list }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is VideoPlayerActivity }
        val player = person.screen as VideoPlayerActivity
        assertEquals(title, player.findViewById<TextView>(R.id.video_title).text.toString())

        // The person leaves the player: it pauses and saves its progress under the title.
        person.await { player.isPlaybackReady && player.player!!.currentPosition >= 5_000L }
        rig.screen.pause()
        val dao = rig.app.database.playbackProgressDao()
        person.await { runBlocking { dao.getMovieProgress(900001) } != null }
        assertEquals(title, runBlocking { dao.getMovieProgress(900001) }!!.title)
    }
}
