/*
 * Prepares process-wide services once at startup, before any screen opens. onCreate registers the
 * playback notification channel, sets up the shared AppLogger file and its error-capture thread,
 * and runs one-time preference migrations. It starts collectors of auth and error flows on the
 * injected applicationScope and schedules periodic and one-off WorkManager jobs. It also starts a
 * local StreamProxyServer and, on TV devices, home-channel updates. The proxy is published through
 * the companion's proxyServer, which the memory callbacks and onTerminate use to clear its
 * sessions or stop it; it stays null when startup fails.
 */
package com.quadevex.ps

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadevex.ps.background.CatalogRefreshWorker
import com.quadevex.ps.background.DebridAccountRefreshWorker
import com.quadevex.ps.background.HomeChannelManager
import com.quadevex.ps.background.HomeChannelUpdateWorker
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.data.analytics.AnalyticsHelper
import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.repository.AppConfigRepository
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RealDebridRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.data.supabase.DeviceManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import com.quadevex.ps.data.service.SeasonPackMatcher
import unnamed.AppLogger
import unnamed.RequestInterceptor
import unnamed.StreamConfig
import unnamed.StreamProxyServer
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

@HiltAndroidApp
class QuadevexApp : BaseApplication() {

    @Inject lateinit var database: AppDatabase
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var realDebridRepository: RealDebridRepository
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var screenConfigRepository: ScreenConfigRepository
    @Inject lateinit var appConfigRepository: AppConfigRepository
    @Inject lateinit var proSubscriptionManager: ProSubscriptionManager
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var watchStatusRepository: WatchStatusRepository
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var traktETagInterceptor: TraktETagInterceptor
    @Inject lateinit var traktErrorNotifier: TraktErrorNotifier
    @Inject lateinit var traktSyncRepository: TraktSyncRepository
    @Inject lateinit var homeChannelManager: HomeChannelManager
    /**
     * Every background launch and flow collection started in onCreate runs in this injected scope,
     * so their lifetime follows the scope rather than any screen.
     */
    @Inject lateinit var applicationScope: CoroutineScope

    internal val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        // super.onCreate must come first: with @HiltAndroidApp the injected lateinit fields are
        // filled during it, and reading any of them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        try {
            // Asks Google Play services to update the security provider; any failure, such as Play
            // services being absent, is swallowed so startup continues without the update.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) {
            // Ignore
        }

        // Creating a channel that already exists does not reset settings the user changed, so
        // repeating this on every start is harmless; IMPORTANCE_LOW keeps playback notifications
        // silent.
        val playbackChannel = NotificationChannel(
            "playback_channel",
            "Media Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        playbackChannel.description = "Shows when media is playing to keep the app active"
        playbackChannel.setShowBadge(false)
        playbackChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.createNotificationChannel(playbackChannel)

        // The flag lives on AppLogger, so this setup runs once per process; logs go to external
        // app storage, or to internal filesDir when getExternalFilesDir returns null.
        if (!AppLogger.isInitialized) {
            val logDir = File(getExternalFilesDir(null) ?: filesDir, "logs")
            AppLogger.logDir = logDir
            if (!logDir.exists()) {
                logDir.mkdirs()
            }
            AppLogger.logFile = File(logDir, "quadevex_log.txt")
            AppLogger.isInitialized = true
            val header = StringBuilder()
                .append("=".repeat(60)).append('\n')
                .append("App Started: ${AppLogger.dateFormat.format(Date())}")
                .append("\nApp Version: 1.1.73 (1010733)\n")
                .append("Device: ${Build.MANUFACTURER} ${Build.MODEL}").append('\n')
                .append("Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})").append('\n')
                .append("Log Location: ${AppLogger.logFile?.absolutePath ?: "unknown"}").append('\n')
                .append("=".repeat(60)).append('\n')
                .toString()
            // The header is written through AppLogger.executor rather than inline, so the file
            // write does not block onCreate.
            AppLogger.executor.execute { AppLogger.writeToFile(header) }
            // Start the background error capture thread only once
            if (!AppLogger.errorCaptureStarted.getAndSet(true)) {
                val captureThread = Thread { AppLogger.captureErrors() }
                captureThread.name = "AppLogger-ErrorCapture"
                captureThread.isDaemon = true
                captureThread.start()
            }
        }

        // Stored in a static field so SeasonPackMatcher can later read its preferences without
        // being given a Context.
        SeasonPackMatcher.prefs = applicationContext
            .getSharedPreferences("season_pack_prefs", MODE_PRIVATE)

        // Raising schemaVersion triggers a one-time cache clear on the next start; a fresh install
        // reads the default 0, and since 0 < 1 it clears as well.
        val schemaVersion = 1
        val appPrefs = getSharedPreferences("quadevex_app_prefs", Context.MODE_PRIVATE)
        val storedVersion = appPrefs.getInt("data_schema_version", 0)
        if (storedVersion < schemaVersion) {
            AppLogger.logWarning("QuadevexApp", "Data schema upgrade from $storedVersion to $schemaVersion")
            applicationScope.launch {
                clearCachesForSchemaMigration()
            }
            appPrefs.edit().putInt("data_schema_version", schemaVersion).apply()
            AppLogger.logWarning("QuadevexApp", "Data schema migration complete")
        }

        try {
            // getInstance throws IllegalStateException when Firebase was never initialized, for
            // example in a build variant with no config; the catch lets startup continue, and the
            // two trackEvent calls inside apply are skipped in that case.
            FirebaseCrashlytics.getInstance().apply {
                setCrashlyticsCollectionEnabled(true)
                analyticsHelper.trackEvent("app_version", "1.1.73")
                analyticsHelper.trackEvent("version_code", "1010733")
            }
        } catch (e: IllegalStateException) {
            AppLogger.logWarning("QuadevexApp", "Firebase not configured for this build variant: ${e.message}")
        }

        // These launches run concurrently with no ordering between them; the registration check
        // itself runs synchronously on the main thread.
        applicationScope.launch { initializeDatabaseDefaults() }
        applicationScope.launch { initializeProConfig() }
        if (deviceManager.isRegistered()) {
            applicationScope.launch {
                restoreSupabaseSession()
            }
        }

        // Each flow is collected for as long as applicationScope lives, and events within one flow
        // are handled one at a time in arrival order.
        traktAccountRepository.authEvents
            .onEach { event ->
                handleTraktAuthEvent(event)
            }
            .launchIn(applicationScope)

        traktErrorNotifier.errors
            .onEach { message ->
                notifyTraktError(message)
            }
            .launchIn(applicationScope)

        realDebridRepository.authEvents
            .onEach { event ->
                RealDebridAuthEventHandler(this@QuadevexApp, event)
            }
            .launchIn(applicationScope)

        val catalogRefreshConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // WorkManager may run this once per 24-hour period, inside its final 3-hour flex window,
        // and only while the device is online and the battery is not low.
        val catalogRefreshWorkRequest = PeriodicWorkRequestBuilder<CatalogRefreshWorker>(
            24, TimeUnit.HOURS,
            3, TimeUnit.HOURS
        )
            .setConstraints(catalogRefreshConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 4, TimeUnit.SECONDS)
            .build()

        // UPDATE keeps an existing schedule under this name and applies the new request to it, so
        // each app start does not restart the 24-hour period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "catalog_refresh_periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            catalogRefreshWorkRequest
        )

        TraktSyncWorker.schedule(this)

        // A sync counts as stale after 120 * 60 * 1000 = 7,200,000 ms (two hours); a stored value
        // of 0 makes the age equal to the current epoch time, which always exceeds that.
        val lastSync = preferencesRepository.lastTraktSyncAtMs
        val syncAge = System.currentTimeMillis() - lastSync
        if (syncAge > 120 * 60 * 1_000L) {
            TraktSyncWorker.enqueueSync(this)
        }

        applicationScope.launch { refreshTraktToken() }

        // Each one-time task is gated by its own boolean in the same preferences file, and this
        // method only reads the flag. The prefs are handed to the task, and until the flag is
        // written, the task is launched again on every start.
        val debridPrefs = getSharedPreferences("quadevex_app_prefs", Context.MODE_PRIVATE)
        if (!debridPrefs.getBoolean("debrid_library_flag_migrated", false)) {
            applicationScope.launch { migrateDebridLibraryPrefs(debridPrefs) }
        }

        val catalogCleanupPrefs = getSharedPreferences("quadevex_app_prefs", Context.MODE_PRIVATE)
        if (!catalogCleanupPrefs.getBoolean("other_catalog_rows_cleaned", false)) {
            applicationScope.launch { OtherCatalogRowsCleanup(this@QuadevexApp, catalogCleanupPrefs) }
        }

        val debridRefreshConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        // No flex interval is given, so the refresh may run at any point within each 12-hour
        // period.
        val debridRefreshWork = PeriodicWorkRequestBuilder<DebridAccountRefreshWorker>(12, TimeUnit.HOURS)
            .setConstraints(debridRefreshConstraints)
            .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "debrid_account_refresh_periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            debridRefreshWork
        )
        val debridOneTimeRefreshConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val debridOneTimeRefreshWork = OneTimeWorkRequestBuilder<DebridAccountRefreshWorker>()
            .setConstraints(debridOneTimeRefreshConstraints)
            .build()
        // KEEP drops this request while one with the same name is still pending or running; once
        // that one finishes, the next app start enqueues a fresh refresh in addition to the
        // 12-hour cycle. This request only requires network, not a healthy battery.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "debrid_account_refresh_one_time",
            ExistingWorkPolicy.KEEP,
            debridOneTimeRefreshWork
        )

        // The client forces HTTP/1.1, keeps up to 8 idle connections for 2 minutes, waits up to 60
        // seconds on reads and retries failed connections.
        val proxyClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .protocols(listOf(Protocol.HTTP_1_1))
            .connectionPool(ConnectionPool(8, 2, TimeUnit.MINUTES))
            .addInterceptor(RequestInterceptor())
            .build()

        val proxy = StreamProxyServer(proxyClient, StreamConfig())
        // If start throws, proxyServer is never assigned and stays null, so code reading it sees
        // no proxy and, as the error log states, direct URLs are used.
        try {
            proxy.start(5000, true)
            proxy.isRunning = true
            Log.w("ParallelProxy", "Proxy server started on port ${proxy.listeningPort}")
            proxyServer = proxy
        } catch (e: Exception) {
            Log.e("ParallelProxy", "Failed to start proxy server", e)
            proxy.isRunning = false
            Log.e("QuadevexApp", "Parallel proxy failed to start — direct URLs will be used")
        }

        // FEATURE_LEANBACK marks TV devices. Only there is the home channel updated hourly, once
        // right away, and again after each completed sync.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            Log.w("QuadevexApp", "TV detected — scheduling Watch Next channel updates")
            val channelConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
            val channelRequest = PeriodicWorkRequestBuilder<HomeChannelUpdateWorker>(
                1, TimeUnit.HOURS
            ).setConstraints(channelConstraints).build()
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "home_channel_update",
                ExistingPeriodicWorkPolicy.UPDATE,
                channelRequest
            )
            HomeChannelUpdateWorker.Scheduler.enqueueUpdate(this)

            traktSyncRepository.syncCompleted
                .onEach { refreshHomeChannel() }
                .launchIn(applicationScope)
        }
    }

    /**
     * Drops the proxy's sessions and Glide's in-memory cache to give memory back to the system.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        proxyServer?.clearSessions()
        Glide.get(this).clearMemory()
    }

    /**
     * The platform does not call onTerminate on real devices, only in emulated processes, so this
     * shutdown path is rarely reached. The running flag is cleared first, then sessions, then the
     * server is stopped.
     */
    override fun onTerminate() {
        super.onTerminate()
        proxyServer?.let {
            it.isRunning = false
            // Sessions are closed and dropped before the server stops.
            it.clearSessions()
            it.stop()
            Log.w("ParallelProxy", "Proxy server stopped")
        }
        proxyServer = null
    }

    /**
     * Glide trims at every level, but proxy sessions are cleared only at the four listed levels.
     * RUNNING_MODERATE, UI_HIDDEN and BACKGROUND leave them intact.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
        when (level) {
            TRIM_MEMORY_RUNNING_CRITICAL,
            TRIM_MEMORY_COMPLETE,
            TRIM_MEMORY_MODERATE,
            TRIM_MEMORY_RUNNING_LOW -> proxyServer?.clearSessions()
        }
    }

    companion object {
        @Volatile
        var proxyServer: StreamProxyServer? = null
    }
}
