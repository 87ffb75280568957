/*
 * Reads and writes localized strings in the localeData table through the RoomDatabase given to the
 * constructor. saveLocales defers its work until the returned Completable is subscribed, then
 * writes the whole list through the shared insertion adapter in one transaction. getLocale instead
 * blocks the calling thread and looks up one value by key. The adapter's bind fills its three
 * parameters in the column order written in its INSERT text.
 */
package com.fennovo.datamodule.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrolor.domainmodule.model.locale.LocaleDataRoom;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocaleDataDao_Impl implements LocaleDataDao {
  public final RoomDatabase database;

  // Built once per DAO and reused by every insert. INSERT OR REPLACE means a row that conflicts
  // with an existing row's key overwrites it instead of failing.
  public final EntityInsertionAdapter<LocaleDataRoom> insertionAdapter;

  public LocaleDataDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LocaleDataRoom>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `localeData` (`key`,`value`,`language`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocaleDataRoom value) {
        // Positions 1 to 3 follow the column order in createQuery. A null property is written as
        // SQL NULL rather than skipped.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable saveLocales(final List<LocaleDataRoom> locales) {
    // Nothing is written until the Completable is subscribed. The whole list goes through one insert()
    // call, and endTransaction() sits in finally so it runs even if that call throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(locales);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public String getLocale(String key) {
    // Returns the value of the first matching row. Null comes back both when no row matches and
    // when the stored value is NULL, so a caller cannot tell these apart.
    final String _sql = "\n"
            + "        SELECT \"value\"      \n"
            + "        FROM \"localeData\"\n"
            + "         WHERE \"key\" = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and key = NULL is never true in SQL, so getLocale(null) finds no row
    // and returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    database.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both even if reading
      // the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
