package com.fennovo.datamodule.db.dao;

import com.dorrolor.domainmodule.model.notifications.NotificationRoom;

import java.util.concurrent.Callable;

class NotificationsDao_Impl$4 implements Callable<Void> {
  public NotificationsDao_Impl dao;

  public NotificationRoom notification;

  @Override
  public Void call() {
    dao.database.beginTransaction();
    // endTransaction() is in finally so it runs even if inserting the notification throws.
    try {
      dao.insertionAdapter.insert(notification);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
