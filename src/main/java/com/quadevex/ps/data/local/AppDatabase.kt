/*
 * Declares the app's Room database: each entity class listed in the annotation becomes a table,
 * and each abstract getter hands out the DAO through which callers read and write those tables.
 * Room generates the concrete subclass and every DAO implementation at build time. Callers
 * therefore never construct DAOs themselves; they ask a built database instance for them. Queries
 * in the DAOs are checked against these tables when the project compiles, so the entity list and
 * the DAO queries have to agree.
 */
package com.quadevex.ps.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadevex.ps.data.local.dao.AddonConfigDao
import com.quadevex.ps.data.local.dao.AddonDisclaimerDao
import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.dao.CachedContentDao
import com.quadevex.ps.data.local.dao.ContentImageOverrideDao
import com.quadevex.ps.data.local.dao.DownloadDao
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.dao.EpisodeRatingDao
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.MediaDao
import com.quadevex.ps.data.local.dao.PendingTraktActionDao
import com.quadevex.ps.data.local.dao.PlaybackProgressDao
import com.quadevex.ps.data.local.dao.PlayerSettingsDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RealDebridAccountDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.dao.SyncCheckpointDao
import com.quadevex.ps.data.local.dao.SyncMetadataDao
import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.local.dao.UserCollectionDao
import com.quadevex.ps.data.local.dao.WatchStatusDao
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.AddonDisclaimerAcceptance
import com.quadevex.ps.data.local.entity.AllDebridAccount
import com.quadevex.ps.data.local.entity.CachedContentEntity
import com.quadevex.ps.data.local.entity.ContentImageOverrideEntity
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.local.entity.EasyDebridAccount
import com.quadevex.ps.data.local.entity.EpisodeRatingEntity
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.local.entity.PendingTraktAction
import com.quadevex.ps.data.local.entity.PlaybackProgress
import com.quadevex.ps.data.local.entity.PlayerSettings
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.SyncCheckpoint
import com.quadevex.ps.data.local.entity.SyncMetadataEntity
import com.quadevex.ps.data.local.entity.TorBoxAccount
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.local.entity.TraktUserItem
import com.quadevex.ps.data.local.entity.UserCollectionEntity
import com.quadevex.ps.data.local.entity.WatchStatusEntity
import unnamed.MediaContentEntity

/**
 * A DAO query naming a table that no listed entity defines fails at build time. Changing an
 * entity's columns requires raising version, or opening an existing database fails Room's schema
 * check. exportSchema = false means no schema JSON file is written during the build.
 */
@Database(
    entities = [
        MediaContentEntity::class,
        UserCollectionEntity::class,
        InstalledAddonEntity::class,
        AddonConfigEntity::class,
        RowConfigEntity::class,
        WatchStatusEntity::class,
        CachedContentEntity::class,
        ContentImageOverrideEntity::class,
        TraktAccount::class,
        PendingTraktAction::class,
        TraktUserItem::class,
        RealDebridAccount::class,
        AllDebridAccount::class,
        PremiumizeAccount::class,
        TorBoxAccount::class,
        EasyDebridAccount::class,
        SyncMetadataEntity::class,
        EpisodeWatchStatus::class,
        SyncCheckpoint::class,
        EpisodeRatingEntity::class,
        AddonDisclaimerAcceptance::class,
        DownloadEntity::class,
        PlayerSettings::class,
        PlaybackProgress::class
    ],
    version = 21,
    exportSchema = false
)
/**
 * Stays abstract because Room writes the implementing subclass; each getter below returns a
 * generated DAO bound to this database instance and its connections.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun mediaDao(): MediaDao
    abstract fun installedAddonDao(): InstalledAddonDao
    abstract fun addonConfigDao(): AddonConfigDao
    abstract fun rowConfigDao(): RowConfigDao
    abstract fun watchStatusDao(): WatchStatusDao
    abstract fun cachedContentDao(): CachedContentDao
    abstract fun contentImageOverrideDao(): ContentImageOverrideDao
    /**
     * The three Trakt getters here match the three Trakt entities listed above: account, pending
     * actions and user items.
     */
    abstract fun traktAccountDao(): TraktAccountDao
    abstract fun pendingTraktActionDao(): PendingTraktActionDao
    abstract fun traktUserItemDao(): TraktUserItemDao
    /**
     * Each of the five debrid account entities has its own DAO getter, starting here.
     */
    abstract fun realDebridAccountDao(): RealDebridAccountDao
    abstract fun allDebridAccountDao(): AllDebridAccountDao
    abstract fun premiumizeAccountDao(): PremiumizeAccountDao
    abstract fun torBoxAccountDao(): TorBoxAccountDao
    abstract fun easyDebridAccountDao(): EasyDebridAccountDao
    abstract fun syncMetadataDao(): SyncMetadataDao
    abstract fun episodeWatchStatusDao(): EpisodeWatchStatusDao
    abstract fun syncCheckpointDao(): SyncCheckpointDao
    abstract fun episodeRatingDao(): EpisodeRatingDao
    abstract fun addonDisclaimerDao(): AddonDisclaimerDao
    abstract fun userCollectionDao(): UserCollectionDao
    abstract fun downloadDao(): DownloadDao
    abstract fun playerSettingsDao(): PlayerSettingsDao
    /**
     * Adding a getter for a new DAO also needs its entity listed in the annotation and, if that
     * adds a table, a higher version.
     */
    abstract fun playbackProgressDao(): PlaybackProgressDao
}
