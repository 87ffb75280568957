/*
 * Stores and reads zone settings in the SQLite table zone_settings through Room, with every query
 * and transaction running on the RoomDatabase given to the constructor. A write flattens one
 * ZoneSettingsRoom into 41 bound columns and turns its list fields into text through one shared
 * RoomConverter. A read walks a cursor the other way through that same converter, so a list
 * survives a round trip only when the converter's serialize and deserialize methods agree. The
 * single-row read is an RxJava Single that fails with EmptyResultSetException on an empty table.
 * Insert, update and delete-all each run inside their own transaction, and two static accessors
 * hand the database and converter to ZoneSettingsListCallable.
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

import com.fennovo.datamodule.mappers.RoomConverter;
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ZoneSettingsDao. The column names in createQuery(), the positions in bind(), the
 * getColumnIndexOrThrow lookups here and those in ZoneSettingsListCallable all describe the same
 * table, so renaming or adding a column means changing all four places together.
 */
public final class ZoneSettingsDao_Impl implements ZoneSettingsDao {
  /**
   * Owns every statement, query and transaction in this class; getDatabase returns it, so
   * ZoneSettingsListCallable queries the very same database.
   */
  public final RoomDatabase __db;

  /**
   * Writes one ZoneSettingsRoom per insert() call; the column positions it depends on are listed
   * in bind().
   */
  public final EntityInsertionAdapter<ZoneSettingsRoom> __insertionAdapterOfZoneSettingsRoom;

  /**
   * One converter instance, created with the DAO, serves bind(), getZoneSettings and, through
   * getConverter, ZoneSettingsListCallable, so list columns use one text format on every write and
   * read path.
   */
  public final RoomConverter __roomConverter = new RoomConverter();

  /**
   * Holds the DELETE statement; each acquire() in deleteAllZoneSettings is paired with a release()
   * in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllZoneSettings;

  /**
   * Only wires the two statement holders to the given database; no rows are read or written until
   * a DAO method is called.
   */
  public ZoneSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is built once here and reused for every insertZoneSettings call. createQuery()
    // supplies the SQL and bind() binds one entity into it.
    this.__insertionAdapterOfZoneSettingsRoom = new EntityInsertionAdapter<ZoneSettingsRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing row on a key or unique
        // constraint replaces that row instead of failing. The column list names 41 columns and
        // there are 41 placeholders. A new column needs one more name, one more placeholder and a
        // matching bind in bind(), all in the same position.
        return "INSERT OR REPLACE INTO `zone_settings` (`zoneID`,`autosnapRadiuses`,`searchRadiuses`,`searchSystems`,`bonusSystemEnabled`,`issBonusSystemAvaible`,`tipsMass`,`boarding`,`minDistance`,`isTaximeterEnabled`,`isEditRouteEnabled`,`zoneLocaleForSearch`,`taximeterDistanceTariff`,`taximeterStayTariff`,`boardingDistance`,`zsNavigatorArr`,`androidZsNavigatorArr`,`buildingRoutesSystem`,`buildingRoutesSystemFailback`,`placeSystem`,`placeSystemFailback`,`buildTimeSystem`,`buildTimeSystemFaliback`,`drvCanRemoveHimself`,`removalDelay`,`isPaymentWithdrawalEnabled`,`isCardPaymentEnabled`,`approximateSpeedInCity`,`distanceTimePercent`,`driverRemovalStatusChanged`,`minWithdrawalSum`,`minRefillSum`,`refillFeePercent`,`withdrawalFeePercent`,`maxSumAcquiringRefill`,`wogEnabled`,`okkoEnabled`,`hideLastPoint`,`meetCustomerAudioUK`,`meetCustomerAudioRU`,`meetCustomerAudioEN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are bound by their 1-based position in the column list of createQuery(). Position 1 is
      // zoneID, 12 is zoneLocaleForSearch and 41 is meetCustomerAudioEN. Moving a column in createQuery()
      // without renumbering here writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneSettingsRoom value) {
        // A null zoneID is bound as SQL NULL rather than skipped, so the column keeps its slot and
        // every later position stays correct; the read paths turn NULL back into null.
        if (value.getZoneID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZoneID());
        }
        // autosnapRadiuses becomes text through serializeDoubles. If the converter returns null
        // the column stores NULL, and on read that NULL is passed to deserializeDoubles(null), so
        // the converter alone decides what list the rebuilt object gets.
        final String _tmp = __roomConverter.serializeDoubles(value.getAutosnapRadiuses());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __roomConverter.serializeDoubles(value.getSearchRadiuses());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __roomConverter.serializeStrings(value.getSearchSystems());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // Flags are stored as 1 or 0 in integer columns; for example bonusSystemEnabled true binds
        // 1 at position 5, and the readers turn any nonzero value back into true.
        final int _tmp_3 = value.getBonusSystemEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getIssBonusSystemAvaible() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // tipsMass uses the integer serializer, unlike the double lists at positions 2 and 3; the
        // read side calls deserializeIntegers for this column, and pairing it with another parser
        // would misread the text.
        final String _tmp_5 = __roomConverter.serializeIntegers(value.getTipsMass());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        // Primitive doubles always bind a value, never NULL, so boarding and minDistance store
        // exactly what the object holds, 0.0 included.
        stmt.bindDouble(8, value.getBoarding());
        stmt.bindDouble(9, value.getMinDistance());
        final int _tmp_6 = value.isTaximeterEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7 = value.isEditRouteEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        if (value.getZoneLocaleForSearch() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZoneLocaleForSearch());
        }
        // Positions 13 to 15 are doubles, read back with getDouble from the columns of the same
        // names.
        stmt.bindDouble(13, value.getTaximeterDistanceTariff());
        stmt.bindDouble(14, value.getTaximeterStayTariff());
        stmt.bindDouble(15, value.getBoardingDistance());
        // Position 16 uses serializeIntegers and position 17 serializeStrings; both read paths use
        // deserializeIntegers and deserializeStrings for these two columns, so the element types
        // of the two navigator lists must change on both sides at once.
        final String _tmp_8 = __roomConverter.serializeIntegers(value.getZsNavigatorArr());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = __roomConverter.serializeStrings(value.getAndroidZsNavigatorArr());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        // Positions 18 to 23 are six nullable strings in the order buildingRoutesSystem,
        // buildingRoutesSystemFailback, placeSystem, placeSystemFailback, buildTimeSystem,
        // buildTimeSystemFaliback; the spellings Failback and Faliback must match createQuery()
        // and the read lookups letter for letter.
        if (value.getBuildingRoutesSystem() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBuildingRoutesSystem());
        }
        if (value.getBuildingRoutesSystemFailback() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBuildingRoutesSystemFailback());
        }
        if (value.getPlaceSystem() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlaceSystem());
        }
        if (value.getPlaceSystemFailback() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPlaceSystemFailback());
        }
        if (value.getBuildTimeSystem() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBuildTimeSystem());
        }
        if (value.getBuildTimeSystemFaliback() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBuildTimeSystemFaliback());
        }
        // From here to position 38 flags and doubles alternate, so each position needs the right
        // bind method: bindLong stores an integer, bindDouble a real, and the readers use getInt
        // or getDouble to match.
        final int _tmp_10 = value.getDrvCanRemoveHimself() ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        stmt.bindDouble(25, value.getRemovalDelay());
        final int _tmp_11 = value.isPaymentWithdrawalEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final int _tmp_12 = value.isCardPaymentEnabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        // Positions 28 to 35 hold two doubles, the flag at 30, then five doubles at 31 to 35.
        stmt.bindDouble(28, value.getApproximateSpeedInCity());
        stmt.bindDouble(29, value.getDistanceTimePercent());
        final int _tmp_13 = value.getDriverRemovalStatusChanged() ? 1 : 0;
        stmt.bindLong(30, _tmp_13);
        stmt.bindDouble(31, value.getMinWithdrawalSum());
        stmt.bindDouble(32, value.getMinRefillSum());
        stmt.bindDouble(33, value.getRefillFeePercent());
        stmt.bindDouble(34, value.getWithdrawalFeePercent());
        stmt.bindDouble(35, value.getMaxSumAcquiringRefill());
        // The three flags at 36 to 38 follow the same 1 or 0 rule as the earlier flags.
        final int _tmp_14 = value.getWogEnabled() ? 1 : 0;
        stmt.bindLong(36, _tmp_14);
        final int _tmp_15 = value.getOkkoEnabled() ? 1 : 0;
        stmt.bindLong(37, _tmp_15);
        final int _tmp_16 = value.getHideLastPoint() ? 1 : 0;
        stmt.bindLong(38, _tmp_16);
        // The three audio strings fill positions 39 to 41; 41 is the last placeholder, so a new
        // column would bind at 42.
        if (value.getMeetCustomerAudioUK() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMeetCustomerAudioUK());
        }
        if (value.getMeetCustomerAudioRU() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMeetCustomerAudioRU());
        }
        if (value.getMeetCustomerAudioEN() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMeetCustomerAudioEN());
        }
      }
    };
    // This shared statement is reused across deleteAllZoneSettings calls. acquire() hands one out and
    // release() returns it.
    this.__preparedStmtOfDeleteAllZoneSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed whatever its zoneID.
        final String _query = "DELETE FROM zone_settings";
        return _query;
      }
    };
  }

  // Accessors used by callables outside this class.
  public static RoomConverter getConverter(ZoneSettingsDao_Impl impl) {
    // Returns the field itself, so callers parse lists with the same converter instance that
    // bind() serializes with.
    return impl.__roomConverter;
  }

  public static RoomDatabase getDatabase(ZoneSettingsDao_Impl impl) {
    // Lets ZoneSettingsListCallable query the database this DAO writes to, so its reads see rows
    // committed by insertZoneSettings.
    return impl.__db;
  }

  /**
   * Empty because the only converter is built inside this DAO by its field initializer, so nothing
   * has to be supplied to the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertZoneSettings(final ZoneSettingsRoom zoneSettings) {
    // assertNotSuspendingTransaction() runs before beginTransaction(). endTransaction() is in finally, so it runs whether or not the insert throws. setTransactionSuccessful() is
    // reached only when the insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception from bind() or from the insert itself skips setTransactionSuccessful(), so
      // endTransaction() rolls the write back and the table is unchanged.
      __insertionAdapterOfZoneSettingsRoom.insert(zoneSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<ZoneSettingsRoom> getZoneSettings() {
    // There is no ORDER BY, so when several rows exist SQLite's scan order decides which one comes
    // back.
    final String _sql = "SELECT * FROM zone_settings LIMIT 1";
    // The 0 is the number of bind arguments; this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every call() of this callable uses the same _statement. release() on it runs only when the
    // callable is finalized.
    return RxRoom.createSingle(new Callable<ZoneSettingsRoom>() {
      @Override
      public ZoneSettingsRoom call() throws Exception {
        // Runs on each subscription, not when getZoneSettings() is called, so a Single obtained
        // early still reads the table as it is when subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so table column order does not matter here, but a
          // missing or renamed column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneID");
          final int _cursorIndexOfAutosnapRadiuses = CursorUtil.getColumnIndexOrThrow(_cursor, "autosnapRadiuses");
          final int _cursorIndexOfSearchRadiuses = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRadiuses");
          final int _cursorIndexOfSearchSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "searchSystems");
          final int _cursorIndexOfBonusSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSystemEnabled");
          final int _cursorIndexOfIssBonusSystemAvaible = CursorUtil.getColumnIndexOrThrow(_cursor, "issBonusSystemAvaible");
          final int _cursorIndexOfTipsMass = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsMass");
          final int _cursorIndexOfBoarding = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding");
          final int _cursorIndexOfMinDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "minDistance");
          final int _cursorIndexOfIsTaximeterEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaximeterEnabled");
          final int _cursorIndexOfIsEditRouteEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditRouteEnabled");
          final int _cursorIndexOfZoneLocaleForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLocaleForSearch");
          final int _cursorIndexOfTaximeterDistanceTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterDistanceTariff");
          final int _cursorIndexOfTaximeterStayTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterStayTariff");
          final int _cursorIndexOfBoardingDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "boardingDistance");
          final int _cursorIndexOfZsNavigatorArr = CursorUtil.getColumnIndexOrThrow(_cursor, "zsNavigatorArr");
          final int _cursorIndexOfAndroidZsNavigatorArr = CursorUtil.getColumnIndexOrThrow(_cursor, "androidZsNavigatorArr");
          final int _cursorIndexOfBuildingRoutesSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingRoutesSystem");
          final int _cursorIndexOfBuildingRoutesSystemFailback = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingRoutesSystemFailback");
          final int _cursorIndexOfPlaceSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "placeSystem");
          final int _cursorIndexOfPlaceSystemFailback = CursorUtil.getColumnIndexOrThrow(_cursor, "placeSystemFailback");
          final int _cursorIndexOfBuildTimeSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "buildTimeSystem");
          final int _cursorIndexOfBuildTimeSystemFaliback = CursorUtil.getColumnIndexOrThrow(_cursor, "buildTimeSystemFaliback");
          final int _cursorIndexOfDrvCanRemoveHimself = CursorUtil.getColumnIndexOrThrow(_cursor, "drvCanRemoveHimself");
          final int _cursorIndexOfRemovalDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "removalDelay");
          final int _cursorIndexOfIsPaymentWithdrawalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentWithdrawalEnabled");
          final int _cursorIndexOfIsCardPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardPaymentEnabled");
          final int _cursorIndexOfApproximateSpeedInCity = CursorUtil.getColumnIndexOrThrow(_cursor, "approximateSpeedInCity");
          final int _cursorIndexOfDistanceTimePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTimePercent");
          final int _cursorIndexOfDriverRemovalStatusChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "driverRemovalStatusChanged");
          final int _cursorIndexOfMinWithdrawalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "minWithdrawalSum");
          final int _cursorIndexOfMinRefillSum = CursorUtil.getColumnIndexOrThrow(_cursor, "minRefillSum");
          final int _cursorIndexOfRefillFeePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "refillFeePercent");
          final int _cursorIndexOfWithdrawalFeePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalFeePercent");
          final int _cursorIndexOfMaxSumAcquiringRefill = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSumAcquiringRefill");
          final int _cursorIndexOfWogEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wogEnabled");
          final int _cursorIndexOfOkkoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "okkoEnabled");
          final int _cursorIndexOfHideLastPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "hideLastPoint");
          final int _cursorIndexOfMeetCustomerAudioUK = CursorUtil.getColumnIndexOrThrow(_cursor, "meetCustomerAudioUK");
          final int _cursorIndexOfMeetCustomerAudioRU = CursorUtil.getColumnIndexOrThrow(_cursor, "meetCustomerAudioRU");
          final int _cursorIndexOfMeetCustomerAudioEN = CursorUtil.getColumnIndexOrThrow(_cursor, "meetCustomerAudioEN");
          final ZoneSettingsRoom _result;
          // Only the first row is mapped; on an empty table moveToFirst() returns false and
          // _result stays null.
          if(_cursor.moveToFirst()) {
            final String _tmpZoneID;
            if (_cursor.isNull(_cursorIndexOfZoneID)) {
              _tmpZoneID = null;
            } else {
              _tmpZoneID = _cursor.getString(_cursorIndexOfZoneID);
            }
            // A NULL list column passes null into the converter, which alone decides whether an
            // absent list becomes null or empty.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutosnapRadiuses)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutosnapRadiuses);
            }
            final ArrayList _tmpAutosnapRadiuses = __roomConverter.deserializeDoubles(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSearchRadiuses)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSearchRadiuses);
            }
            final ArrayList _tmpSearchRadiuses = __roomConverter.deserializeDoubles(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSearchSystems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSearchSystems);
            }
            final ArrayList _tmpSearchSystems = __roomConverter.deserializeStrings(_tmp_2);
            // getInt then != 0: 0 gives false, 1 gives true, and any other nonzero value such as 2
            // also gives true.
            final boolean _tmpBonusSystemEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBonusSystemEnabled);
            _tmpBonusSystemEnabled = _tmp_3 != 0;
            final boolean _tmpIssBonusSystemAvaible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIssBonusSystemAvaible);
            _tmpIssBonusSystemAvaible = _tmp_4 != 0;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTipsMass)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTipsMass);
            }
            final ArrayList _tmpTipsMass = __roomConverter.deserializeIntegers(_tmp_5);
            final double _tmpBoarding;
            // Read as a plain double; bind() always binds a value for this column, never NULL.
            _tmpBoarding = _cursor.getDouble(_cursorIndexOfBoarding);
            final double _tmpMinDistance;
            _tmpMinDistance = _cursor.getDouble(_cursorIndexOfMinDistance);
            final boolean _tmpIsTaximeterEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTaximeterEnabled);
            _tmpIsTaximeterEnabled = _tmp_6 != 0;
            final boolean _tmpIsEditRouteEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEditRouteEnabled);
            _tmpIsEditRouteEnabled = _tmp_7 != 0;
            final String _tmpZoneLocaleForSearch;
            if (_cursor.isNull(_cursorIndexOfZoneLocaleForSearch)) {
              _tmpZoneLocaleForSearch = null;
            } else {
              _tmpZoneLocaleForSearch = _cursor.getString(_cursorIndexOfZoneLocaleForSearch);
            }
            final double _tmpTaximeterDistanceTariff;
            _tmpTaximeterDistanceTariff = _cursor.getDouble(_cursorIndexOfTaximeterDistanceTariff);
            final double _tmpTaximeterStayTariff;
            _tmpTaximeterStayTariff = _cursor.getDouble(_cursorIndexOfTaximeterStayTariff);
            final double _tmpBoardingDistance;
            _tmpBoardingDistance = _cursor.getDouble(_cursorIndexOfBoardingDistance);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfZsNavigatorArr)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfZsNavigatorArr);
            }
            // Same pairing as in bind(): zsNavigatorArr comes back through deserializeIntegers and
            // androidZsNavigatorArr through deserializeStrings.
            final ArrayList _tmpZsNavigatorArr = __roomConverter.deserializeIntegers(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAndroidZsNavigatorArr)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAndroidZsNavigatorArr);
            }
            final ArrayList _tmpAndroidZsNavigatorArr = __roomConverter.deserializeStrings(_tmp_9);
            final String _tmpBuildingRoutesSystem;
            if (_cursor.isNull(_cursorIndexOfBuildingRoutesSystem)) {
              _tmpBuildingRoutesSystem = null;
            } else {
              _tmpBuildingRoutesSystem = _cursor.getString(_cursorIndexOfBuildingRoutesSystem);
            }
            final String _tmpBuildingRoutesSystemFailback;
            if (_cursor.isNull(_cursorIndexOfBuildingRoutesSystemFailback)) {
              _tmpBuildingRoutesSystemFailback = null;
            } else {
              _tmpBuildingRoutesSystemFailback = _cursor.getString(_cursorIndexOfBuildingRoutesSystemFailback);
            }
            final String _tmpPlaceSystem;
            if (_cursor.isNull(_cursorIndexOfPlaceSystem)) {
              _tmpPlaceSystem = null;
            } else {
              _tmpPlaceSystem = _cursor.getString(_cursorIndexOfPlaceSystem);
            }
            final String _tmpPlaceSystemFailback;
            if (_cursor.isNull(_cursorIndexOfPlaceSystemFailback)) {
              _tmpPlaceSystemFailback = null;
            } else {
              _tmpPlaceSystemFailback = _cursor.getString(_cursorIndexOfPlaceSystemFailback);
            }
            final String _tmpBuildTimeSystem;
            if (_cursor.isNull(_cursorIndexOfBuildTimeSystem)) {
              _tmpBuildTimeSystem = null;
            } else {
              _tmpBuildTimeSystem = _cursor.getString(_cursorIndexOfBuildTimeSystem);
            }
            final String _tmpBuildTimeSystemFaliback;
            if (_cursor.isNull(_cursorIndexOfBuildTimeSystemFaliback)) {
              _tmpBuildTimeSystemFaliback = null;
            } else {
              _tmpBuildTimeSystemFaliback = _cursor.getString(_cursorIndexOfBuildTimeSystemFaliback);
            }
            final boolean _tmpDrvCanRemoveHimself;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDrvCanRemoveHimself);
            _tmpDrvCanRemoveHimself = _tmp_10 != 0;
            final double _tmpRemovalDelay;
            _tmpRemovalDelay = _cursor.getDouble(_cursorIndexOfRemovalDelay);
            final boolean _tmpIsPaymentWithdrawalEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPaymentWithdrawalEnabled);
            _tmpIsPaymentWithdrawalEnabled = _tmp_11 != 0;
            final boolean _tmpIsCardPaymentEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardPaymentEnabled);
            _tmpIsCardPaymentEnabled = _tmp_12 != 0;
            final double _tmpApproximateSpeedInCity;
            _tmpApproximateSpeedInCity = _cursor.getDouble(_cursorIndexOfApproximateSpeedInCity);
            final double _tmpDistanceTimePercent;
            _tmpDistanceTimePercent = _cursor.getDouble(_cursorIndexOfDistanceTimePercent);
            final boolean _tmpDriverRemovalStatusChanged;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfDriverRemovalStatusChanged);
            _tmpDriverRemovalStatusChanged = _tmp_13 != 0;
            final double _tmpMinWithdrawalSum;
            _tmpMinWithdrawalSum = _cursor.getDouble(_cursorIndexOfMinWithdrawalSum);
            final double _tmpMinRefillSum;
            _tmpMinRefillSum = _cursor.getDouble(_cursorIndexOfMinRefillSum);
            final double _tmpRefillFeePercent;
            _tmpRefillFeePercent = _cursor.getDouble(_cursorIndexOfRefillFeePercent);
            final double _tmpWithdrawalFeePercent;
            _tmpWithdrawalFeePercent = _cursor.getDouble(_cursorIndexOfWithdrawalFeePercent);
            final double _tmpMaxSumAcquiringRefill;
            _tmpMaxSumAcquiringRefill = _cursor.getDouble(_cursorIndexOfMaxSumAcquiringRefill);
            final boolean _tmpWogEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfWogEnabled);
            _tmpWogEnabled = _tmp_14 != 0;
            final boolean _tmpOkkoEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfOkkoEnabled);
            _tmpOkkoEnabled = _tmp_15 != 0;
            final boolean _tmpHideLastPoint;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfHideLastPoint);
            _tmpHideLastPoint = _tmp_16 != 0;
            final String _tmpMeetCustomerAudioUK;
            if (_cursor.isNull(_cursorIndexOfMeetCustomerAudioUK)) {
              _tmpMeetCustomerAudioUK = null;
            } else {
              _tmpMeetCustomerAudioUK = _cursor.getString(_cursorIndexOfMeetCustomerAudioUK);
            }
            final String _tmpMeetCustomerAudioRU;
            if (_cursor.isNull(_cursorIndexOfMeetCustomerAudioRU)) {
              _tmpMeetCustomerAudioRU = null;
            } else {
              _tmpMeetCustomerAudioRU = _cursor.getString(_cursorIndexOfMeetCustomerAudioRU);
            }
            final String _tmpMeetCustomerAudioEN;
            if (_cursor.isNull(_cursorIndexOfMeetCustomerAudioEN)) {
              _tmpMeetCustomerAudioEN = null;
            } else {
              _tmpMeetCustomerAudioEN = _cursor.getString(_cursorIndexOfMeetCustomerAudioEN);
            }
            // Arguments follow the column order 1 to 41. Several neighbours share a type, such as
            // the doubles at 31 to 35 and the strings at 18 to 23, so swapping two of them still
            // compiles but moves values between fields.
            _result = new ZoneSettingsRoom(_tmpZoneID,_tmpAutosnapRadiuses,_tmpSearchRadiuses,_tmpSearchSystems,_tmpBonusSystemEnabled,_tmpIssBonusSystemAvaible,_tmpTipsMass,_tmpBoarding,_tmpMinDistance,_tmpIsTaximeterEnabled,_tmpIsEditRouteEnabled,_tmpZoneLocaleForSearch,_tmpTaximeterDistanceTariff,_tmpTaximeterStayTariff,_tmpBoardingDistance,_tmpZsNavigatorArr,_tmpAndroidZsNavigatorArr,_tmpBuildingRoutesSystem,_tmpBuildingRoutesSystemFailback,_tmpPlaceSystem,_tmpPlaceSystemFailback,_tmpBuildTimeSystem,_tmpBuildTimeSystemFaliback,_tmpDrvCanRemoveHimself,_tmpRemovalDelay,_tmpIsPaymentWithdrawalEnabled,_tmpIsCardPaymentEnabled,_tmpApproximateSpeedInCity,_tmpDistanceTimePercent,_tmpDriverRemovalStatusChanged,_tmpMinWithdrawalSum,_tmpMinRefillSum,_tmpRefillFeePercent,_tmpWithdrawalFeePercent,_tmpMaxSumAcquiringRefill,_tmpWogEnabled,_tmpOkkoEnabled,_tmpHideLastPoint,_tmpMeetCustomerAudioUK,_tmpMeetCustomerAudioRU,_tmpMeetCustomerAudioEN);
          } else {
            _result = null;
          }
          // RxRoom delivers this exception as the Single's error, so subscribers see an empty
          // table through onError rather than a value; the message carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when EmptyResultSetException is thrown.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateZoneSettings(final ZoneSettingsRoom zoneSettings) {
    // The replace runs between beginTransaction() and endTransaction(), so all its steps share one bracket. setTransactionSuccessful() is reached
    // only when replaceZoneSettings returns normally, and endTransaction() runs either way.
    __db.beginTransaction();
    try {
      // Runs the interface's replaceZoneSettings body with this DAO as its receiver, so any DAO
      // methods it calls run on this instance inside the transaction opened above; if it throws,
      // nothing it wrote is committed.
      ZoneSettingsDao.DefaultImpls.replaceZoneSettings(ZoneSettingsDao_Impl.this, zoneSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllZoneSettings() {
    // Room throws here if a suspending transaction is active on this thread, before any statement
    // is taken or transaction opened.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and handed back in finally after endTransaction(), so it is released
    // even when executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZoneSettings.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, which is dropped; an empty table
      // deletes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllZoneSettings.release(_stmt);
    }
  }
}
