/*
 * Implements MediaDao on a Room database over five tables: media_content, media_images,
 * media_ratings, watch_progress and media_enrichment. Writes use either per-entity insertion
 * adapters or reusable shared statements. Each write runs in its own transaction and is exposed as
 * a suspending call through CoroutinesRoom. Reads that return MediaWithDetails work in two passes.
 * They first query content rows and collect their tmdbId values, then batch-load the matching
 * image, rating and progress rows into sparse maps keyed by tmdbId and pair them back to each row.
 * The Flow-returning reads re-run their whole query whenever Room reports a write to any of the
 * four content-related tables.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.MediaEnrichmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.collection.LongSparseArray;
import unnamed.MediaContentEntity;
import unnamed.MediaImageEntity;
import unnamed.MediaRatingEntity;
import unnamed.MediaWithDetails;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.util.RelationUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import unnamed.WatchProgressEntity;

/**
 * Every operation runs against the one RoomDatabase given to the constructor. The adapters and
 * shared statements below are created once per instance, so their compiled SQL is reused for as
 * long as this instance lives rather than rebuilt per call.
 */
public final class MediaDao_Impl implements MediaDao {
  /**
   * Database that all queries, transactions and change tracking run against. It is also the owner
   * handed to every adapter and shared statement built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes media_content rows with INSERT OR REPLACE. Both insertContent and insertContents go
   * through this one adapter, so they share its column order and conflict rule.
   */
  private final EntityInsertionAdapter<MediaContentEntity> __insertionAdapterOfMediaContentEntity;

  /**
   * Writes media_images rows. It is shared by the single insertImages and the list-taking
   * insertImagesBatch, so both follow the same nullif id rule.
   */
  private final EntityInsertionAdapter<MediaImageEntity> __insertionAdapterOfMediaImageEntity;

  /**
   * Writes media_ratings rows. It is shared by insertRatings and insertRatingsBatch, each of which
   * wraps it in its own transaction.
   */
  private final EntityInsertionAdapter<MediaRatingEntity> __insertionAdapterOfMediaRatingEntity;

  /**
   * Writes watch_progress rows for insertProgress. Unlike the adapters above, this one binds its
   * key directly with no nullif conversion.
   */
  private final EntityInsertionAdapter<WatchProgressEntity> __insertionAdapterOfWatchProgressEntity;

  /**
   * Writes media_enrichment rows for insertEnrichment. It reads through getters rather than
   * fields, and binds runtime as text.
   */
  private final EntityInsertionAdapter<MediaEnrichmentEntity> __insertionAdapterOfMediaEnrichmentEntity;

  /**
   * Reused UPDATE of one title's progress and time. Each acquire must be paired with a release, as
   * updateProgress does in its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  /**
   * Deletes every media_content row of one category. No matching delete is issued on the image,
   * rating or progress tables.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCategory;

  /**
   * Deletes media_content rows older than a cutoff, compared against cachedAt.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOldCache;

  /**
   * The four delete-all statements each empty exactly one table and take no parameters. Callers
   * must run each one separately to clear several tables.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRatings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEnrichments;

  /**
   * Builds all adapters and shared statements up front against the given database. No SQL runs
   * here: each statement is compiled from its createQuery text only when it is first needed.
   */
  public MediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaContentEntity = new EntityInsertionAdapter<MediaContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Columns are listed in bind order, so parameter n in bind below is the nth name here.
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a fresh key if id is
        // the integer primary key. A nonzero id targets that exact row. OR REPLACE deletes
        // whichever existing row conflicts on a unique constraint before the new one is inserted.
        return "INSERT OR REPLACE INTO `media_content` (`id`,`tmdbId`,`imdbId`,`title`,`overview`,`year`,`runtime`,`certification`,`contentType`,`category`,`position`,`genres`,`cast`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaContentEntity entity) {
        // Parameters are 1-based. Nullable fields go through bindNull instead of bindString, while
        // title, contentType and category are bound unconditionally, so those three must be
        // present.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.tmdbId);
        if (entity.imdbId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.imdbId);
        }
        statement.bindString(4, entity.title);
        if (entity.overview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.overview);
        }
        if (entity.year == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.year);
        }
        if (entity.runtime == null) {
          statement.bindNull(7);
        } else {
          // runtime is a boxed integer, unboxed here and stored as an integer value;
          // getMediaByCategory reads it back with getInt.
          statement.bindLong(7, entity.runtime);
        }
        if (entity.certification == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.certification);
        }
        statement.bindString(9, entity.contentType);
        statement.bindString(10, entity.category);
        statement.bindLong(11, entity.position);
        if (entity.genres == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.genres);
        }
        if (entity.cast == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.cast);
        }
        // cachedAt is stored as a long. clearOldCache deletes rows below a cutoff on this value,
        // and getCachedCount counts rows above one.
        statement.bindLong(14, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfMediaImageEntity = new EntityInsertionAdapter<MediaImageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same nullif rule as media_content: an image row with id 0 gets a new key. tmdbId is the
        // column loadMediaImages later matches on to attach images to content.
        return "INSERT OR REPLACE INTO `media_images` (`id`,`tmdbId`,`posterUrl`,`backdropUrl`,`logoUrl`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaImageEntity entity) {
        statement.bindLong(1, entity.id);
        // tmdbId is always bound, while each of the three URLs may be null independently.
        statement.bindLong(2, entity.tmdbId);
        if (entity.posterUrl == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.posterUrl);
        }
        if (entity.backdropUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.backdropUrl);
        }
        if (entity.logoUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.logoUrl);
        }
      }
    };
    this.__insertionAdapterOfMediaRatingEntity = new EntityInsertionAdapter<MediaRatingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ratings rows follow the same nullif id rule. The four rating columns are optional, and
        // updatedAt is always written.
        return "INSERT OR REPLACE INTO `media_ratings` (`id`,`tmdbId`,`tmdbRating`,`imdbRating`,`traktRating`,`rottenTomatoesRating`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaRatingEntity entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.tmdbId);
        if (entity.tmdbRating == null) {
          statement.bindNull(3);
        } else {
          // Ratings are bound as double here but read back with getFloat in loadMediaRatings, so
          // the entity only ever receives float precision on the way out.
          statement.bindDouble(3, entity.tmdbRating);
        }
        if (entity.imdbRating == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.imdbRating);
        }
        if (entity.traktRating == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.traktRating);
        }
        if (entity.rottenTomatoesRating == null) {
          statement.bindNull(6);
        } else {
          // Unlike the other three ratings, this one is stored and read back as an integer.
          statement.bindLong(6, entity.rottenTomatoesRating);
        }
        statement.bindLong(7, entity.updatedAt);
      }
    };
    this.__insertionAdapterOfWatchProgressEntity = new EntityInsertionAdapter<WatchProgressEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no nullif here: tmdbId is bound as given. A second insert with the same tmdbId
        // therefore replaces the earlier row if tmdbId is the key or unique.
        return "INSERT OR REPLACE INTO `watch_progress` (`tmdbId`,`progress`,`lastWatchedAt`,`episodeId`,`seasonNumber`,`episodeNumber`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchProgressEntity entity) {
        statement.bindLong(1, entity.tmdbId);
        // progress is bound as a double and read back as a float by loadWatchProgress.
        statement.bindDouble(2, entity.progress);
        statement.bindLong(3, entity.lastWatchedAt);
        // The three episode columns are each optional and null-checked separately, so any
        // combination of them may be stored.
        if (entity.episodeId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.episodeId);
        }
        if (entity.seasonNumber == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.seasonNumber);
        }
        if (entity.episodeNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.episodeNumber);
        }
      }
    };
    this.__insertionAdapterOfMediaEnrichmentEntity = new EntityInsertionAdapter<MediaEnrichmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no generated id in this table; tmdbId is bound directly. runtime is stored as
        // text here, whereas media_content binds its runtime as an integer.
        return "INSERT OR REPLACE INTO `media_enrichment` (`tmdbId`,`posterUrl`,`backdropUrl`,`logoUrl`,`genres`,`cast`,`runtime`,`certification`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaEnrichmentEntity entity) {
        // Values come through getters, but parameter numbering still follows the column list
        // above, starting at 1.
        statement.bindLong(1, entity.getTmdbId());
        if (entity.getPosterUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPosterUrl());
        }
        if (entity.getBackdropUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBackdropUrl());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getGenres() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGenres());
        }
        if (entity.getCast() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCast());
        }
        if (entity.getRuntime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRuntime());
        }
        if (entity.getCertification() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCertification());
        }
        // lastUpdated is the only non-key column always written; all the others may be NULL.
        statement.bindLong(9, entity.getLastUpdated());
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only changes an existing row. If no watch_progress row has this tmdbId, the UPDATE
        // touches nothing and creates nothing; insertProgress is the path that creates rows. The
        // episode columns are left as they were.
        final String _query = "UPDATE watch_progress SET progress = ?, lastWatchedAt = ? WHERE tmdbId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only content rows. The parameter must match category exactly, since the
        // comparison is plain equality.
        final String _query = "DELETE FROM media_content WHERE category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOldCache = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: with a cutoff of 1000, a row cached at 999 is removed and one cached
        // at 1000 is kept.
        final String _query = "DELETE FROM media_content WHERE cachedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every media_content row goes, whatever its category or age.
        final String _query = "DELETE FROM media_content";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllImages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_images";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRatings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_ratings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEnrichments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM media_enrichment";
        return _query;
      }
    };
  }

  /**
   * Fills a map whose keys are tmdbId values with null values, replacing each value with the
   * media_images row for that key. Keys with no row keep null, which becomes a null images
   * relation in MediaWithDetails. It is only called inside the read transactions of the detail
   * queries, so it sees the same state as the content rows it completes.
   */
  private void loadMediaImages(@NonNull final LongSparseArray<MediaImageEntity> _map) {
    // Nothing to look up. Returning here also avoids building an empty IN list.
    if (_map.size() == 0) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT, which is 999
      // in Room, calls back into this method for each chunk, and merges the results into _map. For
      // example, 2100 keys run as 999, 999 and 102. Each chunk is within the limit, so the
      // recursion stops one level down.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        loadMediaImages(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // One placeholder per key is appended next, so with three keys the SQL ends in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`tmdbId`,`posterUrl`,`backdropUrl`,`logoUrl` FROM `media_images` WHERE `tmdbId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own sorted key order starting at parameter 1. This order has no
    // effect on which rows come back.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy of the cursor is requested, because this cursor is read forward once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is found by name, and -1 means it is absent from the result. In that case
      // every value in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tmdbId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the SELECT list above. Reordering that list means renumbering
      // them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTmdbId = 1;
      final int _cursorIndexOfPosterUrl = 2;
      final int _cursorIndexOfBackdropUrl = 3;
      final int _cursorIndexOfLogoUrl = 4;
      while (_cursor.moveToNext()) {
        // The key is read as a long to match the map, while the same column is read again below as
        // an int for the entity.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // This guard keeps only requested keys. If several rows share a tmdbId, put overwrites, so
        // the last row the cursor returns wins.
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final MediaImageEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpTmdbId;
          _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
          final String _tmpPosterUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
            _tmpPosterUrl = null;
          } else {
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
          }
          final String _tmpBackdropUrl;
          if (_cursor.isNull(_cursorIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1 = new MediaImageEntity(_tmpId,_tmpTmdbId,_tmpPosterUrl,_tmpBackdropUrl,_tmpLogoUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so that an exception while mapping a row does not leave the cursor open.
      _cursor.close();
    }
  }

  /**
   * Same two-step lookup as loadMediaImages, but for media_ratings. Keys with no ratings row keep
   * a null value.
   */
  private void loadMediaRatings(@NonNull final LongSparseArray<MediaRatingEntity> _map) {
    if (_map.size() == 0) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        loadMediaRatings(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`tmdbId`,`tmdbRating`,`imdbRating`,`traktRating`,`rottenTomatoesRating`,`updatedAt` FROM `media_ratings` WHERE `tmdbId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing tmdbId column leaves every entry null, just as in the image loader.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tmdbId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id first, then tmdbId, then the four ratings, then
      // updatedAt.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTmdbId = 1;
      final int _cursorIndexOfTmdbRating = 2;
      final int _cursorIndexOfImdbRating = 3;
      final int _cursorIndexOfTraktRating = 4;
      final int _cursorIndexOfRottenTomatoesRating = 5;
      final int _cursorIndexOfUpdatedAt = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final MediaRatingEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpTmdbId;
          _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
          // Each rating column is null-checked separately, so a row can carry some ratings and
          // lack others.
          final Float _tmpTmdbRating;
          if (_cursor.isNull(_cursorIndexOfTmdbRating)) {
            _tmpTmdbRating = null;
          } else {
            _tmpTmdbRating = _cursor.getFloat(_cursorIndexOfTmdbRating);
          }
          final Float _tmpImdbRating;
          if (_cursor.isNull(_cursorIndexOfImdbRating)) {
            _tmpImdbRating = null;
          } else {
            _tmpImdbRating = _cursor.getFloat(_cursorIndexOfImdbRating);
          }
          final Float _tmpTraktRating;
          if (_cursor.isNull(_cursorIndexOfTraktRating)) {
            _tmpTraktRating = null;
          } else {
            _tmpTraktRating = _cursor.getFloat(_cursorIndexOfTraktRating);
          }
          final Integer _tmpRottenTomatoesRating;
          if (_cursor.isNull(_cursorIndexOfRottenTomatoesRating)) {
            _tmpRottenTomatoesRating = null;
          } else {
            _tmpRottenTomatoesRating = _cursor.getInt(_cursorIndexOfRottenTomatoesRating);
          }
          final long _tmpUpdatedAt;
          // updatedAt is read without a null check, matching the adapter, which always binds it.
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          _item_1 = new MediaRatingEntity(_tmpId,_tmpTmdbId,_tmpTmdbRating,_tmpImdbRating,_tmpTraktRating,_tmpRottenTomatoesRating,_tmpUpdatedAt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same lookup for watch_progress. Here tmdbId is the first selected column, so positions are
   * shifted by one compared with the other two loaders.
   */
  private void loadWatchProgress(@NonNull final LongSparseArray<WatchProgressEntity> _map) {
    if (_map.size() == 0) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        loadWatchProgress(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `tmdbId`,`progress`,`lastWatchedAt`,`episodeId`,`seasonNumber`,`episodeNumber` FROM `watch_progress` WHERE `tmdbId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tmdbId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // tmdbId sits at position 0 because this table has no separate id column in the SELECT.
      final int _cursorIndexOfTmdbId = 0;
      final int _cursorIndexOfProgress = 1;
      final int _cursorIndexOfLastWatchedAt = 2;
      final int _cursorIndexOfEpisodeId = 3;
      final int _cursorIndexOfSeasonNumber = 4;
      final int _cursorIndexOfEpisodeNumber = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final WatchProgressEntity _item_1;
          final int _tmpTmdbId;
          _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
          final float _tmpProgress;
          // progress and lastWatchedAt are read without null checks, matching the adapter, which
          // always binds them.
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
          final long _tmpLastWatchedAt;
          _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
          final Integer _tmpEpisodeId;
          if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
            _tmpEpisodeId = null;
          } else {
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
          }
          final Integer _tmpSeasonNumber;
          if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
            _tmpSeasonNumber = null;
          } else {
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
          }
          final Integer _tmpEpisodeNumber;
          if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
            _tmpEpisodeNumber = null;
          } else {
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
          }
          _item_1 = new WatchProgressEntity(_tmpTmdbId,_tmpProgress,_tmpLastWatchedAt,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the interface's default appendToCategory body inside withTransaction. Every write that
   * body makes through this DAO commits as one unit or rolls back together on failure. Suspending
   * calls it makes run inside this outer transaction instead of committing separately.
   */
  @Override
  public Object appendToCategory(final List<MediaContentEntity> content,
      final List<MediaImageEntity> images, final List<MediaRatingEntity> ratings,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MediaDao.DefaultImpls.appendToCategory(MediaDao_Impl.this, content, images, ratings, __cont), $completion);
  }

  /**
   * Runs the shared DELETE for one category on Room's transaction executor, which is what the true
   * flag selects. The statement is acquired before the transaction and released in the outer
   * finally, so it goes back even if beginTransaction or the delete throws.
   */
  @Override
  public Object clearCategory(final String category, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategory.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, category);
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and the
          // endTransaction in finally rolls back the delete.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * maxAge is bound unchanged and compared directly to cachedAt, so it acts as an absolute cutoff.
   * Nothing is subtracted from a current time here.
   */
  @Override
  public Object clearOldCache(final long maxAge, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldCache.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxAge);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows that executeUpdateDelete returns is discarded; callers
            // only learn that the call finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearOldCache.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties media_content in one transaction. This method issues no delete on the image, rating or
   * progress tables.
   */
  @Override
  public Object deleteAllContent(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContent.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllContent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties media_enrichment. The content, image, rating and progress tables are left as they are.
   */
  @Override
  public Object deleteAllEnrichments(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEnrichments.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllEnrichments.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties media_images. Detail reads afterwards carry a null images relation until new image
   * rows are inserted.
   */
  @Override
  public Object deleteAllImages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImages.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllImages.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties media_ratings. Detail reads afterwards carry a null ratings relation until new rating
   * rows are inserted.
   */
  @Override
  public Object deleteAllRatings(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRatings.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRatings.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Counts content rows in a category whose cachedAt is strictly after timestamp. For example,
   * rows cached at 100, 200 and 300 with timestamp 200 give 1. It runs on the query executor with
   * no transaction (false), and passes a cancellation signal so that cancelling the calling
   * coroutine can stop the query.
   */
  @Override
  public Object getCachedCount(final String category, final long timestamp,
      final Continuation<? super Integer> $completion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM media_content\n"
            + "        WHERE category = ?\n"
            + "        AND cachedAt > ?\n"
            + "    ";
    // The query object comes from Room's pool and is released in the callable's finally, so this
    // statement serves exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    // Binds the second argument and returns a fresh cancellation signal
    _statement.bindLong(2, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row even when nothing matches, and in that case the count
          // read here is 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the cursor closes, which returns the query to Room's pool. It must
          // not be touched after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads one enrichment row by tmdbId and returns null when there is none. It runs without a
   * transaction, since it reads a single table once.
   */
  @Override
  public Object getEnrichmentByTmdbId(final int tmdbId,
      final Continuation<? super MediaEnrichmentEntity> $completion) {
    final String _sql = "SELECT * FROM media_enrichment WHERE tmdbId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MediaEnrichmentEntity>() {
      @Override
      @Nullable
      public MediaEnrichmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // With SELECT *, column positions are looked up by name. getColumnIndexOrThrow fails
          // immediately if the table lacks one of these columns.
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final MediaEnrichmentEntity _result;
          // Only the first row is mapped. With no row, the suspending call completes with null.
          if (_cursor.moveToFirst()) {
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpBackdropUrl;
            if (_cursor.isNull(_cursorIndexOfBackdropUrl)) {
              _tmpBackdropUrl = null;
            } else {
              _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
            }
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _result = new MediaEnrichmentEntity(_tmpTmdbId,_tmpPosterUrl,_tmpBackdropUrl,_tmpLogoUrl,_tmpGenres,_tmpCast,_tmpRuntime,_tmpCertification,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Builds one IN placeholder per id and binds the ids in list order. Matching rows come back in
   * cursor order, which need not follow the input order. Ids with no row are simply absent, and a
   * repeated id still yields its row once. Unboxing a null list element in the binding loop throws
   * NullPointerException before any query runs.
   */
  @Override
  public Object getEnrichmentsByTmdbIds(final List<Integer> tmdbIds,
      final Continuation<? super List<MediaEnrichmentEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM media_enrichment WHERE tmdbId IN (");
    final int _inputSize = tmdbIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : tmdbIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The signal is handed to execute so that cancelling the calling coroutine can interrupt the
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaEnrichmentEntity>>() {
      @Override
      @NonNull
      public List<MediaEnrichmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          // The list is sized to the row count up front, so adding each mapped row never
          // reallocates it.
          final List<MediaEnrichmentEntity> _result = new ArrayList<MediaEnrichmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaEnrichmentEntity _item_1;
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpBackdropUrl;
            if (_cursor.isNull(_cursorIndexOfBackdropUrl)) {
              _tmpBackdropUrl = null;
            } else {
              _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
            }
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item_1 = new MediaEnrichmentEntity(_tmpTmdbId,_tmpPosterUrl,_tmpBackdropUrl,_tmpLogoUrl,_tmpGenres,_tmpCast,_tmpRuntime,_tmpCertification,_tmpLastUpdated);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * COALESCE turns the NULL that MAX returns over no rows into -1, so an empty category yields -1.
   * With stored positions 0, 1 and 4, the result is 4.
   */
  @Override
  public Object getMaxPosition(final String category, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COALESCE(MAX(position), -1) FROM media_content WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, category);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Not reached for this query, because an aggregate without GROUP BY always returns one
            // row.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs the query when collected and again each time Room reports a write to
   * any of the four listed tables. Each emission is a fresh list ordered by position ascending,
   * with each content row paired with its images, ratings and progress, or null where none exist.
   */
  @Override
  public Flow<List<MediaWithDetails>> getMediaByCategory(final String category) {
    final String _sql = "\n"
            + "        SELECT * FROM media_content\n"
            + "        WHERE category = ?\n"
            + "        ORDER BY position ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    // The table list must include every table the callable reads, including the three relation
    // tables; a change to an unlisted table would not trigger a new emission. The true flag
    // selects Room's transaction executor, because the callable opens its own transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"media_images",
        "media_ratings",
        "watch_progress",
        "media_content"}, new Callable<List<MediaWithDetails>>() {
      @Override
      @NonNull
      public List<MediaWithDetails> call() throws Exception {
        // The explicit transaction makes the content query and the three relation loads read one
        // consistent state. Without it, a write between them could pair a row with images, ratings
        // or progress from a different moment.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the result into memory. This cursor is walked twice:
          // once to collect keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
            final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
            final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            // Keys are mapped to null placeholders here, and the loaders later swap in real
            // entities.
            final LongSparseArray<MediaImageEntity> _collectionImages = new LongSparseArray<MediaImageEntity>();
            final LongSparseArray<MediaRatingEntity> _collectionRatings = new LongSparseArray<MediaRatingEntity>();
            final LongSparseArray<WatchProgressEntity> _collectionProgress = new LongSparseArray<WatchProgressEntity>();
            // The first pass only gathers tmdbId keys, and duplicates collapse. Rows with ids 5, 7
            // and 5 give the key set {5, 7}, so one lookup covers each distinct id.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionImages.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionRatings.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionProgress.put(_tmpKey_2, null);
            }
            // Rewinds to before the first row so the second moveToNext loop starts at row 0.
            // Without it, that loop would see no rows at all.
            _cursor.moveToPosition(-1);
            // Relations are loaded after the keys are collected and before rows are mapped, so
            // each row below finds its relations by key without a query of its own.
            loadMediaImages(_collectionImages);
            loadMediaRatings(_collectionRatings);
            loadWatchProgress(_collectionProgress);
            final List<MediaWithDetails> _result = new ArrayList<MediaWithDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MediaWithDetails _item;
              final MediaContentEntity _tmpContent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpTmdbId;
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
              final String _tmpImdbId;
              if (_cursor.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpOverview;
              if (_cursor.isNull(_cursorIndexOfOverview)) {
                _tmpOverview = null;
              } else {
                _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
              }
              final String _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getString(_cursorIndexOfYear);
              }
              final Integer _tmpRuntime;
              if (_cursor.isNull(_cursorIndexOfRuntime)) {
                _tmpRuntime = null;
              } else {
                _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
              }
              final String _tmpCertification;
              if (_cursor.isNull(_cursorIndexOfCertification)) {
                _tmpCertification = null;
              } else {
                _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
              }
              final String _tmpContentType;
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final String _tmpGenres;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmpGenres = null;
              } else {
                _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
              }
              final String _tmpCast;
              if (_cursor.isNull(_cursorIndexOfCast)) {
                _tmpCast = null;
              } else {
                _tmpCast = _cursor.getString(_cursorIndexOfCast);
              }
              final long _tmpCachedAt;
              _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              _tmpContent = new MediaContentEntity(_tmpId,_tmpTmdbId,_tmpImdbId,_tmpTitle,_tmpOverview,_tmpYear,_tmpRuntime,_tmpCertification,_tmpContentType,_tmpCategory,_tmpPosition,_tmpGenres,_tmpCast,_tmpCachedAt);
              // A missing relation comes back null from get, because keys without a row keep their
              // placeholder. Both rows sharing tmdbId 5 in the example above receive the same
              // related objects.
              final MediaImageEntity _tmpImagesRelation = _collectionImages.get(_cursor.getLong(_cursorIndexOfTmdbId));
              final MediaRatingEntity _tmpRatingsRelation = _collectionRatings.get(_cursor.getLong(_cursorIndexOfTmdbId));
              final WatchProgressEntity _tmpProgressRelation = _collectionProgress.get(_cursor.getLong(_cursorIndexOfTmdbId));
              _item = new MediaWithDetails(_tmpContent,_tmpImagesRelation,_tmpRatingsRelation,_tmpProgressRelation);
              _result.add(_item);
            }
            // Marked successful even though nothing was written, so that endTransaction commits
            // rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same statement is reused on every re-run of the flow. It is returned to the pool only
      // when this callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot counterpart of observeMediaDetails. It reads the content row for tmdbId plus its
   * relations once and returns null when no content row exists.
   */
  @Override
  public Object getMediaDetails(final int tmdbId,
      final Continuation<? super MediaWithDetails> $completion) {
    final String _sql = "SELECT * FROM media_content WHERE tmdbId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag selects the transaction executor, matching the transaction that call opens
    // around the content query and the relation loads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MediaWithDetails>() {
      @Override
      @Nullable
      public MediaWithDetails call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
            final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
            final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<MediaImageEntity> _collectionImages = new LongSparseArray<MediaImageEntity>();
            final LongSparseArray<MediaRatingEntity> _collectionRatings = new LongSparseArray<MediaRatingEntity>();
            final LongSparseArray<WatchProgressEntity> _collectionProgress = new LongSparseArray<WatchProgressEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionImages.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionRatings.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionProgress.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            loadMediaImages(_collectionImages);
            loadMediaRatings(_collectionRatings);
            loadWatchProgress(_collectionProgress);
            final MediaWithDetails _result;
            // Only the first content row is mapped. Relations were loaded for every returned row's
            // key, but only this row's are used.
            if (_cursor.moveToFirst()) {
              final MediaContentEntity _tmpContent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpTmdbId;
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
              final String _tmpImdbId;
              if (_cursor.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpOverview;
              if (_cursor.isNull(_cursorIndexOfOverview)) {
                _tmpOverview = null;
              } else {
                _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
              }
              final String _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getString(_cursorIndexOfYear);
              }
              final Integer _tmpRuntime;
              if (_cursor.isNull(_cursorIndexOfRuntime)) {
                _tmpRuntime = null;
              } else {
                _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
              }
              final String _tmpCertification;
              if (_cursor.isNull(_cursorIndexOfCertification)) {
                _tmpCertification = null;
              } else {
                _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
              }
              final String _tmpContentType;
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final String _tmpGenres;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmpGenres = null;
              } else {
                _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
              }
              final String _tmpCast;
              if (_cursor.isNull(_cursorIndexOfCast)) {
                _tmpCast = null;
              } else {
                _tmpCast = _cursor.getString(_cursorIndexOfCast);
              }
              final long _tmpCachedAt;
              _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              _tmpContent = new MediaContentEntity(_tmpId,_tmpTmdbId,_tmpImdbId,_tmpTitle,_tmpOverview,_tmpYear,_tmpRuntime,_tmpCertification,_tmpContentType,_tmpCategory,_tmpPosition,_tmpGenres,_tmpCast,_tmpCachedAt);
              final MediaImageEntity _tmpImagesRelation = _collectionImages.get(_cursor.getLong(_cursorIndexOfTmdbId));
              final MediaRatingEntity _tmpRatingsRelation = _collectionRatings.get(_cursor.getLong(_cursorIndexOfTmdbId));
              final WatchProgressEntity _tmpProgressRelation = _collectionProgress.get(_cursor.getLong(_cursorIndexOfTmdbId));
              _result = new MediaWithDetails(_tmpContent,_tmpImagesRelation,_tmpRatingsRelation,_tmpProgressRelation);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released here rather than in a finalizer, because this statement runs exactly once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the rowid SQLite reports for the inserted row. With id 0, that is the newly assigned
   * id; when OR REPLACE displaced a row, it is the id of the replacement.
   */
  @Override
  public Object insertContent(final MediaContentEntity content,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMediaContentEntity.insertAndReturnId(content);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so a failure partway through rolls back every row
   * from this call. An empty list writes nothing.
   */
  @Override
  public Object insertContents(final List<MediaContentEntity> contents,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaContentEntity.insert(contents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one enrichment row. A later insert for the same tmdbId replaces it in full, including
   * turning omitted fields back to NULL.
   */
  @Override
  public Object insertEnrichment(final MediaEnrichmentEntity enrichment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaEnrichmentEntity.insert(enrichment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one image row. Because of the nullif rule, passing id 0 adds a row rather than updating
   * one.
   */
  @Override
  public Object insertImages(final MediaImageEntity images,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaImageEntity.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes a list of image rows in one transaction, so either all of them land or none do.
   */
  @Override
  public Object insertImagesBatch(final List<MediaImageEntity> images,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaImageEntity.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Creates or fully replaces a progress row. updateProgress, by contrast, only changes progress
   * and lastWatchedAt on an existing row and never touches the episode fields.
   */
  @Override
  public Object insertProgress(final WatchProgressEntity progress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchProgressEntity.insert(progress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one ratings row. Ratings left null on the entity are stored as NULL, replacing any
   * earlier values when the row is replaced.
   */
  @Override
  public Object insertRatings(final MediaRatingEntity ratings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaRatingEntity.insert(ratings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes a list of ratings rows in one transaction, so either all of them land or none do.
   */
  @Override
  public Object insertRatingsBatch(final List<MediaRatingEntity> ratings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaRatingEntity.insert(ratings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Emits the content row for tmdbId with its relations, or null while no such row exists. Change
   * tracking works per table, so a write to any of the four tables re-runs the query and re-emits,
   * even when the write concerns another title.
   */
  @Override
  public Flow<MediaWithDetails> observeMediaDetails(final int tmdbId) {
    final String _sql = "SELECT * FROM media_content WHERE tmdbId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tmdbId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"media_images",
        "media_ratings",
        "watch_progress",
        "media_content"}, new Callable<MediaWithDetails>() {
      @Override
      @Nullable
      public MediaWithDetails call() throws Exception {
        // As in getMediaByCategory, the transaction keeps the content row and its three relations
        // from mixing two different states.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
            final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
            final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<MediaImageEntity> _collectionImages = new LongSparseArray<MediaImageEntity>();
            final LongSparseArray<MediaRatingEntity> _collectionRatings = new LongSparseArray<MediaRatingEntity>();
            final LongSparseArray<WatchProgressEntity> _collectionProgress = new LongSparseArray<WatchProgressEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionImages.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionRatings.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTmdbId);
              _collectionProgress.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            loadMediaImages(_collectionImages);
            loadMediaRatings(_collectionRatings);
            loadWatchProgress(_collectionProgress);
            final MediaWithDetails _result;
            // Only the first matching content row becomes the emitted value.
            if (_cursor.moveToFirst()) {
              final MediaContentEntity _tmpContent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpTmdbId;
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
              final String _tmpImdbId;
              if (_cursor.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpOverview;
              if (_cursor.isNull(_cursorIndexOfOverview)) {
                _tmpOverview = null;
              } else {
                _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
              }
              final String _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getString(_cursorIndexOfYear);
              }
              final Integer _tmpRuntime;
              if (_cursor.isNull(_cursorIndexOfRuntime)) {
                _tmpRuntime = null;
              } else {
                _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
              }
              final String _tmpCertification;
              if (_cursor.isNull(_cursorIndexOfCertification)) {
                _tmpCertification = null;
              } else {
                _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
              }
              final String _tmpContentType;
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final String _tmpGenres;
              if (_cursor.isNull(_cursorIndexOfGenres)) {
                _tmpGenres = null;
              } else {
                _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
              }
              final String _tmpCast;
              if (_cursor.isNull(_cursorIndexOfCast)) {
                _tmpCast = null;
              } else {
                _tmpCast = _cursor.getString(_cursorIndexOfCast);
              }
              final long _tmpCachedAt;
              _tmpCachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              _tmpContent = new MediaContentEntity(_tmpId,_tmpTmdbId,_tmpImdbId,_tmpTitle,_tmpOverview,_tmpYear,_tmpRuntime,_tmpCertification,_tmpContentType,_tmpCategory,_tmpPosition,_tmpGenres,_tmpCast,_tmpCachedAt);
              final MediaImageEntity _tmpImagesRelation = _collectionImages.get(_cursor.getLong(_cursorIndexOfTmdbId));
              final MediaRatingEntity _tmpRatingsRelation = _collectionRatings.get(_cursor.getLong(_cursorIndexOfTmdbId));
              final WatchProgressEntity _tmpProgressRelation = _collectionProgress.get(_cursor.getLong(_cursorIndexOfTmdbId));
              _result = new MediaWithDetails(_tmpContent,_tmpImagesRelation,_tmpRatingsRelation,_tmpProgressRelation);
            } else {
              _result = null;
            }
            // Committing a read-only transaction changes nothing; marking it successful just
            // avoids a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement outlives individual runs because the flow re-executes it. It is released
      // only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the interface's default replaceCategory body inside withTransaction, so all of that
   * body's writes commit as one unit. A failure anywhere in it rolls every write back.
   */
  @Override
  public Object replaceCategory(final String category, final List<MediaContentEntity> content,
      final List<MediaImageEntity> images, final List<MediaRatingEntity> ratings,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MediaDao.DefaultImpls.replaceCategory(MediaDao_Impl.this, category, content, images, ratings, __cont), $completion);
  }

  /**
   * progress is a float widened to double for binding. The three values bind in the SQL's order —
   * progress, lastWatchedAt, then tmdbId — so swapping the indices would write the id into another
   * column.
   */
  @Override
  public Object updateProgress(final int tmdbId, final float progress, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tmdbId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list. Every value bound or read here is a primitive, a boxed number or a
   * String, so this DAO lists no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
