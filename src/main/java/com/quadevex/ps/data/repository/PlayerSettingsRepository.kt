/*
 * Serves the single player settings row as a flow and as a one-shot read. Every single-setting
 * change goes through update, so the row exists before the DAO's column update runs. The flow maps
 * a missing row to defaults without writing; getSettings is the only path here that inserts them.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.PlayerSettingsDao
import com.quadevex.ps.data.local.entity.PlayerSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The player's settings row (id 1). The row is written with its defaults the first time it is
 * read or changed, since the DAO's single-column updates change nothing before it exists.
 */
@Singleton
class PlayerSettingsRepository @Inject constructor(
    private val playerSettingsDao: PlayerSettingsDao
) {
    /**
     * Guards the first insert: without it, two coroutines that both found no row could each insert
     * defaults.
     */
    private val createLock = Mutex()

    /** Emits the defaults until the row exists. */
    val playerSettings: Flow<PlayerSettings> = playerSettingsDao.getSettingsFlow().map { it ?: PlayerSettings() }

    /**
     * The row is read once without the lock and again under it, so only the first caller inserts
     * and later callers reuse the stored row. The first caller gets back the same default object
     * it inserted.
     */
    suspend fun getSettings(): PlayerSettings = playerSettingsDao.getSettings() ?: createLock.withLock {
        playerSettingsDao.getSettings() ?: PlayerSettings().also { playerSettingsDao.insert(it) }
    }

    /**
     * getSettings is called for its side effect: it inserts the default row when missing, and only
     * then does the single-column update have a row to change.
     */
    private suspend fun update(block: suspend PlayerSettingsDao.() -> Unit) {
        getSettings()
        playerSettingsDao.block()
    }

    /**
     * Each setter below is one DAO update wrapped in update; a new setting needs the same wrapper,
     * or its first change can meet no row.
     */
    suspend fun updateTunnelingEnabled(enabled: Boolean) = update { updateTunnelingEnabled(enabled) }

    suspend fun updateDecoderMode(mode: String) = update { updateDecoderMode(mode) }

    suspend fun updateAutoFramerateEnabled(enabled: Boolean) = update { updateAutoFramerateEnabled(enabled) }

    suspend fun updateTvKeySeekDuration(seconds: Int) = update { updateTvKeySeekDuration(seconds) }

    suspend fun updateDefaultSubtitleLanguage(language: String?) = update { updateDefaultSubtitleLanguage(language) }

    suspend fun updateSubtitleColor(color: String) = update { updateSubtitleColor(color) }

    suspend fun updateRewindSeekDuration(seconds: Int) = update { updateRewindSeekDuration(seconds) }

    suspend fun updateForwardSeekDuration(seconds: Int) = update { updateForwardSeekDuration(seconds) }

    suspend fun updateDefaultAudioLanguage(language: String?) = update { updateDefaultAudioLanguage(language) }

    suspend fun updateSubtitleFont(font: String) = update { updateSubtitleFont(font) }

    suspend fun updateSubtitleBackgroundColor(color: String) = update { updateSubtitleBackgroundColor(color) }

    suspend fun updateSubtitleBackgroundOpacity(opacity: Int) = update { updateSubtitleBackgroundOpacity(opacity) }

    suspend fun updateSubtitleSizePercent(percent: Int) = update { updateSubtitleSizePercent(percent) }

    suspend fun updateSubtitleOffsetPercent(percent: Int) = update { updateSubtitleOffsetPercent(percent) }

    suspend fun updateSubtitlesEnabledByDefault(enabled: Boolean) = update { updateSubtitlesEnabledByDefault(enabled) }

    suspend fun updateSubtitleDelay(delayMs: Long) = update { updateSubtitleDelay(delayMs) }

    suspend fun updateAudioDelay(delayMs: Long) = update { updateAudioDelay(delayMs) }
}
