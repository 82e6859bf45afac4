package com.quadevex.ps

import android.widget.TextView
import com.quadevex.ps.ui.mobile.PhoneStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The phone's accounts screen: issue 24.4 (the Trakt profile listed once linked). */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
class MobileAccountsStartTest {
    private val phone = PhoneStart()
    private val rig = phone.rig

    @After fun stop() = phone.stop()

    @Test
    fun traktProfileIsListedAsSoonAsTraktConnects() {
        phone.start()
        val accounts = phone.openAccounts()
        phone.connectTrakt(accounts)
        rig.await { runBlocking { rig.app.traktAccountRepository.getActiveAccount() } != null }
        val account = runBlocking { rig.app.traktAccountRepository.getActiveAccount() }!!
        rig.await { row(accounts, account.userName ?: account.userSlug) != null }
        assertEquals("Active profile",
            row(accounts, account.userName ?: account.userSlug)!!.findViewById<TextView>(R.id.settings_description).text.toString())
    }
}
