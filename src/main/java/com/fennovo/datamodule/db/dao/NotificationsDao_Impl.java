/*
 * Holds what writing to and clearing the receivedNotifications table needs: an insert-or-replace
 * adapter and two reusable DELETE statements. All three are built once in the constructor around
 * one RoomDatabase. The fields are public, and NotificationsDao_Impl$4 reads database and
 * insertionAdapter directly to insert one notification inside its own transaction.
 */
package com.fennovo.datamodule.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrolor.domainmodule.model.notifications.NotificationRoom;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<NotificationRoom> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteOlderStatement;

  public NotificationsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<NotificationRoom>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `receivedNotifications` (`notificationId`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationRoom value) {
        // notificationId is bound as a long with no null check, while a null date becomes SQL
        // NULL.
        stmt.bindLong(1, value.getNotificationId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM receivedNotifications";
        return query;
      }
    };
    this.deleteOlderStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Dates are written with bindString. When both sides are text, SQLite compares them
        // character by character, so for example '10' <= '9' holds.
        final String query = "DELETE FROM receivedNotifications WHERE  date <= ?";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
