package com.quadevex.ps

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.ui.mobile.PhoneStart
import com.quadevex.ps.ui.profile.ProfilePickerActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * With two Trakt profiles and the accounts screen's switch on, the next start
 * asks who is watching, each profile with its avatar drawn, and the one picked is used.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
class ProfilePickerStartTest {
    private val phone = PhoneStart()
    private val rig = phone.rig

    @After fun stop() = phone.stop()

    @Test
    fun switchOnOpensThePickerWithBothProfilesAndThePickedOneIsUsed() {
        phone.start()
        val accounts = phone.openAccounts()
        phone.connectTrakt(accounts)
        rig.await { row(accounts, "Add Trakt profile") != null }
        phone.connectTrakt(accounts, "paperfolder")
        val repository = rig.app.traktAccountRepository
        rig.await { runBlocking { repository.getAllAccountsSync() }.size == 2 }
        val profiles = runBlocking { repository.getAllAccountsSync() }
        rig.await { profiles.all { row(accounts, it.userName ?: it.userSlug) != null } }
        phone.tap(phone.find(accounts) { it.id == R.id.toggle_switch }!!)
        assertTrue(rig.app.preferencesRepository.showProfilePickerOnStart)

        // The app opened again from the launcher; the update offered is put off.
        rig.open(rig.launcher(), until = { it is SyncSplashActivity })
        rig.follow(until = { rig.dialog() != null })
        rig.dialog()!!.cancel()
        val picker = rig.follow(until = { it is ProfilePickerActivity })
        val grid = picker.findViewById<RecyclerView>(R.id.profile_grid)
        fun card(name: String) = phone.find(grid) { it.parent === grid && it.findViewById<TextView>(R.id.profile_name)?.text?.toString() == name }
        val names = profiles.map { it.userName ?: it.userSlug }
        rig.await { names.all { card(it) != null } }
        for (name in names) {
            val avatar = card(name)!!.findViewById<ImageView>(R.id.avatar_image)
            assertTrue(name, avatar.drawable != null && avatar.width > 1 && avatar.height > 1)
        }

        val picked = profiles.first { it.userSlug != runBlocking { repository.getActiveAccount() }!!.userSlug }
        // The row settles on the active profile; the person drags the other one into sight and picks it.
        rig.await { grid.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        val other = card(picked.userName ?: picked.userSlug)!!
        phone.swipe(grid, if (other.x < grid.width / 2) 160f else -160f, 0f)
        phone.tap(other)
        rig.follow(until = { it is MobileMainActivity })
        assertEquals(picked.userSlug, runBlocking { repository.getActiveAccount() }!!.userSlug)
    }
}
