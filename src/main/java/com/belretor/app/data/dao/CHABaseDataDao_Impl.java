/*
 * Stores and reads cha_base_data rows through a Room database, turning each CHABaseData object
 * into one row of ten columns and back. Writes go through a cached insert adapter, a shared delete
 * statement or a statement compiled per call. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, walk the cursor, and copy each column into a new CHABaseData. The cursor
 * is closed and the query released in a finally block, so both are freed on the error path too.
 */
package com.belretor.app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretor.app.data.modle.CHABaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CHABaseDataDao_Impl implements CHABaseDataDao {
  // Database that every adapter, statement, query and transaction in this DAO runs against; the
  // constructor binds the adapter and shared statement below to it.
  private final RoomDatabase __db;

  // Produces one INSERT OR REPLACE per entity, so a row whose primary key already exists is
  // deleted and written again rather than rejected.
  private final EntityInsertionAdapter<CHABaseData> __insertionAdapterOfCHABaseData;

  // One compiled statement reused across calls to deleteCHABaseDataByConsignmentID. acquire and
  // release must be paired: while it stays acquired, later calls compile a new statement each time
  // instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCHABaseDataByConsignmentID;

  // Only builds the adapter and the shared statement objects; their SQL is compiled lazily, the
  // first time each one is acquired.
  public CHABaseDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCHABaseData = new EntityInsertionAdapter<CHABaseData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For example, id
        // 0 inserts a fresh row, while id 7 replaces the existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `cha_base_data` (`id`,`barcode`,`cut_length`,`avg_sed`,`volume`,`volume_cft`,`consignment_id`,`grade`,`lot_number`,`customer_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CHABaseData value) {
        // Bind positions must follow the column list in createQuery exactly, with 1 for id through
        // 10 for customer_name; a shifted index writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Absent strings become SQL NULL. The numeric getters below are bound directly, with no
        // null branch, so those columns always receive a number.
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        // The four measurements are stored as REAL through bindDouble but read back with getFloat,
        // so they return at float precision.
        stmt.bindDouble(3, value.getCutLength());
        stmt.bindDouble(4, value.getAvgSed());
        stmt.bindDouble(5, value.getVolume());
        stmt.bindDouble(6, value.getVolumeCft());
        if (value.getConsignmentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConsignmentId());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGrade());
        }
        // The lot number is stored as an integer and is the value that getAllDataByConsignmentId
        // groups on.
        stmt.bindLong(9, value.getLotNumber());
        if (value.getCustomer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer());
        }
      }
    };
    this.__preparedStmtOfDeleteCHABaseDataByConsignmentID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cha_base_data WHERE consignment_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CHABaseData baseData) {
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back; inside an outer transaction, the call joins
    // that transaction instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCHABaseData.insert(baseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<CHABaseData> baseDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order. Three items give an array of length
      // three, and an empty list inserts nothing and returns an empty array.
      long[] _result = __insertionAdapterOfCHABaseData.insertAndReturnIdsArray(baseDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCHABaseDataByConsignmentID(final String ConsignmentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCHABaseDataByConsignmentID.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and consignment_id = NULL is never true in SQL, so the delete then
    // removes nothing.
    if (ConsignmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ConsignmentId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed; this method discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCHABaseDataByConsignmentID.release(_stmt);
    }
  }

  @Override
  public CHABaseData findById(final String userId) {
    // The userId argument is matched against consignment_id. LIMIT 1 keeps one matching row, and
    // with no ORDER BY, which row that is depends on SQLite's scan order.
    final String _sql = "SELECT * FROM cha_base_data WHERE consignment_id = ? LIMIT 1";
    // Takes a pooled query sized for one argument. The release in finally returns it to the pool,
    // so _statement must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and the null signal means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read, so the mapping does not
      // depend on column order. getColumnIndexOrThrow throws if a column is missing from the
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_number");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final CHABaseData _result;
      // moveToFirst is false on an empty result, so a lookup with no match returns null rather
      // than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new CHABaseData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // Each string column checks isNull first, so a stored NULL reaches the setter as Java
        // null.
        _result.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _result.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _result.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _result.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _result.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _result.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _result.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CHABaseData> getAllDataByConsignmentId(final String consignmentId) {
    // GROUP BY lot_number returns one row per lot number, and the other columns of each row come
    // from one arbitrary row in that group. For example, rows with lots 1, 1 and 2 give a two-item
    // list; with no ORDER BY, list order follows SQLite's grouping.
    final String _sql = "SELECT * FROM cha_base_data WHERE consignment_id = ? group by lot_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consignmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_number");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      // The list is presized to the cursor's row count. An empty result yields an empty list,
      // never null.
      final List<CHABaseData> _result = new ArrayList<CHABaseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CHABaseData _item;
        _item = new CHABaseData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _item.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _item.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _item.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CHABaseData> getDistinctDataByConsignmentId(final String consignmentId) {
    // This query has no GROUP BY and no DISTINCT, so every row with the consignment id is
    // returned, including several rows that share a lot or a barcode.
    final String _sql = "SELECT * FROM cha_base_data WHERE consignment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consignmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_number");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final List<CHABaseData> _result = new ArrayList<CHABaseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CHABaseData _item;
        _item = new CHABaseData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _item.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _item.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _item.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CHABaseData findBarcodeByConsignmentId(final String consignmentId, final String barcodeId,
      final int lotNumber) {
    // barcode is compared with LIKE, so % and _ in barcodeId act as wildcards and ASCII letters
    // match regardless of case. For example, AB_2 matches both AB12 and ab12.
    final String _sql = "SELECT * FROM cha_base_data WHERE consignment_id = ? and barcode like ? and lot_number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (consignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consignmentId);
    }
    _argIndex = 2;
    if (barcodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcodeId);
    }
    _argIndex = 3;
    // lotNumber is a primitive int, so it is always bound and has no null branch; a row must match
    // all three conditions to be returned.
    _statement.bindLong(_argIndex, lotNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_number");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final CHABaseData _result;
      if(_cursor.moveToFirst()) {
        _result = new CHABaseData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _result.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _result.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _result.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _result.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _result.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _result.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCHABaseData(final List<String> consignmentId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM cha_base_data WHERE consignment_id NOT IN (");
    // A null list throws NullPointerException here. An empty list produces NOT IN (), which SQLite
    // treats as true for every row, so the whole table is cleared.
    final int _inputSize = consignmentId.size();
    // The SQL is rebuilt on each call because the number of placeholders equals the list size;
    // three ids give NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh with compileStatement, not shared, because its text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind in list order starting at index 1, one per placeholder. A NULL element makes
    // NOT IN yield NULL for every row not listed, so nothing is deleted; rows whose consignment_id
    // is NULL also survive a non-empty list.
    for (String _item : consignmentId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no type converters are needed, since every column maps directly to a string or a
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
