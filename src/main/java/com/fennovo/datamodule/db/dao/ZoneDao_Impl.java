/*
 * Persists a zone record in the zone table and reads it back. The insertion adapter flattens a
 * ZoneRoom into seven columns: it stores the boolean as 1 or 0 and spreads the nested
 * LocaleTranslationRoom over uaTitle, ruTitle and enTitle. getZone rebuilds the object from the
 * first row and reports an empty table as an error. insertZone and updateZone write synchronously
 * in a transaction, while replaceZone calls the interface default without one. getZone and
 * deleteAllZones defer their work until subscription.
 */
package com.fennovo.datamodule.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrolor.domainmodule.model.zonesettings.LocaleTranslationRoom;
import com.dorrolor.domainmodule.model.zonesettings.ZoneRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoneDao_Impl implements ZoneDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ZoneRoom> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public ZoneDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ZoneRoom>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `zone` (`id`,`title`,`isProblemRegion`,`countryId`,`uaTitle`,`ruTitle`,`enTitle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // true binds 1 and false binds 0. getZone reads any non-zero value back as true.
        _tmp = value.isProblemRegion() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getCountryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryId());
        }
        // A null translations object writes NULL into all three title columns, the same as a
        // non-null object whose three titles are null.
        final LocaleTranslationRoom _tmpZoneTranslations = value.getZoneTranslations();
        if (_tmpZoneTranslations != null) {
          if (_tmpZoneTranslations.getUaTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpZoneTranslations.getUaTitle());
          }
          if (_tmpZoneTranslations.getRuTitle() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpZoneTranslations.getRuTitle());
          }
          if (_tmpZoneTranslations.getEnTitle() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpZoneTranslations.getEnTitle());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM zone";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs synchronously in its own transaction. A zone that conflicts with a stored row's key
  // overwrites that row instead of adding a second one.
  @Override
  public void insertZone(final ZoneRoom zone) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(zone);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Calls the same default replaceZone as replaceZone below, but inside a transaction. Any DAO
  // calls it makes back into this object therefore commit or roll back together.
  @Override
  public void updateZone(final ZoneRoom zone) {
    // endTransaction() is in finally so it runs even if the default replaceZone throws.
    database.beginTransaction();
    try {
      // Runs the interface's default implementation inside a single transaction
      ZoneDao.DefaultImpls.replaceZone(this, zone);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Calls the default directly with no transaction of its own. Use updateZone when its steps must
  // apply atomically.
  @Override
  public void replaceZone(final ZoneRoom zone) {
    ZoneDao.DefaultImpls.replaceZone(this, zone);
  }

  @Override
  public Single<ZoneRoom> getZone() {
    final String _sql = "SELECT * FROM zone";
    // Acquired when getZone is called and released only in the callable's finalize, so each
    // subscription reruns the query on the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<ZoneRoom>() {
      @Override
      public ZoneRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are resolved by name because SELECT * fixes no order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsProblemRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isProblemRegion");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfUaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "uaTitle");
          final int _cursorIndexOfRuTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruTitle");
          final int _cursorIndexOfEnTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "enTitle");
          final ZoneRoom _result;
          // Only the first row is read. With no ORDER BY, which row comes first is not defined
          // when the table holds more than one.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsProblemRegion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsProblemRegion);
            // Any non-zero value reads as true, so a stored 2 gives true and 0 gives false.
            _tmpIsProblemRegion = _tmp != 0;
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            final LocaleTranslationRoom _tmpZoneTranslations;
            // Translations are rebuilt only when at least one title column is non-NULL. A zone
            // saved with a LocaleTranslationRoom whose three titles are null therefore reads back
            // with null translations.
            if (_cursor.isNull(_cursorIndexOfUaTitle) && _cursor.isNull(_cursorIndexOfRuTitle) && _cursor.isNull(_cursorIndexOfEnTitle)) {
              _tmpZoneTranslations = null;
            } else {
              final String _tmpUaTitle;
              if (_cursor.isNull(_cursorIndexOfUaTitle)) {
                _tmpUaTitle = null;
              } else {
                _tmpUaTitle = _cursor.getString(_cursorIndexOfUaTitle);
              }
              final String _tmpRuTitle;
              if (_cursor.isNull(_cursorIndexOfRuTitle)) {
                _tmpRuTitle = null;
              } else {
                _tmpRuTitle = _cursor.getString(_cursorIndexOfRuTitle);
              }
              final String _tmpEnTitle;
              if (_cursor.isNull(_cursorIndexOfEnTitle)) {
                _tmpEnTitle = null;
              } else {
                _tmpEnTitle = _cursor.getString(_cursorIndexOfEnTitle);
              }
              _tmpZoneTranslations = new LocaleTranslationRoom(_tmpUaTitle,_tmpRuTitle,_tmpEnTitle);
            }
            _result = new ZoneRoom(_tmpId,_tmpTitle,_tmpZoneTranslations,_tmpIsProblemRegion,_tmpCountryId);
          } else {
            _result = null;
          }
          // An empty table makes the Single fail with EmptyResultSetException carrying the SQL
          // text, instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Nothing is deleted until the Completable is subscribed, and each subscription runs the delete
  // again. An already empty table completes normally.
  @Override
  public Completable deleteAllZones() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before beginTransaction() and released in finally after endTransaction(), so it is
        // returned even when deletion throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }
}
