package com.quadevex.ps

import android.content.Context
import android.content.ContextWrapper
import android.widget.TextView
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktAuthRepository
import com.quadevex.ps.data.security.CredentialEncryption
import com.quadevex.ps.data.security.DatabaseKeyManager
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.mobile.PhoneStart
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppDatabaseFactory
import unnamed.ProvideSupabaseFactory
import unnamed.RateLimitedInterceptor
import unnamed.TraktRetrofitFactory

/**
 * A person linked Trakt and set their rows on one phone; a second phone of the same
 * account uses that Trakt profile and its rows straight after its splash.
 */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
class RestoredTraktProfileTest {
    private val phone = PhoneStart()
    private val rig = phone.rig
    private var first: FirstPhone? = null

    @After fun stop() {
        first?.close()
        phone.stop()
    }

    @Test
    fun secondPhoneUsesTheTraktProfileAndRowsTheFirstOnePushed() {
        val first = FirstPhone(rig).also { first = it }
        val (slug, rowTitle) = first.linkTraktAndRenameARow("Evening Picks")

        val main = phone.start()
        assertEquals(slug, runBlocking { rig.app.traktAccountRepository.getActiveAccount() }?.userSlug)
        rig.await { phone.find(main.window.decorView) { it is TextView && it.isShown && it.text.toString() == rowTitle } != null }
    }
}

/**
 * The person's first phone: the app's own classes on that phone's storage (its preferences and
 * database), against the same stand-in. It links to the same account, links Trakt, renames one of
 * the profile's rows and pushes its settings, as the app does on a phone.
 */
private class FirstPhone(rig: StartRig) {
    private val standIn = rig.standIn
    private val context = object : ContextWrapper(rig.app) {
        override fun getApplicationContext(): Context = this
        override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("first_$name", mode)
        override fun getDatabasePath(name: String): File = super.getDatabasePath("first_$name")
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** Where the accounts and rows send their cloud pushes, each awaited before the phone's own push. */
    private val pushes = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db: AppDatabase = AppDatabaseFactory.provideAppDatabase(context, DatabaseKeyManager(context))
    private val supabase = ProvideSupabaseFactory.provideSupabase(context)
    private val devices = DeviceManager(supabase, context, scope)
    private val preferences = PreferencesRepository(context)
    private val client = NetworkModule.provideOkHttpClient(context)
    private val traktApi = NetworkModule.provideTraktApiService(
        TraktRetrofitFactory.provideTraktRetrofit(client, RateLimitedInterceptor(), TraktETagInterceptor(context)))
    private lateinit var sync: SettingsSyncManager
    private val accounts = TraktAccountRepository(traktApi, db.traktAccountDao(), { sync }, { devices }, preferences, pushes)
    private val screens = ScreenConfigRepository(db.rowConfigDao(), accounts, preferences, context, { sync }, { devices }, pushes)

    init {
        sync = SettingsSyncManager(
            context, supabase, devices, CredentialEncryption(), db.traktAccountDao(), db.installedAddonDao(), db.addonConfigDao(),
            db.rowConfigDao(), db.premiumizeAccountDao(), db.realDebridAccountDao(), db.allDebridAccountDao(), db.torBoxAccountDao(),
            db.easyDebridAccountDao(), RpdbRepository(context, client), OmdbRepository(context, client), { screens }, preferences,
            db.userCollectionDao(),
        )
    }

    /** Returns the Trakt profile's slug and the title its renamed home row now has. */
    fun linkTraktAndRenameARow(title: String): Pair<String, String> = runBlocking {
        val codes = DeviceCodeAuthManager(supabase, context)
        val code = codes.generateCode().getOrThrow()
        check(standIn.approveDeviceCode(code))
        val ok = codes.pollStatus(code).first() as DeviceCodeAuthManager.Result.Success
        devices.registerDevice(ok.userId, ok.accessToken, ok.refreshToken)

        val auth = TraktAuthRepository(traktApi)
        val traktCode = auth.createDeviceCodeOrThrow()
        check(standIn.approveTrakt(traktCode.userCode))
        val slug = accounts.saveAccount(auth.pollDeviceToken(traktCode.deviceCode).getOrThrow()!!).userSlug
        screens.initializeDefaultsForProfile(slug)
        val row = db.rowConfigDao().getAllRowsForProfileDirect(slug).first { it.screenType == "home" && it.rowType == "trending" }
        db.rowConfigDao().updateRow(row.copy(title = title))
        // The pushes the app started on its own finish first; this one carries the renamed row.
        pushes.coroutineContext[Job]!!.children.toList().joinAll()
        check(sync.pushSettings())
        slug to title
    }

    fun close() {
        scope.cancel()
        pushes.cancel()
        db.close()
    }
}
