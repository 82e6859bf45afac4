package com.quadevex.ps.data.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.SqlBatch;
import unnamed.as4;
import unnamed.kg9;
import unnamed.xp1;
import unnamed.yk9;

/**
 * Builds, drops, opens and checks the local database schema for AppDatabase_Impl. The CREATE
 * statements in a() and the expected table shapes in g() describe the same 30 tables. A change to
 * a column's name, type, nullability, key or index in one must be made in the other as well, or
 * g() reports a mismatch for that table.
 */
class AppDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owned implementation. d() stores the open connection on it, and b(), c() and d() read their
     * callback lists from it.
     */
    public final AppDatabase_Impl database;

    /**
     * Keeps the given implementation for the life of the delegate. Every hook below reads
     * callbacks or state through this one reference.
     */
    public AppDatabaseSchemaDelegate(AppDatabase_Impl db) {
        super(24);
        this.database = db;
    }

    /**
     * Creates all 30 tables with their indexes, then writes the row in room_master_table. Every
     * statement uses IF NOT EXISTS, so running this again on a partly built database skips what
     * already exists instead of failing. A table that already exists with an older layout is left
     * untouched, and only the check in g() will notice the difference.
     */
    @Override
    public final void a(kg9 _db) {
        // Both cached_content indexes start with category, so SQLite can use them only for lookups
        // that constrain category. A filter on position or cachedAt alone cannot use them.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `cached_content` (`id` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `rating` REAL, `ratingPercentage` INTEGER, `genres` TEXT, `contentType` TEXT NOT NULL, `category` TEXT NOT NULL, `runtime` TEXT, `cast` TEXT, `certification` TEXT, `imdbRating` TEXT, `rottenTomatoesRating` TEXT, `traktRating` REAL, `position` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_cached_content_category_position` ON `cached_content` (`category`, `position`)", "CREATE INDEX IF NOT EXISTS `index_cached_content_category_cachedAt` ON `cached_content` (`category`, `cachedAt`)", "CREATE TABLE IF NOT EXISTS `trakt_accounts` (`userSlug` TEXT NOT NULL, `userName` TEXT, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT, `scope` TEXT, `expiresAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `avatarResourceId` INTEGER, `statsMoviesWatched` INTEGER, `statsShowsWatched` INTEGER, `statsMinutesWatched` INTEGER, `lastSyncAt` INTEGER, `lastHistorySync` INTEGER, `lastCollectionSync` INTEGER, `lastWatchlistSync` INTEGER, `lastDroppedSync` INTEGER, `lastActivitiesAt` INTEGER, PRIMARY KEY(`userSlug`))");
        // trakt_accounts is keyed by userSlug alone, so there is at most one row per slug. The
        // trakt_user_items indexes that follow all begin with (userSlug, listType) and differ only
        // in the third column.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_trakt_accounts_createdAt` ON `trakt_accounts` (`createdAt`)", "CREATE INDEX IF NOT EXISTS `index_trakt_accounts_isActive` ON `trakt_accounts` (`isActive`)", "CREATE TABLE IF NOT EXISTS `trakt_user_items` (`id` TEXT NOT NULL, `userSlug` TEXT NOT NULL, `listType` TEXT NOT NULL, `itemType` TEXT NOT NULL, `traktId` INTEGER, `tmdbId` INTEGER, `slug` TEXT, `title` TEXT, `year` TEXT, `updatedAt` INTEGER NOT NULL, `listedAt` INTEGER, `collectedAt` INTEGER, `watchedAt` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_tmdbId` ON `trakt_user_items` (`userSlug`, `listType`, `tmdbId`)");
        // These index column lists, in this order, are repeated in g(). Reordering columns here
        // without doing the same there makes the index comparison for trakt_user_items fail.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_tmdbId` ON `trakt_user_items` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_itemType` ON `trakt_user_items` (`userSlug`, `listType`, `itemType`)", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_listedAt` ON `trakt_user_items` (`userSlug`, `listType`, `listedAt`)", "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_updatedAt` ON `trakt_user_items` (`userSlug`, `listType`, `updatedAt`)");
        // continue_watching is keyed by the TEXT cacheId. Its INTEGER id column is NOT NULL but is
        // not a key, so two rows may share the same id or tmdbId.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_trakt_user_items_userSlug_listType_watchedAt` ON `trakt_user_items` (`userSlug`, `listType`, `watchedAt`)", "CREATE TABLE IF NOT EXISTS `continue_watching` (`cacheId` TEXT NOT NULL, `id` INTEGER NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `rating` REAL, `ratingPercentage` INTEGER, `genres` TEXT, `type` TEXT NOT NULL, `runtime` TEXT, `cast` TEXT, `certification` TEXT, `imdbRating` TEXT, `rottenTomatoesRating` TEXT, `traktRating` REAL, `watchProgress` REAL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheId`))", "CREATE INDEX IF NOT EXISTS `index_continue_watching_tmdbId` ON `continue_watching` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_continue_watching_updatedAt` ON `continue_watching` (`updatedAt`)");
        // watch_status is unique only on `key`. None of its indexes, including the later
        // (userSlug, tmdbId, type) one, is UNIQUE, so rows with the same user, title and type are
        // allowed as long as their keys differ.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `watch_status` (`key` TEXT NOT NULL, `userSlug` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `type` TEXT NOT NULL, `progress` REAL, `updatedAt` INTEGER NOT NULL, `lastWatched` INTEGER, `nextEpisodeTitle` TEXT, `nextEpisodeSeason` INTEGER, `nextEpisodeNumber` INTEGER, `nextEpisodeTmdbId` INTEGER, PRIMARY KEY(`key`))", "CREATE INDEX IF NOT EXISTS `index_watch_status_tmdbId` ON `watch_status` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_watch_status_type` ON `watch_status` (`type`)", "CREATE INDEX IF NOT EXISTS `index_watch_status_updatedAt` ON `watch_status` (`updatedAt`)");
        // media_content uses INTEGER PRIMARY KEY AUTOINCREMENT. SQLite then never hands out a
        // rowid that was used by a row deleted earlier, and it tracks the highest value in
        // sqlite_sequence.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_watch_status_userSlug` ON `watch_status` (`userSlug`)", "CREATE INDEX IF NOT EXISTS `index_watch_status_userSlug_tmdbId_type` ON `watch_status` (`userSlug`, `tmdbId`, `type`)", "CREATE TABLE IF NOT EXISTS `media_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `title` TEXT NOT NULL, `overview` TEXT, `year` TEXT, `runtime` INTEGER, `certification` TEXT, `contentType` TEXT NOT NULL, `category` TEXT NOT NULL, `position` INTEGER NOT NULL, `genres` TEXT, `cast` TEXT, `cachedAt` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_media_content_category_position` ON `media_content` (`category`, `position`)");
        // The UNIQUE index on media_content.tmdbId is what lets media_images and media_ratings
        // reference that column. SQLite requires a foreign key's parent columns to be the primary
        // key or to carry a UNIQUE index; otherwise writes to the child tables fail with a foreign
        // key mismatch error. Dropping UNIQUE here would break both child tables.
        SqlBatch.execute(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_content_tmdbId` ON `media_content` (`tmdbId`)", "CREATE INDEX IF NOT EXISTS `index_media_content_cachedAt` ON `media_content` (`cachedAt`)", "CREATE INDEX IF NOT EXISTS `index_media_content_contentType_category` ON `media_content` (`contentType`, `category`)", "CREATE TABLE IF NOT EXISTS `media_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, FOREIGN KEY(`tmdbId`) REFERENCES `media_content`(`tmdbId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // media_ratings points at media_content.tmdbId with ON DELETE CASCADE, like media_images.
        // Removing a media_content row removes that title's ratings and images, but only while
        // foreign keys are enabled, which d() does on each open.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_media_images_tmdbId` ON `media_images` (`tmdbId`)", "CREATE TABLE IF NOT EXISTS `media_ratings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbId` INTEGER NOT NULL, `tmdbRating` REAL, `imdbRating` REAL, `traktRating` REAL, `rottenTomatoesRating` INTEGER, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`tmdbId`) REFERENCES `media_content`(`tmdbId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_media_ratings_tmdbId` ON `media_ratings` (`tmdbId`)", "CREATE TABLE IF NOT EXISTS `watch_progress` (`tmdbId` INTEGER NOT NULL, `progress` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `episodeId` INTEGER, `seasonNumber` INTEGER, `episodeNumber` INTEGER, PRIMARY KEY(`tmdbId`))");
        // row_config is keyed by its TEXT id. Its two position indexes differ only in whether
        // profileSlug leads, so a lookup by screenType alone can use only the second one.
        SqlBatch.execute(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_progress_tmdbId` ON `watch_progress` (`tmdbId`)", "CREATE TABLE IF NOT EXISTS `row_config` (`id` TEXT NOT NULL, `profileSlug` TEXT NOT NULL, `screenType` TEXT NOT NULL, `title` TEXT NOT NULL, `rowType` TEXT NOT NULL, `contentType` TEXT, `presentation` TEXT NOT NULL, `dataSourceUrl` TEXT, `defaultPosition` INTEGER NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `requiresAuth` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `isSystemRow` INTEGER NOT NULL, `sortBy` TEXT, `sortHow` TEXT, `titleResKey` TEXT, `visibleItemsCap` INTEGER, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_row_config_profileSlug_screenType_position` ON `row_config` (`profileSlug`, `screenType`, `position`)", "CREATE INDEX IF NOT EXISTS `index_row_config_screenType_position` ON `row_config` (`screenType`, `position`)");
        // None of these four tables has a secondary index, which is why g() gives each of them an
        // empty index set.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `sync_metadata` (`key` TEXT NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `traktActivityTimestamp` TEXT, PRIMARY KEY(`key`))", "CREATE TABLE IF NOT EXISTS `media_enrichment` (`tmdbId` INTEGER NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `logoUrl` TEXT, `genres` TEXT, `cast` TEXT, `runtime` TEXT, `certification` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`tmdbId`))", "CREATE TABLE IF NOT EXISTS `premiumize_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT, `accessToken` TEXT, `customerId` TEXT, `username` TEXT, `email` TEXT, `accountStatus` TEXT, `expiresAt` INTEGER, `pointsUsed` REAL, `pointsAvailable` REAL, `spaceLimitBytes` INTEGER, `spaceUsedBytes` INTEGER, `fairUsageLimitBytes` INTEGER, `fairUsageUsedBytes` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `player_settings` (`id` INTEGER NOT NULL, `skipDurationSeconds` INTEGER NOT NULL, `forwardSeekSeconds` INTEGER NOT NULL, `rewindSeekSeconds` INTEGER NOT NULL, `tvKeySeekSeconds` INTEGER NOT NULL, `tvScrubberSeekSeconds` INTEGER NOT NULL, `defaultSubtitleLanguage` TEXT, `subtitlesEnabledByDefault` INTEGER NOT NULL, `defaultAudioLanguage` TEXT, `subtitleDelayMs` INTEGER NOT NULL, `audioDelayMs` INTEGER NOT NULL, `autoplayNextEpisode` INTEGER NOT NULL, `rememberPosition` INTEGER NOT NULL, `autoplayCountdownSeconds` INTEGER NOT NULL, `decoderMode` TEXT NOT NULL, `tunnelingEnabled` INTEGER NOT NULL, `autoFramerateEnabled` INTEGER NOT NULL, `minBufferMs` INTEGER NOT NULL, `maxBufferMs` INTEGER NOT NULL, `bufferForPlaybackMs` INTEGER NOT NULL, `bufferForPlaybackAfterRebufferMs` INTEGER NOT NULL, `subtitleSize` TEXT NOT NULL, `subtitleColor` TEXT NOT NULL, `subtitlePosition` TEXT NOT NULL, `subtitleSizePercent` INTEGER NOT NULL, `subtitleOffsetPercent` INTEGER NOT NULL, `subtitleFont` TEXT NOT NULL, `subtitleBackgroundColor` TEXT NOT NULL, `subtitleBackgroundOpacity` INTEGER NOT NULL, `proxyEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // playback_progress is keyed by a TEXT id. The (tmdbId, type) index is not UNIQUE, so
        // several rows may exist for one title and type.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `playback_progress` (`id` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `showTitle` TEXT, `season` INTEGER, `episode` INTEGER, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `percent` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `syncedToTrakt` INTEGER NOT NULL, `sourceInfoHash` TEXT, `sourceScraperId` TEXT, `sourceBingeGroup` TEXT, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_playback_progress_tmdbId_type` ON `playback_progress` (`tmdbId`, `type`)", "CREATE INDEX IF NOT EXISTS `index_playback_progress_lastWatchedAt` ON `playback_progress` (`lastWatchedAt`)", "CREATE INDEX IF NOT EXISTS `index_playback_progress_syncedToTrakt` ON `playback_progress` (`syncedToTrakt`)");
        // Each of these account tables is keyed by providerId, so there is at most one row per
        // provider id. sync_checkpoints holds at most one checkpoint per syncType.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `realdebrid_accounts` (`providerId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `tokenExpiresAt` INTEGER, `userId` INTEGER, `username` TEXT, `email` TEXT, `accountType` TEXT, `premiumDaysRemaining` INTEGER, `expiresAt` INTEGER, `points` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isAuthValid` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `alldebrid_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `username` TEXT, `email` TEXT, `isPremium` INTEGER NOT NULL, `isSubscribed` INTEGER, `isTrial` INTEGER, `premiumUntil` INTEGER, `fidelityPoints` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `torbox_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `email` TEXT, `plan` INTEGER NOT NULL, `planName` TEXT, `expiresAt` TEXT, `isSubscribed` INTEGER NOT NULL, `totalDownloaded` INTEGER, `userId` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `sync_checkpoints` (`syncType` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, `isInProgress` INTEGER NOT NULL, `itemsSynced` INTEGER NOT NULL, `totalItems` INTEGER, `startedAt` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`syncType`))");
        // episode_watch_status has a three-column primary key, so there is exactly one row per
        // (showTmdbId, season, episode). The separate showTmdbId index covers lookups by show
        // alone.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `episode_watch_status` (`showTmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `traktId` INTEGER, `episodeTmdbId` INTEGER, `watched` INTEGER NOT NULL, `plays` INTEGER NOT NULL, `watchedAt` INTEGER, `title` TEXT, `runtime` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`showTmdbId`, `season`, `episode`))", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_showTmdbId` ON `episode_watch_status` (`showTmdbId`)", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_traktId` ON `episode_watch_status` (`traktId`)", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_watchedAt` ON `episode_watch_status` (`watchedAt`)");
        // pending_trakt_actions uses an AUTOINCREMENT id. Ids only grow and are not reused after a
        // row is deleted. Neither of its indexes is UNIQUE, so the same action for the same tmdbId
        // can be queued more than once.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_showTmdbId_watched` ON `episode_watch_status` (`showTmdbId`, `watched`)", "CREATE INDEX IF NOT EXISTS `index_episode_watch_status_updatedAt` ON `episode_watch_status` (`updatedAt`)", "CREATE TABLE IF NOT EXISTS `pending_trakt_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionType` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `season` INTEGER, `episode` INTEGER, `rating` INTEGER, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` INTEGER NOT NULL, `lastAttemptAt` INTEGER)", "CREATE INDEX IF NOT EXISTS `index_pending_trakt_actions_createdAt` ON `pending_trakt_actions` (`createdAt`)");
        // installed_addons is keyed by instanceId, not addonId. The non-unique addonId index lets
        // one addonId appear in several rows, told apart by instanceId and instanceNumber.
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_pending_trakt_actions_actionType` ON `pending_trakt_actions` (`actionType`)", "CREATE TABLE IF NOT EXISTS `installed_addons` (`instanceId` TEXT NOT NULL, `addonId` TEXT NOT NULL, `instanceNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT, `description` TEXT, `baseUrl` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `configuredUrl` TEXT, `isConfigured` INTEGER NOT NULL, `addonType` TEXT NOT NULL, `capabilities` TEXT NOT NULL, `debridSupport` TEXT, `configFields` TEXT, `priority` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `targetScreen` TEXT NOT NULL, `installedAt` INTEGER NOT NULL, `lastUsedAt` INTEGER, `catalogsJson` TEXT, `resourcesJson` TEXT, `isQuickAdd` INTEGER NOT NULL, `debridInjectionType` TEXT, `debridInjectionConfig` TEXT, `bundleId` TEXT, `bundleUrl` TEXT, `bundleVersion` INTEGER, PRIMARY KEY(`instanceId`))", "CREATE INDEX IF NOT EXISTS `index_installed_addons_enabled_priority` ON `installed_addons` (`enabled`, `priority`)", "CREATE INDEX IF NOT EXISTS `index_installed_addons_addonType` ON `installed_addons` (`addonType`)");
        // addon_configs stores one value per (instanceId, fieldId). Its rows cascade away when the
        // owning installed_addons row is deleted, which again depends on the foreign key setting
        // made in d().
        SqlBatch.execute(_db, "CREATE INDEX IF NOT EXISTS `index_installed_addons_lastUsedAt` ON `installed_addons` (`lastUsedAt`)", "CREATE INDEX IF NOT EXISTS `index_installed_addons_addonId` ON `installed_addons` (`addonId`)", "CREATE TABLE IF NOT EXISTS `addon_configs` (`instanceId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`instanceId`, `fieldId`), FOREIGN KEY(`instanceId`) REFERENCES `installed_addons`(`instanceId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_addon_configs_instanceId` ON `addon_configs` (`instanceId`)");
        // These four tables are each keyed by a single TEXT column and have no secondary indexes.
        // user_collections has only the id and a NOT NULL json column.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `addon_disclaimer_acceptance` (`addonId` TEXT NOT NULL, `acceptedAt` INTEGER NOT NULL, `disclaimerVersion` INTEGER NOT NULL, PRIMARY KEY(`addonId`))", "CREATE TABLE IF NOT EXISTS `user_account` (`googleId` TEXT NOT NULL, `email` TEXT NOT NULL, `displayName` TEXT, `photoUrl` TEXT, `createdAt` INTEGER NOT NULL, `lastLoginAt` INTEGER NOT NULL, `subscriptionTier` TEXT NOT NULL, `subscriptionExpiresAt` INTEGER, `trialStartedAt` INTEGER, `trialExpiresAt` INTEGER, PRIMARY KEY(`googleId`))", "CREATE TABLE IF NOT EXISTS `easydebrid_accounts` (`providerId` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `userId` TEXT, `paidUntil` INTEGER, `lastVerifiedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))", "CREATE TABLE IF NOT EXISTS `user_collections` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // episode_ratings is keyed by (imdbId, season, episode), so imdbId must be present for
        // every row. downloads is keyed by a TEXT id and has no secondary index.
        SqlBatch.execute(_db, "CREATE TABLE IF NOT EXISTS `content_image_overrides` (`key` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imageType` TEXT NOT NULL, `overrideUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))", "CREATE INDEX IF NOT EXISTS `index_content_image_overrides_tmdbId_imageType` ON `content_image_overrides` (`tmdbId`, `imageType`)", "CREATE TABLE IF NOT EXISTS `episode_ratings` (`imdbId` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `rating` REAL, `title` TEXT, `source` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`imdbId`, `season`, `episode`))", "CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `contentType` TEXT NOT NULL, `status` TEXT NOT NULL, `tmdbId` INTEGER, `imdbId` TEXT, `title` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `showTmdbId` INTEGER, `showTitle` TEXT, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `episodeTitle` TEXT, `stillUrl` TEXT, `airDate` TEXT, `streamInfoJson` TEXT NOT NULL, `quality` TEXT, `sourceName` TEXT, `debridProvider` TEXT, `filePath` TEXT, `bytesDownloaded` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `errorMessage` TEXT, `workId` TEXT, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, PRIMARY KEY(`id`))");
        // Records the schema identity hash
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps room_master_table at one row.
        // Running this again overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca3a6c351181abfaed3052c5d9485b1')");
    }

    /**
     * Drops every table that a() creates. This list must name all 30 of them. A table left out
     * would survive the drop, the IF NOT EXISTS in a() would then keep its old layout, and g()
     * would reject it.
     */
    @Override
    public final void b(kg9 _db) {
        // IF EXISTS lets the drop run on a database where some tables were never created.
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `cached_content`", "DROP TABLE IF EXISTS `trakt_accounts`", "DROP TABLE IF EXISTS `trakt_user_items`", "DROP TABLE IF EXISTS `continue_watching`");
        // media_content is dropped before media_images and media_ratings. With foreign keys on,
        // SQLite runs an implicit DELETE on a parent table before dropping it, and the CASCADE
        // clauses then empty the child rows instead of raising an error.
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `watch_status`", "DROP TABLE IF EXISTS `media_content`", "DROP TABLE IF EXISTS `media_images`", "DROP TABLE IF EXISTS `media_ratings`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `watch_progress`", "DROP TABLE IF EXISTS `row_config`", "DROP TABLE IF EXISTS `sync_metadata`", "DROP TABLE IF EXISTS `media_enrichment`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `premiumize_accounts`", "DROP TABLE IF EXISTS `player_settings`", "DROP TABLE IF EXISTS `playback_progress`", "DROP TABLE IF EXISTS `realdebrid_accounts`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `alldebrid_accounts`", "DROP TABLE IF EXISTS `torbox_accounts`", "DROP TABLE IF EXISTS `sync_checkpoints`", "DROP TABLE IF EXISTS `episode_watch_status`");
        // installed_addons is dropped before addon_configs. The same implicit delete cascades into
        // addon_configs, so this order does not trip the foreign key.
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `pending_trakt_actions`", "DROP TABLE IF EXISTS `installed_addons`", "DROP TABLE IF EXISTS `addon_configs`", "DROP TABLE IF EXISTS `addon_disclaimer_acceptance`");
        SqlBatch.execute(_db, "DROP TABLE IF EXISTS `user_account`", "DROP TABLE IF EXISTS `easydebrid_accounts`", "DROP TABLE IF EXISTS `user_collections`", "DROP TABLE IF EXISTS `content_image_overrides`");
        // Seven batches of four cover 28 tables. These two single statements bring the total to
        // 30, matching the tables created in a().
        _db.execSQL("DROP TABLE IF EXISTS `episode_ratings`");
        _db.execSQL("DROP TABLE IF EXISTS `downloads`");
        // A null list means no callbacks were registered, and the loop is skipped.
        List<RoomDatabase.b> list = AppDatabase_Impl.getDropCallbacks(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Null check on each registered callback
                ((RoomDatabase.b) it.next()).getClass();
            }
        }
    }

    /**
     * Walks the create callbacks registered on the implementation. A null list skips the walk
     * entirely.
     */
    @Override
    public final void c(kg9 _db) {
        List<RoomDatabase.b> list = AppDatabase_Impl.getCreateCallbacks(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RoomDatabase.b callback = (RoomDatabase.b) it.next();
                callback.getClass();
                as4.g(_db, "db");
            }
        }
    }

    /**
     * Runs on each open. The order matters: the connection is stored first, foreign keys are
     * switched on next, then the invalidation tracker is initialised, and the open callbacks run
     * last.
     */
    @Override
    public final void d(kg9 _db) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The implementation holds this connection before any statement or callback below runs.
        AppDatabase_Impl.setOpenDatabase(appDatabase_Impl, _db);
        // In SQLite the foreign_keys setting is per connection and off by default, so it has to be
        // set on every open. Without it, the ON DELETE CASCADE clauses on media_images,
        // media_ratings and addon_configs do nothing. Because it runs before the open callbacks,
        // any writes they make already have foreign keys enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        appDatabase_Impl.internalInitInvalidationTracker(_db);
        // Each open callback receives the same connection, in list order, after everything above
        // has run. A null list means there are none.
        List<RoomDatabase.b> list = AppDatabase_Impl.getOpenCallbacks(appDatabase_Impl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.b) it.next()).a(_db);
            }
        }
    }

    @Override
    public final void e(kg9 _db) {
    }

    @Override
    public final void f(kg9 _db) {
        xp1.a(_db);
    }

    /**
     * Compares the 30 expected table shapes, in the same order as a(), with what the open database
     * holds. It returns at the first mismatch with a message naming the table, its entity class,
     * the expected shape and the found shape. So only one mismatch is reported per call, and
     * fixing it may reveal the next. Success is returned only after the last table matches.
     */
    @Override
    public final RoomOpenHelper.ValidationResult g(kg9 _db) {
        // The initial capacity equals the column count, 22 for cached_content. A wrong number only
        // affects map sizing, but keeping it equal to the count makes missing columns easier to
        // spot.
        HashMap hashMap = new HashMap(22);
        // Values mirror the DDL in a(). The first argument is 1 for the lone primary key column
        // and 0 for every other column, and the boolean is true exactly where the DDL says NOT
        // NULL.
        hashMap.put("id", new yk9.a(1, "id", "TEXT", null, true, 1));
        hashMap.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        // imdbId is nullable in the DDL, hence false. Making it NOT NULL in a() means flipping
        // this flag too.
        hashMap.put("imdbId", new yk9.a(0, "imdbId", "TEXT", null, false, 1));
        hashMap.put("title", new yk9.a(0, "title", "TEXT", null, true, 1));
        hashMap.put("overview", new yk9.a(0, "overview", "TEXT", null, false, 1));
        hashMap.put("posterUrl", new yk9.a(0, "posterUrl", "TEXT", null, false, 1));
        hashMap.put("backdropUrl", new yk9.a(0, "backdropUrl", "TEXT", null, false, 1));
        hashMap.put("logoUrl", new yk9.a(0, "logoUrl", "TEXT", null, false, 1));
        hashMap.put("year", new yk9.a(0, "year", "TEXT", null, false, 1));
        hashMap.put("rating", new yk9.a(0, "rating", "REAL", null, false, 1));
        hashMap.put("ratingPercentage", new yk9.a(0, "ratingPercentage", "INTEGER", null, false, 1));
        hashMap.put("genres", new yk9.a(0, "genres", "TEXT", null, false, 1));
        hashMap.put("contentType", new yk9.a(0, "contentType", "TEXT", null, true, 1));
        hashMap.put("category", new yk9.a(0, "category", "TEXT", null, true, 1));
        hashMap.put("runtime", new yk9.a(0, "runtime", "TEXT", null, false, 1));
        hashMap.put("cast", new yk9.a(0, "cast", "TEXT", null, false, 1));
        hashMap.put("certification", new yk9.a(0, "certification", "TEXT", null, false, 1));
        hashMap.put("imdbRating", new yk9.a(0, "imdbRating", "TEXT", null, false, 1));
        hashMap.put("rottenTomatoesRating", new yk9.a(0, "rottenTomatoesRating", "TEXT", null, false, 1));
        hashMap.put("traktRating", new yk9.a(0, "traktRating", "REAL", null, false, 1));
        hashMap.put("position", new yk9.a(0, "position", "INTEGER", null, true, 1));
        // The last column of each table is always added through this helper rather than put
        // directly. The trailing 0 appears where no foreign key follows, and 1 appears on the
        // three tables that then add one. When a column is appended, it becomes the one passed
        // here.
        HashSet foreignKeys = CommonUtils.putAndCreateSet(hashMap, "cachedAt", new yk9.a(0, "cachedAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet = new HashSet(2);
        // Index names, uniqueness flag, column order and sort directions must equal the CREATE
        // INDEX statements in a(). Every index here is ASC because none of the DDL names a
        // direction.
        hashSet.add(new yk9.f("index_cached_content_category_position", false, Arrays.asList("category", "position"), Arrays.asList("ASC", "ASC")));
        hashSet.add(new yk9.f("index_cached_content_category_cachedAt", false, Arrays.asList("category", "cachedAt"), Arrays.asList("ASC", "ASC")));
        yk9 tableInfo = new yk9("cached_content", hashMap, foreignKeys, hashSet);
        yk9 existing = yk9.a(_db, "cached_content");
        // A missing table also ends up here, because its found shape cannot equal a non-empty
        // expected one. That returns at this point without checking any later table.
        if (!tableInfo.equals(existing)) {
            // The message names the table, its entity class, and the expected and found shapes, so
            // a mismatch can be traced to the entity it belongs to.
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("cached_content(com.quadevex.ps.data.local.entity.CachedContent).\n Expected:\n", tableInfo, "\n Found:\n", existing));
        }
        HashMap hashMap2 = new HashMap(19);
        hashMap2.put("userSlug", new yk9.a(1, "userSlug", "TEXT", null, true, 1));
        hashMap2.put("userName", new yk9.a(0, "userName", "TEXT", null, false, 1));
        hashMap2.put("accessToken", new yk9.a(0, "accessToken", "TEXT", null, true, 1));
        hashMap2.put("refreshToken", new yk9.a(0, "refreshToken", "TEXT", null, false, 1));
        hashMap2.put("tokenType", new yk9.a(0, "tokenType", "TEXT", null, false, 1));
        hashMap2.put("scope", new yk9.a(0, "scope", "TEXT", null, false, 1));
        hashMap2.put("expiresAt", new yk9.a(0, "expiresAt", "INTEGER", null, true, 1));
        hashMap2.put("createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1));
        hashMap2.put("isActive", new yk9.a(0, "isActive", "INTEGER", null, true, 1));
        hashMap2.put("avatarResourceId", new yk9.a(0, "avatarResourceId", "INTEGER", null, false, 1));
        hashMap2.put("statsMoviesWatched", new yk9.a(0, "statsMoviesWatched", "INTEGER", null, false, 1));
        hashMap2.put("statsShowsWatched", new yk9.a(0, "statsShowsWatched", "INTEGER", null, false, 1));
        hashMap2.put("statsMinutesWatched", new yk9.a(0, "statsMinutesWatched", "INTEGER", null, false, 1));
        hashMap2.put("lastSyncAt", new yk9.a(0, "lastSyncAt", "INTEGER", null, false, 1));
        hashMap2.put("lastHistorySync", new yk9.a(0, "lastHistorySync", "INTEGER", null, false, 1));
        hashMap2.put("lastCollectionSync", new yk9.a(0, "lastCollectionSync", "INTEGER", null, false, 1));
        hashMap2.put("lastWatchlistSync", new yk9.a(0, "lastWatchlistSync", "INTEGER", null, false, 1));
        hashMap2.put("lastDroppedSync", new yk9.a(0, "lastDroppedSync", "INTEGER", null, false, 1));
        HashSet foreignKeys2 = CommonUtils.putAndCreateSet(hashMap2, "lastActivitiesAt", new yk9.a(0, "lastActivitiesAt", "INTEGER", null, false, 1), 0);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new yk9.f("index_trakt_accounts_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        hashSet2.add(new yk9.f("index_trakt_accounts_isActive", false, Arrays.asList("isActive"), Arrays.asList("ASC")));
        yk9 tableInfo2 = new yk9("trakt_accounts", hashMap2, foreignKeys2, hashSet2);
        yk9 existing2 = yk9.a(_db, "trakt_accounts");
        if (!tableInfo2.equals(existing2)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("trakt_accounts(com.quadevex.ps.data.local.entity.TraktAccount).\n Expected:\n", tableInfo2, "\n Found:\n", existing2));
        }
        HashMap hashMap3 = new HashMap(13);
        hashMap3.put("id", new yk9.a(1, "id", "TEXT", null, true, 1));
        hashMap3.put("userSlug", new yk9.a(0, "userSlug", "TEXT", null, true, 1));
        hashMap3.put("listType", new yk9.a(0, "listType", "TEXT", null, true, 1));
        hashMap3.put("itemType", new yk9.a(0, "itemType", "TEXT", null, true, 1));
        hashMap3.put("traktId", new yk9.a(0, "traktId", "INTEGER", null, false, 1));
        hashMap3.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, false, 1));
        hashMap3.put("slug", new yk9.a(0, "slug", "TEXT", null, false, 1));
        hashMap3.put("title", new yk9.a(0, "title", "TEXT", null, false, 1));
        hashMap3.put("year", new yk9.a(0, "year", "TEXT", null, false, 1));
        hashMap3.put("updatedAt", new yk9.a(0, "updatedAt", "INTEGER", null, true, 1));
        hashMap3.put("listedAt", new yk9.a(0, "listedAt", "INTEGER", null, false, 1));
        hashMap3.put("collectedAt", new yk9.a(0, "collectedAt", "INTEGER", null, false, 1));
        HashSet foreignKeys3 = CommonUtils.putAndCreateSet(hashMap3, "watchedAt", new yk9.a(0, "watchedAt", "INTEGER", null, false, 1), 0);
        HashSet hashSet3 = new HashSet(6);
        hashSet3.add(new yk9.f("index_trakt_user_items_userSlug_listType_tmdbId", false, Arrays.asList("userSlug", "listType", "tmdbId"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new yk9.f("index_trakt_user_items_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet3.add(new yk9.f("index_trakt_user_items_userSlug_listType_itemType", false, Arrays.asList("userSlug", "listType", "itemType"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new yk9.f("index_trakt_user_items_userSlug_listType_listedAt", false, Arrays.asList("userSlug", "listType", "listedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new yk9.f("index_trakt_user_items_userSlug_listType_updatedAt", false, Arrays.asList("userSlug", "listType", "updatedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet3.add(new yk9.f("index_trakt_user_items_userSlug_listType_watchedAt", false, Arrays.asList("userSlug", "listType", "watchedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        yk9 tableInfo3 = new yk9("trakt_user_items", hashMap3, foreignKeys3, hashSet3);
        yk9 existing3 = yk9.a(_db, "trakt_user_items");
        if (!tableInfo3.equals(existing3)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("trakt_user_items(com.quadevex.ps.data.local.entity.TraktUserItem).\n Expected:\n", tableInfo3, "\n Found:\n", existing3));
        }
        HashMap hashMap4 = new HashMap(22);
        // In this table the TEXT cacheId is the primary key, so it alone gets 1. The INTEGER id
        // column is an ordinary NOT NULL column and gets 0.
        hashMap4.put("cacheId", new yk9.a(1, "cacheId", "TEXT", null, true, 1));
        hashMap4.put("id", new yk9.a(0, "id", "INTEGER", null, true, 1));
        hashMap4.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap4.put("imdbId", new yk9.a(0, "imdbId", "TEXT", null, false, 1));
        hashMap4.put("title", new yk9.a(0, "title", "TEXT", null, true, 1));
        hashMap4.put("overview", new yk9.a(0, "overview", "TEXT", null, false, 1));
        hashMap4.put("posterUrl", new yk9.a(0, "posterUrl", "TEXT", null, false, 1));
        hashMap4.put("backdropUrl", new yk9.a(0, "backdropUrl", "TEXT", null, false, 1));
        hashMap4.put("logoUrl", new yk9.a(0, "logoUrl", "TEXT", null, false, 1));
        hashMap4.put("year", new yk9.a(0, "year", "TEXT", null, false, 1));
        hashMap4.put("rating", new yk9.a(0, "rating", "REAL", null, false, 1));
        hashMap4.put("ratingPercentage", new yk9.a(0, "ratingPercentage", "INTEGER", null, false, 1));
        hashMap4.put("genres", new yk9.a(0, "genres", "TEXT", null, false, 1));
        hashMap4.put("type", new yk9.a(0, "type", "TEXT", null, true, 1));
        hashMap4.put("runtime", new yk9.a(0, "runtime", "TEXT", null, false, 1));
        hashMap4.put("cast", new yk9.a(0, "cast", "TEXT", null, false, 1));
        hashMap4.put("certification", new yk9.a(0, "certification", "TEXT", null, false, 1));
        hashMap4.put("imdbRating", new yk9.a(0, "imdbRating", "TEXT", null, false, 1));
        // rottenTomatoesRating is TEXT in continue_watching and cached_content but INTEGER in
        // media_ratings. Each table is compared against its own DDL, so a type must not be copied
        // from a same-named column in another table.
        hashMap4.put("rottenTomatoesRating", new yk9.a(0, "rottenTomatoesRating", "TEXT", null, false, 1));
        hashMap4.put("traktRating", new yk9.a(0, "traktRating", "REAL", null, false, 1));
        hashMap4.put("watchProgress", new yk9.a(0, "watchProgress", "REAL", null, false, 1));
        HashSet foreignKeys4 = CommonUtils.putAndCreateSet(hashMap4, "updatedAt", new yk9.a(0, "updatedAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new yk9.f("index_continue_watching_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet4.add(new yk9.f("index_continue_watching_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        yk9 tableInfo4 = new yk9("continue_watching", hashMap4, foreignKeys4, hashSet4);
        yk9 existing4 = yk9.a(_db, "continue_watching");
        if (!tableInfo4.equals(existing4)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("continue_watching(com.quadevex.ps.data.local.entity.ContinueWatchingEntity).\n Expected:\n", tableInfo4, "\n Found:\n", existing4));
        }
        HashMap hashMap5 = new HashMap(11);
        hashMap5.put("key", new yk9.a(1, "key", "TEXT", null, true, 1));
        hashMap5.put("userSlug", new yk9.a(0, "userSlug", "TEXT", null, true, 1));
        hashMap5.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap5.put("type", new yk9.a(0, "type", "TEXT", null, true, 1));
        hashMap5.put("progress", new yk9.a(0, "progress", "REAL", null, false, 1));
        hashMap5.put("updatedAt", new yk9.a(0, "updatedAt", "INTEGER", null, true, 1));
        hashMap5.put("lastWatched", new yk9.a(0, "lastWatched", "INTEGER", null, false, 1));
        hashMap5.put("nextEpisodeTitle", new yk9.a(0, "nextEpisodeTitle", "TEXT", null, false, 1));
        hashMap5.put("nextEpisodeSeason", new yk9.a(0, "nextEpisodeSeason", "INTEGER", null, false, 1));
        hashMap5.put("nextEpisodeNumber", new yk9.a(0, "nextEpisodeNumber", "INTEGER", null, false, 1));
        HashSet foreignKeys5 = CommonUtils.putAndCreateSet(hashMap5, "nextEpisodeTmdbId", new yk9.a(0, "nextEpisodeTmdbId", "INTEGER", null, false, 1), 0);
        HashSet hashSet5 = new HashSet(5);
        hashSet5.add(new yk9.f("index_watch_status_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet5.add(new yk9.f("index_watch_status_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        hashSet5.add(new yk9.f("index_watch_status_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        hashSet5.add(new yk9.f("index_watch_status_userSlug", false, Arrays.asList("userSlug"), Arrays.asList("ASC")));
        // false matches the plain CREATE INDEX in a(). watch_status has no unique constraint on
        // (userSlug, tmdbId, type).
        hashSet5.add(new yk9.f("index_watch_status_userSlug_tmdbId_type", false, Arrays.asList("userSlug", "tmdbId", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        yk9 tableInfo5 = new yk9("watch_status", hashMap5, foreignKeys5, hashSet5);
        yk9 existing5 = yk9.a(_db, "watch_status");
        if (!tableInfo5.equals(existing5)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("watch_status(com.quadevex.ps.data.local.entity.WatchStatusEntity).\n Expected:\n", tableInfo5, "\n Found:\n", existing5));
        }
        HashMap hashMap6 = new HashMap(14);
        hashMap6.put("id", new yk9.a(1, "id", "INTEGER", null, true, 1));
        hashMap6.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap6.put("imdbId", new yk9.a(0, "imdbId", "TEXT", null, false, 1));
        hashMap6.put("title", new yk9.a(0, "title", "TEXT", null, true, 1));
        hashMap6.put("overview", new yk9.a(0, "overview", "TEXT", null, false, 1));
        hashMap6.put("year", new yk9.a(0, "year", "TEXT", null, false, 1));
        // runtime is INTEGER in media_content, while cached_content, continue_watching and
        // media_enrichment declare it TEXT.
        hashMap6.put("runtime", new yk9.a(0, "runtime", "INTEGER", null, false, 1));
        hashMap6.put("certification", new yk9.a(0, "certification", "TEXT", null, false, 1));
        hashMap6.put("contentType", new yk9.a(0, "contentType", "TEXT", null, true, 1));
        hashMap6.put("category", new yk9.a(0, "category", "TEXT", null, true, 1));
        hashMap6.put("position", new yk9.a(0, "position", "INTEGER", null, true, 1));
        hashMap6.put("genres", new yk9.a(0, "genres", "TEXT", null, false, 1));
        hashMap6.put("cast", new yk9.a(0, "cast", "TEXT", null, false, 1));
        HashSet foreignKeys6 = CommonUtils.putAndCreateSet(hashMap6, "cachedAt", new yk9.a(0, "cachedAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet6 = new HashSet(4);
        hashSet6.add(new yk9.f("index_media_content_category_position", false, Arrays.asList("category", "position"), Arrays.asList("ASC", "ASC")));
        // true matches the CREATE UNIQUE INDEX in a(). The media_images and media_ratings foreign
        // keys rely on this uniqueness.
        hashSet6.add(new yk9.f("index_media_content_tmdbId", true, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        hashSet6.add(new yk9.f("index_media_content_cachedAt", false, Arrays.asList("cachedAt"), Arrays.asList("ASC")));
        hashSet6.add(new yk9.f("index_media_content_contentType_category", false, Arrays.asList("contentType", "category"), Arrays.asList("ASC", "ASC")));
        yk9 tableInfo6 = new yk9("media_content", hashMap6, foreignKeys6, hashSet6);
        yk9 existing6 = yk9.a(_db, "media_content");
        if (!tableInfo6.equals(existing6)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("media_content(com.quadevex.ps.data.local.MediaContentEntity).\n Expected:\n", tableInfo6, "\n Found:\n", existing6));
        }
        HashMap hashMap7 = new HashMap(5);
        hashMap7.put("id", new yk9.a(1, "id", "INTEGER", null, true, 1));
        hashMap7.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap7.put("posterUrl", new yk9.a(0, "posterUrl", "TEXT", null, false, 1));
        hashMap7.put("backdropUrl", new yk9.a(0, "backdropUrl", "TEXT", null, false, 1));
        // The trailing 1 here is followed by the single foreign key added on the next line.
        HashSet foreignKeys7 = CommonUtils.putAndCreateSet(hashMap7, "logoUrl", new yk9.a(0, "logoUrl", "TEXT", null, false, 1), 1);
        // This mirrors the DDL's "ON UPDATE NO ACTION ON DELETE CASCADE". Here CASCADE is given
        // before NO ACTION, the reverse of the order in the SQL text, so keep this order when
        // editing. The two column lists name the child column and then the parent column, both
        // tmdbId.
        foreignKeys7.add(new yk9.d("media_content", "CASCADE", "NO ACTION", Arrays.asList("tmdbId"), Arrays.asList("tmdbId")));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new yk9.f("index_media_images_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        yk9 tableInfo7 = new yk9("media_images", hashMap7, foreignKeys7, hashSet7);
        yk9 existing7 = yk9.a(_db, "media_images");
        if (!tableInfo7.equals(existing7)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("media_images(com.quadevex.ps.data.local.MediaImageEntity).\n Expected:\n", tableInfo7, "\n Found:\n", existing7));
        }
        HashMap hashMap8 = new HashMap(7);
        hashMap8.put("id", new yk9.a(1, "id", "INTEGER", null, true, 1));
        hashMap8.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap8.put("tmdbRating", new yk9.a(0, "tmdbRating", "REAL", null, false, 1));
        hashMap8.put("imdbRating", new yk9.a(0, "imdbRating", "REAL", null, false, 1));
        hashMap8.put("traktRating", new yk9.a(0, "traktRating", "REAL", null, false, 1));
        // INTEGER here, unlike the TEXT rottenTomatoesRating in cached_content and
        // continue_watching.
        hashMap8.put("rottenTomatoesRating", new yk9.a(0, "rottenTomatoesRating", "INTEGER", null, false, 1));
        HashSet foreignKeys8 = CommonUtils.putAndCreateSet(hashMap8, "updatedAt", new yk9.a(0, "updatedAt", "INTEGER", null, true, 1), 1);
        // Same parent, actions and columns as the media_images foreign key, again with CASCADE
        // first.
        foreignKeys8.add(new yk9.d("media_content", "CASCADE", "NO ACTION", Arrays.asList("tmdbId"), Arrays.asList("tmdbId")));
        HashSet hashSet8 = new HashSet(1);
        hashSet8.add(new yk9.f("index_media_ratings_tmdbId", false, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        yk9 tableInfo8 = new yk9("media_ratings", hashMap8, foreignKeys8, hashSet8);
        yk9 existing8 = yk9.a(_db, "media_ratings");
        if (!tableInfo8.equals(existing8)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("media_ratings(com.quadevex.ps.data.local.MediaRatingEntity).\n Expected:\n", tableInfo8, "\n Found:\n", existing8));
        }
        HashMap hashMap9 = new HashMap(6);
        // tmdbId is both the primary key of watch_progress and the column of its unique index, so
        // it appears in this map with 1 and again in the index set with true.
        hashMap9.put("tmdbId", new yk9.a(1, "tmdbId", "INTEGER", null, true, 1));
        hashMap9.put("progress", new yk9.a(0, "progress", "REAL", null, true, 1));
        hashMap9.put("lastWatchedAt", new yk9.a(0, "lastWatchedAt", "INTEGER", null, true, 1));
        hashMap9.put("episodeId", new yk9.a(0, "episodeId", "INTEGER", null, false, 1));
        hashMap9.put("seasonNumber", new yk9.a(0, "seasonNumber", "INTEGER", null, false, 1));
        HashSet foreignKeys9 = CommonUtils.putAndCreateSet(hashMap9, "episodeNumber", new yk9.a(0, "episodeNumber", "INTEGER", null, false, 1), 0);
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new yk9.f("index_watch_progress_tmdbId", true, Arrays.asList("tmdbId"), Arrays.asList("ASC")));
        yk9 tableInfo9 = new yk9("watch_progress", hashMap9, foreignKeys9, hashSet9);
        yk9 existing9 = yk9.a(_db, "watch_progress");
        if (!tableInfo9.equals(existing9)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("watch_progress(com.quadevex.ps.data.local.WatchProgressEntity).\n Expected:\n", tableInfo9, "\n Found:\n", existing9));
        }
        HashMap hashMap10 = new HashMap(18);
        hashMap10.put("id", new yk9.a(1, "id", "TEXT", null, true, 1));
        hashMap10.put("profileSlug", new yk9.a(0, "profileSlug", "TEXT", null, true, 1));
        hashMap10.put("screenType", new yk9.a(0, "screenType", "TEXT", null, true, 1));
        hashMap10.put("title", new yk9.a(0, "title", "TEXT", null, true, 1));
        hashMap10.put("rowType", new yk9.a(0, "rowType", "TEXT", null, true, 1));
        hashMap10.put("contentType", new yk9.a(0, "contentType", "TEXT", null, false, 1));
        hashMap10.put("presentation", new yk9.a(0, "presentation", "TEXT", null, true, 1));
        hashMap10.put("dataSourceUrl", new yk9.a(0, "dataSourceUrl", "TEXT", null, false, 1));
        hashMap10.put("defaultPosition", new yk9.a(0, "defaultPosition", "INTEGER", null, true, 1));
        hashMap10.put("position", new yk9.a(0, "position", "INTEGER", null, true, 1));
        hashMap10.put("enabled", new yk9.a(0, "enabled", "INTEGER", null, true, 1));
        hashMap10.put("requiresAuth", new yk9.a(0, "requiresAuth", "INTEGER", null, true, 1));
        hashMap10.put("pageSize", new yk9.a(0, "pageSize", "INTEGER", null, true, 1));
        hashMap10.put("isSystemRow", new yk9.a(0, "isSystemRow", "INTEGER", null, true, 1));
        hashMap10.put("sortBy", new yk9.a(0, "sortBy", "TEXT", null, false, 1));
        hashMap10.put("sortHow", new yk9.a(0, "sortHow", "TEXT", null, false, 1));
        hashMap10.put("titleResKey", new yk9.a(0, "titleResKey", "TEXT", null, false, 1));
        HashSet foreignKeys10 = CommonUtils.putAndCreateSet(hashMap10, "visibleItemsCap", new yk9.a(0, "visibleItemsCap", "INTEGER", null, false, 1), 0);
        HashSet hashSet10 = new HashSet(2);
        hashSet10.add(new yk9.f("index_row_config_profileSlug_screenType_position", false, Arrays.asList("profileSlug", "screenType", "position"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet10.add(new yk9.f("index_row_config_screenType_position", false, Arrays.asList("screenType", "position"), Arrays.asList("ASC", "ASC")));
        yk9 tableInfo10 = new yk9("row_config", hashMap10, foreignKeys10, hashSet10);
        yk9 existing10 = yk9.a(_db, "row_config");
        if (!tableInfo10.equals(existing10)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("row_config(com.quadevex.ps.data.local.entity.RowConfigEntity).\n Expected:\n", tableInfo10, "\n Found:\n", existing10));
        }
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("key", new yk9.a(1, "key", "TEXT", null, true, 1));
        hashMap11.put("lastSyncedAt", new yk9.a(0, "lastSyncedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys11 = CommonUtils.putAndCreateSet(hashMap11, "traktActivityTimestamp", new yk9.a(0, "traktActivityTimestamp", "TEXT", null, false, 1), 0);
        // An empty set, because a() creates no index on sync_metadata. Adding one to the DDL means
        // adding it here.
        HashSet hashSet11 = new HashSet(0);
        yk9 tableInfo11 = new yk9("sync_metadata", hashMap11, foreignKeys11, hashSet11);
        yk9 existing11 = yk9.a(_db, "sync_metadata");
        if (!tableInfo11.equals(existing11)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("sync_metadata(com.quadevex.ps.data.local.entity.SyncMetadataEntity).\n Expected:\n", tableInfo11, "\n Found:\n", existing11));
        }
        HashMap hashMap12 = new HashMap(9);
        hashMap12.put("tmdbId", new yk9.a(1, "tmdbId", "INTEGER", null, true, 1));
        hashMap12.put("posterUrl", new yk9.a(0, "posterUrl", "TEXT", null, false, 1));
        hashMap12.put("backdropUrl", new yk9.a(0, "backdropUrl", "TEXT", null, false, 1));
        hashMap12.put("logoUrl", new yk9.a(0, "logoUrl", "TEXT", null, false, 1));
        hashMap12.put("genres", new yk9.a(0, "genres", "TEXT", null, false, 1));
        hashMap12.put("cast", new yk9.a(0, "cast", "TEXT", null, false, 1));
        hashMap12.put("runtime", new yk9.a(0, "runtime", "TEXT", null, false, 1));
        hashMap12.put("certification", new yk9.a(0, "certification", "TEXT", null, false, 1));
        HashSet foreignKeys12 = CommonUtils.putAndCreateSet(hashMap12, "lastUpdated", new yk9.a(0, "lastUpdated", "INTEGER", null, true, 1), 0);
        HashSet hashSet12 = new HashSet(0);
        yk9 tableInfo12 = new yk9("media_enrichment", hashMap12, foreignKeys12, hashSet12);
        yk9 existing12 = yk9.a(_db, "media_enrichment");
        if (!tableInfo12.equals(existing12)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("media_enrichment(com.quadevex.ps.data.local.entity.MediaEnrichmentEntity).\n Expected:\n", tableInfo12, "\n Found:\n", existing12));
        }
        HashMap hashMap13 = new HashMap(16);
        hashMap13.put("providerId", new yk9.a(1, "providerId", "TEXT", null, true, 1));
        hashMap13.put("apiKey", new yk9.a(0, "apiKey", "TEXT", null, false, 1));
        hashMap13.put("accessToken", new yk9.a(0, "accessToken", "TEXT", null, false, 1));
        hashMap13.put("customerId", new yk9.a(0, "customerId", "TEXT", null, false, 1));
        hashMap13.put("username", new yk9.a(0, "username", "TEXT", null, false, 1));
        hashMap13.put("email", new yk9.a(0, "email", "TEXT", null, false, 1));
        hashMap13.put("accountStatus", new yk9.a(0, "accountStatus", "TEXT", null, false, 1));
        hashMap13.put("expiresAt", new yk9.a(0, "expiresAt", "INTEGER", null, false, 1));
        hashMap13.put("pointsUsed", new yk9.a(0, "pointsUsed", "REAL", null, false, 1));
        hashMap13.put("pointsAvailable", new yk9.a(0, "pointsAvailable", "REAL", null, false, 1));
        hashMap13.put("spaceLimitBytes", new yk9.a(0, "spaceLimitBytes", "INTEGER", null, false, 1));
        hashMap13.put("spaceUsedBytes", new yk9.a(0, "spaceUsedBytes", "INTEGER", null, false, 1));
        hashMap13.put("fairUsageLimitBytes", new yk9.a(0, "fairUsageLimitBytes", "INTEGER", null, false, 1));
        hashMap13.put("fairUsageUsedBytes", new yk9.a(0, "fairUsageUsedBytes", "INTEGER", null, false, 1));
        hashMap13.put("lastVerifiedAt", new yk9.a(0, "lastVerifiedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys13 = CommonUtils.putAndCreateSet(hashMap13, "createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet13 = new HashSet(0);
        yk9 tableInfo13 = new yk9("premiumize_accounts", hashMap13, foreignKeys13, hashSet13);
        yk9 existing13 = yk9.a(_db, "premiumize_accounts");
        if (!tableInfo13.equals(existing13)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("premiumize_accounts(com.quadevex.ps.data.local.entity.PremiumizeAccount).\n Expected:\n", tableInfo13, "\n Found:\n", existing13));
        }
        HashMap hashMap14 = new HashMap(30);
        hashMap14.put("id", new yk9.a(1, "id", "INTEGER", null, true, 1));
        hashMap14.put("skipDurationSeconds", new yk9.a(0, "skipDurationSeconds", "INTEGER", null, true, 1));
        hashMap14.put("forwardSeekSeconds", new yk9.a(0, "forwardSeekSeconds", "INTEGER", null, true, 1));
        hashMap14.put("rewindSeekSeconds", new yk9.a(0, "rewindSeekSeconds", "INTEGER", null, true, 1));
        hashMap14.put("tvKeySeekSeconds", new yk9.a(0, "tvKeySeekSeconds", "INTEGER", null, true, 1));
        hashMap14.put("tvScrubberSeekSeconds", new yk9.a(0, "tvScrubberSeekSeconds", "INTEGER", null, true, 1));
        hashMap14.put("defaultSubtitleLanguage", new yk9.a(0, "defaultSubtitleLanguage", "TEXT", null, false, 1));
        hashMap14.put("subtitlesEnabledByDefault", new yk9.a(0, "subtitlesEnabledByDefault", "INTEGER", null, true, 1));
        hashMap14.put("defaultAudioLanguage", new yk9.a(0, "defaultAudioLanguage", "TEXT", null, false, 1));
        hashMap14.put("subtitleDelayMs", new yk9.a(0, "subtitleDelayMs", "INTEGER", null, true, 1));
        hashMap14.put("audioDelayMs", new yk9.a(0, "audioDelayMs", "INTEGER", null, true, 1));
        hashMap14.put("autoplayNextEpisode", new yk9.a(0, "autoplayNextEpisode", "INTEGER", null, true, 1));
        hashMap14.put("rememberPosition", new yk9.a(0, "rememberPosition", "INTEGER", null, true, 1));
        hashMap14.put("autoplayCountdownSeconds", new yk9.a(0, "autoplayCountdownSeconds", "INTEGER", null, true, 1));
        hashMap14.put("decoderMode", new yk9.a(0, "decoderMode", "TEXT", null, true, 1));
        hashMap14.put("tunnelingEnabled", new yk9.a(0, "tunnelingEnabled", "INTEGER", null, true, 1));
        hashMap14.put("autoFramerateEnabled", new yk9.a(0, "autoFramerateEnabled", "INTEGER", null, true, 1));
        hashMap14.put("minBufferMs", new yk9.a(0, "minBufferMs", "INTEGER", null, true, 1));
        hashMap14.put("maxBufferMs", new yk9.a(0, "maxBufferMs", "INTEGER", null, true, 1));
        hashMap14.put("bufferForPlaybackMs", new yk9.a(0, "bufferForPlaybackMs", "INTEGER", null, true, 1));
        hashMap14.put("bufferForPlaybackAfterRebufferMs", new yk9.a(0, "bufferForPlaybackAfterRebufferMs", "INTEGER", null, true, 1));
        hashMap14.put("subtitleSize", new yk9.a(0, "subtitleSize", "TEXT", null, true, 1));
        hashMap14.put("subtitleColor", new yk9.a(0, "subtitleColor", "TEXT", null, true, 1));
        hashMap14.put("subtitlePosition", new yk9.a(0, "subtitlePosition", "TEXT", null, true, 1));
        hashMap14.put("subtitleSizePercent", new yk9.a(0, "subtitleSizePercent", "INTEGER", null, true, 1));
        hashMap14.put("subtitleOffsetPercent", new yk9.a(0, "subtitleOffsetPercent", "INTEGER", null, true, 1));
        hashMap14.put("subtitleFont", new yk9.a(0, "subtitleFont", "TEXT", null, true, 1));
        hashMap14.put("subtitleBackgroundColor", new yk9.a(0, "subtitleBackgroundColor", "TEXT", null, true, 1));
        hashMap14.put("subtitleBackgroundOpacity", new yk9.a(0, "subtitleBackgroundOpacity", "INTEGER", null, true, 1));
        HashSet foreignKeys14 = CommonUtils.putAndCreateSet(hashMap14, "proxyEnabled", new yk9.a(0, "proxyEnabled", "INTEGER", null, true, 1), 0);
        HashSet hashSet14 = new HashSet(0);
        yk9 tableInfo14 = new yk9("player_settings", hashMap14, foreignKeys14, hashSet14);
        yk9 existing14 = yk9.a(_db, "player_settings");
        if (!tableInfo14.equals(existing14)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("player_settings(com.quadevex.ps.data.local.entity.PlayerSettings).\n Expected:\n", tableInfo14, "\n Found:\n", existing14));
        }
        HashMap hashMap15 = new HashMap(16);
        hashMap15.put("id", new yk9.a(1, "id", "TEXT", null, true, 1));
        hashMap15.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap15.put("type", new yk9.a(0, "type", "TEXT", null, true, 1));
        hashMap15.put("title", new yk9.a(0, "title", "TEXT", null, true, 1));
        hashMap15.put("posterUrl", new yk9.a(0, "posterUrl", "TEXT", null, false, 1));
        hashMap15.put("showTitle", new yk9.a(0, "showTitle", "TEXT", null, false, 1));
        hashMap15.put("season", new yk9.a(0, "season", "INTEGER", null, false, 1));
        hashMap15.put("episode", new yk9.a(0, "episode", "INTEGER", null, false, 1));
        hashMap15.put("positionMs", new yk9.a(0, "positionMs", "INTEGER", null, true, 1));
        hashMap15.put("durationMs", new yk9.a(0, "durationMs", "INTEGER", null, true, 1));
        hashMap15.put("percent", new yk9.a(0, "percent", "REAL", null, true, 1));
        hashMap15.put("lastWatchedAt", new yk9.a(0, "lastWatchedAt", "INTEGER", null, true, 1));
        hashMap15.put("syncedToTrakt", new yk9.a(0, "syncedToTrakt", "INTEGER", null, true, 1));
        hashMap15.put("sourceInfoHash", new yk9.a(0, "sourceInfoHash", "TEXT", null, false, 1));
        hashMap15.put("sourceScraperId", new yk9.a(0, "sourceScraperId", "TEXT", null, false, 1));
        HashSet foreignKeys15 = CommonUtils.putAndCreateSet(hashMap15, "sourceBingeGroup", new yk9.a(0, "sourceBingeGroup", "TEXT", null, false, 1), 0);
        HashSet hashSet15 = new HashSet(3);
        hashSet15.add(new yk9.f("index_playback_progress_tmdbId_type", false, Arrays.asList("tmdbId", "type"), Arrays.asList("ASC", "ASC")));
        hashSet15.add(new yk9.f("index_playback_progress_lastWatchedAt", false, Arrays.asList("lastWatchedAt"), Arrays.asList("ASC")));
        hashSet15.add(new yk9.f("index_playback_progress_syncedToTrakt", false, Arrays.asList("syncedToTrakt"), Arrays.asList("ASC")));
        yk9 tableInfo15 = new yk9("playback_progress", hashMap15, foreignKeys15, hashSet15);
        yk9 existing15 = yk9.a(_db, "playback_progress");
        if (!tableInfo15.equals(existing15)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("playback_progress(com.quadevex.ps.data.local.entity.PlaybackProgress).\n Expected:\n", tableInfo15, "\n Found:\n", existing15));
        }
        HashMap hashMap16 = new HashMap(16);
        hashMap16.put("providerId", new yk9.a(1, "providerId", "TEXT", null, true, 1));
        hashMap16.put("accessToken", new yk9.a(0, "accessToken", "TEXT", null, true, 1));
        hashMap16.put("refreshToken", new yk9.a(0, "refreshToken", "TEXT", null, false, 1));
        hashMap16.put("clientId", new yk9.a(0, "clientId", "TEXT", null, true, 1));
        hashMap16.put("clientSecret", new yk9.a(0, "clientSecret", "TEXT", null, true, 1));
        hashMap16.put("tokenExpiresAt", new yk9.a(0, "tokenExpiresAt", "INTEGER", null, false, 1));
        hashMap16.put("userId", new yk9.a(0, "userId", "INTEGER", null, false, 1));
        hashMap16.put("username", new yk9.a(0, "username", "TEXT", null, false, 1));
        hashMap16.put("email", new yk9.a(0, "email", "TEXT", null, false, 1));
        hashMap16.put("accountType", new yk9.a(0, "accountType", "TEXT", null, false, 1));
        hashMap16.put("premiumDaysRemaining", new yk9.a(0, "premiumDaysRemaining", "INTEGER", null, false, 1));
        hashMap16.put("expiresAt", new yk9.a(0, "expiresAt", "INTEGER", null, false, 1));
        hashMap16.put("points", new yk9.a(0, "points", "INTEGER", null, false, 1));
        hashMap16.put("lastVerifiedAt", new yk9.a(0, "lastVerifiedAt", "INTEGER", null, true, 1));
        hashMap16.put("createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1));
        HashSet foreignKeys16 = CommonUtils.putAndCreateSet(hashMap16, "isAuthValid", new yk9.a(0, "isAuthValid", "INTEGER", null, true, 1), 0);
        HashSet hashSet16 = new HashSet(0);
        yk9 tableInfo16 = new yk9("realdebrid_accounts", hashMap16, foreignKeys16, hashSet16);
        yk9 existing16 = yk9.a(_db, "realdebrid_accounts");
        if (!tableInfo16.equals(existing16)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("realdebrid_accounts(com.quadevex.ps.data.local.entity.RealDebridAccount).\n Expected:\n", tableInfo16, "\n Found:\n", existing16));
        }
        HashMap hashMap17 = new HashMap(11);
        hashMap17.put("providerId", new yk9.a(1, "providerId", "TEXT", null, true, 1));
        hashMap17.put("apiKey", new yk9.a(0, "apiKey", "TEXT", null, true, 1));
        hashMap17.put("username", new yk9.a(0, "username", "TEXT", null, false, 1));
        hashMap17.put("email", new yk9.a(0, "email", "TEXT", null, false, 1));
        hashMap17.put("isPremium", new yk9.a(0, "isPremium", "INTEGER", null, true, 1));
        hashMap17.put("isSubscribed", new yk9.a(0, "isSubscribed", "INTEGER", null, false, 1));
        hashMap17.put("isTrial", new yk9.a(0, "isTrial", "INTEGER", null, false, 1));
        hashMap17.put("premiumUntil", new yk9.a(0, "premiumUntil", "INTEGER", null, false, 1));
        hashMap17.put("fidelityPoints", new yk9.a(0, "fidelityPoints", "INTEGER", null, false, 1));
        hashMap17.put("lastVerifiedAt", new yk9.a(0, "lastVerifiedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys17 = CommonUtils.putAndCreateSet(hashMap17, "createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet17 = new HashSet(0);
        yk9 tableInfo17 = new yk9("alldebrid_accounts", hashMap17, foreignKeys17, hashSet17);
        yk9 existing17 = yk9.a(_db, "alldebrid_accounts");
        if (!tableInfo17.equals(existing17)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("alldebrid_accounts(com.quadevex.ps.data.local.entity.AllDebridAccount).\n Expected:\n", tableInfo17, "\n Found:\n", existing17));
        }
        HashMap hashMap18 = new HashMap(11);
        hashMap18.put("providerId", new yk9.a(1, "providerId", "TEXT", null, true, 1));
        hashMap18.put("apiKey", new yk9.a(0, "apiKey", "TEXT", null, true, 1));
        hashMap18.put("email", new yk9.a(0, "email", "TEXT", null, false, 1));
        hashMap18.put("plan", new yk9.a(0, "plan", "INTEGER", null, true, 1));
        hashMap18.put("planName", new yk9.a(0, "planName", "TEXT", null, false, 1));
        // expiresAt is TEXT in this table, while the other account tables store expiresAt as
        // INTEGER.
        hashMap18.put("expiresAt", new yk9.a(0, "expiresAt", "TEXT", null, false, 1));
        hashMap18.put("isSubscribed", new yk9.a(0, "isSubscribed", "INTEGER", null, true, 1));
        hashMap18.put("totalDownloaded", new yk9.a(0, "totalDownloaded", "INTEGER", null, false, 1));
        hashMap18.put("userId", new yk9.a(0, "userId", "INTEGER", null, false, 1));
        hashMap18.put("lastVerifiedAt", new yk9.a(0, "lastVerifiedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys18 = CommonUtils.putAndCreateSet(hashMap18, "createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet18 = new HashSet(0);
        yk9 tableInfo18 = new yk9("torbox_accounts", hashMap18, foreignKeys18, hashSet18);
        yk9 existing18 = yk9.a(_db, "torbox_accounts");
        if (!tableInfo18.equals(existing18)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("torbox_accounts(com.quadevex.ps.data.local.entity.TorBoxAccount).\n Expected:\n", tableInfo18, "\n Found:\n", existing18));
        }
        HashMap hashMap19 = new HashMap(7);
        hashMap19.put("syncType", new yk9.a(1, "syncType", "TEXT", null, true, 1));
        hashMap19.put("currentPage", new yk9.a(0, "currentPage", "INTEGER", null, true, 1));
        hashMap19.put("isInProgress", new yk9.a(0, "isInProgress", "INTEGER", null, true, 1));
        hashMap19.put("itemsSynced", new yk9.a(0, "itemsSynced", "INTEGER", null, true, 1));
        hashMap19.put("totalItems", new yk9.a(0, "totalItems", "INTEGER", null, false, 1));
        hashMap19.put("startedAt", new yk9.a(0, "startedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys19 = CommonUtils.putAndCreateSet(hashMap19, "lastUpdatedAt", new yk9.a(0, "lastUpdatedAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet19 = new HashSet(0);
        yk9 tableInfo19 = new yk9("sync_checkpoints", hashMap19, foreignKeys19, hashSet19);
        yk9 existing19 = yk9.a(_db, "sync_checkpoints");
        if (!tableInfo19.equals(existing19)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("sync_checkpoints(com.quadevex.ps.data.local.entity.SyncCheckpoint).\n Expected:\n", tableInfo19, "\n Found:\n", existing19));
        }
        HashMap hashMap20 = new HashMap(11);
        // The three primary key columns get 1, 2 and 3 in the order of PRIMARY KEY(showTmdbId,
        // season, episode). Swapping their order in either place breaks the match.
        hashMap20.put("showTmdbId", new yk9.a(1, "showTmdbId", "INTEGER", null, true, 1));
        hashMap20.put("season", new yk9.a(2, "season", "INTEGER", null, true, 1));
        hashMap20.put("episode", new yk9.a(3, "episode", "INTEGER", null, true, 1));
        hashMap20.put("traktId", new yk9.a(0, "traktId", "INTEGER", null, false, 1));
        hashMap20.put("episodeTmdbId", new yk9.a(0, "episodeTmdbId", "INTEGER", null, false, 1));
        hashMap20.put("watched", new yk9.a(0, "watched", "INTEGER", null, true, 1));
        hashMap20.put("plays", new yk9.a(0, "plays", "INTEGER", null, true, 1));
        hashMap20.put("watchedAt", new yk9.a(0, "watchedAt", "INTEGER", null, false, 1));
        hashMap20.put("title", new yk9.a(0, "title", "TEXT", null, false, 1));
        hashMap20.put("runtime", new yk9.a(0, "runtime", "INTEGER", null, false, 1));
        HashSet foreignKeys20 = CommonUtils.putAndCreateSet(hashMap20, "updatedAt", new yk9.a(0, "updatedAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet20 = new HashSet(5);
        hashSet20.add(new yk9.f("index_episode_watch_status_showTmdbId", false, Arrays.asList("showTmdbId"), Arrays.asList("ASC")));
        hashSet20.add(new yk9.f("index_episode_watch_status_traktId", false, Arrays.asList("traktId"), Arrays.asList("ASC")));
        hashSet20.add(new yk9.f("index_episode_watch_status_watchedAt", false, Arrays.asList("watchedAt"), Arrays.asList("ASC")));
        hashSet20.add(new yk9.f("index_episode_watch_status_showTmdbId_watched", false, Arrays.asList("showTmdbId", "watched"), Arrays.asList("ASC", "ASC")));
        hashSet20.add(new yk9.f("index_episode_watch_status_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        yk9 tableInfo20 = new yk9("episode_watch_status", hashMap20, foreignKeys20, hashSet20);
        yk9 existing20 = yk9.a(_db, "episode_watch_status");
        if (!tableInfo20.equals(existing20)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("episode_watch_status(com.quadevex.ps.data.local.entity.EpisodeWatchStatus).\n Expected:\n", tableInfo20, "\n Found:\n", existing20));
        }
        HashMap hashMap21 = new HashMap(11);
        hashMap21.put("id", new yk9.a(1, "id", "INTEGER", null, true, 1));
        hashMap21.put("actionType", new yk9.a(0, "actionType", "TEXT", null, true, 1));
        hashMap21.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap21.put("contentType", new yk9.a(0, "contentType", "TEXT", null, true, 1));
        hashMap21.put("season", new yk9.a(0, "season", "INTEGER", null, false, 1));
        hashMap21.put("episode", new yk9.a(0, "episode", "INTEGER", null, false, 1));
        hashMap21.put("rating", new yk9.a(0, "rating", "INTEGER", null, false, 1));
        hashMap21.put("retryCount", new yk9.a(0, "retryCount", "INTEGER", null, true, 1));
        hashMap21.put("lastError", new yk9.a(0, "lastError", "TEXT", null, false, 1));
        hashMap21.put("createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1));
        HashSet foreignKeys21 = CommonUtils.putAndCreateSet(hashMap21, "lastAttemptAt", new yk9.a(0, "lastAttemptAt", "INTEGER", null, false, 1), 0);
        HashSet hashSet21 = new HashSet(2);
        hashSet21.add(new yk9.f("index_pending_trakt_actions_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        hashSet21.add(new yk9.f("index_pending_trakt_actions_actionType", false, Arrays.asList("actionType"), Arrays.asList("ASC")));
        yk9 tableInfo21 = new yk9("pending_trakt_actions", hashMap21, foreignKeys21, hashSet21);
        yk9 existing21 = yk9.a(_db, "pending_trakt_actions");
        if (!tableInfo21.equals(existing21)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("pending_trakt_actions(com.quadevex.ps.data.local.entity.PendingTraktAction).\n Expected:\n", tableInfo21, "\n Found:\n", existing21));
        }
        HashMap hashMap22 = new HashMap(28);
        hashMap22.put("instanceId", new yk9.a(1, "instanceId", "TEXT", null, true, 1));
        hashMap22.put("addonId", new yk9.a(0, "addonId", "TEXT", null, true, 1));
        hashMap22.put("instanceNumber", new yk9.a(0, "instanceNumber", "INTEGER", null, true, 1));
        hashMap22.put("name", new yk9.a(0, "name", "TEXT", null, true, 1));
        hashMap22.put("version", new yk9.a(0, "version", "TEXT", null, false, 1));
        hashMap22.put("description", new yk9.a(0, "description", "TEXT", null, false, 1));
        hashMap22.put("baseUrl", new yk9.a(0, "baseUrl", "TEXT", null, true, 1));
        hashMap22.put("manifestUrl", new yk9.a(0, "manifestUrl", "TEXT", null, true, 1));
        hashMap22.put("configuredUrl", new yk9.a(0, "configuredUrl", "TEXT", null, false, 1));
        hashMap22.put("isConfigured", new yk9.a(0, "isConfigured", "INTEGER", null, true, 1));
        hashMap22.put("addonType", new yk9.a(0, "addonType", "TEXT", null, true, 1));
        hashMap22.put("capabilities", new yk9.a(0, "capabilities", "TEXT", null, true, 1));
        hashMap22.put("debridSupport", new yk9.a(0, "debridSupport", "TEXT", null, false, 1));
        hashMap22.put("configFields", new yk9.a(0, "configFields", "TEXT", null, false, 1));
        hashMap22.put("priority", new yk9.a(0, "priority", "INTEGER", null, true, 1));
        hashMap22.put("enabled", new yk9.a(0, "enabled", "INTEGER", null, true, 1));
        hashMap22.put("isCustom", new yk9.a(0, "isCustom", "INTEGER", null, true, 1));
        hashMap22.put("targetScreen", new yk9.a(0, "targetScreen", "TEXT", null, true, 1));
        hashMap22.put("installedAt", new yk9.a(0, "installedAt", "INTEGER", null, true, 1));
        hashMap22.put("lastUsedAt", new yk9.a(0, "lastUsedAt", "INTEGER", null, false, 1));
        hashMap22.put("catalogsJson", new yk9.a(0, "catalogsJson", "TEXT", null, false, 1));
        hashMap22.put("resourcesJson", new yk9.a(0, "resourcesJson", "TEXT", null, false, 1));
        hashMap22.put("isQuickAdd", new yk9.a(0, "isQuickAdd", "INTEGER", null, true, 1));
        hashMap22.put("debridInjectionType", new yk9.a(0, "debridInjectionType", "TEXT", null, false, 1));
        hashMap22.put("debridInjectionConfig", new yk9.a(0, "debridInjectionConfig", "TEXT", null, false, 1));
        hashMap22.put("bundleId", new yk9.a(0, "bundleId", "TEXT", null, false, 1));
        hashMap22.put("bundleUrl", new yk9.a(0, "bundleUrl", "TEXT", null, false, 1));
        HashSet foreignKeys22 = CommonUtils.putAndCreateSet(hashMap22, "bundleVersion", new yk9.a(0, "bundleVersion", "INTEGER", null, false, 1), 0);
        HashSet hashSet22 = new HashSet(4);
        hashSet22.add(new yk9.f("index_installed_addons_enabled_priority", false, Arrays.asList("enabled", "priority"), Arrays.asList("ASC", "ASC")));
        hashSet22.add(new yk9.f("index_installed_addons_addonType", false, Arrays.asList("addonType"), Arrays.asList("ASC")));
        hashSet22.add(new yk9.f("index_installed_addons_lastUsedAt", false, Arrays.asList("lastUsedAt"), Arrays.asList("ASC")));
        hashSet22.add(new yk9.f("index_installed_addons_addonId", false, Arrays.asList("addonId"), Arrays.asList("ASC")));
        yk9 tableInfo22 = new yk9("installed_addons", hashMap22, foreignKeys22, hashSet22);
        yk9 existing22 = yk9.a(_db, "installed_addons");
        if (!tableInfo22.equals(existing22)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("installed_addons(com.quadevex.ps.data.local.entity.InstalledAddonEntity).\n Expected:\n", tableInfo22, "\n Found:\n", existing22));
        }
        HashMap hashMap23 = new HashMap(3);
        // instanceId and fieldId get 1 and 2 in the order of PRIMARY KEY(`instanceId`, `fieldId`).
        hashMap23.put("instanceId", new yk9.a(1, "instanceId", "TEXT", null, true, 1));
        hashMap23.put("fieldId", new yk9.a(2, "fieldId", "TEXT", null, true, 1));
        // The trailing 1 is followed by the cascade foreign key to installed_addons.
        HashSet foreignKeys23 = CommonUtils.putAndCreateSet(hashMap23, "value", new yk9.a(0, "value", "TEXT", null, true, 1), 1);
        // Mirrors the DDL's ON DELETE CASCADE to installed_addons(instanceId), with the delete
        // action listed first.
        foreignKeys23.add(new yk9.d("installed_addons", "CASCADE", "NO ACTION", Arrays.asList("instanceId"), Arrays.asList("instanceId")));
        HashSet hashSet23 = new HashSet(1);
        hashSet23.add(new yk9.f("index_addon_configs_instanceId", false, Arrays.asList("instanceId"), Arrays.asList("ASC")));
        yk9 tableInfo23 = new yk9("addon_configs", hashMap23, foreignKeys23, hashSet23);
        yk9 existing23 = yk9.a(_db, "addon_configs");
        if (!tableInfo23.equals(existing23)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("addon_configs(com.quadevex.ps.data.local.entity.AddonConfigEntity).\n Expected:\n", tableInfo23, "\n Found:\n", existing23));
        }
        HashMap hashMap24 = new HashMap(3);
        hashMap24.put("addonId", new yk9.a(1, "addonId", "TEXT", null, true, 1));
        hashMap24.put("acceptedAt", new yk9.a(0, "acceptedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys24 = CommonUtils.putAndCreateSet(hashMap24, "disclaimerVersion", new yk9.a(0, "disclaimerVersion", "INTEGER", null, true, 1), 0);
        HashSet hashSet24 = new HashSet(0);
        yk9 tableInfo24 = new yk9("addon_disclaimer_acceptance", hashMap24, foreignKeys24, hashSet24);
        yk9 existing24 = yk9.a(_db, "addon_disclaimer_acceptance");
        if (!tableInfo24.equals(existing24)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("addon_disclaimer_acceptance(com.quadevex.ps.data.local.entity.AddonDisclaimerAcceptance).\n Expected:\n", tableInfo24, "\n Found:\n", existing24));
        }
        HashMap hashMap25 = new HashMap(10);
        hashMap25.put("googleId", new yk9.a(1, "googleId", "TEXT", null, true, 1));
        hashMap25.put("email", new yk9.a(0, "email", "TEXT", null, true, 1));
        hashMap25.put("displayName", new yk9.a(0, "displayName", "TEXT", null, false, 1));
        hashMap25.put("photoUrl", new yk9.a(0, "photoUrl", "TEXT", null, false, 1));
        hashMap25.put("createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1));
        hashMap25.put("lastLoginAt", new yk9.a(0, "lastLoginAt", "INTEGER", null, true, 1));
        hashMap25.put("subscriptionTier", new yk9.a(0, "subscriptionTier", "TEXT", null, true, 1));
        hashMap25.put("subscriptionExpiresAt", new yk9.a(0, "subscriptionExpiresAt", "INTEGER", null, false, 1));
        hashMap25.put("trialStartedAt", new yk9.a(0, "trialStartedAt", "INTEGER", null, false, 1));
        HashSet foreignKeys25 = CommonUtils.putAndCreateSet(hashMap25, "trialExpiresAt", new yk9.a(0, "trialExpiresAt", "INTEGER", null, false, 1), 0);
        HashSet hashSet25 = new HashSet(0);
        yk9 tableInfo25 = new yk9("user_account", hashMap25, foreignKeys25, hashSet25);
        yk9 existing25 = yk9.a(_db, "user_account");
        if (!tableInfo25.equals(existing25)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("user_account(com.quadevex.ps.data.local.entity.UserAccountEntity).\n Expected:\n", tableInfo25, "\n Found:\n", existing25));
        }
        HashMap hashMap26 = new HashMap(6);
        hashMap26.put("providerId", new yk9.a(1, "providerId", "TEXT", null, true, 1));
        hashMap26.put("apiKey", new yk9.a(0, "apiKey", "TEXT", null, true, 1));
        hashMap26.put("userId", new yk9.a(0, "userId", "TEXT", null, false, 1));
        hashMap26.put("paidUntil", new yk9.a(0, "paidUntil", "INTEGER", null, false, 1));
        hashMap26.put("lastVerifiedAt", new yk9.a(0, "lastVerifiedAt", "INTEGER", null, true, 1));
        HashSet foreignKeys26 = CommonUtils.putAndCreateSet(hashMap26, "createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet26 = new HashSet(0);
        yk9 tableInfo26 = new yk9("easydebrid_accounts", hashMap26, foreignKeys26, hashSet26);
        yk9 existing26 = yk9.a(_db, "easydebrid_accounts");
        if (!tableInfo26.equals(existing26)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("easydebrid_accounts(com.quadevex.ps.data.local.entity.EasyDebridAccount).\n Expected:\n", tableInfo26, "\n Found:\n", existing26));
        }
        HashMap hashMap27 = new HashMap(2);
        hashMap27.put("id", new yk9.a(1, "id", "TEXT", null, true, 1));
        HashSet foreignKeys27 = CommonUtils.putAndCreateSet(hashMap27, "json", new yk9.a(0, "json", "TEXT", null, true, 1), 0);
        HashSet hashSet27 = new HashSet(0);
        yk9 tableInfo27 = new yk9("user_collections", hashMap27, foreignKeys27, hashSet27);
        yk9 existing27 = yk9.a(_db, "user_collections");
        if (!tableInfo27.equals(existing27)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("user_collections(com.quadevex.ps.data.local.entity.UserCollectionEntity).\n Expected:\n", tableInfo27, "\n Found:\n", existing27));
        }
        HashMap hashMap28 = new HashMap(5);
        hashMap28.put("key", new yk9.a(1, "key", "TEXT", null, true, 1));
        hashMap28.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, true, 1));
        hashMap28.put("imageType", new yk9.a(0, "imageType", "TEXT", null, true, 1));
        hashMap28.put("overrideUrl", new yk9.a(0, "overrideUrl", "TEXT", null, true, 1));
        HashSet foreignKeys28 = CommonUtils.putAndCreateSet(hashMap28, "createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1), 0);
        HashSet hashSet28 = new HashSet(1);
        hashSet28.add(new yk9.f("index_content_image_overrides_tmdbId_imageType", false, Arrays.asList("tmdbId", "imageType"), Arrays.asList("ASC", "ASC")));
        yk9 tableInfo28 = new yk9("content_image_overrides", hashMap28, foreignKeys28, hashSet28);
        yk9 existing28 = yk9.a(_db, "content_image_overrides");
        if (!tableInfo28.equals(existing28)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("content_image_overrides(com.quadevex.ps.data.local.entity.ContentImageOverrideEntity).\n Expected:\n", tableInfo28, "\n Found:\n", existing28));
        }
        HashMap hashMap29 = new HashMap(7);
        // As with episode_watch_status, 1, 2 and 3 follow PRIMARY KEY(imdbId, season, episode).
        hashMap29.put("imdbId", new yk9.a(1, "imdbId", "TEXT", null, true, 1));
        hashMap29.put("season", new yk9.a(2, "season", "INTEGER", null, true, 1));
        hashMap29.put("episode", new yk9.a(3, "episode", "INTEGER", null, true, 1));
        hashMap29.put("rating", new yk9.a(0, "rating", "REAL", null, false, 1));
        hashMap29.put("title", new yk9.a(0, "title", "TEXT", null, false, 1));
        hashMap29.put("source", new yk9.a(0, "source", "TEXT", null, true, 1));
        HashSet foreignKeys29 = CommonUtils.putAndCreateSet(hashMap29, "lastUpdated", new yk9.a(0, "lastUpdated", "INTEGER", null, true, 1), 0);
        HashSet hashSet29 = new HashSet(0);
        yk9 tableInfo29 = new yk9("episode_ratings", hashMap29, foreignKeys29, hashSet29);
        yk9 existing29 = yk9.a(_db, "episode_ratings");
        if (!tableInfo29.equals(existing29)) {
            return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("episode_ratings(com.quadevex.ps.data.local.entity.EpisodeRatingEntity).\n Expected:\n", tableInfo29, "\n Found:\n", existing29));
        }
        // 27 columns, matching the downloads DDL. tmdbId is nullable here, unlike most other
        // tables.
        HashMap hashMap30 = new HashMap(27);
        hashMap30.put("id", new yk9.a(1, "id", "TEXT", null, true, 1));
        hashMap30.put("contentType", new yk9.a(0, "contentType", "TEXT", null, true, 1));
        hashMap30.put("status", new yk9.a(0, "status", "TEXT", null, true, 1));
        hashMap30.put("tmdbId", new yk9.a(0, "tmdbId", "INTEGER", null, false, 1));
        hashMap30.put("imdbId", new yk9.a(0, "imdbId", "TEXT", null, false, 1));
        hashMap30.put("title", new yk9.a(0, "title", "TEXT", null, true, 1));
        hashMap30.put("posterUrl", new yk9.a(0, "posterUrl", "TEXT", null, false, 1));
        hashMap30.put("backdropUrl", new yk9.a(0, "backdropUrl", "TEXT", null, false, 1));
        hashMap30.put("showTmdbId", new yk9.a(0, "showTmdbId", "INTEGER", null, false, 1));
        hashMap30.put("showTitle", new yk9.a(0, "showTitle", "TEXT", null, false, 1));
        hashMap30.put("seasonNumber", new yk9.a(0, "seasonNumber", "INTEGER", null, false, 1));
        hashMap30.put("episodeNumber", new yk9.a(0, "episodeNumber", "INTEGER", null, false, 1));
        hashMap30.put("episodeTitle", new yk9.a(0, "episodeTitle", "TEXT", null, false, 1));
        hashMap30.put("stillUrl", new yk9.a(0, "stillUrl", "TEXT", null, false, 1));
        hashMap30.put("airDate", new yk9.a(0, "airDate", "TEXT", null, false, 1));
        hashMap30.put("streamInfoJson", new yk9.a(0, "streamInfoJson", "TEXT", null, true, 1));
        hashMap30.put("quality", new yk9.a(0, "quality", "TEXT", null, false, 1));
        hashMap30.put("sourceName", new yk9.a(0, "sourceName", "TEXT", null, false, 1));
        hashMap30.put("debridProvider", new yk9.a(0, "debridProvider", "TEXT", null, false, 1));
        hashMap30.put("filePath", new yk9.a(0, "filePath", "TEXT", null, false, 1));
        hashMap30.put("bytesDownloaded", new yk9.a(0, "bytesDownloaded", "INTEGER", null, true, 1));
        hashMap30.put("totalBytes", new yk9.a(0, "totalBytes", "INTEGER", null, true, 1));
        hashMap30.put("progress", new yk9.a(0, "progress", "INTEGER", null, true, 1));
        hashMap30.put("errorMessage", new yk9.a(0, "errorMessage", "TEXT", null, false, 1));
        hashMap30.put("workId", new yk9.a(0, "workId", "TEXT", null, false, 1));
        hashMap30.put("createdAt", new yk9.a(0, "createdAt", "INTEGER", null, true, 1));
        HashSet foreignKeys30 = CommonUtils.putAndCreateSet(hashMap30, "completedAt", new yk9.a(0, "completedAt", "INTEGER", null, false, 1), 0);
        HashSet hashSet30 = new HashSet(0);
        yk9 tableInfo30 = new yk9("downloads", hashMap30, foreignKeys30, hashSet30);
        yk9 existing30 = yk9.a(_db, "downloads");
        // The test is inverted for the last table only: equality returns success, and any
        // difference falls through to the failure below. This is the single path that reports a
        // valid schema.
        if (tableInfo30.equals(existing30)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Same message layout as the earlier tables, for the downloads table.
        return new RoomOpenHelper.ValidationResult(false, CommonUtils.concat("downloads(com.quadevex.ps.data.local.entity.DownloadEntity).\n Expected:\n", tableInfo30, "\n Found:\n", existing30));
    }
}
