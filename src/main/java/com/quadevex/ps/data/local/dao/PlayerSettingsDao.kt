/*
 * Room data-access methods for a settings table that holds a single row with id 1. Every read and
 * update targets only that row, so the UPDATE methods change nothing until the row has been
 * inserted. The per-column updates each write one column and leave the others untouched, while
 * update() writes the whole entity. getSettingsFlow re-emits after any of these writes.
 */
package com.quadevex.ps.data.local.dao

import com.quadevex.ps.data.local.entity.PlayerSettings
import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PlayerSettingsDao {
    /**
     * This returns null before the row with id 1 has been inserted.
     */
    @Query("SELECT * FROM player_settings WHERE id = 1")
    suspend fun getSettings(): PlayerSettings?

    @Query("SELECT * FROM player_settings WHERE id = 1")
    fun getSettingsFlow(): Flow<PlayerSettings?>

    /**
     * With the default ABORT conflict strategy, inserting a second row with an existing id throws.
     * The other queries only see the row if its id is 1.
     */
    @Insert
    suspend fun insert(settings: PlayerSettings)

    /**
     * This matches the row by primary key and writes every column; if that row is missing, nothing
     * changes.
     */
    @Update
    suspend fun update(settings: PlayerSettings)

    @Query("UPDATE player_settings SET auto_framerate_enabled = :enabled WHERE id = 1")
    suspend fun updateAutoFramerateEnabled(enabled: Boolean)

    @Query("UPDATE player_settings SET tunneling_enabled = :enabled WHERE id = 1")
    suspend fun updateTunnelingEnabled(enabled: Boolean)

    @Query("UPDATE player_settings SET decoder_mode = :mode WHERE id = 1")
    suspend fun updateDecoderMode(mode: String)

    /**
     * This writes seek_duration, a separate column from seek_duration_rewind and
     * seek_duration_forward below.
     */
    @Query("UPDATE player_settings SET seek_duration = :seconds WHERE id = 1")
    suspend fun updateSkipDuration(seconds: Int)

    @Query("UPDATE player_settings SET seek_duration_rewind = :seconds WHERE id = 1")
    suspend fun updateRewindSeekDuration(seconds: Int)

    @Query("UPDATE player_settings SET seek_duration_forward = :seconds WHERE id = 1")
    suspend fun updateForwardSeekDuration(seconds: Int)

    @Query("UPDATE player_settings SET tv_key_seek_duration = :seconds WHERE id = 1")
    suspend fun updateTvKeySeekDuration(seconds: Int)

    @Query("UPDATE player_settings SET tv_scrubber_seek_duration = :seconds WHERE id = 1")
    suspend fun updateTvScrubberSeekDuration(seconds: Int)

    @Query("UPDATE player_settings SET autoplay_next_episode = :enabled WHERE id = 1")
    suspend fun updateAutoplayNextEpisode(enabled: Boolean)

    @Query("UPDATE player_settings SET autoplay_countdown_seconds = :seconds WHERE id = 1")
    suspend fun updateAutoplayCountdown(seconds: Int)

    /**
     * Passing null stores NULL in the column.
     */
    @Query("UPDATE player_settings SET default_audio_language = :language WHERE id = 1")
    suspend fun updateDefaultAudioLanguage(language: String?)

    @Query("UPDATE player_settings SET default_subtitle_language = :language WHERE id = 1")
    suspend fun updateDefaultSubtitleLanguage(language: String?)

    @Query("UPDATE player_settings SET subtitle_font = :font WHERE id = 1")
    suspend fun updateSubtitleFont(font: String)

    @Query("UPDATE player_settings SET subtitle_color = :color WHERE id = 1")
    suspend fun updateSubtitleColor(color: String)

    @Query("UPDATE player_settings SET subtitle_background_color = :color WHERE id = 1")
    suspend fun updateSubtitleBackgroundColor(color: String)

    @Query("UPDATE player_settings SET subtitle_background_opacity = :opacity WHERE id = 1")
    suspend fun updateSubtitleBackgroundOpacity(opacity: Int)

    @Query("UPDATE player_settings SET subtitle_position = :position WHERE id = 1")
    suspend fun updateSubtitlePosition(position: String)

    @Query("UPDATE player_settings SET subtitle_size_percent = :percent WHERE id = 1")
    suspend fun updateSubtitleSizePercent(percent: Int)

    @Query("UPDATE player_settings SET subtitle_offset_percent = :percent WHERE id = 1")
    suspend fun updateSubtitleOffsetPercent(percent: Int)

    @Query("UPDATE player_settings SET subtitles_enabled_by_default = :enabled WHERE id = 1")
    suspend fun updateSubtitlesEnabledByDefault(enabled: Boolean)

    @Query("UPDATE player_settings SET subtitle_size = :size WHERE id = 1")
    suspend fun updateSubtitleSize(size: String)

    /**
     * The delay is stored in milliseconds as a Long, so negative values pass straight through to
     * the column.
     */
    @Query("UPDATE player_settings SET subtitle_delay_ms = :delayMs WHERE id = 1")
    suspend fun updateSubtitleDelay(delayMs: Long)

    @Query("UPDATE player_settings SET audio_delay_ms = :delayMs WHERE id = 1")
    suspend fun updateAudioDelay(delayMs: Long)
}
