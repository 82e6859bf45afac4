package com.quadevex.ps.data.supabase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.quadevex.ps.data.local.dao.AddonConfigDao
import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RealDebridAccountDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.local.dao.UserCollectionDao
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger
import unnamed.JsonConfig
import unnamed.JsonFactory
import unnamed.SupabaseClientConfig
import unnamed.SyncStatus

@Singleton
class SettingsSyncManager @Inject constructor(
    @ApplicationContext val context: Context,
    val supabase: SupabaseClientConfig,
    val deviceManager: DeviceManager,
    val credentialEncryption: CredentialEncryption,
    val traktAccountDao: TraktAccountDao,
    val installedAddonDao: InstalledAddonDao,
    val addonConfigDao: AddonConfigDao,
    val rowConfigDao: RowConfigDao,
    val premiumizeAccountDao: PremiumizeAccountDao,
    val realDebridAccountDao: RealDebridAccountDao,
    val allDebridAccountDao: AllDebridAccountDao,
    val torBoxAccountDao: TorBoxAccountDao,
    val easyDebridAccountDao: EasyDebridAccountDao,
    val rpdbRepository: RpdbRepository,
    val omdbRepository: OmdbRepository,
    val screenConfigRepository: dagger.Lazy<ScreenConfigRepository>,
    val preferencesRepository: PreferencesRepository,
    val userCollectionDao: UserCollectionDao,
) {

    companion object

    sealed class SyncState {
        object Idle : SyncState()
        object InProgress : SyncState()
        object Success : SyncState()
    }

    /**
     * Lazy, so the "supabase_session" file is opened only on first access, not at injection.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("supabase_session", Context.MODE_PRIVATE)
    }

    val json = JsonFactory.create(JsonConfig(10))

    val _status = MutableStateFlow<SyncStatus>(SyncStatus.Idle)

    /**
     * Read-only view of _status for observers.
     */
    val status: StateFlow<SyncStatus> = _status

    // Wipes every locally stored account, addon, row config and API key.
    suspend fun clearAllLocalData() {
        try {
            traktAccountDao.deleteAllAccounts()
            installedAddonDao.deleteAllAddons()
            rowConfigDao.deleteAllRows()
            premiumizeAccountDao.deleteAccount()
            realDebridAccountDao.deleteAccount()
            allDebridAccountDao.deleteAccount()
            torBoxAccountDao.deleteAccount()
            easyDebridAccountDao.deleteAccount()
            rpdbRepository.clearApiKey()
            omdbRepository.clearApiKey()
            AppLogger.log("SettingsSyncManager", "All local data cleared successfully")
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so cancelling the calling coroutine still
            // propagates instead of being logged as an ordinary failure.
            throw e
        } catch (e: Exception) {
            // A failure is only logged: steps after the failing one are skipped, and deletions
            // already done are not undone.
            Log.e("SettingsSyncManager", "Error clearing local data", e)
        }
    }

    fun clearPendingDeletion(service: String) {
        val current = prefs.getStringSet("pending_debrid_deletions", emptySet()) ?: emptySet()
        // The stored set is never modified in place; "current - service" builds a new set to write
        // back. Removing a service that is not pending leaves the set unchanged, and apply()
        // writes asynchronously.
        prefs.edit().putStringSet("pending_debrid_deletions", current - service).apply()
        Log.w("SettingsSyncManager", "Cleared pending deletion flag for $service (remaining: ${current - service})")
    }

    fun isPendingDeletion(service: String): Boolean {
        val pending = prefs.getStringSet("pending_debrid_deletions", emptySet())
        // A missing key yields the empty default, so an unknown service reports false.
        return pending != null && pending.contains(service)
    }

    fun markPendingDeletion(service: String) {
        val current = prefs.getStringSet("pending_debrid_deletions", emptySet()) ?: emptySet()
        // Marking a service twice leaves a single entry, since the value is a set.
        prefs.edit().putStringSet("pending_debrid_deletions", current + service).apply()
        Log.w("SettingsSyncManager", "Marked $service as pending deletion (current pending: ${current + service})")
    }
}
