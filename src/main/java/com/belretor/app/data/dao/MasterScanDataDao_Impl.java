/*
 * Maps MasterScanData objects to and from the master_scan_data table, whose rows carry 22 columns.
 * Single inserts go through an INSERT OR ABORT adapter and bulk inserts through INSERT OR REPLACE.
 * Deletes and field updates use shared compiled statements that each write method acquires, runs
 * in its own transaction and releases. Reads resolve all columns by name, copy each row into a new
 * MasterScanData and turn the 0/1 integers into booleans. The grouped read and getCount use the
 * same grouping and ordering, so their results line up by position.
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

import com.belretor.app.data.modle.MasterScanData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MasterScanDataDao over the master_scan_data table. Machine scans are the rows with no
 * vehicle and no batch; loadAll, nukeTable and getMachineScannedList touch only those.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterScanDataDao_Impl implements MasterScanDataDao {
  // Database that every adapter and shared statement below compiles against, and on which every
  // method opens its transaction.
  private final RoomDatabase __db;

  // Used only by insert. INSERT OR ABORT means a row whose id already exists makes the insert
  // throw and roll back instead of overwriting.
  private final EntityInsertionAdapter<MasterScanData> __insertionAdapterOfMasterScanData;

  // Used only by insertAll. It has the same columns and binding as the adapter above but uses
  // INSERT OR REPLACE, so a list can overwrite existing rows that share an id.
  private final EntityInsertionAdapter<MasterScanData> __insertionAdapterOfMasterScanData_1;

  // Deletes by the entity's id alone; every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<MasterScanData> __deletionAdapterOfMasterScanData;

  // Shared statement for update, with five placeholders bound in the order machine_id, length,
  // breath, grade, id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared statement for nukeTable; it holds no placeholders, so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // deleteMasterDataByID and deleteBatchByID each own a statement with identical SQL. The two
  // differ only in binding the id as text or as an integer.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterDataByID;

  // Kept apart from the statement above, so each delete method has its own shared statement and
  // lock.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBatchByID;

  // Shared statement for deleteBatchScan, which removes every scan row tagged with one batchId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBatchScan;

  // Only constructs the adapters and statements; the SQL of each is compiled lazily, the first
  // time it is acquired.
  public MasterScanDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterScanData = new EntityInsertionAdapter<MasterScanData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. An object with
        // id 12 instead targets row 12, and ABORT makes that insert fail if row 12 exists.
        return "INSERT OR ABORT INTO `master_scan_data` (`id`,`userId`,`masterId`,`barcode`,`breath`,`length`,`client_id`,`status`,`vehicle_no`,`machine_id`,`batchId`,`created_date`,`updated_date`,`grade`,`location_id`,`contractor_id`,`isMatched`,`is_broken`,`hollow`,`mark`,`species`,`camp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterScanData value) {
        // Positions 1 to 22 follow the column list in createQuery exactly. Adding or moving a
        // column means changing the SQL and every later index, in both insertion adapters.
        stmt.bindLong(1, value.id);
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
        // breath and length are stored as REAL through bindDouble and come back through getFloat,
        // at float precision.
        stmt.bindDouble(5, value.getBreath());
        stmt.bindDouble(6, value.getLength());
        if (value.getClient_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClient_id());
        }
        // status is bound as an integer with no null branch.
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
          // Dates are stored as whatever strings the getters return, with no parsing here, so any
          // SQL comparison or sort on them is textual.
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
        // SQLite has no boolean type, so isMatched and is_broken are stored as 1 for true and 0
        // for false.
        final int _tmpIsMatched;
        _tmpIsMatched = value.isMatched() ? 1 : 0;
        stmt.bindLong(17, _tmpIsMatched);
        final int _tmpIsBroken;
        _tmpIsBroken = value.isBroken() ? 1 : 0;
        stmt.bindLong(18, _tmpIsBroken);
        // hollow is bound as REAL with no null branch, like breath and length.
        stmt.bindDouble(19, value.getHollow());
        if (value.getMark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMark());
        }
        if (value.getSpecies() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecies());
        }
        if (value.getCamp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCamp());
        }
      }
    };
    this.__insertionAdapterOfMasterScanData_1 = new EntityInsertionAdapter<MasterScanData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `master_scan_data` (`id`,`userId`,`masterId`,`barcode`,`breath`,`length`,`client_id`,`status`,`vehicle_no`,`machine_id`,`batchId`,`created_date`,`updated_date`,`grade`,`location_id`,`contractor_id`,`isMatched`,`is_broken`,`hollow`,`mark`,`species`,`camp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterScanData value) {
        // Binding is identical to the ABORT adapter and only the conflict clause in createQuery
        // differs, so a change to one binder must be mirrored in the other.
        stmt.bindLong(1, value.id);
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
        final int _tmpIsMatched;
        _tmpIsMatched = value.isMatched() ? 1 : 0;
        stmt.bindLong(17, _tmpIsMatched);
        final int _tmpIsBroken;
        _tmpIsBroken = value.isBroken() ? 1 : 0;
        stmt.bindLong(18, _tmpIsBroken);
        stmt.bindDouble(19, value.getHollow());
        if (value.getMark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMark());
        }
        if (value.getSpecies() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecies());
        }
        if (value.getCamp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCamp());
        }
      }
    };
    this.__deletionAdapterOfMasterScanData = new EntityDeletionOrUpdateAdapter<MasterScanData>(__db) {
      @Override
      public String createQuery() {
        // The id is the primary key used by Room's delete, so at most one row goes; a missing id
        // deletes nothing and raises no error.
        return "DELETE FROM `master_scan_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterScanData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET values come first and the id last, which is why update binds id at index 5.
        final String _query = "UPDATE master_scan_data SET machine_id = ?, length = ?, breath = ?, grade = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses group each test, so a row goes only when vehicle_no is a single space or
        // NULL and batchId is a single space or NULL. A value of two spaces or any other text
        // keeps the row.
        final String _query = "DELETE FROM master_scan_data WHERE (vehicle_no = ' ' OR vehicle_no IS NULL) AND (batchId = ' ' OR batchId IS NULL)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMasterDataByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id placeholder here receives a string from deleteMasterDataByID.
        final String _query = "DELETE  FROM master_scan_data WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBatchByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the statement above, but deleteBatchByID binds an int, so this removes one
        // scan row by id, not a batch.
        final String _query = "DELETE  FROM master_scan_data WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBatchScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches batchId exactly, so every scan row of that batch is removed in one statement.
        final String _query = "DELETE FROM master_scan_data WHERE batchId =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MasterScanData datum) {
    // Runs the ABORT adapter in its own transaction. A conflicting id throws out of this method,
    // and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterScanData.insert(datum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MasterScanData> MasterScnaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any row fails, the whole list is rolled back. With
      // REPLACE, two list items with the same non-zero id both write, and the later one remains.
      __insertionAdapterOfMasterScanData_1.insert(MasterScnaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MasterScanData datum) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete; the removed-row count is discarded.
      __deletionAdapterOfMasterScanData.handle(datum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final int id, final String machineId, final Float length,
      final Float breath, final String grade) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null argument binds NULL into its column. The Float values are unboxed to double only when
    // they are non-null.
    if (machineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, machineId);
    }
    _argIndex = 2;
    if (length == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, length);
    }
    _argIndex = 3;
    if (breath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, breath);
    }
    _argIndex = 4;
    if (grade == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, grade);
    }
    _argIndex = 5;
    // id fills the WHERE placeholder; an id with no row updates nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, in finally, so it returns to shared use
      // even when the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement has no arguments, so it runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row that loadAll would return, in a single transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public void deleteMasterDataByID(final String idValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterDataByID.acquire();
    int _argIndex = 1;
    // The id arrives as a String and is bound with bindString; a null id binds NULL, which matches
    // no row.
    if (idValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idValue);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterDataByID.release(_stmt);
    }
  }

  @Override
  public void deleteBatchByID(final int Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBatchByID.acquire();
    int _argIndex = 1;
    // The int id is bound with bindLong against the same SQL that deleteMasterDataByID uses.
    _stmt.bindLong(_argIndex, Id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBatchByID.release(_stmt);
    }
  }

  @Override
  public void deleteBatchScan(final String batchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBatchScan.acquire();
    int _argIndex = 1;
    // A null batchId binds NULL, and batchId = NULL is never true, so rows without a batch are
    // never removed by this call.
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

  @Override
  public List<MasterScanData> checkForBarCode(final String masterId, final String barcodeValue) {
    // Requires an exact, case-sensitive match on both masterId and barcode. A null argument binds
    // NULL and leaves the result empty, since = NULL is never true.
    final String _sql = "select * from master_scan_data where masterId = ? and barcode = ?";
    // The pooled query is sized for two arguments and returned to the pool in finally; it must not
    // be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
    }
    _argIndex = 2;
    if (barcodeValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcodeValue);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and the null signal makes the query
    // uncancellable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 22 column indexes are resolved by name before any row is read. getColumnIndexOrThrow
      // throws if the result lacks any of them, so a renamed column fails here rather than reading
      // the wrong data.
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      // The list is presized to the row count. No match gives an empty list, never null.
      final List<MasterScanData> _result = new ArrayList<MasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterScanData _item;
        _item = new MasterScanData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each string column checks isNull first, so a stored NULL reaches the setter as Java
        // null.
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setMasterId(_cursor.isNull(_cursorIndexOfMasterId) ? null : _cursor.getString(_cursorIndexOfMasterId));
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        // The REAL columns are read with getFloat, so they carry float precision in the object.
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        // Any non-zero integer reads as true and 0 as false, so a stored 1 gives true.
        _item.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _item.setBroken(_tmpIsBroken != 0);
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _item.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterScanData> checkForBarCodeOnline(final String masterId, final String barcodeValue) {
    // Runs the same SQL and row mapping as checkForBarCode, so both methods return equal lists for
    // equal arguments.
    final String _sql = "select * from master_scan_data where masterId = ? and barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
    }
    _argIndex = 2;
    if (barcodeValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcodeValue);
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      final List<MasterScanData> _result = new ArrayList<MasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterScanData _item;
        _item = new MasterScanData();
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _item.setBroken(_tmpIsBroken != 0);
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _item.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MasterScanData findByName(final int nameId) {
    // nameId is matched against the integer id column. LIMIT 1 together with moveToFirst yields
    // one object or null.
    final String _sql = "SELECT * FROM master_scan_data WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound with bindLong and has no null branch.
    _statement.bindLong(_argIndex, nameId);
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      final MasterScanData _result;
      // moveToFirst is false when no row has this id, so the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MasterScanData();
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        _result.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _result.setBroken(_tmpIsBroken != 0);
        _result.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _result.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _result.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _result.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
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
  public List<MasterScanData> loadAll() {
    // Uses the same grouped blank test as nukeTable, so loadAll returns exactly the rows nukeTable
    // would delete, in ascending id order.
    final String _sql = "SELECT * FROM master_scan_data WHERE (vehicle_no = ' ' OR vehicle_no IS NULL) AND (batchId = ' ' OR batchId IS NULL) ORDER BY id ASC";
    // Zero arguments, so nothing is bound before the query runs.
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      // An empty table, or one with no rows matching the test, yields an empty list.
      final List<MasterScanData> _result = new ArrayList<MasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterScanData _item;
        _item = new MasterScanData();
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _item.setBroken(_tmpIsBroken != 0);
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _item.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterScanData> loadByBatchId(final String batch_id) {
    // Returns every scan of one batch in ascending id order. A null batch_id binds NULL and
    // returns an empty list.
    final String _sql = "SELECT * FROM master_scan_data WHERE batchId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batch_id);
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      // The list holds one object per stored row, with no grouping, unlike the grouped read below.
      final List<MasterScanData> _result = new ArrayList<MasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterScanData _item;
        _item = new MasterScanData();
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _item.setBroken(_tmpIsBroken != 0);
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _item.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterScanData> loadByBatchIdGroupByGradeLength(final String batch_id) {
    // GROUP BY grade, length yields one row per distinct pair, and the other columns, including id
    // and barcode, come from one arbitrary row of that group. Sorting by grade, then length,
    // matches getCount, so index i in both lists describes the same group.
    final String _sql = "SELECT * FROM master_scan_data WHERE batchId = ? GROUP BY grade, length ORDER BY grade, length";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batch_id);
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      // lengths group by their exact stored value, so 2.0 and 2.0001 form separate groups and
      // entries.
      final List<MasterScanData> _result = new ArrayList<MasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterScanData _item;
        _item = new MasterScanData();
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _item.setBroken(_tmpIsBroken != 0);
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _item.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getCount(final String batchId) {
    // Counts rows per grade and length group for the batch, in the same order as
    // loadByBatchIdGroupByGradeLength. For example, rows (A, 2.0), (A, 2.0) and (B, 3.0) give
    // counts [2, 1], and NULL grades group together and sort first.
    final String _sql = " SELECT COUNT(*) AS count_value From master_scan_data WHERE batchId = ? GROUP BY grade, length ORDER BY grade, length";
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
      // The result has a single column, which is read by position 0 rather than by name.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // COUNT(*) never yields NULL, so for this query every item is an Integer; a batch with no
        // rows produces no groups and an empty list.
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

  @Override
  public List<MasterScanData> getMachineScannedList(final String masterId) {
    // Applies the same grouped blank test as loadAll, further limited to one masterId. A null
    // masterId returns an empty list, and with no ORDER BY, row order follows SQLite's scan.
    final String _sql = "SELECT * FROM master_scan_data WHERE (vehicle_no = ' ' OR vehicle_no IS NULL) AND (batchId = ' ' OR batchId IS NULL) AND masterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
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
      final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_broken");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "hollow");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "camp");
      // The list is presized to the row count and is empty, never null, when nothing matches.
      final List<MasterScanData> _result = new ArrayList<MasterScanData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterScanData _item;
        _item = new MasterScanData();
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
        final int _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched);
        _item.setMatched(_tmpIsMatched != 0);
        final int _tmpIsBroken;
        _tmpIsBroken = _cursor.getInt(_cursorIndexOfIsBroken);
        _item.setBroken(_tmpIsBroken != 0);
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setSpecies(_cursor.isNull(_cursorIndexOfSpecies) ? null : _cursor.getString(_cursorIndexOfSpecies));
        _item.setCamp(_cursor.isNull(_cursorIndexOfCamp) ? null : _cursor.getString(_cursorIndexOfCamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed; the booleans are converted inline in the binders
  // and readers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
