package com.quadevex.ps.data.repository

import android.content.Context
import android.util.Log
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.ApplicationScope
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The rows of the home, movies and shows screens, per profile. A profile is the active Trakt
 * account's slug, or "_default" with none. Row ids carry the profile as the suffix "_<slug>".
 * Default rows are written once per profile; a default row the user deletes stays deleted.
 * Changes are pushed to the cloud when the device is linked.
 */
@Singleton
class ScreenConfigRepository @Inject constructor(
    internal val rowConfigDao: RowConfigDao,
    internal val traktAccountRepository: TraktAccountRepository,
    private val preferencesRepository: PreferencesRepository,
    @ApplicationContext private val context: Context,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>,
    @ApplicationScope private val appScope: CoroutineScope,
) {
    enum class ScreenType(val key: String) {
        HOME("home"),
        MOVIES("movies"),
        SHOWS("shows");

        companion object {
            fun fromKey(key: String): ScreenType? = entries.firstOrNull { it.key == key }
        }
    }

    companion object {
        private const val TAG = "ScreenConfigRepository"
        const val DEFAULT_PROFILE = "_default"
        const val MAX_ROWS_PER_SCREEN = 40
        private const val PREFS = "screen_config_prefs"
        private const val KEY_DELETED_DEFAULTS = "deleted_default_rows_"
    }

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private suspend fun activeProfileSlug(): String =
        traktAccountRepository.getActiveAccount()?.userSlug ?: DEFAULT_PROFILE

    private fun defaultsFor(screen: String): List<RowConfigEntity> = when (screen) {
        ScreenType.HOME.key -> DefaultRowConfigs.homeRows
        ScreenType.MOVIES.key -> DefaultRowConfigs.movieRows
        ScreenType.SHOWS.key -> DefaultRowConfigs.showRows
        else -> emptyList()
    }

    /**
     * The active profile's rows of one screen for display: Trakt rows only while Trakt is active.
     * It follows the active profile, so a Trakt link or a profile switch changes the rows at once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getRowsForScreen(screen: ScreenType): Flow<List<RowConfigEntity>> =
        traktAccountRepository.accountDao.getActiveAccountFlow()
            .map { it?.userSlug ?: DEFAULT_PROFILE }
            .distinctUntilChanged()
            .flatMapLatest { slug ->
                flow {
                    rowConfigDao.getAllRowsForProfile(slug, screen.key)
                        .collect(ScreenConfigRowsCollector(slug, this@ScreenConfigRepository, screen, this))
                }
            }

    /** The active profile's rows of one screen for the settings list, auth rows included. */
    fun getAllRowsForSettings(screen: ScreenType): Flow<List<RowConfigEntity>> = flow {
        rowConfigDao.getAllRowsForProfile(activeProfileSlug(), screen.key)
            .collect(ScreenConfigSettingsCollector(this, this@ScreenConfigRepository))
    }

    /** Keeps the combined continue-watching row or the movie/show pair, as the setting says. */
    fun filterContinueWatchingRows(rows: List<RowConfigEntity>): List<RowConfigEntity> {
        val separate = preferencesRepository.separateContinueWatching
        val hasCombined = rows.any { it.rowType == "continue_watching" }
        return rows.filter {
            when (it.rowType) {
                "continue_watching" -> !separate
                "continue_watching_movies", "continue_watching_tv" -> separate || !hasCombined
                else -> true
            }
        }
    }

    /** Seeds the default rows of the local profile and of every Trakt account. */
    suspend fun initializeDefaults() {
        initializeDefaultsForProfile(DEFAULT_PROFILE)
        traktAccountRepository.getAllAccountsSync().forEach { initializeDefaultsForProfile(it.userSlug) }
    }

    /** Adds the default rows the profile lacks, except those the user deleted. */
    suspend fun initializeDefaultsForProfile(profileSlug: String) {
        val existing = rowConfigDao.getAllRowIdsForProfile(profileSlug).toSet()
        val deleted = deletedDefaults(profileSlug)
        val missing = DefaultRowConfigs.all
            .filter { it.id !in deleted }
            .map { it.copy(id = "${it.id}_$profileSlug", profileSlug = profileSlug) }
            .filter { it.id !in existing }
        if (missing.isEmpty()) return
        rowConfigDao.insertAll(missing)
        Log.d(TAG, "Seeded ${missing.size} default rows for profile $profileSlug")
    }

    /** After a cloud restore, default rows absent from the restored profile count as deleted. */
    suspend fun syncDeletedDefaultsFromCloudRestore(profileSlug: String) {
        val present = rowConfigDao.getAllRowIdsForProfile(profileSlug).toSet()
        val absent = DefaultRowConfigs.all.map { it.id }.filter { "${it}_$profileSlug" !in present }
        prefs.edit().putStringSet(KEY_DELETED_DEFAULTS + profileSlug, absent.toSet()).apply()
    }

    private fun deletedDefaults(profileSlug: String): Set<String> =
        prefs.getStringSet(KEY_DELETED_DEFAULTS + profileSlug, emptySet()) ?: emptySet()

    /** The profile a row added now belongs to. */
    suspend fun getProfileSlugForNewRow(): String = activeProfileSlug()

    suspend fun getNextPosition(screen: ScreenType): Int =
        (rowConfigDao.getAllRowsForProfileSync(activeProfileSlug(), screen.key).maxOfOrNull { it.position } ?: -1) + 1

    /** A message when adding [adding] rows would pass the per-screen limit, else null. */
    suspend fun checkRowLimits(profileSlug: String, adding: Int, screenKey: String): String? {
        val count = rowConfigDao.getRowCountForProfile(profileSlug, screenKey)
        return if (count + adding > MAX_ROWS_PER_SCREEN) {
            "the $screenKey screen has $count of $MAX_ROWS_PER_SCREEN rows"
        } else null
    }

    /** checkRowLimits for several screens at once; the first screen over the limit answers. */
    suspend fun checkRowLimitsByScreen(profileSlug: String, addingByScreen: Map<String, Int>): String? =
        addingByScreen.firstNotNullOfOrNull { (screen, adding) -> checkRowLimits(profileSlug, adding, screen) }

    suspend fun insertRow(row: RowConfigEntity) = change { rowConfigDao.insert(row) }

    suspend fun insertRows(rows: List<RowConfigEntity>) = change { rowConfigDao.insertAll(rows) }

    suspend fun deleteRow(rowId: String) = change {
        val row = rowConfigDao.getRowById(rowId) ?: return@change
        val baseId = rowId.removeSuffix("_${row.profileSlug}")
        if (DefaultRowConfigs.all.any { it.id == baseId }) {
            prefs.edit().putStringSet(KEY_DELETED_DEFAULTS + row.profileSlug, deletedDefaults(row.profileSlug) + baseId).apply()
        }
        rowConfigDao.delete(row)
    }

    suspend fun toggleRowVisibility(rowId: String, enabled: Boolean) = change { rowConfigDao.setRowEnabled(rowId, enabled) }

    suspend fun updateRowSort(rowId: String, sortBy: String?, sortHow: String?) = change { rowConfigDao.updateSort(rowId, sortBy, sortHow) }

    suspend fun updateRowPresentation(rowId: String, presentation: String) = updateRow(rowId) { it.copy(presentation = presentation) }

    suspend fun updateRowTitle(rowId: String, title: String) = updateRow(rowId) { it.copy(title = title, titleResKey = null) }

    suspend fun updateRowVisibleItemsCap(rowId: String, cap: Int?) = updateRow(rowId) { it.copy(visibleItemsCap = cap) }

    private suspend fun updateRow(rowId: String, edit: (RowConfigEntity) -> RowConfigEntity) = change {
        rowConfigDao.getRowById(rowId)?.let { rowConfigDao.updateRow(edit(it)) }
    }

    suspend fun swapRowPositions(firstId: String, secondId: String) = change {
        val first = rowConfigDao.getRowById(firstId) ?: return@change
        val second = rowConfigDao.getRowById(secondId) ?: return@change
        rowConfigDao.updateMultiplePositions(listOf(firstId to second.position, secondId to first.position))
    }

    /** Numbers the screen's rows in the given order. */
    suspend fun reorderRowsByIds(screen: ScreenType, rowIds: List<String>) = change {
        rowConfigDao.updateMultiplePositions(rowIds.mapIndexed { index, id -> id to index })
    }

    /** Removes the profile's added rows of the screen, restores the defaults and their order. */
    suspend fun resetScreenToDefaults(screen: ScreenType) = change {
        val slug = activeProfileSlug()
        rowConfigDao.deleteAllNonSystemRowsForProfile(slug, screen.key)
        val screenDefaults = defaultsFor(screen.key).map { it.id }.toSet()
        prefs.edit().putStringSet(KEY_DELETED_DEFAULTS + slug, deletedDefaults(slug) - screenDefaults).apply()
        initializeDefaultsForProfile(slug)
        rowConfigDao.resetProfileScreenPositionsAndEnabled(slug, screen.key)
    }

    private suspend fun change(block: suspend () -> Unit) {
        block()
        triggerRowSync()
    }

    /** Pushes the rows on appScope when the device is linked; failures are only logged. */
    private fun triggerRowSync() {
        if (deviceManager.get().getCurrentUserId() == null) return
        appScope.launch {
            try {
                settingsSyncManager.get().pushRowConfigs()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Row config cloud sync failed", e)
            }
        }
    }
}
