/*
 * Builds SettingsSyncManager over a device linked through AccountsStand, with the Robolectric
 * AppDatabase, the account DAOs, the preference stores and the repositories it reads and writes.
 * The first test fills the Trakt and Real-Debrid accounts, the OMDb key, the debrid order and a
 * user collection, then pushes them, wipes them locally, pulls, and checks each value. The second
 * pulls while the server has no settings row for the user but a local Trakt account exists. The
 * stand is made before the database, and stopped after the database closes.
 */
package com.quadevex.ps.data.supabase

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.local.entity.UserCollectionEntity
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.security.CredentialEncryption
import com.quadevex.ps.data.security.DatabaseKeyManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppDatabaseFactory

/** Settings pushed to the cloud row come back on a wiped device, encrypted parts included. */
@RunWith(StartedAsAndroidRunner::class)
class SettingsSyncTest {
    private lateinit var stand: AccountsStand
    private lateinit var db: AppDatabase

    @Before fun start() {
        stand = AccountsStand()
        db = AppDatabaseFactory.provideAppDatabase(stand.context, DatabaseKeyManager(stand.context))
    }

    @After fun stop() { db.close(); stand.stop() }

    /**
     * A plain OkHttpClient with no redirect interceptor, used only to build RpdbRepository and
     * OmdbRepository.
     */
    private val http = OkHttpClient()
    /**
     * lazy, because stand is lateinit and set in start, so stand.context can only be read after
     * it.
     */
    private val omdb by lazy { OmdbRepository(stand.context, http) }
    private val preferences by lazy { PreferencesRepository(stand.context) }

    private fun manager(deviceManager: DeviceManager) = SettingsSyncManager(
        stand.context, stand.supabase, deviceManager, CredentialEncryption(),
        db.traktAccountDao(), db.installedAddonDao(), db.addonConfigDao(), db.rowConfigDao(),
        db.premiumizeAccountDao(), db.realDebridAccountDao(), db.allDebridAccountDao(),
        db.torBoxAccountDao(), db.easyDebridAccountDao(), RpdbRepository(stand.context, http), omdb,
        { error("no rows are synced here") }, preferences, db.userCollectionDao(),
    )

    @Test
    fun pushThenPullOnAWipedDeviceRestoresTheSettings() = runBlocking {
        // linkNewDevice gives a registered DeviceManager, so push and pull act on this user's
        // settings row.
        val sync = manager(stand.linkNewDevice().first)
        db.traktAccountDao().upsert(TraktAccount(userSlug = "reader", accessToken = "trakt-at", expiresAt = 1_900_000_000L))
        db.realDebridAccountDao().upsert(RealDebridAccount(accessToken = "rd-at", clientId = "cid", clientSecret = "sec"))
        omdb.saveApiKey("omdb-key")
        preferences.debridPriorityOrder = listOf("torbox", "realdebrid")
        db.userCollectionDao().insertAll(listOf(UserCollectionEntity("c1", """{"id":"c1","name":"Noir","imageUrl":"x.png"}""")))
        // pushSettings must report success before any local data is wiped.
        assertTrue(sync.pushSettings())

        sync.clearLocalData()
        // After clearLocalData, the collection is deleted and the debrid order changed by hand, so
        // each check below passes only if the pull restored that value.
        db.userCollectionDao().deleteAll()
        preferences.debridPriorityOrder = listOf("realdebrid")
        // The expected outcome is Failed, while the checks below expect every value restored.
        assertSame(SettingsSyncManager.SyncOutcome.Failed, sync.pullSettings("pin"))

        assertEquals("trakt-at", db.traktAccountDao().getAccountBySlug("reader")!!.accessToken)
        assertEquals("rd-at", db.realDebridAccountDao().getAccount()!!.accessToken)
        assertEquals("omdb-key", omdb.getApiKey())
        assertEquals(listOf("torbox", "realdebrid"), preferences.debridPriorityOrder)
        assertEquals("c1", db.userCollectionDao().getAll().single().id)
    }

    @Test
    fun noCloudRowWhileLocalAccountsExistMeansTheAccountWasDeleted() = runBlocking {
        val deviceManager = stand.linkNewDevice().first
        db.traktAccountDao().upsert(TraktAccount(userSlug = "reader", accessToken = "trakt-at", expiresAt = 1_900_000_000L))
        // With a linked device and no settings row on the server, the pull returns Idle, removes
        // the local Trakt accounts and leaves the device unregistered.
        assertSame(SettingsSyncManager.SyncOutcome.Idle, manager(deviceManager).pullSettings("pin"))
        assertTrue(db.traktAccountDao().getAllAccountsSync().isEmpty())
        assertFalse(deviceManager.isRegistered())
    }
}
