/*
 * Builds and runs a Room database at schema version 18 with five tables: payment cards, zones,
 * zone settings, locale strings and received notifications. createOpenHelper gives RoomOpenHelper
 * a delegate that creates the tables, drops them for destructive migration, and checks that each
 * live table matches the expected columns, keys and indices. On each open, the delegate stores the
 * database handle and starts the invalidation tracker, which watches the same five tables. The DAO
 * accessors build each DAO lazily, once per database object, under this object's lock.
 * clearAllTables empties all five tables in one transaction and then checkpoints and vacuums.
 */
package com.fennovo.datamodule.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fennovo.datamodule.db.dao.LocaleDataDao;
import com.fennovo.datamodule.db.dao.LocaleDataDao_Impl;
import com.fennovo.datamodule.db.dao.NotificationsDao;
import com.fennovo.datamodule.db.dao.NotificationsDao_Impl;
import com.fennovo.datamodule.db.dao.PaymentCardsDao;
import com.fennovo.datamodule.db.dao.PaymentCardsDao_Impl;
import com.fennovo.datamodule.db.dao.ZoneDao;
import com.fennovo.datamodule.db.dao.ZoneDao_Impl;
import com.fennovo.datamodule.db.dao.ZoneSettingsDao;
import com.fennovo.datamodule.db.dao.ZoneSettingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database the base class works through. The five volatile DAO fields start null and
 * are filled by their accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DorroLorDb_Impl extends DorroLorDb {
  // Stays null until paymentCardsDao() first runs, then keeps the same instance. volatile lets the
  // accessor's unlocked null check see a fully built object.
  public volatile PaymentCardsDao _paymentCardsDao;

  // Holds the single ZoneSettingsDao, filled lazily by zoneSettingsDao() under the same locking
  // rule.
  public volatile ZoneSettingsDao _zoneSettingsDao;

  // Holds the single ZoneDao, filled lazily by zoneDao().
  public volatile ZoneDao _zoneDao;

  // Holds the single LocaleDataDao, filled lazily by localeDataDao().
  public volatile LocaleDataDao _localeDataDao;

  // Holds the single NotificationsDao, filled lazily by notificationsDao().
  public volatile NotificationsDao _notificationsDao;

  // The delegate carries version 18 and two hash strings. The first must equal the value that
  // createAllTables writes into room_master_table, because RoomOpenHelper compares the stored hash
  // with it when the database opens.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The definitions created in createAllTables must match, column for column, what onValidateSchema expects. A change to one
    // without the other makes validation fail on the next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Each statement uses IF NOT EXISTS, so it does nothing for a table that is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_cards` (`id` TEXT NOT NULL, `paymentCardType` TEXT NOT NULL, `paymentCardDesc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This index must also be listed in the expected indices in onValidateSchema (index_payment_cards_id on
        // id, ascending), or validation of payment_cards fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_cards_id` ON `payment_cards` (`id`)");
        // The '' defaults here are compared as text in onValidateSchema. uaTitle is nullable but still carries a
        // default, while ruTitle and enTitle have none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `isProblemRegion` INTEGER NOT NULL, `countryId` TEXT NOT NULL DEFAULT '', `uaTitle` TEXT DEFAULT '', `ruTitle` TEXT, `enTitle` TEXT, PRIMARY KEY(`id`))");
        // There are 41 columns and no indices, so the expected map in onValidateSchema must hold
        // the same 41 entries with the same types and not-null flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone_settings` (`zoneID` TEXT NOT NULL, `autosnapRadiuses` TEXT NOT NULL, `searchRadiuses` TEXT NOT NULL, `searchSystems` TEXT NOT NULL, `bonusSystemEnabled` INTEGER NOT NULL, `issBonusSystemAvaible` INTEGER NOT NULL, `tipsMass` TEXT NOT NULL, `boarding` REAL NOT NULL, `minDistance` REAL NOT NULL, `isTaximeterEnabled` INTEGER NOT NULL, `isEditRouteEnabled` INTEGER NOT NULL, `zoneLocaleForSearch` TEXT NOT NULL, `taximeterDistanceTariff` REAL NOT NULL, `taximeterStayTariff` REAL NOT NULL, `boardingDistance` REAL NOT NULL, `zsNavigatorArr` TEXT NOT NULL, `androidZsNavigatorArr` TEXT NOT NULL, `buildingRoutesSystem` TEXT NOT NULL, `buildingRoutesSystemFailback` TEXT NOT NULL, `placeSystem` TEXT NOT NULL, `placeSystemFailback` TEXT NOT NULL, `buildTimeSystem` TEXT NOT NULL, `buildTimeSystemFaliback` TEXT NOT NULL, `drvCanRemoveHimself` INTEGER NOT NULL, `removalDelay` REAL NOT NULL, `isPaymentWithdrawalEnabled` INTEGER NOT NULL, `isCardPaymentEnabled` INTEGER NOT NULL, `approximateSpeedInCity` REAL NOT NULL, `distanceTimePercent` REAL NOT NULL, `driverRemovalStatusChanged` INTEGER NOT NULL, `minWithdrawalSum` REAL NOT NULL, `minRefillSum` REAL NOT NULL, `refillFeePercent` REAL NOT NULL, `withdrawalFeePercent` REAL NOT NULL, `maxSumAcquiringRefill` REAL NOT NULL, `wogEnabled` INTEGER NOT NULL, `okkoEnabled` INTEGER NOT NULL, `hideLastPoint` INTEGER NOT NULL, `meetCustomerAudioUK` TEXT NOT NULL, `meetCustomerAudioRU` TEXT NOT NULL, `meetCustomerAudioEN` TEXT NOT NULL, PRIMARY KEY(`zoneID`))");
        // The primary key is key alone, so one key holds a single row whatever its language value;
        // an insert that replaces on conflict overwrites the other language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `localeData` (`key` TEXT NOT NULL DEFAULT '', `value` TEXT NOT NULL DEFAULT '', `language` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`key`))");
        // notificationId is declared INTEGER and is the sole primary key, so SQLite uses it as the
        // rowid alias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receivedNotifications` (`notificationId` INTEGER NOT NULL, `date` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`notificationId`))");
        // This bookkeeping table holds the identity hash that Room checks on open. It is not
        // tracked, cleared or listed in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row, and INSERT OR REPLACE overwrites it whenever the
        // tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d9260eb90de30d04f34a653c1f09777')");
      }

      // room_master_table is left in place, and its one row is overwritten when createAllTables
      // runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table created in createAllTables. Registered callbacks are invoked only after all five
        // drops.
        _db.execSQL("DROP TABLE IF EXISTS `payment_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `zone`");
        _db.execSQL("DROP TABLE IF EXISTS `zone_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `localeData`");
        _db.execSQL("DROP TABLE IF EXISTS `receivedNotifications`");
        // mCallbacks may be null, so each callback loop is guarded. The size is read once before
        // the loop starts.
        if (DorroLorDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DorroLorDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) DorroLorDb_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks see the tables already
        // present.
        if (DorroLorDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DorroLorDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) DorroLorDb_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is assigned before internalInitInvalidationTracker and before the callback loop, so both already see this
        // handle.
        DorroLorDb_Impl.this.mDatabase = _db;
        // The tracker needs the open handle to set up change tracking for the five tables before
        // any callback or DAO query runs.
        internalInitInvalidationTracker(_db);
        // Callbacks run in the order they were registered, each receiving the same open handle.
        if (DorroLorDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DorroLorDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) DorroLorDb_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // There is nothing to restore after migrations, because onPreMigrate removes only FTS
      // triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers before the migrations change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for one table at a time, reads the live one with
      // TableInfo.read, and returns at the first mismatch, so later tables go unchecked. Only when
      // all five match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPaymentCards = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, declared type, not-null flag, 1-based position in the
        // primary key (0 for a non-key column), default as SQL text, and source. For example, id
        // has position 1, as the only key column.
        _columnsPaymentCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCards.put("paymentCardType", new TableInfo.Column("paymentCardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCards.put("paymentCardDesc", new TableInfo.Column("paymentCardDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentCards = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag, column list and sort orders. false matches
        // the plain CREATE INDEX, and ASC is SQLite's default order for id.
        _indicesPaymentCards.add(new TableInfo.Index("index_payment_cards_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPaymentCards = new TableInfo("payment_cards", _columnsPaymentCards, _foreignKeysPaymentCards, _indicesPaymentCards);
        final TableInfo _existingPaymentCards = TableInfo.read(_db, "payment_cards");
        // If, say, the live payment_cards lacked paymentCardDesc, the two column maps would differ
        // and validation would stop here.
        if (! _infoPaymentCards.equals(_existingPaymentCards)) {
          // The message includes both the expected and the found table so the mismatch can be read
          // directly.
          return new RoomOpenHelper.ValidationResult(false, "payment_cards(com.dorrolor.domainmodule.model.acquiring.PaymentCard).\n"
                  + " Expected:\n" + _infoPaymentCards + "\n"
                  + " Found:\n" + _existingPaymentCards);
        }
        final HashMap<String, TableInfo.Column> _columnsZone = new HashMap<String, TableInfo.Column>(7);
        // The default is given as the quoted SQL text, mirroring DEFAULT '' in the zone CREATE
        // statement.
        _columnsZone.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsZone.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // isProblemRegion is INTEGER and not null with no default, exactly as created.
        _columnsZone.put("isProblemRegion", new TableInfo.Column("isProblemRegion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // uaTitle is the only nullable zone column that also has a default.
        _columnsZone.put("uaTitle", new TableInfo.Column("uaTitle", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsZone.put("ruTitle", new TableInfo.Column("ruTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone.put("enTitle", new TableInfo.Column("enTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZone = new TableInfo("zone", _columnsZone, _foreignKeysZone, _indicesZone);
        final TableInfo _existingZone = TableInfo.read(_db, "zone");
        if (! _infoZone.equals(_existingZone)) {
          return new RoomOpenHelper.ValidationResult(false, "zone(com.dorrolor.domainmodule.model.zonesettings.ZoneRoom).\n"
                  + " Expected:\n" + _infoZone + "\n"
                  + " Found:\n" + _existingZone);
        }
        // The capacity of 41 equals the zone_settings column count.
        final HashMap<String, TableInfo.Column> _columnsZoneSettings = new HashMap<String, TableInfo.Column>(41);
        // zoneID is the key column at position 1 and has no default, unlike the zone table's id.
        _columnsZoneSettings.put("zoneID", new TableInfo.Column("zoneID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("autosnapRadiuses", new TableInfo.Column("autosnapRadiuses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("searchRadiuses", new TableInfo.Column("searchRadiuses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("searchSystems", new TableInfo.Column("searchSystems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("bonusSystemEnabled", new TableInfo.Column("bonusSystemEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("issBonusSystemAvaible", new TableInfo.Column("issBonusSystemAvaible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("tipsMass", new TableInfo.Column("tipsMass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("boarding", new TableInfo.Column("boarding", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("minDistance", new TableInfo.Column("minDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("isTaximeterEnabled", new TableInfo.Column("isTaximeterEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("isEditRouteEnabled", new TableInfo.Column("isEditRouteEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("zoneLocaleForSearch", new TableInfo.Column("zoneLocaleForSearch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("taximeterDistanceTariff", new TableInfo.Column("taximeterDistanceTariff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("taximeterStayTariff", new TableInfo.Column("taximeterStayTariff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("boardingDistance", new TableInfo.Column("boardingDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("zsNavigatorArr", new TableInfo.Column("zsNavigatorArr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("androidZsNavigatorArr", new TableInfo.Column("androidZsNavigatorArr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("buildingRoutesSystem", new TableInfo.Column("buildingRoutesSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("buildingRoutesSystemFailback", new TableInfo.Column("buildingRoutesSystemFailback", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("placeSystem", new TableInfo.Column("placeSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("placeSystemFailback", new TableInfo.Column("placeSystemFailback", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("buildTimeSystem", new TableInfo.Column("buildTimeSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("buildTimeSystemFaliback", new TableInfo.Column("buildTimeSystemFaliback", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("drvCanRemoveHimself", new TableInfo.Column("drvCanRemoveHimself", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("removalDelay", new TableInfo.Column("removalDelay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("isPaymentWithdrawalEnabled", new TableInfo.Column("isPaymentWithdrawalEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("isCardPaymentEnabled", new TableInfo.Column("isCardPaymentEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("approximateSpeedInCity", new TableInfo.Column("approximateSpeedInCity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("distanceTimePercent", new TableInfo.Column("distanceTimePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("driverRemovalStatusChanged", new TableInfo.Column("driverRemovalStatusChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("minWithdrawalSum", new TableInfo.Column("minWithdrawalSum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("minRefillSum", new TableInfo.Column("minRefillSum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("refillFeePercent", new TableInfo.Column("refillFeePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("withdrawalFeePercent", new TableInfo.Column("withdrawalFeePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("maxSumAcquiringRefill", new TableInfo.Column("maxSumAcquiringRefill", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("wogEnabled", new TableInfo.Column("wogEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("okkoEnabled", new TableInfo.Column("okkoEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("hideLastPoint", new TableInfo.Column("hideLastPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("meetCustomerAudioUK", new TableInfo.Column("meetCustomerAudioUK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("meetCustomerAudioRU", new TableInfo.Column("meetCustomerAudioRU", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSettings.put("meetCustomerAudioEN", new TableInfo.Column("meetCustomerAudioEN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // zone_settings has no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoneSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoneSettings = new TableInfo("zone_settings", _columnsZoneSettings, _foreignKeysZoneSettings, _indicesZoneSettings);
        final TableInfo _existingZoneSettings = TableInfo.read(_db, "zone_settings");
        if (! _infoZoneSettings.equals(_existingZoneSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "zone_settings(com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom).\n"
                  + " Expected:\n" + _infoZoneSettings + "\n"
                  + " Found:\n" + _existingZoneSettings);
        }
        // key is the only key column, with the quoted empty default used by all three localeData
        // columns.
        final HashMap<String, TableInfo.Column> _columnsLocaleData = new HashMap<String, TableInfo.Column>(3);
        _columnsLocaleData.put("key", new TableInfo.Column("key", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLocaleData.put("value", new TableInfo.Column("value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLocaleData.put("language", new TableInfo.Column("language", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocaleData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocaleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocaleData = new TableInfo("localeData", _columnsLocaleData, _foreignKeysLocaleData, _indicesLocaleData);
        final TableInfo _existingLocaleData = TableInfo.read(_db, "localeData");
        if (! _infoLocaleData.equals(_existingLocaleData)) {
          return new RoomOpenHelper.ValidationResult(false, "localeData(com.dorrolor.domainmodule.model.locale.LocaleDataRoom).\n"
                  + " Expected:\n" + _infoLocaleData + "\n"
                  + " Found:\n" + _existingLocaleData);
        }
        final HashMap<String, TableInfo.Column> _columnsReceivedNotifications = new HashMap<String, TableInfo.Column>(2);
        // notificationId is the INTEGER key at position 1 and has no default.
        _columnsReceivedNotifications.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // date is not null with an empty-text default, matching the receivedNotifications CREATE
        // statement.
        _columnsReceivedNotifications.put("date", new TableInfo.Column("date", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceivedNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceivedNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceivedNotifications = new TableInfo("receivedNotifications", _columnsReceivedNotifications, _foreignKeysReceivedNotifications, _indicesReceivedNotifications);
        final TableInfo _existingReceivedNotifications = TableInfo.read(_db, "receivedNotifications");
        if (! _infoReceivedNotifications.equals(_existingReceivedNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "receivedNotifications(com.dorrolor.domainmodule.model.notifications.NotificationRoom).\n"
                  + " Expected:\n" + _infoReceivedNotifications + "\n"
                  + " Found:\n" + _existingReceivedNotifications);
        }
        // Reached only after all five tables match, so a null message means success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d9260eb90de30d04f34a653c1f09777", "d6cb53ea5b6b346f052011b643bff828");
    // The file name comes from the builder's configuration. A null name gives
    // SupportSQLiteOpenHelper an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder turns this configuration into the concrete helper that
    // invokes the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables and no views, so both maps are empty. The varargs names are the
  // five tables created in createAllTables, so changes to any of them notify observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment_cards","zone","zone_settings","localeData","receivedNotifications");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class, so an enclosing Room transaction nests it
      // instead of committing it early.
      super.beginTransaction();
      // There are no foreign keys, so the order of these DELETEs does not matter.
      _db.execSQL("DELETE FROM `payment_cards`");
      _db.execSQL("DELETE FROM `zone`");
      _db.execSQL("DELETE FROM `zone_settings`");
      _db.execSQL("DELETE FROM `localeData`");
      _db.execSQL("DELETE FROM `receivedNotifications`");
      // If any DELETE throws, this is skipped and endTransaction rolls back all five deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. A full WAL checkpoint writes the log back to the main file
      // before vacuuming, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables was called within an outer
      // transaction, the database is still in one, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking creates one PaymentCardsDao_Impl per database object, even when several
  // threads call at once.
  @Override
  public PaymentCardsDao paymentCardsDao() {
    // This fast path takes no lock once the field is set.
    if (_paymentCardsDao != null) {
      return _paymentCardsDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, because another thread may have assigned it
        // between the first check and acquiring the lock.
        if(_paymentCardsDao == null) {
          _paymentCardsDao = new PaymentCardsDao_Impl(this);
        }
        return _paymentCardsDao;
      }
    }
  }

  // Same lazy, once-only construction as paymentCardsDao, keyed on _zoneDao.
  @Override
  public ZoneDao zoneDao() {
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDao_Impl(this);
        }
        return _zoneDao;
      }
    }
  }

  // Same lazy, once-only construction, keyed on _zoneSettingsDao.
  @Override
  public ZoneSettingsDao zoneSettingsDao() {
    if (_zoneSettingsDao != null) {
      return _zoneSettingsDao;
    } else {
      synchronized(this) {
        if(_zoneSettingsDao == null) {
          _zoneSettingsDao = new ZoneSettingsDao_Impl(this);
        }
        return _zoneSettingsDao;
      }
    }
  }

  // Same lazy, once-only construction, keyed on _localeDataDao.
  @Override
  public LocaleDataDao localeDataDao() {
    if (_localeDataDao != null) {
      return _localeDataDao;
    } else {
      synchronized(this) {
        if(_localeDataDao == null) {
          _localeDataDao = new LocaleDataDao_Impl(this);
        }
        return _localeDataDao;
      }
    }
  }

  // Same lazy, once-only construction, keyed on _notificationsDao.
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  // The spec map argument is not read, because no automatic migrations are returned.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are supplied, consistent with the empty spec set from getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  // No automatic migration spec classes are required, so the builder needs none supplied.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // base class can match them against the converters supplied. A DAO added to this database needs
  // an entry here.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _daoFactoriesMap = new HashMap<Class<?>, List<Class<?>>>();
    _daoFactoriesMap.put(PaymentCardsDao.class, PaymentCardsDao_Impl.getRequiredConverters());
    _daoFactoriesMap.put(ZoneDao.class, ZoneDao_Impl.getRequiredConverters());
    _daoFactoriesMap.put(ZoneSettingsDao.class, ZoneSettingsDao_Impl.getRequiredConverters());
    _daoFactoriesMap.put(LocaleDataDao.class, LocaleDataDao_Impl.getRequiredConverters());
    _daoFactoriesMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    return _daoFactoriesMap;
  }
}
