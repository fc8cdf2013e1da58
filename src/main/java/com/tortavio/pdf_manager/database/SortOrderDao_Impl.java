/*
 * Stores and reads a single sort-preference row in the SQLite table sort_order through Room. The
 * constructor builds four statement adapters once, and they turn a SortOrderDO into bound SQL for
 * a replacing insert, an ignoring insert, a delete by sortId and an update by sortId. Each write
 * wraps one adapter call in a transaction that commits only if the call returns normally. Blocking
 * methods run on the caller's thread, while the Async variants and insertDefault hand the same
 * work to CoroutinesRoom.execute for a suspending caller. Both reads fetch only the row whose
 * sortId is 1, once as a suspend result and once as a Flow that re-queries whenever sort_order
 * changes.
 */
package com.tortavio.pdf_manager.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SortOrderDao_Impl implements SortOrderDao {
  // The database that every adapter and query runs against; each method's transaction calls go to
  // this object.
  private final RoomDatabase db;

  // INSERT OR REPLACE adapter used by insert and insertAsync: any existing row that conflicts with
  // the new one is removed, and the new values are written in its place.
  private final EntityInsertionAdapter<SortOrderDO> __insertionAdapterOfSortOrderDO;

  private final EntityInsertionAdapter<SortOrderDO> __insertionAdapterOfSortOrderDO_1;

  private final EntityDeletionOrUpdateAdapter<SortOrderDO> __deletionAdapterOfSortOrderDO;

  private final EntityDeletionOrUpdateAdapter<SortOrderDO> __updateAdapterOfSortOrderDO;

  public SortOrderDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSortOrderDO = new EntityInsertionAdapter<SortOrderDO>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in column order: 1 is sortId, 2 is columnName, 3 is sortOrder,
        // matching bind below.
        return "INSERT OR REPLACE INTO `sort_order` (`sortId`,`columnName`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortOrderDO value) {
        stmt.bindLong(1, value.getSortId());
        // A null string is bound as SQL NULL, because bindString does not accept null.
        if (value.getColumnName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumnName());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
      }
    };
    // INSERT OR IGNORE, for insertDefault: an existing row stays, and the ignored insert returns -1.
    this.__insertionAdapterOfSortOrderDO_1 = new EntityInsertionAdapter<SortOrderDO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sort_order` (`sortId`,`columnName`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortOrderDO value) {
        // Binding is the same as in the replace adapter; only the conflict clause of the SQL
        // differs.
        stmt.bindLong(1, value.getSortId());
        if (value.getColumnName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumnName());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
      }
    };
    this.__deletionAdapterOfSortOrderDO = new EntityDeletionOrUpdateAdapter<SortOrderDO>(__db) {
      @Override
      public String createQuery() {
        // Only sortId is bound, so the columnName and sortOrder of the passed object play no part
        // in choosing the deleted row.
        return "DELETE FROM `sort_order` WHERE `sortId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortOrderDO value) {
        stmt.bindLong(1, value.getSortId());
      }
    };
    this.__updateAdapterOfSortOrderDO = new EntityDeletionOrUpdateAdapter<SortOrderDO>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws if the new values break a constraint, and
        // the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `sort_order` SET `sortId` = ?,`columnName` = ?,`sortOrder` = ? WHERE `sortId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortOrderDO value) {
        stmt.bindLong(1, value.getSortId());
        if (value.getColumnName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumnName());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
        // Parameter 4 is the WHERE key and uses the same sortId as parameter 1, so an update never
        // moves a row to a new id. With sortId 1, columnName "x" and sortOrder "y", the row whose
        // sortId is 1 gets those values; if no such row exists, nothing changes.
        stmt.bindLong(4, value.getSortId());
      }
    };
  }

  @Override
  public long insert(SortOrderDO sortOrder) {
    // Room's check that this blocking call is not made inside a suspending transaction on the same
    // database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the written row.
      long _result = __insertionAdapterOfSortOrderDO.insertAndReturnId(sortOrder);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached. If the
      // insert throws, the write is rolled back and the exception propagates.
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends SortOrderDO> sortOrders) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure part way through also rolls back the earlier
      // inserts; the returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfSortOrderDO.insertAndReturnIdsList(sortOrders);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final SortOrderDO sortOrder, Continuation<? super Long> arg1) {
    // The true flag makes Room run the callable in a transaction context off the caller's thread,
    // and the result is delivered through the continuation arg1.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSortOrderDO.insertAndReturnId(sortOrder);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<? extends SortOrderDO> sortOrders,
      Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSortOrderDO.insertAndReturnIdsList(sortOrders);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertDefault(final SortOrderDO sortOrder, Continuation<? super Long> arg1) {
    // Like insertAsync for a single object, but with INSERT OR IGNORE.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // This uses the same transaction wrapping as insertAsync, so an ignored insert still
          // commits and returns normally.
          long _result = __insertionAdapterOfSortOrderDO_1.insertAndReturnId(sortOrder);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(SortOrderDO sortDocument) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here; deleting a row that is
      // not there raises no error.
      __deletionAdapterOfSortOrderDO.handle(sortDocument);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object deleteAsync(final SortOrderDO sortOrder, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfSortOrderDO.handle(sortOrder);
          db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result that the continuation expects.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void update(SortOrderDO sortDocument) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An update that matches no row changes nothing and raises no error.
      __updateAdapterOfSortOrderDO.handle(sortDocument);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object getSortOrder(Continuation<? super SortOrderDO> arg0) {
    // The id is fixed in the SQL, so this read sees at most the row with sortId 1; a row stored
    // under any other sortId is never returned here.
    final String _sql = "SELECT * FROM sort_order WHERE sortId = 1";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs this read without a transaction.
    return CoroutinesRoom.execute(db, false, new Callable<SortOrderDO>() {
      @Override
      public SortOrderDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails if the result lacks one of these columns, rather than
          // reading from a wrong index.
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final SortOrderDO _result;
          // An empty table, or no row with sortId 1, yields null instead of an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpColumnName;
            if (_cursor.isNull(_cursorIndexOfColumnName)) {
              _tmpColumnName = null;
            } else {
              _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _result = new SortOrderDO(_tmpSortId,_tmpColumnName,_tmpSortOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after its single run. The Flow version cannot do this,
          // because its callable runs again.
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<SortOrderDO> getSortOrderFlow() {
    final String _sql = "SELECT * FROM sort_order WHERE sortId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the sort_order table and reruns the callable after each change to it, emitting
    // the current row or null.
    return CoroutinesRoom.createFlow(db, false, new String[]{"sort_order"}, new Callable<SortOrderDO>() {
      @Override
      public SortOrderDO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final SortOrderDO _result;
          if(_cursor.moveToFirst()) {
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpColumnName;
            if (_cursor.isNull(_cursorIndexOfColumnName)) {
              _tmpColumnName = null;
            } else {
              _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            _result = new SortOrderDO(_tmpSortId,_tmpColumnName,_tmpSortOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays held for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the callable object is finalized, because
        // every emission reuses it.
        _statement.release();
      }
    });
  }
}
