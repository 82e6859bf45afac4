/*
 * Stores and reads one row of media-player preferences in the SQLite table player_settings through
 * Room. A whole row is written in two ways: insert replaces any row with the same id, and update
 * rewrites the row matched by id. Each update* method changes one column of the row whose id is 1,
 * using a pooled statement that is reused between calls. Reads go through getSettings for a
 * one-shot load and getSettingsFlow for a stream that queries again whenever the table changes.
 * Both map the cursor to PlayerSettings and yield null when row 1 is absent. All instance methods
 * share the RoomDatabase held in __db.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.PlayerSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

/**
 * Each public operation hands a Callable to CoroutinesRoom, so Room's coroutine support decides
 * where the SQL runs. The suspended caller resumes with Unit or a PlayerSettings once that work
 * finishes. The cached statement objects live in the final fields below and are reused across
 * calls, so this object is meant to be long-lived.
 */
public final class PlayerSettingsDao_Impl implements PlayerSettingsDao {
  /**
   * Shared database handle. Every adapter and statement below is bound to it, and each method
   * opens and closes its transactions on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full PlayerSettings row with INSERT OR REPLACE. Only insert uses it. It binds all
   * thirty columns in the order listed in its SQL.
   */
  private final EntityInsertionAdapter<PlayerSettings> __insertionAdapterOfPlayerSettings;

  /**
   * Rewrites every column of the row whose id equals the entity's id. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PlayerSettings> __updateAdapterOfPlayerSettings;

  /**
   * One cached statement for each single-column setter. Each hard-codes the row with id 1. Every
   * acquire must be paired with a release so the next call can reuse the same prepared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSkipDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForwardSeekDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRewindSeekDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTvKeySeekDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTvScrubberSeekDuration;

  /**
   * Backs updateSubtitleDelay. Its value is bound as a long of milliseconds, matching the getLong
   * read in getSettings.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleDelay;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioDelay;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoplayNextEpisode;

  /**
   * The two language statements are the only single-column ones whose setters bind SQL NULL when
   * passed null.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultSubtitleLanguage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultAudioLanguage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoplayCountdown;

  /**
   * Backs updateDecoderMode, which binds a string without a null branch.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDecoderMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTunnelingEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoFramerateEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitlePosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleSizePercent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleOffsetPercent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleFont;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleBackgroundColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitleBackgroundOpacity;

  /**
   * Backs updateSubtitlesEnabledByDefault, which stores the flag as 1 or 0 like the insert adapter
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubtitlesEnabledByDefault;

  /**
   * Builds the two entity adapters and twenty-three single-column statements. Each supplies its
   * SQL through createQuery, and Room prepares that SQL when the statement is first acquired or
   * first used by insert or handle.
   */
  public PlayerSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL from createQuery and fills it from an entity through bind. insert
    // then executes it inside the transaction that it opens itself.
    this.__insertionAdapterOfPlayerSettings = new EntityInsertionAdapter<PlayerSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means inserting a row whose id already exists deletes the old row and stores
        // the new one instead of failing, so insert doubles as an overwrite of row 1. The thirty
        // column names fix the placeholder numbers used by bind: placeholder 1 is id and
        // placeholder 30 is proxyEnabled.
        return "INSERT OR REPLACE INTO `player_settings` (`id`,`skipDurationSeconds`,`forwardSeekSeconds`,`rewindSeekSeconds`,`tvKeySeekSeconds`,`tvScrubberSeekSeconds`,`defaultSubtitleLanguage`,`subtitlesEnabledByDefault`,`defaultAudioLanguage`,`subtitleDelayMs`,`audioDelayMs`,`autoplayNextEpisode`,`rememberPosition`,`autoplayCountdownSeconds`,`decoderMode`,`tunnelingEnabled`,`autoFramerateEnabled`,`minBufferMs`,`maxBufferMs`,`bufferForPlaybackMs`,`bufferForPlaybackAfterRebufferMs`,`subtitleSize`,`subtitleColor`,`subtitlePosition`,`subtitleSizePercent`,`subtitleOffsetPercent`,`subtitleFont`,`subtitleBackgroundColor`,`subtitleBackgroundOpacity`,`proxyEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers here must stay aligned with the column list in createQuery. Adding or
      // reordering a column means renumbering every later bind call in both adapters and the
      // cursor reads.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayerSettings entity) {
        // Int getters are widened to long for bindLong, and SQLite keeps them as INTEGER values.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkipDurationSeconds());
        statement.bindLong(3, entity.getForwardSeekSeconds());
        statement.bindLong(4, entity.getRewindSeekSeconds());
        statement.bindLong(5, entity.getTvKeySeekSeconds());
        statement.bindLong(6, entity.getTvScrubberSeekSeconds());
        // defaultSubtitleLanguage may be null and is then stored as SQL NULL. getSettings turns
        // that back into a Java null through its isNull check.
        if (entity.getDefaultSubtitleLanguage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDefaultSubtitleLanguage());
        }
        // SQLite has no boolean type, so flags are stored as integers. For example,
        // subtitlesEnabledByDefault true binds 1 and false binds 0. The read side treats any
        // nonzero value as true.
        final int _tmp = entity.getSubtitlesEnabledByDefault() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getDefaultAudioLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDefaultAudioLanguage());
        }
        // The two delays are long millisecond values, bound without narrowing. A delay of -250 is
        // therefore stored as -250.
        statement.bindLong(10, entity.getSubtitleDelayMs());
        statement.bindLong(11, entity.getAudioDelayMs());
        final int _tmp_1 = entity.getAutoplayNextEpisode() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        // rememberPosition is written by this adapter and by update, but no single-column setter
        // exists for it.
        final int _tmp_2 = entity.getRememberPosition() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getAutoplayCountdownSeconds());
        // decoderMode is bound with bindString and has no null branch, unlike the two language
        // columns. The same holds for placeholders 22 to 24, 27 and 28.
        statement.bindString(15, entity.getDecoderMode());
        final int _tmp_3 = entity.getTunnelingEnabled() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = entity.getAutoFramerateEnabled() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        // The four buffer values at placeholders 18 to 21 have no single-column setter, so only
        // insert or update can change them.
        statement.bindLong(18, entity.getMinBufferMs());
        statement.bindLong(19, entity.getMaxBufferMs());
        statement.bindLong(20, entity.getBufferForPlaybackMs());
        statement.bindLong(21, entity.getBufferForPlaybackAfterRebufferMs());
        statement.bindString(22, entity.getSubtitleSize());
        statement.bindString(23, entity.getSubtitleColor());
        statement.bindString(24, entity.getSubtitlePosition());
        statement.bindLong(25, entity.getSubtitleSizePercent());
        statement.bindLong(26, entity.getSubtitleOffsetPercent());
        statement.bindString(27, entity.getSubtitleFont());
        statement.bindString(28, entity.getSubtitleBackgroundColor());
        statement.bindLong(29, entity.getSubtitleBackgroundOpacity());
        // proxyEnabled comes last, and placeholder 30 closes the VALUES list. No single-column
        // setter exists for it either.
        final int _tmp_5 = entity.getProxyEnabled() ? 1 : 0;
        statement.bindLong(30, _tmp_5);
      }
    };
    // Serves update by binding all thirty columns, then the id again for the WHERE clause. handle
    // returns the number of affected rows, and update discards that count.
    this.__updateAdapterOfPlayerSettings = new EntityDeletionOrUpdateAdapter<PlayerSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error rather than
        // replacing rows. If no row has the entity's id, nothing matches and no row is created, so
        // update alone cannot create row 1.
        return "UPDATE OR ABORT `player_settings` SET `id` = ?,`skipDurationSeconds` = ?,`forwardSeekSeconds` = ?,`rewindSeekSeconds` = ?,`tvKeySeekSeconds` = ?,`tvScrubberSeekSeconds` = ?,`defaultSubtitleLanguage` = ?,`subtitlesEnabledByDefault` = ?,`defaultAudioLanguage` = ?,`subtitleDelayMs` = ?,`audioDelayMs` = ?,`autoplayNextEpisode` = ?,`rememberPosition` = ?,`autoplayCountdownSeconds` = ?,`decoderMode` = ?,`tunnelingEnabled` = ?,`autoFramerateEnabled` = ?,`minBufferMs` = ?,`maxBufferMs` = ?,`bufferForPlaybackMs` = ?,`bufferForPlaybackAfterRebufferMs` = ?,`subtitleSize` = ?,`subtitleColor` = ?,`subtitlePosition` = ?,`subtitleSizePercent` = ?,`subtitleOffsetPercent` = ?,`subtitleFont` = ?,`subtitleBackgroundColor` = ?,`subtitleBackgroundOpacity` = ?,`proxyEnabled` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 30 mirror the insert adapter's bind exactly. Only placeholder 31 is new.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayerSettings entity) {
        // Setting id to the same value that the WHERE clause matches keeps the primary key
        // unchanged. With id 1, placeholders 1 and 31 both receive 1.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkipDurationSeconds());
        statement.bindLong(3, entity.getForwardSeekSeconds());
        statement.bindLong(4, entity.getRewindSeekSeconds());
        statement.bindLong(5, entity.getTvKeySeekSeconds());
        statement.bindLong(6, entity.getTvScrubberSeekSeconds());
        if (entity.getDefaultSubtitleLanguage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDefaultSubtitleLanguage());
        }
        final int _tmp = entity.getSubtitlesEnabledByDefault() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getDefaultAudioLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDefaultAudioLanguage());
        }
        statement.bindLong(10, entity.getSubtitleDelayMs());
        statement.bindLong(11, entity.getAudioDelayMs());
        final int _tmp_1 = entity.getAutoplayNextEpisode() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.getRememberPosition() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getAutoplayCountdownSeconds());
        statement.bindString(15, entity.getDecoderMode());
        final int _tmp_3 = entity.getTunnelingEnabled() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = entity.getAutoFramerateEnabled() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        statement.bindLong(18, entity.getMinBufferMs());
        statement.bindLong(19, entity.getMaxBufferMs());
        statement.bindLong(20, entity.getBufferForPlaybackMs());
        statement.bindLong(21, entity.getBufferForPlaybackAfterRebufferMs());
        statement.bindString(22, entity.getSubtitleSize());
        statement.bindString(23, entity.getSubtitleColor());
        statement.bindString(24, entity.getSubtitlePosition());
        statement.bindLong(25, entity.getSubtitleSizePercent());
        statement.bindLong(26, entity.getSubtitleOffsetPercent());
        statement.bindString(27, entity.getSubtitleFont());
        statement.bindString(28, entity.getSubtitleBackgroundColor());
        statement.bindLong(29, entity.getSubtitleBackgroundOpacity());
        final int _tmp_5 = entity.getProxyEnabled() ? 1 : 0;
        statement.bindLong(30, _tmp_5);
        // Binds the WHERE id from the same getter as placeholder 1, so the matched row keeps its
        // key after the update.
        statement.bindLong(31, entity.getId());
      }
    };
    // Each single-column statement names id = 1 in its SQL, so these setters only ever touch the
    // settings row with that id. If no such row exists, running the statement changes zero rows
    // and raises no error.
    this.__preparedStmtOfUpdateSkipDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only placeholder is filled by updateSkipDuration with the seconds value.
        final String _query = "UPDATE player_settings SET skipDurationSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForwardSeekDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET forwardSeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRewindSeekDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET rewindSeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTvKeySeekDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tvKeySeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTvScrubberSeekDuration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tvScrubberSeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    // Millisecond delay statement. updateSubtitleDelay binds its long argument here unchanged.
    this.__preparedStmtOfUpdateSubtitleDelay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleDelayMs = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioDelay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET audioDelayMs = ? WHERE id = 1";
        return _query;
      }
    };
    // Flag statement. updateAutoplayNextEpisode binds 1 or 0 into it.
    this.__preparedStmtOfUpdateAutoplayNextEpisode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoplayNextEpisode = ? WHERE id = 1";
        return _query;
      }
    };
    // Language statement. Its placeholder may receive SQL NULL as well as a string.
    this.__preparedStmtOfUpdateDefaultSubtitleLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET defaultSubtitleLanguage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultAudioLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET defaultAudioLanguage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoplayCountdown = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoplayCountdownSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    // String statement. updateDecoderMode binds the mode as given.
    this.__preparedStmtOfUpdateDecoderMode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET decoderMode = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTunnelingEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tunnelingEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoFramerateEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoFramerateEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleSize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleSize = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleColor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleColor = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitlePosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitlePosition = ? WHERE id = 1";
        return _query;
      }
    };
    // Percent statement. The value is stored as given, and the SQL adds no range limit.
    this.__preparedStmtOfUpdateSubtitleSizePercent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleSizePercent = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleOffsetPercent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleOffsetPercent = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleFont = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleFont = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleBackgroundColor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleBackgroundColor = ? WHERE id = 1";
        return _query;
      }
    };
    // Opacity statement. The value is stored as an integer without any clamping in the SQL.
    this.__preparedStmtOfUpdateSubtitleBackgroundOpacity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleBackgroundOpacity = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitlesEnabledByDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitlesEnabledByDefault = ? WHERE id = 1";
        return _query;
      }
    };
  }

  /**
   * Lists the type converters this DAO relies on. The list is empty because every column maps
   * directly to int, long, boolean or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the full-row INSERT OR REPLACE. The Continuation parameter and Object return follow the
   * Kotlin suspend calling convention: the returned Object is either Unit or a marker telling the
   * caller it suspended.
   */
  @Override
  public Object insert(final PlayerSettings settings, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the Callable in its transaction context. The explicit
    // begin and end inside still frame the single write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction opens before the write, so if the insert throws, endTransaction in
        // finally rolls back because setTransactionSuccessful was never reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayerSettings.insert(settings);
          // Success is marked only after the insert returned, so endTransaction commits it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the success and the exception path, so the transaction is always closed.
          // Any exception then propagates to the suspended caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the whole row matched by the id of settings in one transaction. If that id is absent,
   * nothing changes and no exception is raised.
   */
  @Override
  public Object update(final PlayerSettings settings, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds and executes the UPDATE OR ABORT. Its row count is not used, so callers
          // cannot tell a matched update from a no-op.
          __updateAdapterOfPlayerSettings.handle(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets skipDurationSeconds on row 1. Like every single-column setter below, it acquires the
   * shared statement, binds one value, runs it in a transaction and releases the statement, in
   * that order.
   */
  @Override
  public Object updateSkipDuration(final int seconds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the cached statement when no other call holds it, or a separate one
        // otherwise. Concurrent setters therefore never overwrite each other's bound value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkipDuration.acquire();
        // The int is widened to long. For example, 10 seconds binds as 10L into the only
        // placeholder.
        _stmt.bindLong(1, seconds);
        // The outer try ensures release runs even if opening the transaction or the update throws.
        try {
          // The transaction is opened after binding, so the only database work inside it is the
          // single UPDATE.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows: 1 when row 1 exists and 0
            // otherwise. The count is dropped.
            _stmt.executeUpdateDelete();
            // Reached only when the UPDATE did not throw. Without it, endTransaction would roll
            // the change back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next acquire reuse this prepared statement. Without it, later calls
          // would each prepare a new statement.
          __preparedStmtOfUpdateSkipDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets forwardSeekSeconds on row 1, with the same acquire, bind, transaction and release
   * sequence as updateSkipDuration.
   */
  @Override
  public Object updateForwardSeekDuration(final int seconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForwardSeekDuration.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            // Changes at most one row, because the SQL fixes id = 1.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to its cache whatever happened inside the transaction.
          __preparedStmtOfUpdateForwardSeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets rewindSeekSeconds on row 1. The int is bound as a long into the single placeholder.
   */
  @Override
  public Object updateRewindSeekDuration(final int seconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRewindSeekDuration.acquire();
        _stmt.bindLong(1, seconds);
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
          // Pairs with the acquire at the top of call. Each acquire needs exactly one release.
          __preparedStmtOfUpdateRewindSeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets tvKeySeekSeconds on row 1. It leaves the other seek values untouched, unlike update,
   * which rewrites every column.
   */
  @Override
  public Object updateTvKeySeekDuration(final int seconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTvKeySeekDuration.acquire();
        _stmt.bindLong(1, seconds);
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
          __preparedStmtOfUpdateTvKeySeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets tvScrubberSeekSeconds on row 1. If the row does not exist yet, the call completes without
   * storing anything.
   */
  @Override
  public Object updateTvScrubberSeekDuration(final int seconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTvScrubberSeekDuration.acquire();
        _stmt.bindLong(1, seconds);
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
          __preparedStmtOfUpdateTvScrubberSeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores subtitleDelayMs as a full long. For example, -250 binds as -250 with no conversion, and
   * getSettings reads it back with getLong.
   */
  @Override
  public Object updateSubtitleDelay(final long delayMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleDelay.acquire();
        // The long goes straight to bindLong, so no widening or narrowing takes place.
        _stmt.bindLong(1, delayMs);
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
          __preparedStmtOfUpdateSubtitleDelay.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores audioDelayMs as a full long, in the same way as the subtitle delay. Each delay has its
   * own statement and transaction.
   */
  @Override
  public Object updateAudioDelay(final long delayMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioDelay.acquire();
        _stmt.bindLong(1, delayMs);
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
          __preparedStmtOfUpdateAudioDelay.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Converts enabled to 1 or 0 before binding, the same encoding the insert adapter uses for
   * autoplayNextEpisode.
   */
  @Override
  public Object updateAutoplayNextEpisode(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoplayNextEpisode.acquire();
        // true becomes 1 and false becomes 0. The reader maps any nonzero value back to true.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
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
          __preparedStmtOfUpdateAutoplayNextEpisode.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Accepts a null language and stores SQL NULL, which later reads back as null. Any other string
   * is stored as given.
   */
  @Override
  public Object updateDefaultSubtitleLanguage(final String language,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultSubtitleLanguage.acquire();
        // A null argument selects bindNull, so the column becomes SQL NULL and matches the isNull
        // check in getSettings.
        if (language == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, language);
        }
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
          __preparedStmtOfUpdateDefaultSubtitleLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Accepts a null language for the audio column in the same way as the subtitle language setter.
   * It uses its own statement.
   */
  @Override
  public Object updateDefaultAudioLanguage(final String language,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultAudioLanguage.acquire();
        if (language == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, language);
        }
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
          __preparedStmtOfUpdateDefaultAudioLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets autoplayCountdownSeconds on row 1. The int is stored unchanged, with no range check here.
   */
  @Override
  public Object updateAutoplayCountdown(final int seconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoplayCountdown.acquire();
        _stmt.bindLong(1, seconds);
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
          __preparedStmtOfUpdateAutoplayCountdown.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Binds mode with bindString and has no null branch, unlike the two language setters.
   */
  @Override
  public Object updateDecoderMode(final String mode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDecoderMode.acquire();
        _stmt.bindString(1, mode);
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
          __preparedStmtOfUpdateDecoderMode.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores the tunneling flag as 1 or 0 on row 1.
   */
  @Override
  public Object updateTunnelingEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTunnelingEnabled.acquire();
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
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
          __preparedStmtOfUpdateTunnelingEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores the auto frame rate flag as 1 or 0 on row 1, using the same encoding as the other
   * flags.
   */
  @Override
  public Object updateAutoFramerateEnabled(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoFramerateEnabled.acquire();
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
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
          __preparedStmtOfUpdateAutoFramerateEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces subtitleSize on row 1 with the given string through bindString, with no null branch.
   */
  @Override
  public Object updateSubtitleSize(final String size,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleSize.acquire();
        _stmt.bindString(1, size);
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
          __preparedStmtOfUpdateSubtitleSize.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces subtitleColor on row 1. The string is stored as passed, with no parsing or checking
   * here.
   */
  @Override
  public Object updateSubtitleColor(final String color,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleColor.acquire();
        _stmt.bindString(1, color);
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
          __preparedStmtOfUpdateSubtitleColor.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces subtitlePosition on row 1 with the given string.
   */
  @Override
  public Object updateSubtitlePosition(final String position,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitlePosition.acquire();
        _stmt.bindString(1, position);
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
          __preparedStmtOfUpdateSubtitlePosition.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores subtitleSizePercent unchanged. No range check is made here, so a value such as 150 is
   * written as 150.
   */
  @Override
  public Object updateSubtitleSizePercent(final int percent,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleSizePercent.acquire();
        _stmt.bindLong(1, percent);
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
          __preparedStmtOfUpdateSubtitleSizePercent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores subtitleOffsetPercent unchanged, in the same way as the size percent.
   */
  @Override
  public Object updateSubtitleOffsetPercent(final int percent,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleOffsetPercent.acquire();
        _stmt.bindLong(1, percent);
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
          __preparedStmtOfUpdateSubtitleOffsetPercent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces subtitleFont on row 1 through bindString, with no null branch.
   */
  @Override
  public Object updateSubtitleFont(final String font,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleFont.acquire();
        _stmt.bindString(1, font);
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
          __preparedStmtOfUpdateSubtitleFont.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces subtitleBackgroundColor on row 1. It uses its own statement, separate from the one
   * for the text color.
   */
  @Override
  public Object updateSubtitleBackgroundColor(final String color,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleBackgroundColor.acquire();
        _stmt.bindString(1, color);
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
          __preparedStmtOfUpdateSubtitleBackgroundColor.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores subtitleBackgroundOpacity as given, with no clamping. getSettings reads it back with
   * getInt.
   */
  @Override
  public Object updateSubtitleBackgroundOpacity(final int opacity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitleBackgroundOpacity.acquire();
        _stmt.bindLong(1, opacity);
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
          __preparedStmtOfUpdateSubtitleBackgroundOpacity.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores whether subtitles start enabled, as 1 or 0 on row 1.
   */
  @Override
  public Object updateSubtitlesEnabledByDefault(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubtitlesEnabledByDefault.acquire();
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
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
          __preparedStmtOfUpdateSubtitlesEnabledByDefault.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads row 1 once. It returns a PlayerSettings built from every column, or null when no row
   * with id 1 exists. The false flag keeps this read out of Room's transaction context.
   */
  @Override
  public Object getSettings(
      final Continuation<? super PlayerSettings> $completion) {
    final String _sql = "SELECT * FROM player_settings WHERE id = 1";
    // Takes a pooled query object with zero bind arguments, since the id is fixed in the SQL. It
    // must be released in finally once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to Room so that cancelling the calling coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayerSettings>() {
      @Override
      @Nullable
      public PlayerSettings call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor into memory. The live cursor must
        // therefore be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so a missing column throws straight away instead of
          // returning wrong data. These lookups do not depend on the table's physical column
          // order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkipDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDurationSeconds");
          final int _cursorIndexOfForwardSeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardSeekSeconds");
          final int _cursorIndexOfRewindSeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "rewindSeekSeconds");
          final int _cursorIndexOfTvKeySeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "tvKeySeekSeconds");
          final int _cursorIndexOfTvScrubberSeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "tvScrubberSeekSeconds");
          final int _cursorIndexOfDefaultSubtitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSubtitleLanguage");
          final int _cursorIndexOfSubtitlesEnabledByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesEnabledByDefault");
          final int _cursorIndexOfDefaultAudioLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAudioLanguage");
          final int _cursorIndexOfSubtitleDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleDelayMs");
          final int _cursorIndexOfAudioDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDelayMs");
          final int _cursorIndexOfAutoplayNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayNextEpisode");
          final int _cursorIndexOfRememberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberPosition");
          final int _cursorIndexOfAutoplayCountdownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayCountdownSeconds");
          final int _cursorIndexOfDecoderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "decoderMode");
          final int _cursorIndexOfTunnelingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tunnelingEnabled");
          final int _cursorIndexOfAutoFramerateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFramerateEnabled");
          final int _cursorIndexOfMinBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "minBufferMs");
          final int _cursorIndexOfMaxBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBufferMs");
          final int _cursorIndexOfBufferForPlaybackMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackMs");
          final int _cursorIndexOfBufferForPlaybackAfterRebufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackAfterRebufferMs");
          final int _cursorIndexOfSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSize");
          final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleColor");
          final int _cursorIndexOfSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlePosition");
          final int _cursorIndexOfSubtitleSizePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSizePercent");
          final int _cursorIndexOfSubtitleOffsetPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleOffsetPercent");
          final int _cursorIndexOfSubtitleFont = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFont");
          final int _cursorIndexOfSubtitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleBackgroundColor");
          final int _cursorIndexOfSubtitleBackgroundOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleBackgroundOpacity");
          final int _cursorIndexOfProxyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyEnabled");
          final PlayerSettings _result;
          // The query matches at most one row because id 1 is fixed. moveToFirst returns false
          // when that row is missing, and the result is then null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Read with getInt because id is an int in PlayerSettings.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSkipDurationSeconds;
            _tmpSkipDurationSeconds = _cursor.getInt(_cursorIndexOfSkipDurationSeconds);
            final int _tmpForwardSeekSeconds;
            _tmpForwardSeekSeconds = _cursor.getInt(_cursorIndexOfForwardSeekSeconds);
            final int _tmpRewindSeekSeconds;
            _tmpRewindSeekSeconds = _cursor.getInt(_cursorIndexOfRewindSeekSeconds);
            final int _tmpTvKeySeekSeconds;
            _tmpTvKeySeekSeconds = _cursor.getInt(_cursorIndexOfTvKeySeekSeconds);
            final int _tmpTvScrubberSeekSeconds;
            _tmpTvScrubberSeekSeconds = _cursor.getInt(_cursorIndexOfTvScrubberSeekSeconds);
            final String _tmpDefaultSubtitleLanguage;
            // Only the two language columns are checked for SQL NULL. The other string columns are
            // read with getString directly.
            if (_cursor.isNull(_cursorIndexOfDefaultSubtitleLanguage)) {
              _tmpDefaultSubtitleLanguage = null;
            } else {
              _tmpDefaultSubtitleLanguage = _cursor.getString(_cursorIndexOfDefaultSubtitleLanguage);
            }
            final boolean _tmpSubtitlesEnabledByDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubtitlesEnabledByDefault);
            // Any nonzero integer counts as true, so a stored 1 gives true and 0 gives false.
            _tmpSubtitlesEnabledByDefault = _tmp != 0;
            final String _tmpDefaultAudioLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultAudioLanguage)) {
              _tmpDefaultAudioLanguage = null;
            } else {
              _tmpDefaultAudioLanguage = _cursor.getString(_cursorIndexOfDefaultAudioLanguage);
            }
            final long _tmpSubtitleDelayMs;
            // The delays use getLong to keep the full width written by bindLong.
            _tmpSubtitleDelayMs = _cursor.getLong(_cursorIndexOfSubtitleDelayMs);
            final long _tmpAudioDelayMs;
            _tmpAudioDelayMs = _cursor.getLong(_cursorIndexOfAudioDelayMs);
            final boolean _tmpAutoplayNextEpisode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoplayNextEpisode);
            _tmpAutoplayNextEpisode = _tmp_1 != 0;
            final boolean _tmpRememberPosition;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRememberPosition);
            _tmpRememberPosition = _tmp_2 != 0;
            final int _tmpAutoplayCountdownSeconds;
            _tmpAutoplayCountdownSeconds = _cursor.getInt(_cursorIndexOfAutoplayCountdownSeconds);
            final String _tmpDecoderMode;
            // decoderMode is read without an isNull check, in line with the writers, which always
            // bind a string for it.
            _tmpDecoderMode = _cursor.getString(_cursorIndexOfDecoderMode);
            final boolean _tmpTunnelingEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTunnelingEnabled);
            _tmpTunnelingEnabled = _tmp_3 != 0;
            final boolean _tmpAutoFramerateEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoFramerateEnabled);
            _tmpAutoFramerateEnabled = _tmp_4 != 0;
            final int _tmpMinBufferMs;
            // The buffer values come back through getInt into int fields.
            _tmpMinBufferMs = _cursor.getInt(_cursorIndexOfMinBufferMs);
            final int _tmpMaxBufferMs;
            _tmpMaxBufferMs = _cursor.getInt(_cursorIndexOfMaxBufferMs);
            final int _tmpBufferForPlaybackMs;
            _tmpBufferForPlaybackMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackMs);
            final int _tmpBufferForPlaybackAfterRebufferMs;
            _tmpBufferForPlaybackAfterRebufferMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackAfterRebufferMs);
            final String _tmpSubtitleSize;
            _tmpSubtitleSize = _cursor.getString(_cursorIndexOfSubtitleSize);
            final String _tmpSubtitleColor;
            _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
            final String _tmpSubtitlePosition;
            _tmpSubtitlePosition = _cursor.getString(_cursorIndexOfSubtitlePosition);
            final int _tmpSubtitleSizePercent;
            _tmpSubtitleSizePercent = _cursor.getInt(_cursorIndexOfSubtitleSizePercent);
            final int _tmpSubtitleOffsetPercent;
            _tmpSubtitleOffsetPercent = _cursor.getInt(_cursorIndexOfSubtitleOffsetPercent);
            final String _tmpSubtitleFont;
            _tmpSubtitleFont = _cursor.getString(_cursorIndexOfSubtitleFont);
            final String _tmpSubtitleBackgroundColor;
            _tmpSubtitleBackgroundColor = _cursor.getString(_cursorIndexOfSubtitleBackgroundColor);
            final int _tmpSubtitleBackgroundOpacity;
            _tmpSubtitleBackgroundOpacity = _cursor.getInt(_cursorIndexOfSubtitleBackgroundOpacity);
            final boolean _tmpProxyEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfProxyEnabled);
            // proxyEnabled is decoded like the other flags, with nonzero meaning true.
            _tmpProxyEnabled = _tmp_5 != 0;
            // The argument order must match the PlayerSettings constructor. Swapping two values of
            // the same type, such as forward and rewind seconds, would still compile but would mix
            // up the settings.
            _result = new PlayerSettings(_tmpId,_tmpSkipDurationSeconds,_tmpForwardSeekSeconds,_tmpRewindSeekSeconds,_tmpTvKeySeekSeconds,_tmpTvScrubberSeekSeconds,_tmpDefaultSubtitleLanguage,_tmpSubtitlesEnabledByDefault,_tmpDefaultAudioLanguage,_tmpSubtitleDelayMs,_tmpAudioDelayMs,_tmpAutoplayNextEpisode,_tmpRememberPosition,_tmpAutoplayCountdownSeconds,_tmpDecoderMode,_tmpTunnelingEnabled,_tmpAutoFramerateEnabled,_tmpMinBufferMs,_tmpMaxBufferMs,_tmpBufferForPlaybackMs,_tmpBufferForPlaybackAfterRebufferMs,_tmpSubtitleSize,_tmpSubtitleColor,_tmpSubtitlePosition,_tmpSubtitleSizePercent,_tmpSubtitleOffsetPercent,_tmpSubtitleFont,_tmpSubtitleBackgroundColor,_tmpSubtitleBackgroundOpacity,_tmpProxyEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both freed here: on success, on the null path and
          // when an exception escapes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs the row-1 query when collected, and again each time Room reports a
   * change to player_settings. Each run emits a fresh PlayerSettings, or null when the row is
   * missing.
   */
  @Override
  public Flow<PlayerSettings> getSettingsFlow() {
    final String _sql = "SELECT * FROM player_settings WHERE id = 1";
    // Unlike in getSettings, this query object is acquired once and reused for every re-run of the
    // Flow, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's writes should trigger a re-run. Writes that
    // change player_settings, whether from insert, update or a setter, lead to a new emission. The
    // false flag keeps each run outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"player_settings"}, new Callable<PlayerSettings>() {
      @Override
      @Nullable
      public PlayerSettings call() throws Exception {
        // Runs the same SELECT on each re-run, with the same uncopied cursor as getSettings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The same name-based lookups as getSettings, repeated on every run because each run
          // opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSkipDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDurationSeconds");
          final int _cursorIndexOfForwardSeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardSeekSeconds");
          final int _cursorIndexOfRewindSeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "rewindSeekSeconds");
          final int _cursorIndexOfTvKeySeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "tvKeySeekSeconds");
          final int _cursorIndexOfTvScrubberSeekSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "tvScrubberSeekSeconds");
          final int _cursorIndexOfDefaultSubtitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSubtitleLanguage");
          final int _cursorIndexOfSubtitlesEnabledByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlesEnabledByDefault");
          final int _cursorIndexOfDefaultAudioLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAudioLanguage");
          final int _cursorIndexOfSubtitleDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleDelayMs");
          final int _cursorIndexOfAudioDelayMs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDelayMs");
          final int _cursorIndexOfAutoplayNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayNextEpisode");
          final int _cursorIndexOfRememberPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberPosition");
          final int _cursorIndexOfAutoplayCountdownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayCountdownSeconds");
          final int _cursorIndexOfDecoderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "decoderMode");
          final int _cursorIndexOfTunnelingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tunnelingEnabled");
          final int _cursorIndexOfAutoFramerateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFramerateEnabled");
          final int _cursorIndexOfMinBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "minBufferMs");
          final int _cursorIndexOfMaxBufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBufferMs");
          final int _cursorIndexOfBufferForPlaybackMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackMs");
          final int _cursorIndexOfBufferForPlaybackAfterRebufferMs = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferForPlaybackAfterRebufferMs");
          final int _cursorIndexOfSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSize");
          final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleColor");
          final int _cursorIndexOfSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitlePosition");
          final int _cursorIndexOfSubtitleSizePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleSizePercent");
          final int _cursorIndexOfSubtitleOffsetPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleOffsetPercent");
          final int _cursorIndexOfSubtitleFont = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleFont");
          final int _cursorIndexOfSubtitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleBackgroundColor");
          final int _cursorIndexOfSubtitleBackgroundOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleBackgroundOpacity");
          final int _cursorIndexOfProxyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyEnabled");
          final PlayerSettings _result;
          // A false result means row 1 is absent, so the Flow emits null rather than failing.
          // Collectors must handle null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSkipDurationSeconds;
            _tmpSkipDurationSeconds = _cursor.getInt(_cursorIndexOfSkipDurationSeconds);
            final int _tmpForwardSeekSeconds;
            _tmpForwardSeekSeconds = _cursor.getInt(_cursorIndexOfForwardSeekSeconds);
            final int _tmpRewindSeekSeconds;
            _tmpRewindSeekSeconds = _cursor.getInt(_cursorIndexOfRewindSeekSeconds);
            final int _tmpTvKeySeekSeconds;
            _tmpTvKeySeekSeconds = _cursor.getInt(_cursorIndexOfTvKeySeekSeconds);
            final int _tmpTvScrubberSeekSeconds;
            _tmpTvScrubberSeekSeconds = _cursor.getInt(_cursorIndexOfTvScrubberSeekSeconds);
            final String _tmpDefaultSubtitleLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultSubtitleLanguage)) {
              _tmpDefaultSubtitleLanguage = null;
            } else {
              _tmpDefaultSubtitleLanguage = _cursor.getString(_cursorIndexOfDefaultSubtitleLanguage);
            }
            final boolean _tmpSubtitlesEnabledByDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubtitlesEnabledByDefault);
            // The boolean decoding matches getSettings: any nonzero value is true.
            _tmpSubtitlesEnabledByDefault = _tmp != 0;
            final String _tmpDefaultAudioLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultAudioLanguage)) {
              _tmpDefaultAudioLanguage = null;
            } else {
              _tmpDefaultAudioLanguage = _cursor.getString(_cursorIndexOfDefaultAudioLanguage);
            }
            final long _tmpSubtitleDelayMs;
            _tmpSubtitleDelayMs = _cursor.getLong(_cursorIndexOfSubtitleDelayMs);
            final long _tmpAudioDelayMs;
            _tmpAudioDelayMs = _cursor.getLong(_cursorIndexOfAudioDelayMs);
            final boolean _tmpAutoplayNextEpisode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoplayNextEpisode);
            _tmpAutoplayNextEpisode = _tmp_1 != 0;
            final boolean _tmpRememberPosition;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRememberPosition);
            _tmpRememberPosition = _tmp_2 != 0;
            final int _tmpAutoplayCountdownSeconds;
            _tmpAutoplayCountdownSeconds = _cursor.getInt(_cursorIndexOfAutoplayCountdownSeconds);
            final String _tmpDecoderMode;
            _tmpDecoderMode = _cursor.getString(_cursorIndexOfDecoderMode);
            final boolean _tmpTunnelingEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTunnelingEnabled);
            _tmpTunnelingEnabled = _tmp_3 != 0;
            final boolean _tmpAutoFramerateEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoFramerateEnabled);
            _tmpAutoFramerateEnabled = _tmp_4 != 0;
            final int _tmpMinBufferMs;
            _tmpMinBufferMs = _cursor.getInt(_cursorIndexOfMinBufferMs);
            final int _tmpMaxBufferMs;
            _tmpMaxBufferMs = _cursor.getInt(_cursorIndexOfMaxBufferMs);
            final int _tmpBufferForPlaybackMs;
            _tmpBufferForPlaybackMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackMs);
            final int _tmpBufferForPlaybackAfterRebufferMs;
            _tmpBufferForPlaybackAfterRebufferMs = _cursor.getInt(_cursorIndexOfBufferForPlaybackAfterRebufferMs);
            final String _tmpSubtitleSize;
            _tmpSubtitleSize = _cursor.getString(_cursorIndexOfSubtitleSize);
            final String _tmpSubtitleColor;
            _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
            final String _tmpSubtitlePosition;
            _tmpSubtitlePosition = _cursor.getString(_cursorIndexOfSubtitlePosition);
            final int _tmpSubtitleSizePercent;
            _tmpSubtitleSizePercent = _cursor.getInt(_cursorIndexOfSubtitleSizePercent);
            final int _tmpSubtitleOffsetPercent;
            _tmpSubtitleOffsetPercent = _cursor.getInt(_cursorIndexOfSubtitleOffsetPercent);
            final String _tmpSubtitleFont;
            _tmpSubtitleFont = _cursor.getString(_cursorIndexOfSubtitleFont);
            final String _tmpSubtitleBackgroundColor;
            _tmpSubtitleBackgroundColor = _cursor.getString(_cursorIndexOfSubtitleBackgroundColor);
            final int _tmpSubtitleBackgroundOpacity;
            _tmpSubtitleBackgroundOpacity = _cursor.getInt(_cursorIndexOfSubtitleBackgroundOpacity);
            final boolean _tmpProxyEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfProxyEnabled);
            _tmpProxyEnabled = _tmp_5 != 0;
            // Must list the constructor arguments in the same order as in getSettings. The two
            // mappings are kept in step by hand.
            _result = new PlayerSettings(_tmpId,_tmpSkipDurationSeconds,_tmpForwardSeekSeconds,_tmpRewindSeekSeconds,_tmpTvKeySeekSeconds,_tmpTvScrubberSeekSeconds,_tmpDefaultSubtitleLanguage,_tmpSubtitlesEnabledByDefault,_tmpDefaultAudioLanguage,_tmpSubtitleDelayMs,_tmpAudioDelayMs,_tmpAutoplayNextEpisode,_tmpRememberPosition,_tmpAutoplayCountdownSeconds,_tmpDecoderMode,_tmpTunnelingEnabled,_tmpAutoFramerateEnabled,_tmpMinBufferMs,_tmpMaxBufferMs,_tmpBufferForPlaybackMs,_tmpBufferForPlaybackAfterRebufferMs,_tmpSubtitleSize,_tmpSubtitleColor,_tmpSubtitlePosition,_tmpSubtitleSizePercent,_tmpSubtitleOffsetPercent,_tmpSubtitleFont,_tmpSubtitleBackgroundColor,_tmpSubtitleBackgroundOpacity,_tmpProxyEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query object stays available for the next
          // re-run.
          _cursor.close();
        }
      }

      // Releases the shared query object when this Callable is finalized, which ties its lifetime
      // to the Flow rather than to a single run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
