/*
 * Stores and reads saved payment cards in the payment_cards table as an id, a card type and a
 * description. One PaymentMethodConverter turns the card type into text in the adapter's bind and
 * back into a PaymentMethod in getPaymentCards, so both directions depend on the same string form.
 * Each write method runs synchronously on the caller's thread inside its own transaction.
 * getPaymentCards returns a Single that queries only when subscribed. insertPaymentCards passes
 * the list to the interface's default replacePaymentCards inside one transaction.
 */
package com.fennovo.datamodule.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrolor.domainmodule.enums.PaymentMethod;
import com.dorrolor.domainmodule.model.acquiring.PaymentCard;
import com.dorrolor.domainmodule.model.acquiring.PaymentMethodConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentCardsDao_Impl implements PaymentCardsDao {
  public final RoomDatabase database;

  // One instance per DAO, shared by bind when writing and by getPaymentCards when reading.
  public final PaymentMethodConverter converter = new PaymentMethodConverter();

  public final EntityInsertionAdapter<PaymentCard> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public PaymentCardsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PaymentCard>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_cards` (`id`,`paymentCardType`,`paymentCardDesc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCard value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // If the converter returns null, paymentCardType is stored as NULL.
        _tmp = converter.toString(value.getPaymentCardType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getPaymentCardDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentCardDesc());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM payment_cards";
        return query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM payment_cards WHERE id = ?";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<PaymentCard>> getPaymentCards() {
    final String _sql = "SELECT * FROM payment_cards";
    // The pooled query is taken when getPaymentCards is called, not on subscription. It is
    // released only in the callable's finalize, so the same Single can be subscribed repeatedly
    // and reruns the query each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PaymentCard>>() {
      @Override
      public List<PaymentCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // SELECT * fixes no column order, so indices are looked up by name. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaymentCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCardType");
          final int _cursorIndexOfPaymentCardDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCardDesc");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<PaymentCard> _result = new ArrayList<PaymentCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentCard _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final PaymentMethod _tmpPaymentCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPaymentCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPaymentCardType);
            }
            // A NULL paymentCardType reaches the converter as a null string, and the converter
            // decides what comes back.
            _tmpPaymentCardType = converter.toPaymentMethod(_tmp);
            final String _tmpPaymentCardDesc;
            if (_cursor.isNull(_cursorIndexOfPaymentCardDesc)) {
              _tmpPaymentCardDesc = null;
            } else {
              _tmpPaymentCardDesc = _cursor.getString(_cursorIndexOfPaymentCardDesc);
            }
            _item = new PaymentCard(_tmpId,_tmpPaymentCardType,_tmpPaymentCardDesc);
            _result.add(_item);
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

  // If replacePaymentCards calls back into this DAO, those calls open nested transactions that
  // join this outer one. All of its writes then commit together or none do.
  @Override
  public void insertPaymentCards(final List<PaymentCard> paymentCards) {
    // The default implementation and setTransactionSuccessful() are both inside the try. endTransaction() runs whether or not that
    // implementation throws.
    database.beginTransaction();
    try {
      // Runs the interface's default implementation inside a single transaction
      PaymentCardsDao.DefaultImpls.replacePaymentCards(this, paymentCards);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertPaymentCard(final PaymentCard paymentCard) {
    // Each single insert has its own transaction. A card that conflicts with an existing row's key
    // replaces that row.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(paymentCard);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllPaymentCards() {
    database.assertNotSuspendingTransaction();
    // The shared statement is taken before beginTransaction() and handed back in finally after endTransaction(). This way it
    // is released even when executing it throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The number of deleted rows is ignored, so an already empty table is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deletePaymentCard(final String id) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and the release in finally
    // hands it back for reuse.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    // A null id binds NULL, and id = NULL matches nothing, so deletePaymentCard(null) removes no
    // rows.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }
}
