/*
 * Supplies the database object that opens, tracks and wipes the app's SQLite store and hands out
 * one implementation per DAO. createOpenHelper puts a RoomOpenHelper, holding a schema delegate
 * bound to this instance, into the SQLite open helper factory from the configuration. That
 * delegate sets the open connection and reads the callback list through the static accessors, and
 * it starts change tracking through the public internalInitInvalidationTracker.
 * createInvalidationTracker registers the tables whose writes notify observers, and clearAllTables
 * empties the same tables in one transaction and then compacts the file. Each DAO accessor builds
 * its implementation on first use with this database and caches it in a volatile field, locking on
 * this instance.
 */
package com.quadevex.ps.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadevex.ps.data.local.dao.AddonConfigDao;
import com.quadevex.ps.data.local.dao.AddonConfigDao_Impl;
import com.quadevex.ps.data.local.dao.AddonDisclaimerDao;
import com.quadevex.ps.data.local.dao.AddonDisclaimerDao_Impl;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao_Impl;
import com.quadevex.ps.data.local.dao.CachedContentDao;
import com.quadevex.ps.data.local.dao.CachedContentDao_Impl;
import com.quadevex.ps.data.local.dao.ContentImageOverrideDao;
import com.quadevex.ps.data.local.dao.ContentImageOverrideDao_Impl;
import com.quadevex.ps.data.local.dao.ContinueWatchingDao;
import com.quadevex.ps.data.local.dao.ContinueWatchingDao_Impl;
import com.quadevex.ps.data.local.dao.DownloadDao;
import com.quadevex.ps.data.local.dao.DownloadDao_Impl;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao_Impl;
import com.quadevex.ps.data.local.dao.EpisodeRatingDao;
import com.quadevex.ps.data.local.dao.EpisodeRatingDao_Impl;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao_Impl;
import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.InstalledAddonDao_Impl;
import com.quadevex.ps.data.local.dao.MediaDao;
import com.quadevex.ps.data.local.dao.MediaDao_Impl;
import com.quadevex.ps.data.local.dao.PendingTraktActionDao;
import com.quadevex.ps.data.local.dao.PendingTraktActionDao_Impl;
import com.quadevex.ps.data.local.dao.PlaybackProgressDao;
import com.quadevex.ps.data.local.dao.PlaybackProgressDao_Impl;
import com.quadevex.ps.data.local.dao.PlayerSettingsDao;
import com.quadevex.ps.data.local.dao.PlayerSettingsDao_Impl;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao_Impl;
import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.local.dao.RealDebridAccountDao_Impl;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.local.dao.RowConfigDao_Impl;
import com.quadevex.ps.data.local.dao.SyncCheckpointDao;
import com.quadevex.ps.data.local.dao.SyncCheckpointDao_Impl;
import com.quadevex.ps.data.local.dao.SyncMetadataDao;
import com.quadevex.ps.data.local.dao.SyncMetadataDao_Impl;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao_Impl;
import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.local.dao.TraktAccountDao_Impl;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.local.dao.TraktUserItemDao_Impl;
import com.quadevex.ps.data.local.dao.UserAccountDao;
import com.quadevex.ps.data.local.dao.UserAccountDao_Impl;
import com.quadevex.ps.data.local.dao.UserCollectionDao;
import com.quadevex.ps.data.local.dao.UserCollectionDao_Impl;
import com.quadevex.ps.data.local.dao.WatchStatusDao;
import com.quadevex.ps.data.local.dao.WatchStatusDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-generated implementation of {@link AppDatabase}.
 *
 * <p>Each DAO accessor lazily instantiates the corresponding {@code *Dao_Impl} class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each cached DAO field stays null until its accessor first runs, then holds that one instance
  // for the life of this database object. It is volatile so that the accessor's unlocked read sees
  // a fully built instance, not a half-built one.
  public volatile CachedContentDao_Impl _cachedContentDao;

  public volatile TraktAccountDao_Impl _traktAccountDao;

  public volatile TraktUserItemDao_Impl _traktUserItemDao;

  public volatile WatchStatusDao_Impl _watchStatusDao;

  public volatile MediaDao_Impl _mediaDao;

  public volatile RowConfigDao_Impl _rowConfigDao;

  public volatile SyncMetadataDao_Impl _syncMetadataDao;

  public volatile PremiumizeAccountDao_Impl _premiumizeAccountDao;

  public volatile PlayerSettingsDao_Impl _playerSettingsDao;

  public volatile PlaybackProgressDao_Impl _playbackProgressDao;

  public volatile RealDebridAccountDao_Impl _realDebridAccountDao;

  public volatile AllDebridAccountDao_Impl _allDebridAccountDao;

  public volatile TorBoxAccountDao_Impl _torBoxAccountDao;

  public volatile SyncCheckpointDao_Impl _syncCheckpointDao;

  public volatile EpisodeWatchStatusDao_Impl _episodeWatchStatusDao;

  public volatile PendingTraktActionDao_Impl _pendingTraktActionDao;

  public volatile InstalledAddonDao_Impl _installedAddonDao;

  public volatile AddonConfigDao_Impl _addonConfigDao;

  public volatile AddonDisclaimerDao_Impl _addonDisclaimerDao;

  public volatile EasyDebridAccountDao_Impl _easyDebridAccountDao;

  public volatile UserCollectionDao_Impl _userCollectionDao;

  public volatile ContentImageOverrideDao_Impl _contentImageOverrideDao;

  public volatile EpisodeRatingDao_Impl _episodeRatingDao;

  public volatile DownloadDao_Impl _downloadDao;

  // Accessors used by the schema delegate to reach protected RoomDatabase state.
  public static void setOpenDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Puts the given connection into RoomDatabase's protected mDatabase field, which later queries
    // on impl run against. Being static lets code outside the class hierarchy set it during open.
    impl.mDatabase = database;
  }

  // The drop, create and open getters all return the same mCallbacks list. Whichever one a caller
  // uses, it sees every callback registered through the builder.
  public static List getDropCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Widened so the schema delegate, outside this class, can start the tracker on open.
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Only calls through to RoomDatabase. The tracker is set up on the connection passed in, so
    // the caller must pass the connection that is being opened.
    super.internalInitInvalidationTracker(db);
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two hash strings go to RoomOpenHelper as the expected schema identity, which it compares
    // with the identity recorded in the database file on open. If the entities change without
    // these changing, opening an existing file fails that check instead of reading mismatched
    // tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabaseSchemaDelegate(this), "4ca3a6c351181abfaed3052c5d9485b1", "e28b7616c394280d084cba8aab4d6105");
    // config.name becomes the database file name. Under SupportSQLiteOpenHelper's rules, a null
    // name gives an in-memory database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete SQLite backend, so swapping it changes
    // the driver without touching this method. RoomOpenHelper, as the helper's callback, runs
    // create, migrate and open work when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views. Observers can only name the
    // base tables listed in the next line.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the entity table names exactly. The tracker rejects an observer
    // registered for a name not listed here, and writes to a table missing from this list notify
    // no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_content","trakt_accounts","trakt_user_items","continue_watching","watch_status","media_content","media_images","media_ratings","watch_progress","row_config","sync_metadata","media_enrichment","premiumize_accounts","player_settings","playback_progress","realdebrid_accounts","alldebrid_accounts","torbox_accounts","sync_checkpoints","episode_watch_status","pending_trakt_actions","installed_addons","addon_configs","addon_disclaimer_acceptance","user_account","easydebrid_accounts","user_collections","content_image_overrides","episode_ratings","downloads");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so a failure part-way rolls them all back and every
      // table keeps its rows.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE without WHERE removes rows but keeps each table, its indexes and its schema. The
      // order follows the table list given to the invalidation tracker.
      _db.execSQL("DELETE FROM `cached_content`");
      _db.execSQL("DELETE FROM `trakt_accounts`");
      _db.execSQL("DELETE FROM `trakt_user_items`");
      _db.execSQL("DELETE FROM `continue_watching`");
      _db.execSQL("DELETE FROM `watch_status`");
      _db.execSQL("DELETE FROM `media_content`");
      _db.execSQL("DELETE FROM `media_images`");
      _db.execSQL("DELETE FROM `media_ratings`");
      _db.execSQL("DELETE FROM `watch_progress`");
      _db.execSQL("DELETE FROM `row_config`");
      _db.execSQL("DELETE FROM `sync_metadata`");
      _db.execSQL("DELETE FROM `media_enrichment`");
      _db.execSQL("DELETE FROM `premiumize_accounts`");
      _db.execSQL("DELETE FROM `player_settings`");
      _db.execSQL("DELETE FROM `playback_progress`");
      _db.execSQL("DELETE FROM `realdebrid_accounts`");
      _db.execSQL("DELETE FROM `alldebrid_accounts`");
      _db.execSQL("DELETE FROM `torbox_accounts`");
      _db.execSQL("DELETE FROM `sync_checkpoints`");
      _db.execSQL("DELETE FROM `episode_watch_status`");
      _db.execSQL("DELETE FROM `pending_trakt_actions`");
      _db.execSQL("DELETE FROM `installed_addons`");
      _db.execSQL("DELETE FROM `addon_configs`");
      _db.execSQL("DELETE FROM `addon_disclaimer_acceptance`");
      _db.execSQL("DELETE FROM `user_account`");
      _db.execSQL("DELETE FROM `easydebrid_accounts`");
      _db.execSQL("DELETE FROM `user_collections`");
      _db.execSQL("DELETE FROM `content_image_overrides`");
      _db.execSQL("DELETE FROM `episode_ratings`");
      _db.execSQL("DELETE FROM `downloads`");
      // Without this mark, endTransaction rolls back. That is what happens when any DELETE above
      // throws before reaching this point.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even after a failed delete, before the
      // checkpoint runs.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main database file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction only closed the nested level, so VACUUM is skipped and the
      // freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. When
    // RoomDatabase initializes, it checks that every converter marked as provided was added
    // through the builder, and it fails at once if one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CachedContentDao.class, CachedContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TraktAccountDao.class, TraktAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TraktUserItemDao.class, TraktUserItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContinueWatchingDao.class, ContinueWatchingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchStatusDao.class, WatchStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RowConfigDao.class, RowConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncMetadataDao.class, SyncMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PremiumizeAccountDao.class, PremiumizeAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerSettingsDao.class, PlayerSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaybackProgressDao.class, PlaybackProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RealDebridAccountDao.class, RealDebridAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllDebridAccountDao.class, AllDebridAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TorBoxAccountDao.class, TorBoxAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncCheckpointDao.class, SyncCheckpointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeWatchStatusDao.class, EpisodeWatchStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingTraktActionDao.class, PendingTraktActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstalledAddonDao.class, InstalledAddonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddonConfigDao.class, AddonConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddonDisclaimerDao.class, AddonDisclaimerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAccountDao.class, UserAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EasyDebridAccountDao.class, EasyDebridAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCollectionDao.class, UserCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentImageOverrideDao.class, ContentImageOverrideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeRatingDao.class, EpisodeRatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration spec class needs an instance supplied through the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations come from here. A version upgrade must be
    // covered by migrations in the configuration, or RoomOpenHelper's handling of a missing
    // migration applies.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CachedContentDao cachedContentDao() {
    // Double-checked lazy creation. This unlocked read serves every call after the first without
    // taking a lock.
    if (_cachedContentDao != null) {
      return _cachedContentDao;
    } else {
      // Locks the whole database object, so first-time construction in every accessor is
      // serialized against every other accessor, not only against callers of this one.
      synchronized(this) {
        // The second null check matters when two threads both saw null above. The thread that
        // enters second finds the instance already built and returns it instead of replacing it.
        if(_cachedContentDao == null) {
          // The implementation keeps this database and runs its queries through it, so it shares
          // the connection, transactions and invalidation tracker with every other DAO here.
          _cachedContentDao = new CachedContentDao_Impl(this);
        }
        return _cachedContentDao;
      }
    }
  }

  @Override
  public TraktAccountDao traktAccountDao() {
    // Same pattern as cachedContentDao. Callers may keep the returned object, because every later
    // call hands back this same instance.
    if (_traktAccountDao != null) {
      return _traktAccountDao;
    } else {
      synchronized(this) {
        if(_traktAccountDao == null) {
          _traktAccountDao = new TraktAccountDao_Impl(this);
        }
        return _traktAccountDao;
      }
    }
  }

  @Override
  public TraktUserItemDao traktUserItemDao() {
    if (_traktUserItemDao != null) {
      return _traktUserItemDao;
    } else {
      synchronized(this) {
        if(_traktUserItemDao == null) {
          _traktUserItemDao = new TraktUserItemDao_Impl(this);
        }
        return _traktUserItemDao;
      }
    }
  }

  @Override
  public WatchStatusDao watchStatusDao() {
    if (_watchStatusDao != null) {
      return _watchStatusDao;
    } else {
      synchronized(this) {
        if(_watchStatusDao == null) {
          _watchStatusDao = new WatchStatusDao_Impl(this);
        }
        return _watchStatusDao;
      }
    }
  }

  @Override
  public MediaDao mediaDao() {
    // Construction happens at most once per database object, so any state MediaDao_Impl builds in
    // its constructor is shared by all its callers.
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public RowConfigDao rowConfigDao() {
    if (_rowConfigDao != null) {
      return _rowConfigDao;
    } else {
      synchronized(this) {
        if(_rowConfigDao == null) {
          _rowConfigDao = new RowConfigDao_Impl(this);
        }
        return _rowConfigDao;
      }
    }
  }

  @Override
  public SyncMetadataDao syncMetadataDao() {
    if (_syncMetadataDao != null) {
      return _syncMetadataDao;
    } else {
      synchronized(this) {
        if(_syncMetadataDao == null) {
          _syncMetadataDao = new SyncMetadataDao_Impl(this);
        }
        return _syncMetadataDao;
      }
    }
  }

  @Override
  public PremiumizeAccountDao premiumizeAccountDao() {
    if (_premiumizeAccountDao != null) {
      return _premiumizeAccountDao;
    } else {
      synchronized(this) {
        if(_premiumizeAccountDao == null) {
          _premiumizeAccountDao = new PremiumizeAccountDao_Impl(this);
        }
        return _premiumizeAccountDao;
      }
    }
  }

  @Override
  public PlayerSettingsDao playerSettingsDao() {
    if (_playerSettingsDao != null) {
      return _playerSettingsDao;
    } else {
      synchronized(this) {
        if(_playerSettingsDao == null) {
          _playerSettingsDao = new PlayerSettingsDao_Impl(this);
        }
        return _playerSettingsDao;
      }
    }
  }

  @Override
  public PlaybackProgressDao playbackProgressDao() {
    if (_playbackProgressDao != null) {
      return _playbackProgressDao;
    } else {
      synchronized(this) {
        if(_playbackProgressDao == null) {
          // Built lazily like the others. A DAO that is never requested is never constructed, so
          // startup cost grows only with the accessors actually used.
          _playbackProgressDao = new PlaybackProgressDao_Impl(this);
        }
        return _playbackProgressDao;
      }
    }
  }

  @Override
  public RealDebridAccountDao realDebridAccountDao() {
    if (_realDebridAccountDao != null) {
      return _realDebridAccountDao;
    } else {
      synchronized(this) {
        if(_realDebridAccountDao == null) {
          _realDebridAccountDao = new RealDebridAccountDao_Impl(this);
        }
        return _realDebridAccountDao;
      }
    }
  }

  @Override
  public AllDebridAccountDao allDebridAccountDao() {
    if (_allDebridAccountDao != null) {
      return _allDebridAccountDao;
    } else {
      synchronized(this) {
        if(_allDebridAccountDao == null) {
          _allDebridAccountDao = new AllDebridAccountDao_Impl(this);
        }
        return _allDebridAccountDao;
      }
    }
  }

  @Override
  public TorBoxAccountDao torBoxAccountDao() {
    if (_torBoxAccountDao != null) {
      return _torBoxAccountDao;
    } else {
      synchronized(this) {
        if(_torBoxAccountDao == null) {
          _torBoxAccountDao = new TorBoxAccountDao_Impl(this);
        }
        return _torBoxAccountDao;
      }
    }
  }

  @Override
  public SyncCheckpointDao syncCheckpointDao() {
    if (_syncCheckpointDao != null) {
      return _syncCheckpointDao;
    } else {
      synchronized(this) {
        if(_syncCheckpointDao == null) {
          _syncCheckpointDao = new SyncCheckpointDao_Impl(this);
        }
        return _syncCheckpointDao;
      }
    }
  }

  @Override
  public EpisodeWatchStatusDao episodeWatchStatusDao() {
    if (_episodeWatchStatusDao != null) {
      return _episodeWatchStatusDao;
    } else {
      synchronized(this) {
        if(_episodeWatchStatusDao == null) {
          _episodeWatchStatusDao = new EpisodeWatchStatusDao_Impl(this);
        }
        return _episodeWatchStatusDao;
      }
    }
  }

  @Override
  public PendingTraktActionDao pendingTraktActionDao() {
    if (_pendingTraktActionDao != null) {
      return _pendingTraktActionDao;
    } else {
      synchronized(this) {
        if(_pendingTraktActionDao == null) {
          // Returns the same shared instance for every caller. Work done through it joins any
          // transaction already open on this database.
          _pendingTraktActionDao = new PendingTraktActionDao_Impl(this);
        }
        return _pendingTraktActionDao;
      }
    }
  }

  @Override
  public InstalledAddonDao installedAddonDao() {
    if (_installedAddonDao != null) {
      return _installedAddonDao;
    } else {
      synchronized(this) {
        if(_installedAddonDao == null) {
          _installedAddonDao = new InstalledAddonDao_Impl(this);
        }
        return _installedAddonDao;
      }
    }
  }

  @Override
  public AddonConfigDao addonConfigDao() {
    if (_addonConfigDao != null) {
      return _addonConfigDao;
    } else {
      synchronized(this) {
        if(_addonConfigDao == null) {
          _addonConfigDao = new AddonConfigDao_Impl(this);
        }
        return _addonConfigDao;
      }
    }
  }

  @Override
  public AddonDisclaimerDao addonDisclaimerDao() {
    if (_addonDisclaimerDao != null) {
      return _addonDisclaimerDao;
    } else {
      synchronized(this) {
        if(_addonDisclaimerDao == null) {
          _addonDisclaimerDao = new AddonDisclaimerDao_Impl(this);
        }
        return _addonDisclaimerDao;
      }
    }
  }

  @Override
  public EasyDebridAccountDao easyDebridAccountDao() {
    if (_easyDebridAccountDao != null) {
      return _easyDebridAccountDao;
    } else {
      synchronized(this) {
        if(_easyDebridAccountDao == null) {
          _easyDebridAccountDao = new EasyDebridAccountDao_Impl(this);
        }
        return _easyDebridAccountDao;
      }
    }
  }

  @Override
  public UserCollectionDao userCollectionDao() {
    if (_userCollectionDao != null) {
      return _userCollectionDao;
    } else {
      synchronized(this) {
        if(_userCollectionDao == null) {
          _userCollectionDao = new UserCollectionDao_Impl(this);
        }
        return _userCollectionDao;
      }
    }
  }

  @Override
  public ContentImageOverrideDao contentImageOverrideDao() {
    if (_contentImageOverrideDao != null) {
      return _contentImageOverrideDao;
    } else {
      synchronized(this) {
        if(_contentImageOverrideDao == null) {
          _contentImageOverrideDao = new ContentImageOverrideDao_Impl(this);
        }
        return _contentImageOverrideDao;
      }
    }
  }

  @Override
  public EpisodeRatingDao episodeRatingDao() {
    if (_episodeRatingDao != null) {
      return _episodeRatingDao;
    } else {
      synchronized(this) {
        if(_episodeRatingDao == null) {
          _episodeRatingDao = new EpisodeRatingDao_Impl(this);
        }
        return _episodeRatingDao;
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          // The last accessor follows the same rule. Once the field is set it is never cleared, so
          // no code path builds a second DownloadDao_Impl for this database object.
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}
