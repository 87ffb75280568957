/*
 * Maps every row of a Room query on zone_settings into a list of ZoneSettingsRoom, using the
 * database and converter of a ZoneSettingsDao_Impl reached through that class's static accessors.
 * Both public fields must be set before call() runs, and the query must return the 41 columns
 * under these names. Each column is decoded the way getZoneSettings decodes its first row:
 * nullable text becomes null, list columns are parsed by the DAO's converter, integer flags become
 * booleans and doubles are read as they are. Unlike that single read, an empty result gives an
 * empty list rather than an error.
 */
package com.fennovo.datamodule.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads every row of the query result into a list of zone settings.
class ZoneSettingsListCallable implements Callable<List<ZoneSettingsRoom>> {
  /**
   * Must be non-null and must return every column looked up in call(); call() binds nothing, so
   * any arguments must already be bound by whoever builds it.
   */
  public RoomSQLiteQuery query;

  /**
   * Supplies the database and converter; if it is still null, call() fails with a
   * NullPointerException inside getDatabase.
   */
  public ZoneSettingsDao_Impl dao;

  @Override
  public List<ZoneSettingsRoom> call() throws Exception {
    // false means no cursor copy is requested and null means no cancellation signal, so the cursor
    // reads the query result directly.
    final Cursor _cursor = DBUtil.query(ZoneSettingsDao_Impl.getDatabase(dao), query, false, null);
    try {
      // Each index is looked up once by name before the loop and reused for every row; a missing
      // column throws IllegalArgumentException before any row is mapped.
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
      // getCount() sizes the list up front, so with 3 rows the ArrayList starts at capacity 3 and
      // never grows; with 0 rows it starts empty and is returned empty.
      final List<ZoneSettingsRoom> _result = new ArrayList<ZoneSettingsRoom>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext() visits rows 0, 1, 2 and so on
      // exactly once and returns false after the last.
      while(_cursor.moveToNext()) {
        final ZoneSettingsRoom _item;
        final String _tmpZoneID;
        if (_cursor.isNull(_cursorIndexOfZoneID)) {
          _tmpZoneID = null;
        } else {
          _tmpZoneID = _cursor.getString(_cursorIndexOfZoneID);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAutosnapRadiuses)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAutosnapRadiuses);
        }
        // getConverter returns the DAO's single converter, so these lists are parsed by the same
        // instance that serialized them in bind(); a NULL column passes null into it.
        final ArrayList _tmpAutosnapRadiuses = ZoneSettingsDao_Impl.getConverter(dao).deserializeDoubles(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSearchRadiuses)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSearchRadiuses);
        }
        final ArrayList _tmpSearchRadiuses = ZoneSettingsDao_Impl.getConverter(dao).deserializeDoubles(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSearchSystems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSearchSystems);
        }
        final ArrayList _tmpSearchSystems = ZoneSettingsDao_Impl.getConverter(dao).deserializeStrings(_tmp_2);
        // Flags come back through getInt: 0 gives false, while 1 or any other nonzero value gives
        // true.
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
        // Parsed as integers because the DAO writes tipsMass with serializeIntegers; the double
        // and string lists above use their own parsers.
        final ArrayList _tmpTipsMass = ZoneSettingsDao_Impl.getConverter(dao).deserializeIntegers(_tmp_5);
        final double _tmpBoarding;
        // Doubles are read directly; the DAO's bind() always stores a value for them, never NULL.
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
        // Integer list for zsNavigatorArr and string list for androidZsNavigatorArr, matching the
        // serializers the DAO uses at positions 16 and 17.
        final ArrayList _tmpZsNavigatorArr = ZoneSettingsDao_Impl.getConverter(dao).deserializeIntegers(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAndroidZsNavigatorArr)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAndroidZsNavigatorArr);
        }
        final ArrayList _tmpAndroidZsNavigatorArr = ZoneSettingsDao_Impl.getConverter(dao).deserializeStrings(_tmp_9);
        // Six nullable strings copied as read; a NULL column stays null on the rebuilt object.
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
        // The flag at position 24 and the double at 25 need getInt and getDouble respectively,
        // matching the bindLong and bindDouble calls that stored them.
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
        // The three audio strings are the last three columns and keep NULL as null.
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
        // Argument order follows the constructor's parameters and the 41 columns; same-typed
        // neighbours such as the five doubles from minWithdrawalSum to maxSumAcquiringRefill can
        // be swapped without a compile error, which would mix up their values.
        _item = new ZoneSettingsRoom(_tmpZoneID,_tmpAutosnapRadiuses,_tmpSearchRadiuses,_tmpSearchSystems,_tmpBonusSystemEnabled,_tmpIssBonusSystemAvaible,_tmpTipsMass,_tmpBoarding,_tmpMinDistance,_tmpIsTaximeterEnabled,_tmpIsEditRouteEnabled,_tmpZoneLocaleForSearch,_tmpTaximeterDistanceTariff,_tmpTaximeterStayTariff,_tmpBoardingDistance,_tmpZsNavigatorArr,_tmpAndroidZsNavigatorArr,_tmpBuildingRoutesSystem,_tmpBuildingRoutesSystemFailback,_tmpPlaceSystem,_tmpPlaceSystemFailback,_tmpBuildTimeSystem,_tmpBuildTimeSystemFaliback,_tmpDrvCanRemoveHimself,_tmpRemovalDelay,_tmpIsPaymentWithdrawalEnabled,_tmpIsCardPaymentEnabled,_tmpApproximateSpeedInCity,_tmpDistanceTimePercent,_tmpDriverRemovalStatusChanged,_tmpMinWithdrawalSum,_tmpMinRefillSum,_tmpRefillFeePercent,_tmpWithdrawalFeePercent,_tmpMaxSumAcquiringRefill,_tmpWogEnabled,_tmpOkkoEnabled,_tmpHideLastPoint,_tmpMeetCustomerAudioUK,_tmpMeetCustomerAudioRU,_tmpMeetCustomerAudioEN);
        // Items are appended in the order the cursor returns rows.
        _result.add(_item);
      }
      // The list is never null; with no rows it is empty.
      return _result;
    } finally {
      // Closes the cursor on every path, including an exception thrown while a row is being
      // mapped.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // release() on the query runs only at finalization, not at the end of call(). Repeated call()
    // invocations therefore use the same query object.
    query.release();
  }
}
