package com.quadevex.ps.ui.player

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.google.gson.JsonParser
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.QuadevexApp
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.di.StubRedirectInterceptor
import com.quadevex.ps.ui.settings.SettingsActivity
import com.quadevex.ps.ui.sources.SourcesActivity
import com.quadevex.ps.util.CustomGlideModule
import dagger.hilt.android.EntryPointAccessors
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the start: a movie's source picked on TV plays in the app's player and
 * pausing saves its progress; the app's stream proxy serves ranges of the links the stand-in hands
 * out.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class PlayFromTheStartTest {
    private var rig: StartRig? = null

    @After fun stop() {
        rig?.run {
            // The player left paused goes, as when the app's task ends.
            if (screen.get() is VideoPlayerActivity) screen.stop().destroy()
            stop()
        }
        // The media cache lives as long as the process; each test has its own cache folder.
        VideoPlayerActivity.mediaCache?.release()
        VideoPlayerActivity.mediaCache = null
    }

    @Test
    fun aSourcePickedOnTvPlaysToReadyAndPausingSavesItsProgress() {
        val rig = StartRig(tv = true).also { rig = it }
        val person = Person(rig)
        val home = person.startAt(MainActivity::class.java)
        val rows = home.findViewById<VerticalGridView>(R.id.content_rows)
        person.await { rows.childCount > 0 }

        // The Public Domain Movies addon, installed from the settings' addon list (its rows offer put off).
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == R.id.nav_settings }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is SettingsActivity }
        val addons = rig.app.getString(R.string.settings_addons)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { Person.texts(it).firstOrNull() == addons }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { Person.texts(it).firstOrNull() == "Public Domain Movies" }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { rig.dialog() != null }
        person.press(KeyEvent.KEYCODE_BACK)
        person.press(KeyEvent.KEYCODE_BACK)
        person.await { person.screen is MainActivity }

        // A movie the addon serves, from the home rows.
        person.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        fun title(v: View) = v.findViewById<TextView>(R.id.poster_title_overlay)?.text?.toString()
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { title(it) == "Seven Quiet Summers" }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is DetailsActivity }

        // Play, behind the trial the person starts.
        person.playBehindTheTrial()

        // The addon's link, picked from the sources list.
        val sources = person.screen as SourcesActivity
        person.await { sources.sourcesJob?.isCompleted == true && sources.streams.isNotEmpty() }
        val link = sources.streams.single().directUrl!!
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { v -> (v.parent as? View)?.id == R.id.sources_list && "Public Domain Movies" in Person.texts(v) }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is VideoPlayerActivity }

        // The player reads the link the stand-in handed out on its own address, and plays it.
        val player = person.screen as VideoPlayerActivity
        person.await { player.isPlaybackReady && player.player!!.currentPosition >= 5_000L }
        assertEquals(link, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(link, link.startsWith(StubRedirectInterceptor.stubsBaseUrl()!!))

        // The person leaves the player a second later: it pauses and saves where it got to. (The
        // position read on the main thread runs ahead of the playback thread's by what the test
        // clock moved on since its last report; the second lets it catch up.)
        val played = player.player!!.currentPosition
        repeat(10) { rig.idle() }
        rig.screen.pause()
        val dao = rig.app.database.playbackProgressDao()
        person.await { runBlocking { dao.getMovieProgress(sources.contentItem!!.tmdbId) }?.let { it.positionMs >= played } == true }
        val saved = runBlocking { dao.getMovieProgress(sources.contentItem!!.tmdbId) }!!
        assertEquals(player.player!!.duration, saved.durationMs)
    }

    @Test
    fun theAppsStreamProxyAnswersARangeOfAStandInLinkWith206() {
        val rig = StartRig(tv = true).also { rig = it }
        Person(rig).startAt(MainActivity::class.java)
        // The link the public-domain addon hands out for a movie, asked through the app's own client.
        val client = EntryPointAccessors.fromApplication(rig.app, CustomGlideModule.OkHttpEntryPoint::class.java).okHttpClient()
        val answer = client.newCall(Request.Builder().url("https://public-domain-movies-addon.strem.io/stream/movie/tt9900004.json").build())
            .execute().use { it.body!!.string() }
        val link = JsonParser.parseString(answer).asJsonObject["streams"].asJsonArray[0].asJsonObject["url"].asString

        fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).header("Range", "bytes=100-1099").build()).execute()
        val proxy = QuadevexApp.proxyServer!!
        get("http://${proxy.hostname}:${proxy.listeningPort}/stream?url=" + URLEncoder.encode(link, "UTF-8")).use { viaProxy ->
            get(link).use { direct ->
                assertEquals(206, viaProxy.code)
                assertEquals(direct.header("Content-Range"), viaProxy.header("Content-Range"))
                assertArrayEquals(direct.body!!.bytes(), viaProxy.body!!.bytes())
            }
        }
    }
}
