/*
 * Stores, updates, deletes and reads rows of the cha_master_scan_data table through Room, turning
 * each row into a CHAMasterScanData object. The constructor creates the write statements once, and
 * each write method runs one of them inside its own database transaction. That transaction is
 * marked successful only when the statement finishes without throwing. Read methods bind their
 * arguments into a pooled RoomSQLiteQuery, walk the returned cursor to build objects field by
 * field, and close the cursor and release the query in a finally block. The only state shared
 * between calls is the database handle and the prepared statements in final fields.
 */
package com.belretor.app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretor.app.data.modle.CHAMasterScanData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CHAMasterScanDataDao for one RoomDatabase; constructing it builds the insertion,
 * deletion and shared statements but runs no SQL until a method is called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CHAMasterScanDataDao_Impl implements CHAMasterScanDataDao {
  // Database that every statement and query runs against; it also owns the transactions that each
  // write opens and closes.
  private final RoomDatabase __db;

  // Binds all seventeen columns of a CHAMasterScanData for INSERT OR REPLACE; insert and insertAll
  // both use it.
  private final EntityInsertionAdapter<CHAMasterScanData> __insertionAdapterOfCHAMasterScanData;

  // Deletes one row by matching only the entity's id; the other fields of the object passed in
  // play no part.
  private final EntityDeletionOrUpdateAdapter<CHAMasterScanData> __deletionAdapterOfCHAMasterScanData;

  // Reusable statement for update; Room hands out the compiled statement through acquire and takes
  // it back through release, so every use must release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable statement behind nukeTable; it deletes only rows matching its WHERE clause, so a row
  // with a non-blank vehicle number and a non-null, non-blank batch id stays.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Reusable statement that deletes every row of one batch; deleteBatchScan uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBatchScan;

  // Reusable statement that deletes one row by id; deleteBatchByID uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBatchByID;

  // Each adapter and statement is an anonymous subclass whose createQuery supplies its SQL; Room
  // prepares that SQL when the statement is first acquired.
  public CHAMasterScanDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCHAMasterScanData = new EntityInsertionAdapter<CHAMasterScanData>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is still 0 is
        // inserted with a NULL key and the database assigns one. A non-zero id that already exists
        // replaces that row because of OR REPLACE. Example: id 0 adds a new row, while id 7
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `cha_master_scan_data` (`id`,`userId`,`masterId`,`barcode`,`breath`,`length`,`client_id`,`status`,`vehicle_no`,`machine_id`,`batchId`,`created_date`,`updated_date`,`grade`,`location_id`,`contractor_id`,`isMatched`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CHAMasterScanData value) {
        // Placeholder numbers follow the column list in createQuery, so moving a column there
        // means renumbering every bind below; id goes in as a plain long and nullif turns 0 into
        // NULL.
        stmt.bindLong(1, value.id);
        // Each nullable String column takes an explicit NULL when its getter returns null, so a
        // missing value is stored as NULL in the row.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getMasterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasterId());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcode());
        }
        // These numeric values are bound as double; the read methods load them back with getFloat,
        // so a value such as 2.5 comes back as 2.5.
        stmt.bindDouble(5, value.getBreath());
        stmt.bindDouble(6, value.getLength());
        if (value.getClient_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClient_id());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getVehicleNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicleNo());
        }
        if (value.getMachine_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMachine_id());
        }
        if (value.getBatchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBatchId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedDate());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGrade());
        }
        if (value.getLocation_Id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocation_Id());
        }
        if (value.getContractor_Id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContractor_Id());
        }
        // The boolean is stored as integer 1 for true and 0 for false; the read methods treat any
        // non-zero value as true.
        final int _tmp;
        _tmp = value.isMatched() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    this.__deletionAdapterOfCHAMasterScanData = new EntityDeletionOrUpdateAdapter<CHAMasterScanData>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so deleting an object whose id matches no row changes nothing
        // and throws nothing.
        return "DELETE FROM `cha_master_scan_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CHAMasterScanData value) {
        // The id is the single placeholder; handle runs this binding and then executes the DELETE.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run length, machine_id, breath, grade, id in that order, and update binds
        // its arguments by these positions, so its diameter argument lands in the breath column.
        final String _query = "Update  cha_master_scan_data set length = ?,machine_id=?,breath=?,grade=? where  id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, AND binds tighter than OR. This removes rows where vehicle_no is a single space,
        // or where vehicle_no is NULL and batchId is a single space, or where batchId is NULL.
        // Example: a row with vehicle_no 'V1' and batchId NULL is removed, while vehicle_no NULL
        // with batchId 'B1' is kept.
        final String _query = "DELETE FROM cha_master_scan_data where  vehicle_no= ' ' OR vehicle_no IS NULL AND batchId=' ' OR batchId IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBatchScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null batchId is bound as NULL, and batchId = NULL is never true in SQL, so
        // deleteBatchScan(null) removes nothing.
        final String _query = "DELETE FROM cha_master_scan_data where batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBatchByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the deletion adapter, but keyed by a bare int, so callers need no entity
        // object.
        final String _query = "DELETE FROM cha_master_scan_data where id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside a transaction; if the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final CHAMasterScanData masterScanData) {
    __db.assertNotSuspendingTransaction();
    // beginTransaction sits outside the try, so endTransaction runs only for a transaction that
    // actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCHAMasterScanData.insert(masterScanData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows in the list are written in one transaction, so a failure on any element leaves none
  // of them stored. Two items with the same non-zero id leave the later one in the table, and an
  // empty list commits with no change.
  @Override
  public void insertAll(final List<CHAMasterScanData> masterScanData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's list insert reuses one compiled statement, binding and executing it once per
      // element.
      __insertionAdapterOfCHAMasterScanData.insert(masterScanData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The row to delete is picked by masterScanData.id alone through the deletion adapter; the
  // affected-row count that handle returns is not used.
  @Override
  public void delete(final CHAMasterScanData masterScanData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id from the entity and runs the DELETE within the surrounding
      // transaction.
      __deletionAdapterOfCHAMasterScanData.handle(masterScanData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds every argument before opening the transaction, then runs the UPDATE for the row whose id
  // matches; if no row matches, nothing changes. A null Float or String writes SQL NULL into that
  // column instead of leaving the old value.
  @Override
  public void update(final int id, final String machineId, final Float length,
      final Float diameter, final String grade) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (length == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, length);
    }
    _argIndex = 2;
    if (machineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, machineId);
    }
    _argIndex = 3;
    if (diameter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, diameter);
    }
    _argIndex = 4;
    if (grade == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, grade);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before beginTransaction, so the transaction wraps only the execution.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored here, so the
      // caller cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the shared statement goes
      // back to Room for the next caller even when execution throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Runs the conditional DELETE held in __preparedStmtOfNukeTable in one transaction; it takes no
  // arguments, so nothing is bound between acquire and execution.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Deletes every row whose batchId equals the argument, in one transaction; a batch with no rows
  // leaves the table unchanged.
  @Override
  public void deleteBatchScan(final String batchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBatchScan.acquire();
    int _argIndex = 1;
    if (batchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batchId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBatchScan.release(_stmt);
    }
  }

  // Deletes the row with this id in one transaction; an unknown id is not an error.
  @Override
  public void deleteBatchByID(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBatchByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBatchByID.release(_stmt);
    }
  }

  // Looks up the row whose id equals the argument. It returns a new object when a row matches and
  // null when none does, so callers must handle null.
  @Override
  public CHAMasterScanData findByName(final int id) {
    final String _sql = "SELECT * FROM cha_master_scan_data WHERE id = ? LIMIT 1";
    // acquire takes a pooled query sized for one argument; the release in the finally block
    // returns it to the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the only bound value, and placeholder positions start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before reading. getColumnIndexOrThrow throws if
      // the cursor lacks any listed column, so a schema change without matching code fails here
      // instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfContractorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor_id");
      final int _cursorIndexOfIsMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatched");
      final CHAMasterScanData _result;
      // LIMIT 1 and moveToFirst mean at most one row is read; an empty cursor makes the result
      // null.
      if(_cursor.moveToFirst()) {
        _result = new CHAMasterScanData();
        // The id is assigned directly to the public field, while other columns go through setters;
        // String columns are checked with isNull first, so a NULL cell becomes null.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _result.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.setBreath(_cursor.getFloat(_cursorIndexOfBreath));
        _result.setLength(_cursor.getFloat(_cursorIndexOfLength));
        _result.setClient_id(_cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _result.setMachine_id(_cursor.isNull(_cursorIndexOfMachineId) ? null : _cursor.getString(_cursorIndexOfMachineId));
        _result.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _result.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _result.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _result.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _result.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _result.setContractor_Id(_cursor.isNull(_cursorIndexOfContractorId) ? null : _cursor.getString(_cursorIndexOfContractorId));
        final int _tmp;
        // isMatched is read as an int, and any non-zero value becomes true, matching the 1/0
        // written by the insertion adapter.
        _tmp = _cursor.getInt(_cursorIndexOfIsMatched);
        _result.setMatched(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows matching the same WHERE clause as nukeTable, lowest id first, which are exactly
  // the rows nukeTable would remove. Example: a row with vehicle_no ' ' is listed, but one with
  // vehicle_no 'V1' and batchId 'B1' is not.
  @Override
  public List<CHAMasterScanData> loadAll() {
    // ORDER BY id ASC applies after the whole OR chain is evaluated, so it sorts every matching
    // row regardless of which term matched.
    final String _sql = "SELECT * FROM cha_master_scan_data where  vehicle_no= ' ' OR vehicle_no IS NULL AND batchId=' ' OR batchId IS NULL ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfContractorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor_id");
      final int _cursorIndexOfIsMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatched");
      // The list is presized to the cursor's row count; an empty result yields an empty list,
      // never null.
      final List<CHAMasterScanData> _result = new ArrayList<CHAMasterScanData>(_cursor.getCount());
      // Each row becomes a new CHAMasterScanData, filled in the same field order as findByName.
      while(_cursor.moveToNext()) {
        final CHAMasterScanData _item;
        _item = new CHAMasterScanData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setBreath(_cursor.getFloat(_cursorIndexOfBreath));
        _item.setLength(_cursor.getFloat(_cursorIndexOfLength));
        _item.setClient_id(_cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setMachine_id(_cursor.isNull(_cursorIndexOfMachineId) ? null : _cursor.getString(_cursorIndexOfMachineId));
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setContractor_Id(_cursor.isNull(_cursorIndexOfContractorId) ? null : _cursor.getString(_cursorIndexOfContractorId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds every row whose masterId equals id and whose barcode equals barcode; an empty list means
  // that barcode is not stored under that master. A null in either argument is bound as NULL and
  // matches no row.
  @Override
  public List<CHAMasterScanData> checkForBarCode(final String id, final String barcode) {
    // The two conditions are joined by AND, so a barcode stored under a different masterId is not
    // returned.
    final String _sql = "SELECT * FROM cha_master_scan_data where masterId = ? AND barcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SELECT and returns a cursor that this method owns and must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfContractorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor_id");
      final int _cursorIndexOfIsMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatched");
      // Rows are copied out of the cursor into plain objects, so the returned list stays usable
      // after the cursor is closed.
      final List<CHAMasterScanData> _result = new ArrayList<CHAMasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CHAMasterScanData _item;
        _item = new CHAMasterScanData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setBreath(_cursor.getFloat(_cursorIndexOfBreath));
        _item.setLength(_cursor.getFloat(_cursorIndexOfLength));
        _item.setClient_id(_cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setMachine_id(_cursor.isNull(_cursorIndexOfMachineId) ? null : _cursor.getString(_cursorIndexOfMachineId));
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setContractor_Id(_cursor.isNull(_cursorIndexOfContractorId) ? null : _cursor.getString(_cursorIndexOfContractorId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of one batch in whatever order SQLite produces, since there is no ORDER BY; a
  // null batchId returns an empty list.
  @Override
  public List<CHAMasterScanData> loadByBatchId(final String batchId) {
    final String _sql = "SELECT * FROM cha_master_scan_data where batchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfContractorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor_id");
      final int _cursorIndexOfIsMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatched");
      final List<CHAMasterScanData> _result = new ArrayList<CHAMasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CHAMasterScanData _item;
        _item = new CHAMasterScanData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setBreath(_cursor.getFloat(_cursorIndexOfBreath));
        _item.setLength(_cursor.getFloat(_cursorIndexOfLength));
        _item.setClient_id(_cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setMachine_id(_cursor.isNull(_cursorIndexOfMachineId) ? null : _cursor.getString(_cursorIndexOfMachineId));
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setContractor_Id(_cursor.isNull(_cursorIndexOfContractorId) ? null : _cursor.getString(_cursorIndexOfContractorId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per distinct (grade, length) pair in the batch. Because SELECT * is used with
  // GROUP BY, SQLite fills the other columns from one row of each group, so fields such as id or
  // barcode come from an arbitrary member of that group. Example: rows (A, 2.0), (A, 2.0), (B,
  // 3.0) give two objects.
  @Override
  public List<CHAMasterScanData> loadByBatchIdGroupByGradeLength(final String batchId) {
    // Grouping happens only among rows already filtered by batchId, so groups never mix batches.
    final String _sql = "SELECT * FROM cha_master_scan_data where batchId = ? Group by grade,length";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfContractorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor_id");
      final int _cursorIndexOfIsMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatched");
      final List<CHAMasterScanData> _result = new ArrayList<CHAMasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CHAMasterScanData _item;
        _item = new CHAMasterScanData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setBreath(_cursor.getFloat(_cursorIndexOfBreath));
        _item.setLength(_cursor.getFloat(_cursorIndexOfLength));
        _item.setClient_id(_cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setMachine_id(_cursor.isNull(_cursorIndexOfMachineId) ? null : _cursor.getString(_cursorIndexOfMachineId));
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setContractor_Id(_cursor.isNull(_cursorIndexOfContractorId) ? null : _cursor.getString(_cursorIndexOfContractorId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows per (grade, length) group under the same filter and grouping as
  // loadByBatchIdGroupByGradeLength, giving one Integer per group. Example: rows (A, 2.0), (A,
  // 2.0), (B, 3.0) give the counts 2 and 1.
  @Override
  public List<Integer> getCount(final String batchId) {
    final String _sql = "SELECT COUNT(id) FROM cha_master_scan_data where batchId = ? Group by grade,length";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The single result column is read by position 0, because the query returns exactly one
      // column.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // COUNT yields a number for every group, so each element read here is non-null; the check
        // only guards the read.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows matching the nukeTable condition extended with masterId = ?. Because AND binds
  // tighter than OR, the masterId test applies only together with batchId IS NULL. Example: a row
  // with masterId 'M2' and vehicle_no ' ' is returned even when id is 'M1'.
  @Override
  public List<CHAMasterScanData> getMachineScannedList(final String id) {
    final String _sql = "SELECT * FROM cha_master_scan_data where  vehicle_no= ' ' OR vehicle_no IS NULL AND batchId=' ' OR batchId IS NULL AND masterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which makes only the masterId term false; the other OR terms can still
    // match rows.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfContractorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor_id");
      final int _cursorIndexOfIsMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatched");
      final List<CHAMasterScanData> _result = new ArrayList<CHAMasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CHAMasterScanData _item;
        _item = new CHAMasterScanData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setBreath(_cursor.getFloat(_cursorIndexOfBreath));
        _item.setLength(_cursor.getFloat(_cursorIndexOfLength));
        _item.setClient_id(_cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setMachine_id(_cursor.isNull(_cursorIndexOfMachineId) ? null : _cursor.getString(_cursorIndexOfMachineId));
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setContractor_Id(_cursor.isNull(_cursorIndexOfContractorId) ? null : _cursor.getString(_cursorIndexOfContractorId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converter classes this DAO needs; the list is empty because every column here
  // binds directly as a long, double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
