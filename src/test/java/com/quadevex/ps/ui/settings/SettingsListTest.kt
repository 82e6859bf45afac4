/*
 * Checks which entries a fresh TV settings list shows, before and after `rig.realDebrid` verifies
 * and saves an API key. `shownIds` builds a `Host` whose hand-made Hilt component passes injection
 * to a lambda. It adds `SettingsFragment`, waits for its adapter, switches the first toggle on and
 * returns the header and toggle ids. The expected lists are the ids of `SettingsFragment.rows`
 * plus `sign_out`, with `library` between them once the key is saved.
 */
package com.quadevex.ps.ui.settings

import com.quadevex.ps.StartedAsAndroidRunner
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quadevex.ps.R
import com.quadevex.ps.ui.TvRig
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SettingsFragment
import unnamed.SettingsFragment_GeneratedInjector
import unnamed.SettingsItem

/** The TV settings list offers the debrid library only once a debrid account is linked. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = TvSettingsTest.App::class)
class SettingsListTest {
    /**
     * Supplies the preferences and debrid library repositories; closed after each test.
     */
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    /** Hands the fragment component's injection to the test, as Hilt's generated component does. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        // Set on the unstarted activity, before `setup`, so it is in place when the fragment is
        // injected.
        lateinit var inject: (SettingsFragment) -> Unit

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Quadevex_TV)
            super.onCreate(savedInstanceState)
        }

        // Hilt asks for the fragment component builder through this entry point. The builder
        // ignores the fragment and builds a `Component`.
        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }

        inner class Component : FragmentComponent, SettingsFragment_GeneratedInjector, GeneratedComponent {
            /**
             * Forwards each injection to the test's lambda.
             */
            override fun inject(fragment: SettingsFragment) = inject.invoke(fragment)
        }
    }

    @After fun stop() = rig.close()

    /** The list ids a fresh settings list shows. */
    private fun shownIds(): List<String> {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().inject = {
            it.preferencesRepository = rig.trakt.preferences
            it.debridLibraryRepository = rig.debridLibrary
        }
        val fragment = SettingsFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Reading `adapter` fails until the fragment has set it; `runCatching` turns that failure
        // into a false result.
        rig.await { runCatching { fragment.adapter }.isSuccess }
        val items = fragment.adapter.currentList
        (items.firstOrNull { it is SettingsItem.Toggle } as SettingsItem.Toggle?)?.onToggle?.invoke(true)
        // Every item must be a header or a toggle; any other kind fails the cast.
        return items.map { if (it is SettingsItem.Header) it.id else (it as SettingsItem.Toggle).id }
    }

    @Test
    fun libraryEntryOnlyWithADebridAccount() {
        val sections = SettingsFragment.rows.map { it.id }
        assertEquals(sections + "sign_out", shownIds())

        // `getOrThrow` fails the test when the key is not verified and saved.
        runBlocking { rig.realDebrid.verifyAndSaveApiKey("RDRCETRI4G1F9G6K").getOrThrow() }
        assertEquals(sections + "library" + "sign_out", shownIds())
        assertTrue(rig.trakt.preferences.showDebridLibrary)
    }
}
