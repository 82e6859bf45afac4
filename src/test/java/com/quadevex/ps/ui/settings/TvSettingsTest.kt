/*
 * Hosts TV settings fragments under Robolectric with an in-memory Room database and repositories
 * injected by hand, then checks where their settings end up. The playback test drives a slider, a
 * segmented select and a toggle through the items' callbacks. It then reads
 * `PlayerSettingsRepository` and `PreferencesRepository`. The display test picks a language,
 * checks `LocaleManager`, and checks that `cached_content` is empty once the fragment is gone.
 * `App` and `Host` supply the Hilt parts the fragments look up.
 */
package com.quadevex.ps.ui.settings

import com.quadevex.ps.StartedAsAndroidRunner
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.quadevex.ps.R
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.local.entity.CachedContentEntity
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.ui.HiltFlagsApp
import com.quadevex.ps.ui.HiltHost
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DisplaySettingsFragment
import unnamed.PlaybackSettingsFragment_GeneratedInjector
import unnamed.ItemViewHolder
import unnamed.LocaleManager
import unnamed.PlaybackSettingsFragment
import unnamed.SettingsItem

/** The TV playback settings write where the player and the repositories read. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = TvSettingsTest.App::class)
class TvSettingsTest {
    /** The application's part of Hilt that a fragment reads: the default getContext behaviour. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * An empty flag set leaves the fragment's getContext behaviour at its default.
         */
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed so the test thread can read tables directly, as the final
     * `COUNT(*)` does. The database is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The same `preferences` and `playerSettings` instances go into the fragment and into the
     * assertions.
     */
    private val preferences = PreferencesRepository(context)
    private val playerSettings = PlayerSettingsRepository(db.playerSettingsDao())

    /** Hands the fragment component's injection to the test, as Hilt's generated component does. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        // Set before `setup` so it exists when the fragment is injected.
        lateinit var inject: (PlaybackSettingsFragment) -> Unit

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Quadevex_TV)
            super.onCreate(savedInstanceState)
        }

        // The builder ignores the fragment it is given and always builds a `Component`.
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }

        inner class Component : FragmentComponent, PlaybackSettingsFragment_GeneratedInjector, GeneratedComponent {
            /**
             * Hands the fragment to the test's lambda.
             */
            override fun injectInto(fragment: PlaybackSettingsFragment) = inject(fragment)
        }
    }

    @After fun tearDown() = db.close()

    /** Runs the main looper until [done] holds. */
    private fun await(done: () -> Boolean) {
        // 300 tries with 10 ms sleeps between them is about three seconds before "timed out".
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun playbackListWritesPlayerSettingsAndPreferences() {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().inject = { it.preferencesRepository = preferences; it.playerSettingsRepository = playerSettings }
        val activity = controller.setup().get()
        val fragment = PlaybackSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // `adapter` throws until the fragment sets it, so `runCatching` turns that into a false
        // result.
        await { runCatching { fragment.adapter }.isSuccess }
        val items = fragment.adapter.currentList

        (items.first { it is SettingsItem.Slider && it.id == "forward_seek_duration" } as SettingsItem.Slider).onValueChange(60)
        // Picking `options[1]` must store `decoderMode` as "hw_only", according to the wait below.
        val decoder = items.first { it is SettingsItem.SegmentedSelect && it.id == "decoder_mode" } as SettingsItem.SegmentedSelect
        decoder.onSelect(decoder.options[1])
        (items.first { it is SettingsItem.Toggle && it.id == "skip_intro_enabled" } as SettingsItem.Toggle).onToggle(false)

        // Player settings are saved through the repository and not at once, so the test polls
        // until both the 60-second forward seek and the decoder mode are stored.
        await { runBlocking { playerSettings.getSettings() }.let { it.forwardSeekSeconds == 60 && it.decoderMode == "hw_only" } }
        // Turning skip-intro off is read back from `PreferencesRepository`, not from player
        // settings.
        assertFalse(preferences.skipIntroEnabled)
    }

    @Test
    @Config(application = HiltFlagsApp::class)
    fun newLanguageDropsTheCachedTmdbText() {
        // One cached row is stored first, so emptying the cache shows as the count going from 1 to
        // 0.
        runBlocking { db.cachedContentDao().insertAll(listOf(CachedContentEntity(id = "m1", tmdbId = 1, title = "Old", contentType = "movie", category = "home", position = 0))) }
        // `HiltHost` with its own `inject` hook replaces `Host` here, under `HiltFlagsApp`.
        val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        activity.inject = { (it as DisplaySettingsFragment).apply { preferencesRepository = preferences; appDatabase = db } }
        val fragment = DisplaySettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<VerticalGridView>(R.id.display_settings_list)
        // The list's adapter is cast to `ItemViewHolder` so the language dropdown can be found by
        // its id.
        val language = (list.adapter as ItemViewHolder).currentList.first { it is SettingsItem.Dropdown && it.id == "app_language" } as SettingsItem.Dropdown

        // Selecting "Deutsch" saves the language code "de".
        language.onSelect("Deutsch")
        assertEquals("de", LocaleManager.getSavedLanguage(context))
        // The cache is emptied first, then the screen is recreated.
        await { !fragment.isAdded }
        // Counts rows with a raw query on the same database the fragment was given.
        assertEquals(0, db.query("SELECT COUNT(*) FROM cached_content", null).use { it.moveToFirst(); it.getInt(0) })
    }
}
