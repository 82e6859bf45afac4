/*
 * Describes a 30-table SQLite schema to Room: it creates the tables and their indexes, drops them,
 * prepares each newly opened connection and checks the tables on disk against an expected shape.
 * Room's open helper calls these RoomOpenHelper.Delegate hooks itself, so this class holds no
 * state beyond the AppDatabase_Impl it was built with, from which it reads callback lists and on
 * which it records the open connection. The CREATE strings, the DROP list and the TableInfo values
 * are three copies of one schema description. Adding, renaming or retyping a column or index means
 * editing all three.
 */
package com.quadevex.ps.data.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.SqlBatch;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Builds, drops, opens and checks the local database schema for AppDatabase_Impl. The CREATE
 * statements in createAllTables() and the expected table shapes in onValidateSchema() describe the same 30 tables. A change to
 * a column's name, type, nullability, key or index in one must be made in the other as well, or
 * onValidateSchema() reports a mismatch for that table.
 */
class AppDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owned implementation. onOpen() stores the open connection on it, and dropAllTables(), onCreate() and onOpen() read their
     * callback lists from it.
     */
    public final AppDatabase_Impl database;

    /**
     * The delegate stays bound to one AppDatabase_Impl for its whole life because the field that
     * holds it is final.
     */
    public AppDatabaseSchemaDelegate(AppDatabase_Impl db) {
        // RoomOpenHelper.Delegate takes the schema version here, and Room compares it with the
        // version stored in the database file to decide whether migrations must run. A schema
        // change that edits the DDL and the expected shapes below also needs this number raised.
        super(24);
        this.database = db;
    }

    /**
     * Creates all 30 tables with their indexes, then writes the row in room_master_table. Every
     * statement uses IF NOT EXISTS, so running this again on a partly built database skips what
     * already exists instead of failing. A table that already exists with an older layout is left
     * untouched, and only the check in onValidateSchema() will notice the difference.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // cached_content is keyed by a TEXT id rather than by tmdbId, and no unique index covers
        // tmdbId, so the schema allows the same tmdbId in several rows. Both of its indexes lead
        // with category, which lets a query filtered on category use either one before narrowing
        // by position or cachedAt.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `cached_content` (`id` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `rating` REAL, `ratingPercentage` INTEGER, `genres` TEXT, `contentType` TEXT NOT NULL, `category` TEXT NOT NULL, `runtime` TEXT, `cast` TEXT, `certification` TEXT, `imdbRating` TEXT, `rottenTomatoesRating` TEXT, `traktRating` REAL, `position` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_cached_content_category_position` ON `cached_content` (`category`, `position`)", "CREATE INDEX IF NOT EXISTS `index_cached_content_category_cachedAt` ON `cached_content` (`category`, `cachedAt`)", "CREATE TABLE IF NOT EXISTS `trakt_accounts` (`userSlug` TEXT NOT NULL, `userName` TEXT, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT, `scope` TEXT, `expiresAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `avatarResourceId` INTEGER, `statsMoviesWatched` INTEGER, `statsShowsWatched` INTEGER, `statsMinutesWatched` INTEGER, `lastSyncAt` INTEGER, `lastHistorySync` INTEGER, `lastCollectionSync` INTEGER, `lastWatchlistSync` INTEGER, `lastDroppedSync` INTEGER, `lastActivitiesAt` INTEGER, PRIMARY KEY(`userSlug`))");
        // Each CREATE INDEX follows the CREATE TABLE of the table it indexes, here trakt_accounts
        // from the batch above and trakt_user_items within this one. Moving an index statement
        // ahead of its table would fail, because SQLite cannot index a table that does not exist
        // yet.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_trakt_accounts_createdAt` ON `trakt_accounts` (`createdAt`)", "CREATE INDEX IF NOT EXISTS `index_trakt_accounts_isActive` ON `trakt_accounts` (`isActive`)", "CREATE TABLE IF NOT EXISTS `trakt_user_items` (`id` TEXT NOT NULL, `userSlug` TEXT NOT NULL, `listType` TEXT NOT NULL, `itemType` TEXT NOT NULL, `traktId` INTEGER, `tmdbId` INTEGER, `slug` TEXT, `title` TEXT, `year` TEXT, `updatedAt` INTEGER NOT NULL, `listedAt` INTEGER, `collectedAt` INTEGER, `watchedAt` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_tmdbId` ON `trakt_user_items` (`userSlug`, `listType`, `tmdbId`)");
        // These index column lists, in this order, are repeated in onValidateSchema(). Reordering columns here
        // without doing the same there makes the index comparison for trakt_user_items fail.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_tmdbId` ON `trakt_user_items` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_itemType` ON `trakt_user_items` (`userSlug`, `listType`, `itemType`)", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_listedAt` ON `trakt_user_items` (`userSlug`, `listType`, `listedAt`)", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_updatedAt` ON `trakt_user_items` (`userSlug`, `listType`, `updatedAt`)");
        // continue_watching uses the TEXT column cacheId as its primary key. Its INTEGER id column
        // is NOT NULL but is not a key, so two rows may share an id as long as their cacheId
        // values differ.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_watchedAt` ON `trakt_user_items` (`userSlug`, `listType`, `watchedAt`)", "CREATE TABLE IF NOT EXISTS `continue_watching` (`cacheId` TEXT NOT NULL, `id` INTEGER NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `rating` REAL, `ratingPercentage` INTEGER, `genres` TEXT, `type` TEXT NOT NULL, `runtime` TEXT, `cast` TEXT, `certification` TEXT, `imdbRating` TEXT, `rottenTomatoesRating` TEXT, `traktRating` REAL, `watchProgress` REAL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheId`))", "CREATE INDEX IF NOT EXISTS `index_continue_watching_tmdbId` ON `continue_watching` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_continue_watching_updatedAt` ON `continue_watching` (`updatedAt`)");
        // watch_status is keyed by a single TEXT column named key. userSlug, tmdbId and type are
        // stored beside it as separate NOT NULL columns, each with its own index here or in the
        // next batch.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `watch_status` (`key` TEXT NOT NULL, `userSlug` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `type` TEXT NOT NULL, `progress` REAL, `updatedAt` INTEGER NOT NULL, `lastWatched` INTEGER, `nextEpisodeTitle` TEXT, `nextEpisodeSeason` INTEGER, `nextEpisodeNumber` INTEGER, `nextEpisodeTmdbId` INTEGER, PRIMARY KEY(`key`))", "CREATE INDEX IF NOT EXISTS `index_watch_status_tmdbId` ON `watch_status` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_watch_status_type` ON `watch_status` (`type`)", "CREATE INDEX IF NOT EXISTS `index_watch_status_updatedAt` ON `watch_status` (`updatedAt`)");
        // media_content declares id as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the id
        // when an insert leaves it out. The tmdbId column is the one other tables refer to, not
        // id.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_watch_status_userSlug` ON `watch_status` (`userSlug`)", "CREATE INDEX IF NOT EXISTS `index_watch_status_userSlug_tmdbId_type` ON `watch_status` (`userSlug`, `tmdbId`, `type`)", "CREATE TABLE IF NOT EXISTS `media_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `year` TEXT, `runtime` INTEGER, `certification` TEXT, `contentType` TEXT NOT NULL, `category` TEXT NOT NULL, `position` INTEGER NOT NULL, `genres` TEXT, `cast` TEXT, `cachedAt` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_media_content_category_position` ON `media_content` (`category`, `position`)");
        // The unique index on media_content.tmdbId is what lets media_images and media_ratings use
        // that column as a foreign key parent. SQLite requires a parent key to be a primary key or
        // to have a unique index, and without this index enforced inserts into those child tables
        // would fail.
        SqlBatch.execute(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_content_tmdbId` ON `media_content` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_media_content_cachedAt` ON `media_content` (`cachedAt`)", "CREATE INDEX IF NOT EXISTS `index_media_content_contentType_category` ON `media_content` (`contentType`, `category`)", "CREATE TABLE IF NOT EXISTS `media_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, FOREIGN KEY(`tmdbId`) REFERENCES `media_content`(`tmdbId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // media_ratings points at media_content.tmdbId with ON DELETE CASCADE, like media_images.
        // Removing a media_content row removes that title's ratings and images, but only while
        // foreign keys are enabled, which onOpen() does on each open.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_media_images_tmdbId` ON `media_images` (`tmdbId`)", "CREATE TABLE IF NOT EXISTS `media_ratings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `tmdbRating` REAL, `imdbRating` REAL, `traktRating` REAL, `rottenTomatoesRating` INTEGER, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`tmdbId`) REFERENCES `media_content`(`tmdbId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_media_ratings_tmdbId` ON `media_ratings` (`tmdbId`)", "CREATE TABLE IF NOT EXISTS `watch_progress` (`tmdbId` INTEGER NOT NULL, `progress` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `episodeId` INTEGER, `seasonNumber` INTEGER, `episodeNumber` INTEGER, PRIMARY KEY(`tmdbId`))");
        // watch_progress makes tmdbId its primary key and also puts a unique index on that same
        // column. onValidateSchema() expects both, so removing either one from the DDL needs the
        // matching change there. Both row_config indexes end in position, after one or two leading
        // filter columns.
        SqlBatch.execute(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_progress_tmdbId` ON `watch_progress` (`tmdbId`)", "CREATE TABLE IF NOT EXISTS `row_config` (`id` TEXT NOT NULL, `profileSlug` TEXT NOT NULL, `screenType` TEXT NOT NULL, `title` TEXT NOT NULL, `rowType` TEXT NOT NULL, `contentType` TEXT, `presentation` TEXT NOT NULL, `dataSourceUrl` TEXT, `defaultPosition` INTEGER NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `requiresAuth` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `isSystemRow` INTEGER NOT NULL, `sortBy` TEXT, `sortHow` TEXT, `titleResKey` TEXT, `visibleItemsCap` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_row_config_profileSlug_screenType_position` ON `row_config` (`profileSlug`, `screenType`, `position`)", "CREATE INDEX IF NOT EXISTS `index_row_config_screenType_position` ON `row_config` (`screenType`, `position`)");
        // None of these four tables has a secondary index, which is why onValidateSchema() gives each of them an
        // empty index set.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `sync_metadata` (`key` TEXT NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `traktActivityTimestamp` TEXT, PRIMARY KEY(`key`))", "CREATE TABLE IF NOT EXISTS `media_enrichment` (`tmdbId` INTEGER NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `genres` TEXT, `cast` TEXT, `runtime` TEXT, `certification` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`tmdbId`))", "CREATE TABLE IF NOT EXISTS `premiumize_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT, `accessToken` TEXT, `customerId` TEXT, `username` TEXT, `email` TEXT, `accountStatus` TEXT, `expiresAt` INTEGER, `pointsUsed` REAL, `pointsAvailable` REAL, `spaceLimitBytes` INTEGER, `spaceUsedBytes` INTEGER, `fairUsageLimitBytes` INTEGER, `fairUsageUsedBytes` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `player_settings` (`id` INTEGER NOT NULL, `skipDurationSeconds` INTEGER NOT NULL, `forwardSeekSeconds` INTEGER NOT NULL, `rewindSeekSeconds` INTEGER NOT NULL, `tvKeySeekSeconds` INTEGER NOT NULL, `tvScrubberSeekSeconds` INTEGER NOT NULL, `defaultSubtitleLanguage` TEXT, `subtitlesEnabledByDefault` INTEGER NOT NULL, `defaultAudioLanguage` TEXT, `subtitleDelayMs` INTEGER NOT NULL, `audioDelayMs` INTEGER NOT NULL, `autoplayNextEpisode` INTEGER NOT NULL, `rememberPosition` INTEGER NOT NULL, `autoplayCountdownSeconds` INTEGER NOT NULL, `decoderMode` TEXT NOT NULL, `tunnelingEnabled` INTEGER NOT NULL, `autoFramerateEnabled` INTEGER NOT NULL, `minBufferMs` INTEGER NOT NULL, `maxBufferMs` INTEGER NOT NULL, `bufferForPlaybackMs` INTEGER NOT NULL, `bufferForPlaybackAfterRebufferMs` INTEGER NOT NULL, `subtitleSize` TEXT NOT NULL, `subtitleColor` TEXT NOT NULL, `subtitlePosition` TEXT NOT NULL, `subtitleSizePercent` INTEGER NOT NULL, `subtitleOffsetPercent` INTEGER NOT NULL, `subtitleFont` TEXT NOT NULL, `subtitleBackgroundColor` TEXT NOT NULL, `subtitleBackgroundOpacity` INTEGER NOT NULL, `proxyEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // playback_progress is keyed by a TEXT id and indexed three ways: by (tmdbId, type), by
        // lastWatchedAt and by the NOT NULL flag column syncedToTrakt.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `playback_progress` (`id` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `showTitle` TEXT, `season` INTEGER, `episode` INTEGER, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `percent` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `syncedToTrakt` INTEGER NOT NULL, `sourceInfoHash` TEXT, `sourceScraperId` TEXT, `sourceBingeGroup` TEXT, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_playback_progress_tmdbId_type` ON `playback_progress` (`tmdbId`, `type`)", "CREATE INDEX IF NOT EXISTS `index_playback_progress_lastWatchedAt` ON `playback_progress` (`lastWatchedAt`)", "CREATE INDEX IF NOT EXISTS `index_playback_progress_syncedToTrakt` ON `playback_progress` (`syncedToTrakt`)");
        // Each of these four tables has a single-column TEXT primary key, providerId for the three
        // account tables and syncType for sync_checkpoints, and none has a secondary index. A
        // second row with the same key value is rejected by the primary key constraint.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `realdebrid_accounts` (`providerId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `tokenExpiresAt` INTEGER, `userId` INTEGER, `username` TEXT, `email` TEXT, `accountType` TEXT, `premiumDaysRemaining` INTEGER, `expiresAt` INTEGER, `points` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isAuthValid` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `alldebrid_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `username` TEXT, `email` TEXT, `isPremium` INTEGER NOT NULL, `isSubscribed` INTEGER, `isTrial` INTEGER, `premiumUntil` INTEGER, `fidelityPoints` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `torbox_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `email` TEXT, `plan` INTEGER NOT NULL, `planName` TEXT, `expiresAt` TEXT, `isSubscribed` INTEGER NOT NULL, `totalDownloaded` INTEGER, `userId` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `sync_checkpoints` (`syncType` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, `isInProgress` INTEGER NOT NULL, `itemsSynced` INTEGER NOT NULL, `totalItems` INTEGER, `startedAt` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`syncType`))");
        // episode_watch_status has a three-column primary key, so a row is identified by the
        // combination of show, season and episode. The column order inside PRIMARY KEY(...) sets
        // the key positions 1, 2 and 3 that onValidateSchema() expects.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `episode_watch_status` (`showTmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `traktId` INTEGER, `episodeTmdbId` INTEGER, `watched` INTEGER NOT NULL, `plays` INTEGER NOT NULL, `watchedAt` INTEGER, `title` TEXT, `runtime` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`showTmdbId`, `season`, `episode`))", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_showTmdbId` ON `episode_watch_status` (`showTmdbId`)", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_traktId` ON `episode_watch_status` (`traktId`)", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_watchedAt` ON `episode_watch_status` (`watchedAt`)");
        // pending_trakt_actions, like media_content, uses an AUTOINCREMENT INTEGER id. Its
        // createdAt and actionType columns get plain, non-unique indexes.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_showTmdbId_watched` ON `episode_watch_status` (`showTmdbId`, `watched`)", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_updatedAt` ON `episode_watch_status` (`updatedAt`)", "CREATE TABLE IF NOT EXISTS `pending_trakt_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionType` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `season` INTEGER, `episode` INTEGER, `rating` INTEGER, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` INTEGER NOT NULL, `lastAttemptAt` INTEGER)", "CREATE INDEX IF NOT EXISTS `index_pending_trakt_actions_createdAt` ON `pending_trakt_actions` (`createdAt`)");
        // installed_addons is keyed by instanceId, which also serves as the parent key for
        // addon_configs. addonId is a separate NOT NULL column whose index is not unique, so
        // several rows may carry the same addonId under different instanceId values.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_pending_trakt_actions_actionType` ON `pending_trakt_actions` (`actionType`)", "CREATE TABLE IF NOT EXISTS `installed_addons` (`instanceId` TEXT NOT NULL, `addonId` TEXT NOT NULL, `instanceNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT, `description` TEXT, `baseUrl` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `configuredUrl` TEXT, `isConfigured` INTEGER NOT NULL, `addonType` TEXT NOT NULL, `capabilities` TEXT NOT NULL, `debridSupport` TEXT, `configFields` TEXT, `priority` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `targetScreen` TEXT NOT NULL, `installedAt` INTEGER NOT NULL, `lastUsedAt` INTEGER, `catalogsJson` TEXT, `resourcesJson` TEXT, `isQuickAdd` INTEGER NOT NULL, `debridInjectionType` TEXT, `debridInjectionConfig` TEXT, `bundleId` TEXT, `bundleUrl` TEXT, `bundleVersion` INTEGER, PRIMARY KEY(`instanceId`))", "CREATE INDEX IF NOT EXISTS `index_installed_addons_enabled_priority` ON `installed_addons` (`enabled`, `priority`)", "CREATE INDEX IF NOT EXISTS `index_installed_addons_addonType` ON `installed_addons` (`addonType`)");
        // addon_configs stores one value per (instanceId, fieldId). Its rows cascade away when the
        // owning installed_addons row is deleted, which again depends on the foreign key setting
        // made in onOpen().
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_installed_addons_lastUsedAt` ON `installed_addons` (`lastUsedAt`)", "CREATE INDEX IF NOT EXISTS `index_installed_addons_addonId` ON `installed_addons` (`addonId`)", "CREATE TABLE IF NOT EXISTS `addon_configs` (`instanceId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`instanceId`, `fieldId`), FOREIGN KEY(`instanceId`) REFERENCES `installed_addons`(`instanceId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_addon_configs_instanceId` ON `addon_configs` (`instanceId`)");
        // These four tables again have only a primary key and no secondary index, which matches
        // the empty index sets onValidateSchema() builds for them.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `addon_disclaimer_acceptance` (`addonId` TEXT NOT NULL, `acceptedAt` INTEGER NOT NULL, `disclaimerVersion` INTEGER NOT NULL, PRIMARY KEY(`addonId`))", "CREATE TABLE IF NOT EXISTS `user_account` (`googleId` TEXT NOT NULL, `email` TEXT NOT NULL, `displayName` TEXT, `photoUrl` TEXT, `createdAt` INTEGER NOT NULL, `lastLoginAt` INTEGER NOT NULL, `subscriptionTier` TEXT NOT NULL, `subscriptionExpiresAt` INTEGER, `trialStartedAt` INTEGER, `trialExpiresAt` INTEGER, PRIMARY KEY(`googleId`))", "CREATE TABLE IF NOT EXISTS `easydebrid_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `userId` TEXT, `paidUntil` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `user_collections` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The final batch creates the last three of the 30 tables. episode_ratings has a composite
        // key of imdbId, season and episode. content_image_overrides is keyed by key, with a
        // separate non-unique index on (tmdbId, imageType).
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `content_image_overrides` (`key` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imageType` TEXT NOT NULL, `overrideUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))", "CREATE INDEX IF NOT EXISTS `index_content_image_overrides_tmdbId_imageType` ON `content_image_overrides` (`tmdbId`, `imageType`)", "CREATE TABLE IF NOT EXISTS `episode_ratings` (`imdbId` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `rating` REAL, `title` TEXT, `source` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`imdbId`, `season`, `episode`))", "CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `contentType` TEXT NOT NULL, `status` TEXT NOT NULL, `tmdbId` INTEGER, `imdbId` TEXT, `title` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `showTmdbId` INTEGER, `showTitle` TEXT, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `episodeTitle` TEXT, `stillUrl` TEXT, `airDate` TEXT, `streamInfoJson` TEXT NOT NULL, `quality` TEXT, `sourceName` TEXT, `debridProvider` TEXT, `filePath` TEXT, `bytesDownloaded` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `errorMessage` TEXT, `workId` TEXT, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, PRIMARY KEY(`id`))");
        // Records the schema identity hash
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps room_master_table at one row, and
        // running this again overwrites that row instead of adding another. Room's open helper
        // compares this stored hash with the identity hash it holds for the schema, so the string
        // must change whenever the schema does. Because it is written after every table, a CREATE
        // statement that throws leaves no hash row behind.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca3a6c351181abfaed3052c5d9485b1')");
    }

    /**
     * Drops every table that createAllTables() creates. This list must name all 30 of them. A table left out
     * would survive the drop, the IF NOT EXISTS in createAllTables() would then keep its old layout, and onValidateSchema()
     * would reject it.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run on a database where some of these tables were never created,
        // without raising an error.
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `cached_content`", "DROP TABLE IF EXISTS `trakt_accounts`", "DROP TABLE IF EXISTS `trakt_user_items`", "DROP TABLE IF EXISTS `continue_watching`");
        // media_content is dropped before its children media_images and media_ratings. When
        // foreign keys are enforced, SQLite empties a dropped parent table first, and the ON
        // DELETE CASCADE clauses then remove the matching child rows instead of raising a
        // constraint error.
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `watch_status`", "DROP TABLE IF EXISTS `media_content`", "DROP TABLE IF EXISTS `media_images`", "DROP TABLE IF EXISTS `media_ratings`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `watch_progress`", "DROP TABLE IF EXISTS `row_config`", "DROP TABLE IF EXISTS `sync_metadata`", "DROP TABLE IF EXISTS `media_enrichment`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `premiumize_accounts`", "DROP TABLE IF EXISTS `player_settings`", "DROP TABLE IF EXISTS `playback_progress`", "DROP TABLE IF EXISTS `realdebrid_accounts`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `alldebrid_accounts`", "DROP TABLE IF EXISTS `torbox_accounts`", "DROP TABLE IF EXISTS `sync_checkpoints`", "DROP TABLE IF EXISTS `episode_watch_status`");
        // installed_addons goes before its child addon_configs. When foreign keys are enforced,
        // its implicit row deletion cascades into addon_configs in the same way as media_content
        // does above.
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `pending_trakt_actions`", "DROP TABLE IF EXISTS `installed_addons`", "DROP TABLE IF EXISTS `addon_configs`", "DROP TABLE IF EXISTS `addon_disclaimer_acceptance`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `user_account`", "DROP TABLE IF EXISTS `easydebrid_accounts`", "DROP TABLE IF EXISTS `user_collections`", "DROP TABLE IF EXISTS `content_image_overrides`");
        // Seven batches of four cover 28 tables. These two single statements bring the total to
        // 30, matching the tables created in createAllTables().
        _db.execSQL("DROP TABLE IF EXISTS `episode_ratings`");
        _db.execSQL("DROP TABLE IF EXISTS `downloads`");
        // The drop callback list is read through a static accessor on AppDatabase_Impl. When it is
        // null the loop is skipped entirely.
        List<RoomDatabase.Callback> list = AppDatabase_Impl.getDropCallbacks(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Null check on each registered callback
                ((RoomDatabase.Callback) it.next()).getClass();
            }
        }
    }

    /**
     * Room runs this after createAllTables() on a newly built database. It reads the create
     * callback list from the implementation and does nothing further when that list is null.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> list = AppDatabase_Impl.getCreateCallbacks(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                callback.getClass();
                Intrinsics.checkNotNullParameter(_db, "db");
            }
        }
    }

    /**
     * Runs on every opened connection, whether newly created or migrated. The steps run in a fixed
     * order: the connection is stored on the implementation, foreign keys are switched on, the
     * invalidation tracker is set up, and then the open callbacks run.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        AppDatabase_Impl.setOpenDatabase(appDatabase_Impl, _db);
        _db.execSQL("PRAGMA foreign_keys = ON");
        appDatabase_Impl.internalInitInvalidationTracker(_db);
        // Unlike the drop and create hooks, this loop passes the connection to each open
        // callback's onOpen, in list order. A null list means no callbacks run.
        List<RoomDatabase.Callback> list = AppDatabase_Impl.getOpenCallbacks(appDatabase_Impl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(_db);
            }
        }
    }

    /**
     * Room calls this after migrations finish. Nothing needs restoring afterwards, so it is left
     * empty.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Room calls this before running migrations. The one step it takes is the library call below.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // DBUtil.dropFtsSyncTriggers removes the triggers Room keeps for FTS tables before a
        // migration changes the schema. None of the tables in createAllTables() is declared as an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Compares the 30 expected table shapes, in the same order as createAllTables(), with what the open database
     * holds. It returns at the first mismatch with a message naming the table, its entity class,
     * the expected shape and the found shape. So only one mismatch is reported per call, and
     * fixing it may reveal the next. Success is returned only after the last table matches.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // cached_content is described by 22 Column entries, one for each column in its CREATE
        // TABLE. Because the entries sit in a map keyed by name, their order does not affect the
        // comparison; only each column's name, type, nullability and key position do. No DDL
        // column has a DEFAULT clause, so the default-value argument is null in every entry.
        HashMap hashMap = new HashMap(22);
        // Values mirror the DDL in createAllTables(). The primary-key position is 1 for the lone
        // primary key column and 0 for every other column, and notNull is true exactly where the
        // DDL says NOT NULL.
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // tmdbId is NOT NULL in cached_content, but trakt_user_items and downloads declare it
        // nullable. Each table's flag follows its own DDL, so a Column line copied from one table
        // to another needs its flag checked.
        hashMap.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        // imdbId is nullable in the DDL, hence false. Making it NOT NULL in createAllTables() means flipping
        // this flag too.
        hashMap.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, 1));
        hashMap.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        hashMap.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, 1));
        hashMap.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        hashMap.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        // rating uses REAL affinity here and in continue_watching, while pending_trakt_actions
        // stores a rating column as INTEGER. The type string has to match the DDL for each table
        // separately.
        hashMap.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        hashMap.put("ratingPercentage", new TableInfo.Column("ratingPercentage", "INTEGER", false, 0, null, 1));
        hashMap.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        hashMap.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        hashMap.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        // runtime is TEXT here, in continue_watching and in media_enrichment, but INTEGER in
        // media_content and episode_watch_status. Unifying the type in the DDL means changing each
        // of these expectations to match.
        hashMap.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0, null, 1));
        hashMap.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        hashMap.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, 1));
        // imdbRating is TEXT here and in continue_watching, but REAL in media_ratings.
        // rottenTomatoesRating is likewise TEXT here but INTEGER there.
        hashMap.put("imdbRating", new TableInfo.Column("imdbRating", "TEXT", false, 0, null, 1));
        hashMap.put("rottenTomatoesRating", new TableInfo.Column("rottenTomatoesRating", "TEXT", false, 0, null, 1));
        hashMap.put("traktRating", new TableInfo.Column("traktRating", "REAL", false, 0, null, 1));
        // position is NOT NULL and is the second column of index_cached_content_category_position.
        // Making it nullable would change this flag but not the index definition.
        hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // The foreign-key set is sized 0 where no foreign key follows, and 1 on the three tables
        // that then add one.
        hashMap.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
        // This empty set is compared with the foreign keys read from disk, so a cached_content
        // table that had somehow gained a foreign key would also fail the check.
        HashSet foreignKeys = new HashSet(0);
        // The capacity of 2 matches the two CREATE INDEX statements for cached_content. An extra
        // index on disk, or a missing one, makes the set comparison fail.
        HashSet hashSet = new HashSet(2);
        // Index names, uniqueness flag, column order and sort directions must equal the CREATE
        // INDEX statements in createAllTables(). Every index here is ASC because none of the DDL names a
        // direction.
        hashSet.add(new TableInfo.Index("index_cached_content_category_position", false, Arrays.asList("category", "position"), Arrays.asList("ASC", "ASC")));
        // Index names are compared as well as columns. Renaming an index in the DDL without
        // renaming it here fails validation even if the columns are identical.
        hashSet.add(new TableInfo.Index("index_cached_content_category_cachedAt", false, Arrays.asList("category", "cachedAt"), Arrays.asList("ASC", "ASC")));
        // The expected TableInfo bundles the table name, the column map, the foreign key set and
        // the index set, and equals() compares each of these with the shape read from disk.
        TableInfo tableInfo = new TableInfo("cached_content", hashMap, foreignKeys, hashSet);
        // TableInfo.read inspects the open connection and returns the table as it exists now,
        // including its columns, foreign keys and indexes.
        TableInfo existing = TableInfo.read(_db, "cached_content");
        // The first mismatch ends validation. With cached_content wrong, the later 29 tables are
        // not read at all on this call.
        if (!tableInfo.equals(existing)) {
            // The message reads "cached_content(entity class).\n Expected:\n" followed by the
            // expected TableInfo text and then "\n Found:\n" with the read-back text. Comparing
            // the two blocks shows which column or index differs.
            return new RoomOpenHelper.ValidationResult(false, "cached_content(com.quadevex.ps.data.local.entity.CachedContent).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
        }
        // trakt_accounts has 19 columns and is keyed by the TEXT column userSlug at key position
        // 1.
        HashMap hashMap2 = new HashMap(19);
        hashMap2.put("userSlug", new TableInfo.Column("userSlug", "TEXT", true, 1, null, 1));
        hashMap2.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        // accessToken is NOT NULL, while refreshToken, tokenType and scope are nullable, matching
        // the DDL. An account row therefore cannot be stored without an access token.
        hashMap2.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
        hashMap2.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
        hashMap2.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, 1));
        hashMap2.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, 1));
        hashMap2.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", true, 0, null, 1));
        hashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // isActive is a NOT NULL INTEGER because SQLite has no separate boolean type. The flag is
        // indexed on its own through index_trakt_accounts_isActive.
        hashMap2.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        hashMap2.put("avatarResourceId", new TableInfo.Column("avatarResourceId", "INTEGER", false, 0, null, 1));
        hashMap2.put("statsMoviesWatched", new TableInfo.Column("statsMoviesWatched", "INTEGER", false, 0, null, 1));
        hashMap2.put("statsShowsWatched", new TableInfo.Column("statsShowsWatched", "INTEGER", false, 0, null, 1));
        hashMap2.put("statsMinutesWatched", new TableInfo.Column("statsMinutesWatched", "INTEGER", false, 0, null, 1));
        hashMap2.put("lastSyncAt", new TableInfo.Column("lastSyncAt", "INTEGER", false, 0, null, 1));
        hashMap2.put("lastHistorySync", new TableInfo.Column("lastHistorySync", "INTEGER", false, 0, null, 1));
        hashMap2.put("lastCollectionSync", new TableInfo.Column("lastCollectionSync", "INTEGER", false, 0, null, 1));
        hashMap2.put("lastWatchlistSync", new TableInfo.Column("lastWatchlistSync", "INTEGER", false, 0, null, 1));
        hashMap2.put("lastDroppedSync", new TableInfo.Column("lastDroppedSync", "INTEGER", false, 0, null, 1));
        hashMap2.put("lastActivitiesAt", new TableInfo.Column("lastActivitiesAt", "INTEGER", false, 0, null, 1));
        // trakt_accounts has no foreign keys. Its two indexes each cover a single column.
        HashSet foreignKeys2 = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new TableInfo.Index("index_trakt_accounts_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        hashSet2.add(new TableInfo.Index("index_trakt_accounts_isActive", false, Arrays.asList("isActive"), Arrays.asList("ASC")));
        // Validation reaches trakt_accounts only after cached_content has matched. Expected and
        // found shapes are compared the same way for every table.
        TableInfo tableInfo2 = new TableInfo("trakt_accounts", hashMap2, foreignKeys2, hashSet2);
        TableInfo existing2 = TableInfo.read(_db, "trakt_accounts");
        if (!tableInfo2.equals(existing2)) {
            return new RoomOpenHelper.ValidationResult(false, "trakt_accounts(com.quadevex.ps.data.local.entity.TraktAccount).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
        }
        // trakt_user_items has 13 columns and a TEXT id as its primary key.
        HashMap hashMap3 = new HashMap(13);
        hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap3.put("userSlug", new TableInfo.Column("userSlug", "TEXT", true, 0, null, 1));
        hashMap3.put("listType", new TableInfo.Column("listType", "TEXT", true, 0, null, 1));
        hashMap3.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        hashMap3.put("traktId", new TableInfo.Column("traktId", "INTEGER", false, 0, null, 1));
        // In this table tmdbId and traktId are nullable, so a row may carry either identifier,
        // both, or neither. Of the tables checked so far, this is the only one where tmdbId is
        // nullable.
        hashMap3.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, 1));
        hashMap3.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap3.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        hashMap3.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        hashMap3.put("listedAt", new TableInfo.Column("listedAt", "INTEGER", false, 0, null, 1));
        hashMap3.put("collectedAt", new TableInfo.Column("collectedAt", "INTEGER", false, 0, null, 1));
        hashMap3.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys3 = new HashSet(0);
        // Six indexes are expected, matching the six CREATE INDEX statements for trakt_user_items.
        // Five of them start with userSlug and listType.
        HashSet hashSet3 = new HashSet(6);
        // Columns are listed in DDL order. For example, (userSlug, listType, tmdbId) here must not
        // be written as (tmdbId, userSlug, listType), or the index comparison fails.
        hashSet3.add(new TableInfo.Index("index_trakt_user_items_userSlug_listType_tmdbId", false, Arrays.asList("userSlug", "listType", "tmdbId"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new TableInfo.Index("index_trakt_user_items_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet3.add(new TableInfo.Index("index_trakt_user_items_userSlug_listType_itemType", false, Arrays.asList("userSlug", "listType", "itemType"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new TableInfo.Index("index_trakt_user_items_userSlug_listType_listedAt", false, Arrays.asList("userSlug", "listType", "listedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new TableInfo.Index("index_trakt_user_items_userSlug_listType_updatedAt", false, Arrays.asList("userSlug", "listType", "updatedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new TableInfo.Index("index_trakt_user_items_userSlug_listType_watchedAt", false, Arrays.asList("userSlug", "listType", "watchedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        // This expected TableInfo carries no foreign keys and the six indexes built above.
        TableInfo tableInfo3 = new TableInfo("trakt_user_items", hashMap3, foreignKeys3, hashSet3);
        TableInfo existing3 = TableInfo.read(_db, "trakt_user_items");
        if (!tableInfo3.equals(existing3)) {
            return new RoomOpenHelper.ValidationResult(false, "trakt_user_items(com.quadevex.ps.data.local.entity.TraktUserItem).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
        }
        // continue_watching has 22 columns. Most of them mirror cached_content, but this table
        // uses a column named type instead of contentType and category, and it adds watchProgress.
        HashMap hashMap4 = new HashMap(22);
        hashMap4.put("cacheId", new TableInfo.Column("cacheId", "TEXT", true, 1, null, 1));
        // id gets key position 0 even though it is NOT NULL, because the DDL names cacheId in
        // PRIMARY KEY. For example, swapping the key to id would mean setting id to 1 and cacheId
        // to 0 here.
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        hashMap4.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap4.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        hashMap4.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap4.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, 1));
        hashMap4.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        hashMap4.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        hashMap4.put("ratingPercentage", new TableInfo.Column("ratingPercentage", "INTEGER", false, 0, null, 1));
        hashMap4.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        hashMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap4.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0, null, 1));
        hashMap4.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        hashMap4.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, 1));
        hashMap4.put("imdbRating", new TableInfo.Column("imdbRating", "TEXT", false, 0, null, 1));
        hashMap4.put("rottenTomatoesRating", new TableInfo.Column("rottenTomatoesRating", "TEXT", false, 0, null, 1));
        hashMap4.put("traktRating", new TableInfo.Column("traktRating", "REAL", false, 0, null, 1));
        // watchProgress is a nullable REAL, unlike the NOT NULL progress column in watch_progress.
        hashMap4.put("watchProgress", new TableInfo.Column("watchProgress", "REAL", false, 0, null, 1));
        hashMap4.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys4 = new HashSet(0);
        // The two continue_watching indexes cover tmdbId and updatedAt separately. Neither is
        // unique.
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new TableInfo.Index("index_continue_watching_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet4.add(new TableInfo.Index("index_continue_watching_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        // The expected shape for continue_watching has no foreign keys and two indexes.
        TableInfo tableInfo4 = new TableInfo("continue_watching", hashMap4, foreignKeys4, hashSet4);
        TableInfo existing4 = TableInfo.read(_db, "continue_watching");
        if (!tableInfo4.equals(existing4)) {
            return new RoomOpenHelper.ValidationResult(false, "continue_watching(com.quadevex.ps.data.local.entity.ContinueWatchingEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
        }
        // watch_status has 11 columns and is keyed by the TEXT column key.
        HashMap hashMap5 = new HashMap(11);
        hashMap5.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap5.put("userSlug", new TableInfo.Column("userSlug", "TEXT", true, 0, null, 1));
        hashMap5.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap5.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // progress is nullable here, whereas watch_progress declares its progress column NOT NULL.
        // The two tables are validated independently.
        hashMap5.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, 1));
        hashMap5.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        hashMap5.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", false, 0, null, 1));
        hashMap5.put("nextEpisodeTitle", new TableInfo.Column("nextEpisodeTitle", "TEXT", false, 0, null, 1));
        hashMap5.put("nextEpisodeSeason", new TableInfo.Column("nextEpisodeSeason", "INTEGER", false, 0, null, 1));
        hashMap5.put("nextEpisodeNumber", new TableInfo.Column("nextEpisodeNumber", "INTEGER", false, 0, null, 1));
        hashMap5.put("nextEpisodeTmdbId", new TableInfo.Column("nextEpisodeTmdbId", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys5 = new HashSet(0);
        // Five indexes are expected: four single-column ones on tmdbId, type, updatedAt and
        // userSlug, plus the composite one added next.
        HashSet hashSet5 = new HashSet(5);
        hashSet5.add(new TableInfo.Index("index_watch_status_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet5.add(new TableInfo.Index("index_watch_status_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        hashSet5.add(new TableInfo.Index("index_watch_status_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        hashSet5.add(new TableInfo.Index("index_watch_status_userSlug", false, Arrays.asList("userSlug"), Arrays.asList("ASC")));
        // false matches the plain CREATE INDEX in createAllTables(). watch_status has no unique constraint on
        // (userSlug, tmdbId, type).
        hashSet5.add(new TableInfo.Index("index_watch_status_userSlug_tmdbId_type", false, Arrays.asList("userSlug", "tmdbId", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        // The expected watch_status shape has no foreign keys and the five indexes above.
        TableInfo tableInfo5 = new TableInfo("watch_status", hashMap5, foreignKeys5, hashSet5);
        TableInfo existing5 = TableInfo.read(_db, "watch_status");
        if (!tableInfo5.equals(existing5)) {
            return new RoomOpenHelper.ValidationResult(false, "watch_status(com.quadevex.ps.data.local.entity.WatchStatusEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
        }
        // media_content has 14 columns and an INTEGER id primary key.
        HashMap hashMap6 = new HashMap(14);
        // None of the values passed here records AUTOINCREMENT. The expectation captures only the
        // INTEGER type, NOT NULL, and key position 1.
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap6.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        hashMap6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap6.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, 1));
        hashMap6.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        // runtime is INTEGER in media_content, unlike the TEXT runtime in cached_content and
        // continue_watching.
        hashMap6.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, 1));
        hashMap6.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, 1));
        hashMap6.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        hashMap6.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        hashMap6.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        hashMap6.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        hashMap6.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        hashMap6.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys6 = new HashSet(0);
        // Four indexes are expected for media_content; only the one on tmdbId is unique.
        HashSet hashSet6 = new HashSet(4);
        hashSet6.add(new TableInfo.Index("index_media_content_category_position", false, Arrays.asList("category", "position"), Arrays.asList("ASC", "ASC")));
        // true matches the CREATE UNIQUE INDEX in createAllTables(). The media_images and media_ratings foreign
        // keys rely on this uniqueness.
        hashSet6.add(new TableInfo.Index("index_media_content_tmdbId", true, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet6.add(new TableInfo.Index("index_media_content_cachedAt", false, Arrays.asList("cachedAt"), Arrays.asList("ASC")));
        hashSet6.add(new TableInfo.Index("index_media_content_contentType_category", false, Arrays.asList("contentType", "category"), Arrays.asList("ASC", "ASC")));
        // The message for this table and the next three names a class in
        // com.quadevex.ps.data.local rather than its entity subpackage. This affects only the text
        // of the message, not the comparison.
        TableInfo tableInfo6 = new TableInfo("media_content", hashMap6, foreignKeys6, hashSet6);
        TableInfo existing6 = TableInfo.read(_db, "media_content");
        if (!tableInfo6.equals(existing6)) {
            return new RoomOpenHelper.ValidationResult(false, "media_content(com.quadevex.ps.data.local.MediaContentEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existing6);
        }
        // media_images has 5 columns. Its own INTEGER id is the primary key, and tmdbId links each
        // row to media_content.
        HashMap hashMap7 = new HashMap(5);
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap7.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap7.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        hashMap7.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, 1));
        hashMap7.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        HashSet foreignKeys7 = new HashSet(1);
        // The ForeignKey arguments run in this order: referenced table, on-delete action,
        // on-update action, child columns, parent columns. So "CASCADE" then "NO ACTION" encodes
        // the DDL's ON UPDATE NO ACTION ON DELETE CASCADE even though the DDL writes the update
        // action first.
        foreignKeys7.add(new TableInfo.ForeignKey("media_content", "CASCADE", "NO ACTION", Arrays.asList("tmdbId"), Arrays.asList("tmdbId")));
        HashSet hashSet7 = new HashSet(1);
        // The plain index on the child column tmdbId lets SQLite find matching image rows when a
        // media_content row is deleted, instead of scanning the whole table.
        hashSet7.add(new TableInfo.Index("index_media_images_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        // media_images is the first table checked whose expected foreign key set is not empty.
        TableInfo tableInfo7 = new TableInfo("media_images", hashMap7, foreignKeys7, hashSet7);
        TableInfo existing7 = TableInfo.read(_db, "media_images");
        if (!tableInfo7.equals(existing7)) {
            return new RoomOpenHelper.ValidationResult(false, "media_images(com.quadevex.ps.data.local.MediaImageEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existing7);
        }
        // media_ratings has 7 columns and the same id/tmdbId layout as media_images.
        HashMap hashMap8 = new HashMap(7);
        hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap8.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        // The rating columns here are REAL for tmdbRating, imdbRating and traktRating, and INTEGER
        // for rottenTomatoesRating. These types differ from the TEXT ratings in cached_content.
        hashMap8.put("tmdbRating", new TableInfo.Column("tmdbRating", "REAL", false, 0, null, 1));
        hashMap8.put("imdbRating", new TableInfo.Column("imdbRating", "REAL", false, 0, null, 1));
        hashMap8.put("traktRating", new TableInfo.Column("traktRating", "REAL", false, 0, null, 1));
        hashMap8.put("rottenTomatoesRating", new TableInfo.Column("rottenTomatoesRating", "INTEGER", false, 0, null, 1));
        hashMap8.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys8 = new HashSet(1);
        // The foreign key is identical to the one on media_images: tmdbId references
        // media_content.tmdbId, cascading on delete and taking no action on update.
        foreignKeys8.add(new TableInfo.ForeignKey("media_content", "CASCADE", "NO ACTION", Arrays.asList("tmdbId"), Arrays.asList("tmdbId")));
        HashSet hashSet8 = new HashSet(1);
        hashSet8.add(new TableInfo.Index("index_media_ratings_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        // The expected media_ratings shape has one foreign key and one index.
        TableInfo tableInfo8 = new TableInfo("media_ratings", hashMap8, foreignKeys8, hashSet8);
        TableInfo existing8 = TableInfo.read(_db, "media_ratings");
        if (!tableInfo8.equals(existing8)) {
            return new RoomOpenHelper.ValidationResult(false, "media_ratings(com.quadevex.ps.data.local.MediaRatingEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + existing8);
        }
        // watch_progress has 6 columns and uses tmdbId itself as its primary key.
        HashMap hashMap9 = new HashMap(6);
        hashMap9.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 1, null, 1));
        // progress and lastWatchedAt are NOT NULL, so every stored row has both values. The
        // episode-related columns below are nullable.
        hashMap9.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, 1));
        hashMap9.put("lastWatchedAt", new TableInfo.Column("lastWatchedAt", "INTEGER", true, 0, null, 1));
        hashMap9.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", false, 0, null, 1));
        hashMap9.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, 1));
        hashMap9.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys9 = new HashSet(0);
        HashSet hashSet9 = new HashSet(1);
        // This is unique, matching CREATE UNIQUE INDEX. It covers the same single column as the
        // primary key, and it is expected in addition to that key.
        hashSet9.add(new TableInfo.Index("index_watch_progress_tmdbId", true, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        // The expected watch_progress shape has no foreign keys and the one unique index.
        TableInfo tableInfo9 = new TableInfo("watch_progress", hashMap9, foreignKeys9, hashSet9);
        TableInfo existing9 = TableInfo.read(_db, "watch_progress");
        if (!tableInfo9.equals(existing9)) {
            return new RoomOpenHelper.ValidationResult(false, "watch_progress(com.quadevex.ps.data.local.WatchProgressEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + existing9);
        }
        // row_config has 18 columns and a TEXT id primary key.
        HashMap hashMap10 = new HashMap(18);
        hashMap10.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap10.put("profileSlug", new TableInfo.Column("profileSlug", "TEXT", true, 0, null, 1));
        hashMap10.put("screenType", new TableInfo.Column("screenType", "TEXT", true, 0, null, 1));
        hashMap10.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap10.put("rowType", new TableInfo.Column("rowType", "TEXT", true, 0, null, 1));
        hashMap10.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        hashMap10.put("presentation", new TableInfo.Column("presentation", "TEXT", true, 0, null, 1));
        hashMap10.put("dataSourceUrl", new TableInfo.Column("dataSourceUrl", "TEXT", false, 0, null, 1));
        // defaultPosition and position are both NOT NULL INTEGERs. Only position appears in the
        // two row_config indexes.
        hashMap10.put("defaultPosition", new TableInfo.Column("defaultPosition", "INTEGER", true, 0, null, 1));
        hashMap10.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        hashMap10.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        hashMap10.put("requiresAuth", new TableInfo.Column("requiresAuth", "INTEGER", true, 0, null, 1));
        hashMap10.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, 1));
        hashMap10.put("isSystemRow", new TableInfo.Column("isSystemRow", "INTEGER", true, 0, null, 1));
        hashMap10.put("sortBy", new TableInfo.Column("sortBy", "TEXT", false, 0, null, 1));
        hashMap10.put("sortHow", new TableInfo.Column("sortHow", "TEXT", false, 0, null, 1));
        hashMap10.put("titleResKey", new TableInfo.Column("titleResKey", "TEXT", false, 0, null, 1));
        // visibleItemsCap is the last column in the DDL and is nullable, like sortBy, sortHow and
        // titleResKey.
        hashMap10.put("visibleItemsCap", new TableInfo.Column("visibleItemsCap", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys10 = new HashSet(0);
        HashSet hashSet10 = new HashSet(2);
        // Column order matters here. This index is (profileSlug, screenType, position), and the
        // next is (screenType, position). Both are non-unique.
        hashSet10.add(new TableInfo.Index("index_row_config_profileSlug_screenType_position", false, Arrays.asList("profileSlug", "screenType", "position"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet10.add(new TableInfo.Index("index_row_config_screenType_position", false, Arrays.asList("screenType", "position"), Arrays.asList("ASC", "ASC")));
        // The expected row_config shape has no foreign keys and these two indexes.
        TableInfo tableInfo10 = new TableInfo("row_config", hashMap10, foreignKeys10, hashSet10);
        TableInfo existing10 = TableInfo.read(_db, "row_config");
        if (!tableInfo10.equals(existing10)) {
            return new RoomOpenHelper.ValidationResult(false, "row_config(com.quadevex.ps.data.local.entity.RowConfigEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + existing10);
        }
        // sync_metadata has 3 columns, keyed by the TEXT column key.
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap11.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", true, 0, null, 1));
        // traktActivityTimestamp is stored as nullable TEXT, not as an INTEGER like lastSyncedAt.
        hashMap11.put("traktActivityTimestamp", new TableInfo.Column("traktActivityTimestamp", "TEXT", false, 0, null, 1));
        HashSet foreignKeys11 = new HashSet(0);
        // An empty set, because createAllTables() creates no index on sync_metadata. Adding one to the DDL means
        // adding it here.
        HashSet hashSet11 = new HashSet(0);
        // The expected sync_metadata shape has no foreign keys and no indexes.
        TableInfo tableInfo11 = new TableInfo("sync_metadata", hashMap11, foreignKeys11, hashSet11);
        TableInfo existing11 = TableInfo.read(_db, "sync_metadata");
        if (!tableInfo11.equals(existing11)) {
            return new RoomOpenHelper.ValidationResult(false, "sync_metadata(com.quadevex.ps.data.local.entity.SyncMetadataEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + existing11);
        }
        // media_enrichment has 9 columns. Its primary key is tmdbId, so the schema allows at most
        // one row per tmdbId.
        HashMap hashMap12 = new HashMap(9);
        hashMap12.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 1, null, 1));
        hashMap12.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        hashMap12.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, 1));
        hashMap12.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        hashMap12.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        hashMap12.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        // runtime is TEXT here, as in cached_content, and not INTEGER as in media_content.
        hashMap12.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0, null, 1));
        hashMap12.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, 1));
        hashMap12.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys12 = new HashSet(0);
        // No index is expected because the DDL creates none for media_enrichment.
        HashSet hashSet12 = new HashSet(0);
        // The expected media_enrichment shape has no foreign keys and no indexes.
        TableInfo tableInfo12 = new TableInfo("media_enrichment", hashMap12, foreignKeys12, hashSet12);
        TableInfo existing12 = TableInfo.read(_db, "media_enrichment");
        if (!tableInfo12.equals(existing12)) {
            return new RoomOpenHelper.ValidationResult(false, "media_enrichment(com.quadevex.ps.data.local.entity.MediaEnrichmentEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + existing12);
        }
        // premiumize_accounts has 16 columns, keyed by providerId.
        HashMap hashMap13 = new HashMap(16);
        hashMap13.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, 1));
        // apiKey is nullable here, while alldebrid_accounts, torbox_accounts and
        // easydebrid_accounts declare their apiKey NOT NULL. Each flag follows its own table's
        // DDL.
        hashMap13.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, 1));
        hashMap13.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        hashMap13.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        hashMap13.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        hashMap13.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap13.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, 1));
        hashMap13.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, 1));
        // pointsUsed and pointsAvailable are REAL, while the byte counters below are INTEGER. All
        // of them are nullable.
        hashMap13.put("pointsUsed", new TableInfo.Column("pointsUsed", "REAL", false, 0, null, 1));
        hashMap13.put("pointsAvailable", new TableInfo.Column("pointsAvailable", "REAL", false, 0, null, 1));
        hashMap13.put("spaceLimitBytes", new TableInfo.Column("spaceLimitBytes", "INTEGER", false, 0, null, 1));
        hashMap13.put("spaceUsedBytes", new TableInfo.Column("spaceUsedBytes", "INTEGER", false, 0, null, 1));
        hashMap13.put("fairUsageLimitBytes", new TableInfo.Column("fairUsageLimitBytes", "INTEGER", false, 0, null, 1));
        hashMap13.put("fairUsageUsedBytes", new TableInfo.Column("fairUsageUsedBytes", "INTEGER", false, 0, null, 1));
        hashMap13.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, 1));
        hashMap13.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // No foreign keys and no indexes are expected for premiumize_accounts.
        HashSet foreignKeys13 = new HashSet(0);
        HashSet hashSet13 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("premiumize_accounts", hashMap13, foreignKeys13, hashSet13);
        TableInfo existing13 = TableInfo.read(_db, "premiumize_accounts");
        if (!tableInfo13.equals(existing13)) {
            return new RoomOpenHelper.ValidationResult(false, "premiumize_accounts(com.quadevex.ps.data.local.entity.PremiumizeAccount).\n Expected:\n" + tableInfo13 + "\n Found:\n" + existing13);
        }
        // player_settings has 30 columns, the most of any table here, keyed by an INTEGER id that
        // is not AUTOINCREMENT.
        HashMap hashMap14 = new HashMap(30);
        hashMap14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap14.put("skipDurationSeconds", new TableInfo.Column("skipDurationSeconds", "INTEGER", true, 0, null, 1));
        hashMap14.put("forwardSeekSeconds", new TableInfo.Column("forwardSeekSeconds", "INTEGER", true, 0, null, 1));
        hashMap14.put("rewindSeekSeconds", new TableInfo.Column("rewindSeekSeconds", "INTEGER", true, 0, null, 1));
        hashMap14.put("tvKeySeekSeconds", new TableInfo.Column("tvKeySeekSeconds", "INTEGER", true, 0, null, 1));
        hashMap14.put("tvScrubberSeekSeconds", new TableInfo.Column("tvScrubberSeekSeconds", "INTEGER", true, 0, null, 1));
        // defaultSubtitleLanguage and defaultAudioLanguage are the only nullable columns in
        // player_settings. Every other setting is NOT NULL.
        hashMap14.put("defaultSubtitleLanguage", new TableInfo.Column("defaultSubtitleLanguage", "TEXT", false, 0, null, 1));
        hashMap14.put("subtitlesEnabledByDefault", new TableInfo.Column("subtitlesEnabledByDefault", "INTEGER", true, 0, null, 1));
        hashMap14.put("defaultAudioLanguage", new TableInfo.Column("defaultAudioLanguage", "TEXT", false, 0, null, 1));
        hashMap14.put("subtitleDelayMs", new TableInfo.Column("subtitleDelayMs", "INTEGER", true, 0, null, 1));
        hashMap14.put("audioDelayMs", new TableInfo.Column("audioDelayMs", "INTEGER", true, 0, null, 1));
        hashMap14.put("autoplayNextEpisode", new TableInfo.Column("autoplayNextEpisode", "INTEGER", true, 0, null, 1));
        hashMap14.put("rememberPosition", new TableInfo.Column("rememberPosition", "INTEGER", true, 0, null, 1));
        hashMap14.put("autoplayCountdownSeconds", new TableInfo.Column("autoplayCountdownSeconds", "INTEGER", true, 0, null, 1));
        // decoderMode and the subtitle style columns are NOT NULL TEXT, while numeric settings and
        // on/off flags are NOT NULL INTEGER.
        hashMap14.put("decoderMode", new TableInfo.Column("decoderMode", "TEXT", true, 0, null, 1));
        hashMap14.put("tunnelingEnabled", new TableInfo.Column("tunnelingEnabled", "INTEGER", true, 0, null, 1));
        hashMap14.put("autoFramerateEnabled", new TableInfo.Column("autoFramerateEnabled", "INTEGER", true, 0, null, 1));
        hashMap14.put("minBufferMs", new TableInfo.Column("minBufferMs", "INTEGER", true, 0, null, 1));
        hashMap14.put("maxBufferMs", new TableInfo.Column("maxBufferMs", "INTEGER", true, 0, null, 1));
        hashMap14.put("bufferForPlaybackMs", new TableInfo.Column("bufferForPlaybackMs", "INTEGER", true, 0, null, 1));
        hashMap14.put("bufferForPlaybackAfterRebufferMs", new TableInfo.Column("bufferForPlaybackAfterRebufferMs", "INTEGER", true, 0, null, 1));
        hashMap14.put("subtitleSize", new TableInfo.Column("subtitleSize", "TEXT", true, 0, null, 1));
        hashMap14.put("subtitleColor", new TableInfo.Column("subtitleColor", "TEXT", true, 0, null, 1));
        hashMap14.put("subtitlePosition", new TableInfo.Column("subtitlePosition", "TEXT", true, 0, null, 1));
        hashMap14.put("subtitleSizePercent", new TableInfo.Column("subtitleSizePercent", "INTEGER", true, 0, null, 1));
        hashMap14.put("subtitleOffsetPercent", new TableInfo.Column("subtitleOffsetPercent", "INTEGER", true, 0, null, 1));
        hashMap14.put("subtitleFont", new TableInfo.Column("subtitleFont", "TEXT", true, 0, null, 1));
        hashMap14.put("subtitleBackgroundColor", new TableInfo.Column("subtitleBackgroundColor", "TEXT", true, 0, null, 1));
        hashMap14.put("subtitleBackgroundOpacity", new TableInfo.Column("subtitleBackgroundOpacity", "INTEGER", true, 0, null, 1));
        hashMap14.put("proxyEnabled", new TableInfo.Column("proxyEnabled", "INTEGER", true, 0, null, 1));
        // player_settings has no foreign keys and no indexes.
        HashSet foreignKeys14 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        // The expected player_settings shape carries all 30 columns, with nothing else to compare.
        TableInfo tableInfo14 = new TableInfo("player_settings", hashMap14, foreignKeys14, hashSet14);
        TableInfo existing14 = TableInfo.read(_db, "player_settings");
        if (!tableInfo14.equals(existing14)) {
            return new RoomOpenHelper.ValidationResult(false, "player_settings(com.quadevex.ps.data.local.entity.PlayerSettings).\n Expected:\n" + tableInfo14 + "\n Found:\n" + existing14);
        }
        // playback_progress has 16 columns, keyed by a TEXT id.
        HashMap hashMap15 = new HashMap(16);
        hashMap15.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap15.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap15.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap15.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap15.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        hashMap15.put("showTitle", new TableInfo.Column("showTitle", "TEXT", false, 0, null, 1));
        hashMap15.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        hashMap15.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, 1));
        // positionMs and durationMs are NOT NULL INTEGERs, and percent is a NOT NULL REAL. The
        // schema does not tie the three values to each other.
        hashMap15.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, 1));
        hashMap15.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
        hashMap15.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, 1));
        hashMap15.put("lastWatchedAt", new TableInfo.Column("lastWatchedAt", "INTEGER", true, 0, null, 1));
        // syncedToTrakt is a NOT NULL INTEGER flag and has its own single-column index below.
        hashMap15.put("syncedToTrakt", new TableInfo.Column("syncedToTrakt", "INTEGER", true, 0, null, 1));
        hashMap15.put("sourceInfoHash", new TableInfo.Column("sourceInfoHash", "TEXT", false, 0, null, 1));
        hashMap15.put("sourceScraperId", new TableInfo.Column("sourceScraperId", "TEXT", false, 0, null, 1));
        hashMap15.put("sourceBingeGroup", new TableInfo.Column("sourceBingeGroup", "TEXT", false, 0, null, 1));
        HashSet foreignKeys15 = new HashSet(0);
        // Three non-unique indexes are expected, matching the three CREATE INDEX statements for
        // playback_progress.
        HashSet hashSet15 = new HashSet(3);
        hashSet15.add(new TableInfo.Index("index_playback_progress_tmdbId_type", false, Arrays.asList("tmdbId", "type"), Arrays.asList("ASC", "ASC")));
        hashSet15.add(new TableInfo.Index("index_playback_progress_lastWatchedAt", false, Arrays.asList("lastWatchedAt"), Arrays.asList("ASC")));
        hashSet15.add(new TableInfo.Index("index_playback_progress_syncedToTrakt", false, Arrays.asList("syncedToTrakt"), Arrays.asList("ASC")));
        // The expected playback_progress shape has no foreign keys.
        TableInfo tableInfo15 = new TableInfo("playback_progress", hashMap15, foreignKeys15, hashSet15);
        TableInfo existing15 = TableInfo.read(_db, "playback_progress");
        if (!tableInfo15.equals(existing15)) {
            return new RoomOpenHelper.ValidationResult(false, "playback_progress(com.quadevex.ps.data.local.entity.PlaybackProgress).\n Expected:\n" + tableInfo15 + "\n Found:\n" + existing15);
        }
        // realdebrid_accounts has 16 columns, keyed by providerId.
        HashMap hashMap16 = new HashMap(16);
        hashMap16.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, 1));
        // accessToken, clientId and clientSecret are all NOT NULL. refreshToken and tokenExpiresAt
        // may be null.
        hashMap16.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
        hashMap16.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
        hashMap16.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, 1));
        hashMap16.put("clientSecret", new TableInfo.Column("clientSecret", "TEXT", true, 0, null, 1));
        hashMap16.put("tokenExpiresAt", new TableInfo.Column("tokenExpiresAt", "INTEGER", false, 0, null, 1));
        hashMap16.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        hashMap16.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        hashMap16.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap16.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, 1));
        hashMap16.put("premiumDaysRemaining", new TableInfo.Column("premiumDaysRemaining", "INTEGER", false, 0, null, 1));
        hashMap16.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, 1));
        hashMap16.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        hashMap16.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, 1));
        hashMap16.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // isAuthValid is a NOT NULL INTEGER flag and the last column in the DDL.
        hashMap16.put("isAuthValid", new TableInfo.Column("isAuthValid", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys16 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        // The expected realdebrid_accounts shape has no foreign keys and no indexes.
        TableInfo tableInfo16 = new TableInfo("realdebrid_accounts", hashMap16, foreignKeys16, hashSet16);
        TableInfo existing16 = TableInfo.read(_db, "realdebrid_accounts");
        if (!tableInfo16.equals(existing16)) {
            return new RoomOpenHelper.ValidationResult(false, "realdebrid_accounts(com.quadevex.ps.data.local.entity.RealDebridAccount).\n Expected:\n" + tableInfo16 + "\n Found:\n" + existing16);
        }
        // alldebrid_accounts has 11 columns, keyed by providerId.
        HashMap hashMap17 = new HashMap(11);
        hashMap17.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, 1));
        hashMap17.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, 1));
        hashMap17.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        hashMap17.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        // isPremium is NOT NULL, but isSubscribed and isTrial are nullable in this table.
        hashMap17.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        hashMap17.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, 1));
        hashMap17.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", false, 0, null, 1));
        hashMap17.put("premiumUntil", new TableInfo.Column("premiumUntil", "INTEGER", false, 0, null, 1));
        hashMap17.put("fidelityPoints", new TableInfo.Column("fidelityPoints", "INTEGER", false, 0, null, 1));
        hashMap17.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, 1));
        hashMap17.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys17 = new HashSet(0);
        HashSet hashSet17 = new HashSet(0);
        // The expected alldebrid_accounts shape has no foreign keys and no indexes.
        TableInfo tableInfo17 = new TableInfo("alldebrid_accounts", hashMap17, foreignKeys17, hashSet17);
        TableInfo existing17 = TableInfo.read(_db, "alldebrid_accounts");
        if (!tableInfo17.equals(existing17)) {
            return new RoomOpenHelper.ValidationResult(false, "alldebrid_accounts(com.quadevex.ps.data.local.entity.AllDebridAccount).\n Expected:\n" + tableInfo17 + "\n Found:\n" + existing17);
        }
        // torbox_accounts has 11 columns, keyed by providerId.
        HashMap hashMap18 = new HashMap(11);
        hashMap18.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, 1));
        hashMap18.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, 1));
        hashMap18.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap18.put("plan", new TableInfo.Column("plan", "INTEGER", true, 0, null, 1));
        hashMap18.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, 1));
        // expiresAt is TEXT in torbox_accounts, while premiumize_accounts and realdebrid_accounts
        // store their expiresAt as INTEGER.
        hashMap18.put("expiresAt", new TableInfo.Column("expiresAt", "TEXT", false, 0, null, 1));
        // isSubscribed is NOT NULL here, unlike the nullable isSubscribed in alldebrid_accounts.
        hashMap18.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, 1));
        hashMap18.put("totalDownloaded", new TableInfo.Column("totalDownloaded", "INTEGER", false, 0, null, 1));
        hashMap18.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        hashMap18.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, 1));
        hashMap18.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys18 = new HashSet(0);
        HashSet hashSet18 = new HashSet(0);
        // The expected torbox_accounts shape has no foreign keys and no indexes.
        TableInfo tableInfo18 = new TableInfo("torbox_accounts", hashMap18, foreignKeys18, hashSet18);
        TableInfo existing18 = TableInfo.read(_db, "torbox_accounts");
        if (!tableInfo18.equals(existing18)) {
            return new RoomOpenHelper.ValidationResult(false, "torbox_accounts(com.quadevex.ps.data.local.entity.TorBoxAccount).\n Expected:\n" + tableInfo18 + "\n Found:\n" + existing18);
        }
        // sync_checkpoints has 7 columns, keyed by the TEXT column syncType, which allows one
        // checkpoint row per syncType value.
        HashMap hashMap19 = new HashMap(7);
        hashMap19.put("syncType", new TableInfo.Column("syncType", "TEXT", true, 1, null, 1));
        hashMap19.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, 1));
        hashMap19.put("isInProgress", new TableInfo.Column("isInProgress", "INTEGER", true, 0, null, 1));
        hashMap19.put("itemsSynced", new TableInfo.Column("itemsSynced", "INTEGER", true, 0, null, 1));
        // totalItems is the only nullable column in this table; currentPage, isInProgress and
        // itemsSynced are NOT NULL.
        hashMap19.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", false, 0, null, 1));
        hashMap19.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
        hashMap19.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys19 = new HashSet(0);
        HashSet hashSet19 = new HashSet(0);
        // The expected sync_checkpoints shape has no foreign keys and no indexes.
        TableInfo tableInfo19 = new TableInfo("sync_checkpoints", hashMap19, foreignKeys19, hashSet19);
        TableInfo existing19 = TableInfo.read(_db, "sync_checkpoints");
        if (!tableInfo19.equals(existing19)) {
            return new RoomOpenHelper.ValidationResult(false, "sync_checkpoints(com.quadevex.ps.data.local.entity.SyncCheckpoint).\n Expected:\n" + tableInfo19 + "\n Found:\n" + existing19);
        }
        // episode_watch_status has 11 columns and the first composite primary key checked.
        HashMap hashMap20 = new HashMap(11);
        hashMap20.put("showTmdbId", new TableInfo.Column("showTmdbId", "INTEGER", true, 1, null, 1));
        // Key positions follow PRIMARY KEY(showTmdbId, season, episode): showTmdbId is 1, season 2
        // and episode 3. Reordering the columns inside the DDL's PRIMARY KEY changes these
        // numbers.
        hashMap20.put("season", new TableInfo.Column("season", "INTEGER", true, 2, null, 1));
        hashMap20.put("episode", new TableInfo.Column("episode", "INTEGER", true, 3, null, 1));
        hashMap20.put("traktId", new TableInfo.Column("traktId", "INTEGER", false, 0, null, 1));
        hashMap20.put("episodeTmdbId", new TableInfo.Column("episodeTmdbId", "INTEGER", false, 0, null, 1));
        // watched and plays are NOT NULL INTEGERs, while watchedAt is nullable, so a row can exist
        // with no watch time recorded.
        hashMap20.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, null, 1));
        hashMap20.put("plays", new TableInfo.Column("plays", "INTEGER", true, 0, null, 1));
        hashMap20.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", false, 0, null, 1));
        hashMap20.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap20.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, 1));
        hashMap20.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys20 = new HashSet(0);
        // Five non-unique indexes are expected, one of them composite on (showTmdbId, watched).
        HashSet hashSet20 = new HashSet(5);
        hashSet20.add(new TableInfo.Index("index_episode_watch_status_showTmdbId", false, Arrays.asList("showTmdbId"), Arrays.asList("ASC")));
        hashSet20.add(new TableInfo.Index("index_episode_watch_status_traktId", false, Arrays.asList("traktId"), Arrays.asList("ASC")));
        hashSet20.add(new TableInfo.Index("index_episode_watch_status_watchedAt", false, Arrays.asList("watchedAt"), Arrays.asList("ASC")));
        hashSet20.add(new TableInfo.Index("index_episode_watch_status_showTmdbId_watched", false, Arrays.asList("showTmdbId", "watched"), Arrays.asList("ASC", "ASC")));
        hashSet20.add(new TableInfo.Index("index_episode_watch_status_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        // The expected episode_watch_status shape has no foreign keys.
        TableInfo tableInfo20 = new TableInfo("episode_watch_status", hashMap20, foreignKeys20, hashSet20);
        TableInfo existing20 = TableInfo.read(_db, "episode_watch_status");
        if (!tableInfo20.equals(existing20)) {
            return new RoomOpenHelper.ValidationResult(false, "episode_watch_status(com.quadevex.ps.data.local.entity.EpisodeWatchStatus).\n Expected:\n" + tableInfo20 + "\n Found:\n" + existing20);
        }
        // pending_trakt_actions has 11 columns and an AUTOINCREMENT INTEGER id.
        HashMap hashMap21 = new HashMap(11);
        hashMap21.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap21.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, 1));
        hashMap21.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap21.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        hashMap21.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        hashMap21.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, 1));
        // rating is INTEGER here, unlike the REAL rating columns in cached_content,
        // continue_watching and episode_ratings.
        hashMap21.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        // retryCount is NOT NULL, while lastError and lastAttemptAt are nullable.
        hashMap21.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        hashMap21.put("lastError", new TableInfo.Column("lastError", "TEXT", false, 0, null, 1));
        hashMap21.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        hashMap21.put("lastAttemptAt", new TableInfo.Column("lastAttemptAt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys21 = new HashSet(0);
        // Two single-column indexes are expected, on createdAt and actionType.
        HashSet hashSet21 = new HashSet(2);
        hashSet21.add(new TableInfo.Index("index_pending_trakt_actions_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        hashSet21.add(new TableInfo.Index("index_pending_trakt_actions_actionType", false, Arrays.asList("actionType"), Arrays.asList("ASC")));
        // The expected pending_trakt_actions shape has no foreign keys.
        TableInfo tableInfo21 = new TableInfo("pending_trakt_actions", hashMap21, foreignKeys21, hashSet21);
        TableInfo existing21 = TableInfo.read(_db, "pending_trakt_actions");
        if (!tableInfo21.equals(existing21)) {
            return new RoomOpenHelper.ValidationResult(false, "pending_trakt_actions(com.quadevex.ps.data.local.entity.PendingTraktAction).\n Expected:\n" + tableInfo21 + "\n Found:\n" + existing21);
        }
        // installed_addons has 28 columns, keyed by instanceId.
        HashMap hashMap22 = new HashMap(28);
        // instanceId is the column addon_configs references. As the primary key it gives that
        // foreign key the unique parent it needs.
        hashMap22.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 1, null, 1));
        hashMap22.put("addonId", new TableInfo.Column("addonId", "TEXT", true, 0, null, 1));
        hashMap22.put("instanceNumber", new TableInfo.Column("instanceNumber", "INTEGER", true, 0, null, 1));
        hashMap22.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap22.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        hashMap22.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap22.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, 1));
        hashMap22.put("manifestUrl", new TableInfo.Column("manifestUrl", "TEXT", true, 0, null, 1));
        hashMap22.put("configuredUrl", new TableInfo.Column("configuredUrl", "TEXT", false, 0, null, 1));
        hashMap22.put("isConfigured", new TableInfo.Column("isConfigured", "INTEGER", true, 0, null, 1));
        hashMap22.put("addonType", new TableInfo.Column("addonType", "TEXT", true, 0, null, 1));
        hashMap22.put("capabilities", new TableInfo.Column("capabilities", "TEXT", true, 0, null, 1));
        hashMap22.put("debridSupport", new TableInfo.Column("debridSupport", "TEXT", false, 0, null, 1));
        hashMap22.put("configFields", new TableInfo.Column("configFields", "TEXT", false, 0, null, 1));
        hashMap22.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        hashMap22.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        hashMap22.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, 1));
        hashMap22.put("targetScreen", new TableInfo.Column("targetScreen", "TEXT", true, 0, null, 1));
        hashMap22.put("installedAt", new TableInfo.Column("installedAt", "INTEGER", true, 0, null, 1));
        hashMap22.put("lastUsedAt", new TableInfo.Column("lastUsedAt", "INTEGER", false, 0, null, 1));
        hashMap22.put("catalogsJson", new TableInfo.Column("catalogsJson", "TEXT", false, 0, null, 1));
        hashMap22.put("resourcesJson", new TableInfo.Column("resourcesJson", "TEXT", false, 0, null, 1));
        hashMap22.put("isQuickAdd", new TableInfo.Column("isQuickAdd", "INTEGER", true, 0, null, 1));
        hashMap22.put("debridInjectionType", new TableInfo.Column("debridInjectionType", "TEXT", false, 0, null, 1));
        hashMap22.put("debridInjectionConfig", new TableInfo.Column("debridInjectionConfig", "TEXT", false, 0, null, 1));
        hashMap22.put("bundleId", new TableInfo.Column("bundleId", "TEXT", false, 0, null, 1));
        hashMap22.put("bundleUrl", new TableInfo.Column("bundleUrl", "TEXT", false, 0, null, 1));
        hashMap22.put("bundleVersion", new TableInfo.Column("bundleVersion", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys22 = new HashSet(0);
        // Four non-unique indexes are expected; one is composite on (enabled, priority) and the
        // others cover a single column each.
        HashSet hashSet22 = new HashSet(4);
        hashSet22.add(new TableInfo.Index("index_installed_addons_enabled_priority", false, Arrays.asList("enabled", "priority"), Arrays.asList("ASC", "ASC")));
        hashSet22.add(new TableInfo.Index("index_installed_addons_addonType", false, Arrays.asList("addonType"), Arrays.asList("ASC")));
        hashSet22.add(new TableInfo.Index("index_installed_addons_lastUsedAt", false, Arrays.asList("lastUsedAt"), Arrays.asList("ASC")));
        hashSet22.add(new TableInfo.Index("index_installed_addons_addonId", false, Arrays.asList("addonId"), Arrays.asList("ASC")));
        // The expected installed_addons shape has no foreign keys of its own, even though it is
        // the parent of addon_configs.
        TableInfo tableInfo22 = new TableInfo("installed_addons", hashMap22, foreignKeys22, hashSet22);
        TableInfo existing22 = TableInfo.read(_db, "installed_addons");
        if (!tableInfo22.equals(existing22)) {
            return new RoomOpenHelper.ValidationResult(false, "installed_addons(com.quadevex.ps.data.local.entity.InstalledAddonEntity).\n Expected:\n" + tableInfo22 + "\n Found:\n" + existing22);
        }
        // addon_configs has 3 columns, all NOT NULL.
        HashMap hashMap23 = new HashMap(3);
        hashMap23.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 1, null, 1));
        // Key positions follow PRIMARY KEY(instanceId, fieldId): instanceId is 1 and fieldId is 2.
        // So a pair can appear only once, while one instanceId can own many fieldId rows.
        hashMap23.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 2, null, 1));
        hashMap23.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        HashSet foreignKeys23 = new HashSet(1);
        // This mirrors the DDL: instanceId references installed_addons.instanceId, with "CASCADE"
        // as the delete action and "NO ACTION" as the update action, in the argument order used
        // for media_images.
        foreignKeys23.add(new TableInfo.ForeignKey("installed_addons", "CASCADE", "NO ACTION", Arrays.asList("instanceId"), Arrays.asList("instanceId")));
        HashSet hashSet23 = new HashSet(1);
        // A separate non-unique index on instanceId is expected in addition to the composite
        // primary key that starts with the same column.
        hashSet23.add(new TableInfo.Index("index_addon_configs_instanceId", false, Arrays.asList("instanceId"), Arrays.asList("ASC")));
        // The expected addon_configs shape has one foreign key and one index.
        TableInfo tableInfo23 = new TableInfo("addon_configs", hashMap23, foreignKeys23, hashSet23);
        TableInfo existing23 = TableInfo.read(_db, "addon_configs");
        if (!tableInfo23.equals(existing23)) {
            return new RoomOpenHelper.ValidationResult(false, "addon_configs(com.quadevex.ps.data.local.entity.AddonConfigEntity).\n Expected:\n" + tableInfo23 + "\n Found:\n" + existing23);
        }
        // addon_disclaimer_acceptance has 3 NOT NULL columns, keyed by addonId, not instanceId.
        HashMap hashMap24 = new HashMap(3);
        hashMap24.put("addonId", new TableInfo.Column("addonId", "TEXT", true, 1, null, 1));
        hashMap24.put("acceptedAt", new TableInfo.Column("acceptedAt", "INTEGER", true, 0, null, 1));
        hashMap24.put("disclaimerVersion", new TableInfo.Column("disclaimerVersion", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys24 = new HashSet(0);
        HashSet hashSet24 = new HashSet(0);
        // The expected addon_disclaimer_acceptance shape has no foreign keys and no indexes.
        TableInfo tableInfo24 = new TableInfo("addon_disclaimer_acceptance", hashMap24, foreignKeys24, hashSet24);
        TableInfo existing24 = TableInfo.read(_db, "addon_disclaimer_acceptance");
        if (!tableInfo24.equals(existing24)) {
            return new RoomOpenHelper.ValidationResult(false, "addon_disclaimer_acceptance(com.quadevex.ps.data.local.entity.AddonDisclaimerAcceptance).\n Expected:\n" + tableInfo24 + "\n Found:\n" + existing24);
        }
        // user_account has 10 columns, keyed by the TEXT column googleId.
        HashMap hashMap25 = new HashMap(10);
        hashMap25.put("googleId", new TableInfo.Column("googleId", "TEXT", true, 1, null, 1));
        hashMap25.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        hashMap25.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        hashMap25.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        hashMap25.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        hashMap25.put("lastLoginAt", new TableInfo.Column("lastLoginAt", "INTEGER", true, 0, null, 1));
        // subscriptionTier is NOT NULL, while the subscription and trial timestamps are nullable.
        hashMap25.put("subscriptionTier", new TableInfo.Column("subscriptionTier", "TEXT", true, 0, null, 1));
        hashMap25.put("subscriptionExpiresAt", new TableInfo.Column("subscriptionExpiresAt", "INTEGER", false, 0, null, 1));
        hashMap25.put("trialStartedAt", new TableInfo.Column("trialStartedAt", "INTEGER", false, 0, null, 1));
        hashMap25.put("trialExpiresAt", new TableInfo.Column("trialExpiresAt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys25 = new HashSet(0);
        HashSet hashSet25 = new HashSet(0);
        // The expected user_account shape has no foreign keys and no indexes.
        TableInfo tableInfo25 = new TableInfo("user_account", hashMap25, foreignKeys25, hashSet25);
        TableInfo existing25 = TableInfo.read(_db, "user_account");
        if (!tableInfo25.equals(existing25)) {
            return new RoomOpenHelper.ValidationResult(false, "user_account(com.quadevex.ps.data.local.entity.UserAccountEntity).\n Expected:\n" + tableInfo25 + "\n Found:\n" + existing25);
        }
        // easydebrid_accounts has 6 columns, keyed by providerId.
        HashMap hashMap26 = new HashMap(6);
        hashMap26.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 1, null, 1));
        hashMap26.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, 1));
        // userId is TEXT here, but INTEGER in realdebrid_accounts and torbox_accounts.
        hashMap26.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        hashMap26.put("paidUntil", new TableInfo.Column("paidUntil", "INTEGER", false, 0, null, 1));
        hashMap26.put("lastVerifiedAt", new TableInfo.Column("lastVerifiedAt", "INTEGER", true, 0, null, 1));
        hashMap26.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys26 = new HashSet(0);
        HashSet hashSet26 = new HashSet(0);
        // The expected easydebrid_accounts shape has no foreign keys and no indexes.
        TableInfo tableInfo26 = new TableInfo("easydebrid_accounts", hashMap26, foreignKeys26, hashSet26);
        TableInfo existing26 = TableInfo.read(_db, "easydebrid_accounts");
        if (!tableInfo26.equals(existing26)) {
            return new RoomOpenHelper.ValidationResult(false, "easydebrid_accounts(com.quadevex.ps.data.local.entity.EasyDebridAccount).\n Expected:\n" + tableInfo26 + "\n Found:\n" + existing26);
        }
        // user_collections has only 2 columns, a TEXT id key and a NOT NULL TEXT column named
        // json.
        HashMap hashMap27 = new HashMap(2);
        hashMap27.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap27.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        HashSet foreignKeys27 = new HashSet(0);
        HashSet hashSet27 = new HashSet(0);
        // The expected user_collections shape has no foreign keys and no indexes.
        TableInfo tableInfo27 = new TableInfo("user_collections", hashMap27, foreignKeys27, hashSet27);
        TableInfo existing27 = TableInfo.read(_db, "user_collections");
        if (!tableInfo27.equals(existing27)) {
            return new RoomOpenHelper.ValidationResult(false, "user_collections(com.quadevex.ps.data.local.entity.UserCollectionEntity).\n Expected:\n" + tableInfo27 + "\n Found:\n" + existing27);
        }
        // content_image_overrides has 5 NOT NULL columns, keyed by the TEXT column key.
        HashMap hashMap28 = new HashMap(5);
        hashMap28.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap28.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        hashMap28.put("imageType", new TableInfo.Column("imageType", "TEXT", true, 0, null, 1));
        hashMap28.put("overrideUrl", new TableInfo.Column("overrideUrl", "TEXT", true, 0, null, 1));
        hashMap28.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys28 = new HashSet(0);
        HashSet hashSet28 = new HashSet(1);
        // This index is not unique, so the schema itself allows several rows with the same
        // (tmdbId, imageType) pair as long as their key values differ.
        hashSet28.add(new TableInfo.Index("index_content_image_overrides_tmdbId_imageType", false, Arrays.asList("tmdbId", "imageType"), Arrays.asList("ASC", "ASC")));
        // The expected content_image_overrides shape has no foreign keys and one index.
        TableInfo tableInfo28 = new TableInfo("content_image_overrides", hashMap28, foreignKeys28, hashSet28);
        TableInfo existing28 = TableInfo.read(_db, "content_image_overrides");
        if (!tableInfo28.equals(existing28)) {
            return new RoomOpenHelper.ValidationResult(false, "content_image_overrides(com.quadevex.ps.data.local.entity.ContentImageOverrideEntity).\n Expected:\n" + tableInfo28 + "\n Found:\n" + existing28);
        }
        // episode_ratings has 7 columns and a three-part primary key.
        HashMap hashMap29 = new HashMap(7);
        // Key positions follow PRIMARY KEY(imdbId, season, episode), giving 1, 2 and 3. imdbId is
        // NOT NULL here, unlike the nullable imdbId in most other tables.
        hashMap29.put("imdbId", new TableInfo.Column("imdbId", "TEXT", true, 1, null, 1));
        hashMap29.put("season", new TableInfo.Column("season", "INTEGER", true, 2, null, 1));
        hashMap29.put("episode", new TableInfo.Column("episode", "INTEGER", true, 3, null, 1));
        hashMap29.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        hashMap29.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // source is NOT NULL, while rating and title are nullable.
        hashMap29.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        hashMap29.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys29 = new HashSet(0);
        HashSet hashSet29 = new HashSet(0);
        // The expected episode_ratings shape has no foreign keys and no indexes.
        TableInfo tableInfo29 = new TableInfo("episode_ratings", hashMap29, foreignKeys29, hashSet29);
        TableInfo existing29 = TableInfo.read(_db, "episode_ratings");
        if (!tableInfo29.equals(existing29)) {
            return new RoomOpenHelper.ValidationResult(false, "episode_ratings(com.quadevex.ps.data.local.entity.EpisodeRatingEntity).\n Expected:\n" + tableInfo29 + "\n Found:\n" + existing29);
        }
        // downloads has 27 columns and is the last table checked.
        HashMap hashMap30 = new HashMap(27);
        hashMap30.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap30.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        hashMap30.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // tmdbId is nullable here, and showTmdbId, seasonNumber and episodeNumber are nullable
        // too, so the schema does not require any of these ids to be set.
        hashMap30.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", false, 0, null, 1));
        hashMap30.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        hashMap30.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap30.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        hashMap30.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, 1));
        hashMap30.put("showTmdbId", new TableInfo.Column("showTmdbId", "INTEGER", false, 0, null, 1));
        hashMap30.put("showTitle", new TableInfo.Column("showTitle", "TEXT", false, 0, null, 1));
        hashMap30.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, 1));
        hashMap30.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, 1));
        hashMap30.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", false, 0, null, 1));
        hashMap30.put("stillUrl", new TableInfo.Column("stillUrl", "TEXT", false, 0, null, 1));
        hashMap30.put("airDate", new TableInfo.Column("airDate", "TEXT", false, 0, null, 1));
        // streamInfoJson is NOT NULL, while filePath, workId and completedAt may be null.
        hashMap30.put("streamInfoJson", new TableInfo.Column("streamInfoJson", "TEXT", true, 0, null, 1));
        hashMap30.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        hashMap30.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, null, 1));
        hashMap30.put("debridProvider", new TableInfo.Column("debridProvider", "TEXT", false, 0, null, 1));
        hashMap30.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        // bytesDownloaded, totalBytes and progress are NOT NULL INTEGERs. The schema does not
        // relate progress to the byte counts.
        hashMap30.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1));
        hashMap30.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0, null, 1));
        hashMap30.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        hashMap30.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        hashMap30.put("workId", new TableInfo.Column("workId", "TEXT", false, 0, null, 1));
        hashMap30.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        hashMap30.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys30 = new HashSet(0);
        // downloads has no foreign keys and no indexes.
        HashSet hashSet30 = new HashSet(0);
        TableInfo tableInfo30 = new TableInfo("downloads", hashMap30, foreignKeys30, hashSet30);
        TableInfo existing30 = TableInfo.read(_db, "downloads");
        // The test is inverted for the last table. This is the only place that returns success,
        // with a null message, and it is reached only after all 29 earlier tables have matched.
        if (tableInfo30.equals(existing30)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // The failure message for downloads uses the same Expected/Found layout as the messages
        // for every earlier table.
        return new RoomOpenHelper.ValidationResult(false, "downloads(com.quadevex.ps.data.local.entity.DownloadEntity).\n Expected:\n" + tableInfo30 + "\n Found:\n" + existing30);
    }
}
