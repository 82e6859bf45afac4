/*
 * Checks that the phone link filtering screen adds an exclusion phrase when the keyboard's Done
 * action fires on the input. A phrase with spaces around it is typed and Done is fired. The
 * preferences must then hold the trimmed phrase, the input must be empty, and one chip must appear
 * in the exclusions group.
 */
package com.quadevex.ps.ui.mobile.settings

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.ChipGroup
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.ui.HiltFlagsApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone's link filtering screen adds an exclusion phrase when the keyboard's Done is pressed. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = HiltFlagsApp::class)
class MobileLinkFilteringFragmentTest {
    @Test
    fun doneAddsTheTypedPhrase() {
        // The fragment receives this same preferences object, so the assertion below sees its
        // write.
        val prefs = LinkFilterPreferences(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Quadevex)
        val activity = controller.setup().get()
        val fragment = MobileLinkFilteringFragment().apply {
            injected = true
            MobileLinkFilteringFragment_MembersInjector.injectLinkFilterPreferences(this, prefs)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val input = activity.findViewById<EditText>(R.id.input_exclusion)
        // The spaces check trimming: "  cam rip " must be stored as "cam rip", keeping the inner
        // space.
        input.setText("  cam rip ")
        // onEditorAction calls the editor action listener synchronously, so the checks below need
        // no looper pumping.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // This is an exact list match, so the store must hold no phrase from before this test.
        assertEquals(listOf("cam rip"), prefs.getExcludePhrases().toList())
        assertEquals("", input.text.toString())
        // One child means exactly one chip was added for the new phrase.
        assertEquals(1, activity.findViewById<ChipGroup>(R.id.chip_group_exclusions).childCount)
    }
}
