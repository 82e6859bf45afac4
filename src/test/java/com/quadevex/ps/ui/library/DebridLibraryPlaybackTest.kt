package com.quadevex.ps.ui.library

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.Player
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.player.VideoPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the start: a file picked in the TV debrid library plays its resolved link;
 * after it played, Back in the folder goes up one folder.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class DebridLibraryPlaybackTest {
    private val rig = StartRig(tv = true)

    @After fun stop() {
        // The player left playing goes, as when the app's task ends; the media cache lives as long as the process.
        if (rig.screen.get() is VideoPlayerActivity) rig.screen.pause().stop().destroy()
        rig.stop()
        VideoPlayerActivity.mediaCache?.release()
        VideoPlayerActivity.mediaCache = null
    }

    @Test
    fun aLibraryFileOpensThePlayerOnItsLink() {
        val person = Person(rig)
        person.startAt(MainActivity::class.java)
        // The person's Real-Debrid key, saved as the accounts screen saves it.
        runBlocking { rig.app.realDebridRepository.verifyAndSaveApiKey("RDAPIKEY7Q2W9E4R").getOrThrow() }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == R.id.nav_library }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)

        // The movie's folder, then the file in it.
        fun name(v: View) = v.findViewById<TextView>(R.id.file_name)?.text?.toString()
        person.await { (person.screen.findViewById<ViewGroup>(R.id.library_content)?.childCount ?: 0) > 1 }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { name(it) != null }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { name(it)?.startsWith("The.Lantern.Keeper") == true }
        val folder = name(person.focused()!!)!!
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { name(it).let { it != null && it != folder } }
        val file = name(person.focused()!!)!!
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)

        // The player plays the link Real-Debrid gave for that file.
        person.await { person.screen is VideoPlayerActivity }
        val player = person.screen as VideoPlayerActivity
        person.await { player.player?.playbackState == Player.STATE_READY }
        assertEquals(file, player.findViewById<TextView>(R.id.video_title).text.toString())
        assertEquals(player.intent.getStringExtra("video_url"), player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Back closes the player; Back in the folder then goes up to the library's root, where the folder is.
        repeat(2) { if (person.screen is VideoPlayerActivity) person.press(KeyEvent.KEYCODE_BACK) }
        person.await { person.screen is MainActivity }
        person.press(KeyEvent.KEYCODE_BACK)
        person.await { (person.screen as MainActivity).navController.currentDestination?.id != R.id.libraryFragment || rig.visibleText(person.screen).let { folder in it && file !in it } }
        assertEquals(R.id.libraryFragment, (person.screen as MainActivity).navController.currentDestination?.id)
    }
}
