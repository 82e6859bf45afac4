package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.PlayerSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import unnamed.do1;
import unnamed.f53;
import unnamed.g8a;
import unnamed.js6;
import unnamed.m78;
import unnamed.nq6;
import unnamed.ns8;
import unnamed.qg9;
import unnamed.rk1;
import unnamed.sn2;
import unnamed.tn2;
import unnamed.xp1;

/**
 * Data access for the player_settings table. All single-field updates and both reads go through
 * the row with id 1. Only insert and update follow the entity's own id.
 */
public final class PlayerSettingsDao_Impl implements PlayerSettingsDao {
  /**
   * All adapters and statements below are built on this one database. Every write opens and ends
   * its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Full-row write used by insert. Because of the OR REPLACE in its query, inserting again with
   * the same id overwrites the whole stored row.
   */
  private final tn2<PlayerSettings> __insertionAdapterOfPlayerSettings;

  /**
   * Full-row write used by update. It only changes a row whose id equals the entity's id and never
   * adds one.
   */
  private final sn2<PlayerSettings> __updateAdapterOfPlayerSettings;

  /**
   * One statement per column, each created once in the constructor. It is acquired before each
   * write and released after it, so the SQL text is built only once per instance.
   */
  private final ns8 __preparedStmtOfUpdateSkipDuration;

  private final ns8 __preparedStmtOfUpdateForwardSeekDuration;

  private final ns8 __preparedStmtOfUpdateRewindSeekDuration;

  private final ns8 __preparedStmtOfUpdateTvKeySeekDuration;

  private final ns8 __preparedStmtOfUpdateTvScrubberSeekDuration;

  private final ns8 __preparedStmtOfUpdateSubtitleDelay;

  private final ns8 __preparedStmtOfUpdateAudioDelay;

  private final ns8 __preparedStmtOfUpdateAutoplayNextEpisode;

  private final ns8 __preparedStmtOfUpdateDefaultSubtitleLanguage;

  private final ns8 __preparedStmtOfUpdateDefaultAudioLanguage;

  private final ns8 __preparedStmtOfUpdateAutoplayCountdown;

  private final ns8 __preparedStmtOfUpdateDecoderMode;

  private final ns8 __preparedStmtOfUpdateTunnelingEnabled;

  private final ns8 __preparedStmtOfUpdateAutoFramerateEnabled;

  private final ns8 __preparedStmtOfUpdateSubtitleSize;

  private final ns8 __preparedStmtOfUpdateSubtitleColor;

  private final ns8 __preparedStmtOfUpdateSubtitlePosition;

  private final ns8 __preparedStmtOfUpdateSubtitleSizePercent;

  private final ns8 __preparedStmtOfUpdateSubtitleOffsetPercent;

  private final ns8 __preparedStmtOfUpdateSubtitleFont;

  private final ns8 __preparedStmtOfUpdateSubtitleBackgroundColor;

  private final ns8 __preparedStmtOfUpdateSubtitleBackgroundOpacity;

  private final ns8 __preparedStmtOfUpdateSubtitlesEnabledByDefault;

  /**
   * Only stores the adapters and statements with their SQL text. No query runs here.
   */
  public PlayerSettingsDao_Impl(@nq6 final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerSettings = new tn2<PlayerSettings>(__db) {
      @Override
      @nq6
      public String createQuery() {
        // INSERT OR REPLACE means an existing row with the same id is removed and the new values
        // take its place, so a full insert overwrites every column, not just the changed ones. The
        // column order here defines the bind indexes 1 to 30 used in bind below.
        return "INSERT OR REPLACE INTO `player_settings` (`id`,`skipDurationSeconds`,`forwardSeekSeconds`,`rewindSeekSeconds`,`tvKeySeekSeconds`,`tvScrubberSeekSeconds`,`defaultSubtitleLanguage`,`subtitlesEnabledByDefault`,`defaultAudioLanguage`,`subtitleDelayMs`,`audioDelayMs`,`autoplayNextEpisode`,`rememberPosition`,`autoplayCountdownSeconds`,`decoderMode`,`tunnelingEnabled`,`autoFramerateEnabled`,`minBufferMs`,`maxBufferMs`,`bufferForPlaybackMs`,`bufferForPlaybackAfterRebufferMs`,`subtitleSize`,`subtitleColor`,`subtitlePosition`,`subtitleSizePercent`,`subtitleOffsetPercent`,`subtitleFont`,`subtitleBackgroundColor`,`subtitleBackgroundOpacity`,`proxyEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@nq6 final qg9 statement,
          @nq6 final PlayerSettings entity) {
        // Bind indexes are 1-based and must follow the column list in createQuery. Adding a column
        // means changing the query, this bind, the update adapter's bind, and both cursor readers
        // in getSettings and getSettingsFlow.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSkipDurationSeconds());
        statement.bindLong(3, entity.getForwardSeekSeconds());
        statement.bindLong(4, entity.getRewindSeekSeconds());
        statement.bindLong(5, entity.getTvKeySeekSeconds());
        statement.bindLong(6, entity.getTvScrubberSeekSeconds());
        // defaultSubtitleLanguage and defaultAudioLanguage are the only columns bound with a null
        // branch. A null value is stored as SQL NULL and read back as null.
        if (entity.getDefaultSubtitleLanguage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDefaultSubtitleLanguage());
        }
        // Booleans are stored as 1 or 0. Both readers turn any nonzero value back into true.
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
        // decoderMode, like the subtitle size, color, position, font and background color strings,
        // is bound with bindString and has no null branch. Only the two language columns take
        // null.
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
      }
    };
    this.__updateAdapterOfPlayerSettings = new sn2<PlayerSettings>(__db) {
      @Override
      @nq6
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation stops this statement and undoes its
        // changes. Unlike the insert, it never creates a row. The row must already exist with the
        // entity's id.
        return "UPDATE OR ABORT `player_settings` SET `id` = ?,`skipDurationSeconds` = ?,`forwardSeekSeconds` = ?,`rewindSeekSeconds` = ?,`tvKeySeekSeconds` = ?,`tvScrubberSeekSeconds` = ?,`defaultSubtitleLanguage` = ?,`subtitlesEnabledByDefault` = ?,`defaultAudioLanguage` = ?,`subtitleDelayMs` = ?,`audioDelayMs` = ?,`autoplayNextEpisode` = ?,`rememberPosition` = ?,`autoplayCountdownSeconds` = ?,`decoderMode` = ?,`tunnelingEnabled` = ?,`autoFramerateEnabled` = ?,`minBufferMs` = ?,`maxBufferMs` = ?,`bufferForPlaybackMs` = ?,`bufferForPlaybackAfterRebufferMs` = ?,`subtitleSize` = ?,`subtitleColor` = ?,`subtitlePosition` = ?,`subtitleSizePercent` = ?,`subtitleOffsetPercent` = ?,`subtitleFont` = ?,`subtitleBackgroundColor` = ?,`subtitleBackgroundOpacity` = ?,`proxyEnabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@nq6 final qg9 statement,
          @nq6 final PlayerSettings entity) {
        // Indexes 1 to 30 follow the same order as the insert adapter's bind. Keep both in step
        // whenever a column changes.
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
        // Index 31 is the WHERE id and gets the same id as index 1, so the row's key is written
        // back unchanged. If no row has that id, the statement matches zero rows and nothing is
        // inserted.
        statement.bindLong(31, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateSkipDuration = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        // Every single-column update is fixed to id = 1. A row stored under any other id is never
        // touched by these statements. If row 1 does not exist, the update matches nothing and no
        // row is created.
        final String _query = "UPDATE player_settings SET skipDurationSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForwardSeekDuration = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET forwardSeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRewindSeekDuration = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET rewindSeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTvKeySeekDuration = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tvKeySeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTvScrubberSeekDuration = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tvScrubberSeekSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleDelay = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleDelayMs = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioDelay = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET audioDelayMs = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoplayNextEpisode = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoplayNextEpisode = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultSubtitleLanguage = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET defaultSubtitleLanguage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultAudioLanguage = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET defaultAudioLanguage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoplayCountdown = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoplayCountdownSeconds = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDecoderMode = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET decoderMode = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTunnelingEnabled = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET tunnelingEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoFramerateEnabled = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET autoFramerateEnabled = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleSize = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleSize = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleColor = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleColor = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitlePosition = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitlePosition = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleSizePercent = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleSizePercent = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleOffsetPercent = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleOffsetPercent = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleFont = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleFont = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleBackgroundColor = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleBackgroundColor = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitleBackgroundOpacity = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitleBackgroundOpacity = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubtitlesEnabledByDefault = new ns8(__db) {
      @Override
      @nq6
      public String createQuery() {
        final String _query = "UPDATE player_settings SET subtitlesEnabledByDefault = ? WHERE id = 1";
        return _query;
      }
    };
  }

  /**
   * The list is empty because every column uses a built-in type. Booleans are converted to and
   * from 1/0 by hand in the bind and read code.
   */
  @nq6
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final PlayerSettings settings, final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        // The order begin, write, mark successful, end in finally must stay. Marking success
        // before the write would commit a partial failure.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayerSettings.insert(settings);
          __db.setTransactionSuccessful();
          return g8a.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PlayerSettings settings, final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlayerSettings.handle(settings);
          __db.setTransactionSuccessful();
          return g8a.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSkipDuration(final int seconds, final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSkipDuration.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is not checked. A missing row 1 is silently a no-op, not
            // an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, so the statement goes back even when the write or
          // commit throws.
          __preparedStmtOfUpdateSkipDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateForwardSeekDuration(final int seconds,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateForwardSeekDuration.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateForwardSeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRewindSeekDuration(final int seconds,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateRewindSeekDuration.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRewindSeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTvKeySeekDuration(final int seconds,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateTvKeySeekDuration.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTvKeySeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTvScrubberSeekDuration(final int seconds,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateTvScrubberSeekDuration.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTvScrubberSeekDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleDelay(final long delayMs,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleDelay.acquire();
        // The delay is kept as a 64-bit value end to end and is not range-checked here, so
        // negative delays are stored as given.
        _stmt.bindLong(1, delayMs);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleDelay.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAudioDelay(final long delayMs,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateAudioDelay.acquire();
        _stmt.bindLong(1, delayMs);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAudioDelay.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAutoplayNextEpisode(final boolean enabled,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateAutoplayNextEpisode.acquire();
        // Stored as 1 for true and 0 for false, matching the full-row bind. Reads treat any
        // nonzero value as true.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAutoplayNextEpisode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDefaultSubtitleLanguage(final String language,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateDefaultSubtitleLanguage.acquire();
        // Passing null clears the stored language to SQL NULL, which getSettings returns as null.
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
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDefaultSubtitleLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDefaultAudioLanguage(final String language,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateDefaultAudioLanguage.acquire();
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
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDefaultAudioLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAutoplayCountdown(final int seconds,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateAutoplayCountdown.acquire();
        _stmt.bindLong(1, seconds);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAutoplayCountdown.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDecoderMode(final String mode,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateDecoderMode.acquire();
        // There is no null branch here, unlike the language setters. A mode is always written as a
        // string.
        _stmt.bindString(1, mode);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDecoderMode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTunnelingEnabled(final boolean enabled,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateTunnelingEnabled.acquire();
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTunnelingEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAutoFramerateEnabled(final boolean enabled,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateAutoFramerateEnabled.acquire();
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAutoFramerateEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleSize(final String size,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleSize.acquire();
        // Bound without a null branch, the same as the other subtitle string setters.
        _stmt.bindString(1, size);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleSize.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleColor(final String color,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleColor.acquire();
        _stmt.bindString(1, color);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleColor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitlePosition(final String position,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitlePosition.acquire();
        _stmt.bindString(1, position);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitlePosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleSizePercent(final int percent,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleSizePercent.acquire();
        _stmt.bindLong(1, percent);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleSizePercent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleOffsetPercent(final int percent,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleOffsetPercent.acquire();
        _stmt.bindLong(1, percent);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleOffsetPercent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleFont(final String font,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleFont.acquire();
        _stmt.bindString(1, font);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleFont.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleBackgroundColor(final String color,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleBackgroundColor.acquire();
        _stmt.bindString(1, color);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleBackgroundColor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitleBackgroundOpacity(final int opacity,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitleBackgroundOpacity.acquire();
        _stmt.bindLong(1, opacity);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSubtitleBackgroundOpacity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubtitlesEnabledByDefault(final boolean enabled,
      final Continuation<? super g8a> $completion) {
    return rk1.b(__db, new Callable<g8a>() {
      @Override
      @nq6
      public g8a call() throws Exception {
        final qg9 _stmt = __preparedStmtOfUpdateSubtitlesEnabledByDefault.acquire();
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return g8a.a;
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
   * One-shot read of row 1. It returns null when that row does not exist.
   */
  @Override
  public Object getSettings(
      final Continuation<? super PlayerSettings> $completion) {
    // The query takes no arguments, so the statement is created with 0 bind slots. The id is fixed
    // in the SQL text.
    final String _sql = "SELECT * FROM player_settings WHERE id = 1";
    final m78 _statement = m78.d(0, _sql);
    // A fresh cancellation signal is created for each call and handed over with the query, so
    // cancelling one read does not affect another.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return rk1.c(__db, false, _cancellationSignal, new Callable<PlayerSettings>() {
      @Override
      @js6
      public PlayerSettings call() throws Exception {
        final Cursor _cursor = xp1.b(__db, _statement, false);
        try {
          // Columns are looked up by name, so the indexes follow the table's real column order
          // rather than the order of the insert column list. A renamed column must be renamed here
          // as well.
          final int _cursorIndexOfId = do1.b(_cursor, "id");
          final int _cursorIndexOfSkipDurationSeconds = do1.b(_cursor, "skipDurationSeconds");
          final int _cursorIndexOfForwardSeekSeconds = do1.b(_cursor, "forwardSeekSeconds");
          final int _cursorIndexOfRewindSeekSeconds = do1.b(_cursor, "rewindSeekSeconds");
          final int _cursorIndexOfTvKeySeekSeconds = do1.b(_cursor, "tvKeySeekSeconds");
          final int _cursorIndexOfTvScrubberSeekSeconds = do1.b(_cursor, "tvScrubberSeekSeconds");
          final int _cursorIndexOfDefaultSubtitleLanguage = do1.b(_cursor, "defaultSubtitleLanguage");
          final int _cursorIndexOfSubtitlesEnabledByDefault = do1.b(_cursor, "subtitlesEnabledByDefault");
          final int _cursorIndexOfDefaultAudioLanguage = do1.b(_cursor, "defaultAudioLanguage");
          final int _cursorIndexOfSubtitleDelayMs = do1.b(_cursor, "subtitleDelayMs");
          final int _cursorIndexOfAudioDelayMs = do1.b(_cursor, "audioDelayMs");
          final int _cursorIndexOfAutoplayNextEpisode = do1.b(_cursor, "autoplayNextEpisode");
          final int _cursorIndexOfRememberPosition = do1.b(_cursor, "rememberPosition");
          final int _cursorIndexOfAutoplayCountdownSeconds = do1.b(_cursor, "autoplayCountdownSeconds");
          final int _cursorIndexOfDecoderMode = do1.b(_cursor, "decoderMode");
          final int _cursorIndexOfTunnelingEnabled = do1.b(_cursor, "tunnelingEnabled");
          final int _cursorIndexOfAutoFramerateEnabled = do1.b(_cursor, "autoFramerateEnabled");
          final int _cursorIndexOfMinBufferMs = do1.b(_cursor, "minBufferMs");
          final int _cursorIndexOfMaxBufferMs = do1.b(_cursor, "maxBufferMs");
          final int _cursorIndexOfBufferForPlaybackMs = do1.b(_cursor, "bufferForPlaybackMs");
          final int _cursorIndexOfBufferForPlaybackAfterRebufferMs = do1.b(_cursor, "bufferForPlaybackAfterRebufferMs");
          final int _cursorIndexOfSubtitleSize = do1.b(_cursor, "subtitleSize");
          final int _cursorIndexOfSubtitleColor = do1.b(_cursor, "subtitleColor");
          final int _cursorIndexOfSubtitlePosition = do1.b(_cursor, "subtitlePosition");
          final int _cursorIndexOfSubtitleSizePercent = do1.b(_cursor, "subtitleSizePercent");
          final int _cursorIndexOfSubtitleOffsetPercent = do1.b(_cursor, "subtitleOffsetPercent");
          final int _cursorIndexOfSubtitleFont = do1.b(_cursor, "subtitleFont");
          final int _cursorIndexOfSubtitleBackgroundColor = do1.b(_cursor, "subtitleBackgroundColor");
          final int _cursorIndexOfSubtitleBackgroundOpacity = do1.b(_cursor, "subtitleBackgroundOpacity");
          final int _cursorIndexOfProxyEnabled = do1.b(_cursor, "proxyEnabled");
          final PlayerSettings _result;
          // Only the first row is read. When row 1 is absent, for example before any insert, the
          // result is null rather than an exception, so callers must handle null.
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
            // Only the two language columns are checked for NULL. The other string columns are
            // read with getString directly.
            if (_cursor.isNull(_cursorIndexOfDefaultSubtitleLanguage)) {
              _tmpDefaultSubtitleLanguage = null;
            } else {
              _tmpDefaultSubtitleLanguage = _cursor.getString(_cursorIndexOfDefaultSubtitleLanguage);
            }
            final boolean _tmpSubtitlesEnabledByDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubtitlesEnabledByDefault);
            // Any nonzero stored value counts as true. For example, a stored 2 reads as true, and
            // only 0 reads as false.
            _tmpSubtitlesEnabledByDefault = _tmp != 0;
            final String _tmpDefaultAudioLanguage;
            if (_cursor.isNull(_cursorIndexOfDefaultAudioLanguage)) {
              _tmpDefaultAudioLanguage = null;
            } else {
              _tmpDefaultAudioLanguage = _cursor.getString(_cursorIndexOfDefaultAudioLanguage);
            }
            final long _tmpSubtitleDelayMs;
            // The two delay columns are read with getLong to match the long values bound on write.
            // The other numeric columns, including the buffer sizes, are read as int.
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
            // The arguments are positional and must match the PlayerSettings constructor order,
            // which is the same order as the insert column list. Swapping two same-typed fields,
            // such as the seek seconds, would compile but mix up the values.
            _result = new PlayerSettings(_tmpId,_tmpSkipDurationSeconds,_tmpForwardSeekSeconds,_tmpRewindSeekSeconds,_tmpTvKeySeekSeconds,_tmpTvScrubberSeekSeconds,_tmpDefaultSubtitleLanguage,_tmpSubtitlesEnabledByDefault,_tmpDefaultAudioLanguage,_tmpSubtitleDelayMs,_tmpAudioDelayMs,_tmpAutoplayNextEpisode,_tmpRememberPosition,_tmpAutoplayCountdownSeconds,_tmpDecoderMode,_tmpTunnelingEnabled,_tmpAutoFramerateEnabled,_tmpMinBufferMs,_tmpMaxBufferMs,_tmpBufferForPlaybackMs,_tmpBufferForPlaybackAfterRebufferMs,_tmpSubtitleSize,_tmpSubtitleColor,_tmpSubtitlePosition,_tmpSubtitleSizePercent,_tmpSubtitleOffsetPercent,_tmpSubtitleFont,_tmpSubtitleBackgroundColor,_tmpSubtitleBackgroundOpacity,_tmpProxyEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released after the single read. Each
          // getSettings call builds its own statement, so nothing is reused across calls.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observed read of row 1. The table-name array lists player_settings as the only table the query
   * reads. Each emitted value may be null when row 1 is absent.
   */
  @Override
  public f53<PlayerSettings> getSettingsFlow() {
    final String _sql = "SELECT * FROM player_settings WHERE id = 1";
    final m78 _statement = m78.d(0, _sql);
    // The statement created above is shared by every call() of this callable. That is why it is
    // not released inside call().
    return rk1.a(__db, false, new String[]{"player_settings"}, new Callable<PlayerSettings>() {
      @Override
      @js6
      public PlayerSettings call() throws Exception {
        final Cursor _cursor = xp1.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = do1.b(_cursor, "id");
          final int _cursorIndexOfSkipDurationSeconds = do1.b(_cursor, "skipDurationSeconds");
          final int _cursorIndexOfForwardSeekSeconds = do1.b(_cursor, "forwardSeekSeconds");
          final int _cursorIndexOfRewindSeekSeconds = do1.b(_cursor, "rewindSeekSeconds");
          final int _cursorIndexOfTvKeySeekSeconds = do1.b(_cursor, "tvKeySeekSeconds");
          final int _cursorIndexOfTvScrubberSeekSeconds = do1.b(_cursor, "tvScrubberSeekSeconds");
          final int _cursorIndexOfDefaultSubtitleLanguage = do1.b(_cursor, "defaultSubtitleLanguage");
          final int _cursorIndexOfSubtitlesEnabledByDefault = do1.b(_cursor, "subtitlesEnabledByDefault");
          final int _cursorIndexOfDefaultAudioLanguage = do1.b(_cursor, "defaultAudioLanguage");
          final int _cursorIndexOfSubtitleDelayMs = do1.b(_cursor, "subtitleDelayMs");
          final int _cursorIndexOfAudioDelayMs = do1.b(_cursor, "audioDelayMs");
          final int _cursorIndexOfAutoplayNextEpisode = do1.b(_cursor, "autoplayNextEpisode");
          final int _cursorIndexOfRememberPosition = do1.b(_cursor, "rememberPosition");
          final int _cursorIndexOfAutoplayCountdownSeconds = do1.b(_cursor, "autoplayCountdownSeconds");
          final int _cursorIndexOfDecoderMode = do1.b(_cursor, "decoderMode");
          final int _cursorIndexOfTunnelingEnabled = do1.b(_cursor, "tunnelingEnabled");
          final int _cursorIndexOfAutoFramerateEnabled = do1.b(_cursor, "autoFramerateEnabled");
          final int _cursorIndexOfMinBufferMs = do1.b(_cursor, "minBufferMs");
          final int _cursorIndexOfMaxBufferMs = do1.b(_cursor, "maxBufferMs");
          final int _cursorIndexOfBufferForPlaybackMs = do1.b(_cursor, "bufferForPlaybackMs");
          final int _cursorIndexOfBufferForPlaybackAfterRebufferMs = do1.b(_cursor, "bufferForPlaybackAfterRebufferMs");
          final int _cursorIndexOfSubtitleSize = do1.b(_cursor, "subtitleSize");
          final int _cursorIndexOfSubtitleColor = do1.b(_cursor, "subtitleColor");
          final int _cursorIndexOfSubtitlePosition = do1.b(_cursor, "subtitlePosition");
          final int _cursorIndexOfSubtitleSizePercent = do1.b(_cursor, "subtitleSizePercent");
          final int _cursorIndexOfSubtitleOffsetPercent = do1.b(_cursor, "subtitleOffsetPercent");
          final int _cursorIndexOfSubtitleFont = do1.b(_cursor, "subtitleFont");
          final int _cursorIndexOfSubtitleBackgroundColor = do1.b(_cursor, "subtitleBackgroundColor");
          final int _cursorIndexOfSubtitleBackgroundOpacity = do1.b(_cursor, "subtitleBackgroundOpacity");
          final int _cursorIndexOfProxyEnabled = do1.b(_cursor, "proxyEnabled");
          final PlayerSettings _result;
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
            _result = new PlayerSettings(_tmpId,_tmpSkipDurationSeconds,_tmpForwardSeekSeconds,_tmpRewindSeekSeconds,_tmpTvKeySeekSeconds,_tmpTvScrubberSeekSeconds,_tmpDefaultSubtitleLanguage,_tmpSubtitlesEnabledByDefault,_tmpDefaultAudioLanguage,_tmpSubtitleDelayMs,_tmpAudioDelayMs,_tmpAutoplayNextEpisode,_tmpRememberPosition,_tmpAutoplayCountdownSeconds,_tmpDecoderMode,_tmpTunnelingEnabled,_tmpAutoFramerateEnabled,_tmpMinBufferMs,_tmpMaxBufferMs,_tmpBufferForPlaybackMs,_tmpBufferForPlaybackAfterRebufferMs,_tmpSubtitleSize,_tmpSubtitleColor,_tmpSubtitlePosition,_tmpSubtitleSizePercent,_tmpSubtitleOffsetPercent,_tmpSubtitleFont,_tmpSubtitleBackgroundColor,_tmpSubtitleBackgroundOpacity,_tmpProxyEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per call. The statement stays bound to this callable until
          // finalize, unlike getSettings, which releases both.
          _cursor.close();
        }
      }

      // The statement is released here, not after each call, because call() can run more than once
      // and needs the same statement each time.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
