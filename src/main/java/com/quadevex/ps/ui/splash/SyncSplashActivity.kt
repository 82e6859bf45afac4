package com.quadevex.ps.ui.splash

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.model.UpdateCheckResult
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.data.update.UpdateManager
import dagger.hilt.android.AndroidEntryPoint
import io.github.jan.supabase.SupabaseClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LocaleManager
import unnamed.SyncSplashActivityBase
import unnamed.UpdateDialogFactory

/**
 * Startup screen after sign-in: runs [StartupSyncLambda] (update check, cloud session and
 * settings, Trakt sync, preloads), then opens the profile picker or the main screen.
 */
@AndroidEntryPoint
class SyncSplashActivity : SyncSplashActivityBase() {

    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktSyncRepository: TraktSyncRepository
    @Inject lateinit var updateManager: UpdateManager
    @Inject lateinit var continueWatchingRepository: ContinueWatchingRepository
    @Inject lateinit var watchStatusRepository: WatchStatusRepository
    @Inject lateinit var updateDialogFactory: UpdateDialogFactory
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var settingsSyncManager: SettingsSyncManager
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var supabaseClient: SupabaseClient

    lateinit var statusText: TextView
    lateinit var progressBar: ProgressBar

    /** The update dialog on screen, if any; its dismissal continues the startup. */
    var activeUpdateDialog: Dialog? = null
    var syncStarted = false
    var continuedInBackground = false

    /** Set once the update dialog has been answered, so the next run skips the check. */
    private var updateHandled = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_splash)
        statusText = findViewById(R.id.status_text)
        progressBar = findViewById(R.id.progress_bar)
        startStartup()
    }

    override fun onDestroy() {
        activeUpdateDialog?.dismiss()
        activeUpdateDialog = null
        super.onDestroy()
    }

    private fun startStartup() {
        lifecycleScope.launch { StartupSyncLambda(this@SyncSplashActivity).run(this) }
    }

    /** Called when the update dialog closes without installing: the startup goes on. */
    fun proceedFromSplash() {
        activeUpdateDialog = null
        updateHandled = true
        startStartup()
    }

    /** The available update, or null when there is none, the check failed or it was answered. */
    suspend fun checkForUpdates(): UpdateCheckResult.UpdateAvailable? =
        if (updateHandled) null else updateManager.runUpdateCheck() as? UpdateCheckResult.UpdateAvailable

    /** The cloud session of this device. */
    fun session(): DeviceManager = deviceManager

    suspend fun loadCurrentTraktAccount(): TraktAccount? = activeTraktAccountFetcher(this)

    suspend fun findAnyTraktAccount(): TraktAccount? = allTraktAccountsLoader(this).firstOrNull()

    suspend fun loadAllTraktAccounts(): List<TraktAccount> = allTraktAccountsLoader(this)

    suspend fun hasCachedTraktData(): Boolean = continueWatchingCacheCheck(this)

    suspend fun clearLocalData() = syncSettingsCoroutine(this)

    suspend fun performTraktSync() = splashSyncRunner(this)

    suspend fun preloadContinueWatching(skipTraktSync: Boolean) {
        continueWatchingBackgroundLoad(skipTraktSync, this)
    }

    suspend fun preloadWatchStatus() = watchStatusPreloadLauncher(this)

    companion object {
        /**
         * Runs the Trakt sync of the active account while the splash waits, showing its progress,
         * and returns when it has ended.
         */
        suspend fun runSplashSync(activity: SyncSplashActivity) {
            if (activeTraktAccountQuery(activity) == null) return
            activity.traktSyncRepository.syncAll { progress, status ->
                withContext(Dispatchers.Main) {
                    // Truncates: 0.42 shows "Syncing... (42%)".
                    val percent = (progress * 100).toInt()
                    activity.progressBar.progress = percent
                    if (percent > 5) activity.syncStarted = true
                    activity.statusText.text = if (percent > 0) "$status ($percent%)" else status
                }
            }
        }
    }
}
