/*
 * Stores and reads CHABatch rows in the cha_batch table of a Room database. The constructor builds
 * the write paths once against the same RoomDatabase: one insertion adapter, one delete-by-id
 * adapter and five shared prepared statements. Each write binds its arguments, then runs inside
 * its own begin, mark-successful, end transaction, so a thrown exception leaves no partial change.
 * Each read builds a pooled RoomSQLiteQuery, opens a cursor and maps each row column by column
 * into a new CHABatch, then closes the cursor and releases the query in a finally block. Every
 * method first checks that it is not running inside a suspending transaction. Rows are matched by
 * the text batchId or consignment_id, except in delete, which matches the integer id.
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

import com.belretor.app.data.modle.CHABatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CHABatchDataDao with explicit SQL against cha_batch. The column names used in the
 * insert, the updates and the cursor reads must all match the table, because getColumnIndexOrThrow
 * fails on any name that the SELECT * result lacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CHABatchDataDao_Impl implements CHABatchDataDao {
  // Every adapter, shared statement and query in this class runs against this database, and its
  // transaction calls bracket every write method.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE for whole CHABatch objects, shared by insert and insertAll, so both
  // follow the same key and replace rules.
  private final EntityInsertionAdapter<CHABatch> __insertionAdapterOfCHABatch;

  // Deletes one row matched by the object's id field; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<CHABatch> __deletionAdapterOfCHABatch;

  // Each shared statement below holds one SQL text. A method acquires the statement, binds its
  // arguments, runs it and releases it so the next call can reuse it. This one empties the table
  // for nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Used by update to set isCompleted for rows with a given batchId.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBatch;

  // Used by insertLocationConsignment; despite the name, it updates existing rows and never
  // inserts one.
  private final SharedSQLiteStatement __preparedStmtOfInsertLocationConsignment;

  // Used by updateBatchDetails to overwrite four columns at once for a batchId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBatchDetails;

  // Builds every adapter and shared statement once against the given database. Each createQuery
  // only supplies SQL text, and nothing touches the table until one of the methods below is
  // called.
  public CHABatchDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCHABatch = new EntityInsertionAdapter<CHABatch>(__db) {
      @Override
      public String createQuery() {
        // The 19 columns and the 19 placeholders line up with bind positions 1 to 19 in order, so
        // adding or reordering a column means changing both lists. nullif(?, 0) sends NULL in
        // place of an id of 0 and passes any other id through as is. OR REPLACE then removes any
        // existing row that clashes with the new one on a key or unique constraint before
        // inserting.
        return "INSERT OR REPLACE INTO `cha_batch` (`id`,`batchId`,`vehicle_no`,`total_no_of_items`,`consignment_id`,`isCompleted`,`tally_count`,`non_tally_count`,`count`,`gate_pass_no`,`created_date`,`updated_date`,`latitude`,`longitude`,`location_id`,`LotNumber`,`Customer`,`batch_status`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CHABatch value) {
        // id is read straight from the public field and is always bound. The nullable text fields
        // below differ: each binds SQL NULL when its getter returns null.
        stmt.bindLong(1, value.id);
        if (value.getBatchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchId());
        }
        if (value.getVehicleNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleNo());
        }
        stmt.bindLong(4, value.getTotalNoOfItems());
        if (value.getConsignmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConsignmentId());
        }
        final int _tmp;
        // isCompleted is stored as an integer, with true written as 1 and false as 0. The cursor
        // reads turn it back into a boolean by testing for nonzero.
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTally_count());
        stmt.bindLong(8, value.getNon_tally_count());
        stmt.bindLong(9, value.getCount());
        if (value.getGate_pass_no() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGate_pass_no());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedDate());
        }
        // Latitude and longitude may be null, and then NULL is stored. Weight at position 19 has
        // no null check and is always bound as a number.
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getLocation_Id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocation_Id());
        }
        // LotNumber and batch_status are bound as integers with no null branch, like the counts at
        // positions 4 and 7 to 9.
        stmt.bindLong(16, value.getLotNumber());
        if (value.getCustomer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomer());
        }
        stmt.bindLong(18, value.getBatch_status());
        stmt.bindDouble(19, value.getWeight());
      }
    };
    this.__deletionAdapterOfCHABatch = new EntityDeletionOrUpdateAdapter<CHABatch>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so every other field of the passed object is ignored. An object
        // whose id has no row deletes nothing.
        return "DELETE FROM `cha_batch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CHABatch value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of cha_batch is removed.
        final String _query = "DELETE FROM cha_batch";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isCompleted receives whatever integer the caller passes, which need not be 0 or 1.
        final String _query = "Update  cha_batch set isCompleted = ? where batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows with the bound batchId and ignores the id column.
        final String _query = "DELETE FROM cha_batch where batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertLocationConsignment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only latitude and longitude change. The placeholders run latitude, longitude, batchId,
        // so the method binds its first parameter, id, last.
        final String _query = "UPDATE cha_batch SET latitude= ?,longitude=? where batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBatchDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run total_no_of_items, vehicle_no, gate_pass_no, isCompleted, batchId. The
        // method binds its arguments to match this order, not the order of its own parameters.
        final String _query = "Update  cha_batch set total_no_of_items = ? , vehicle_no = ?,gate_pass_no=? ,isCompleted = ? where batchId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CHABatch batch) {
    // Fails fast if called from inside a suspending transaction, before any statement is opened.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCHABatch.insert(batch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CHABatch> batchList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any item leaves none of the list stored.
      // An empty list commits with no change.
      __insertionAdapterOfCHABatch.insert(batchList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CHABatch batch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one object. The count of removed rows it can report is not
      // used here.
      __deletionAdapterOfCHABatch.handle(batch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try and released in finally after endTransaction, so
    // it returns for reuse whether the delete succeeds or throws.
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

  @Override
  public void update(final String id, final int isFinished) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Position 1 is isCompleted and position 2 is batchId, matching the SQL, which is the reverse
    // of this method's parameter order.
    _stmt.bindLong(_argIndex, isFinished);
    _argIndex = 2;
    // A null id binds NULL, and batchId = NULL is never true in SQL, so the update then changes no
    // rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Arguments are bound before the transaction opens; only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void removeBatch(final String bId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBatch.acquire();
    int _argIndex = 1;
    // A null bId binds NULL, which matches no batchId, so nothing is removed.
    if (bId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBatch.release(_stmt);
    }
  }

  @Override
  public void insertLocationConsignment(final String id, final Double latitude,
      final Double longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertLocationConsignment.acquire();
    int _argIndex = 1;
    if (latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, latitude);
    }
    _argIndex = 2;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, longitude);
    }
    _argIndex = 3;
    // id fills the third placeholder, the batchId in the WHERE clause. A null id matches no row,
    // so nothing changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertLocationConsignment.release(_stmt);
    }
  }

  @Override
  public void updateBatchDetails(final int count_value, final String id, final String vNum,
      final String gp_no, final int isFinished) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBatchDetails.acquire();
    int _argIndex = 1;
    // count_value takes position 1 even though it is the first parameter only by chance. The batch
    // id, the second parameter, is bound last at position 5.
    _stmt.bindLong(_argIndex, count_value);
    _argIndex = 2;
    if (vNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vNum);
    }
    _argIndex = 3;
    if (gp_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gp_no);
    }
    _argIndex = 4;
    // isFinished is bound as is, so, as with update, any integer can end up in isCompleted.
    _stmt.bindLong(_argIndex, isFinished);
    _argIndex = 5;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBatchDetails.release(_stmt);
    }
  }

  @Override
  public CHABatch findByBatchId(final String id) {
    final String _sql = "SELECT * FROM cha_batch WHERE batchId = ? LIMIT 1";
    // Takes a pooled query object with one argument slot. It must be released once the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the result throws here, and the finally block still releases the cursor and query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_no_of_items");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tally_count");
      final int _cursorIndexOfNonTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "non_tally_count");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfGatePassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_pass_no");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LotNumber");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "Customer");
      final int _cursorIndexOfBatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_status");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final CHABatch _result;
      // moveToFirst returns false on an empty result, which produces the null return.
      if(_cursor.moveToFirst()) {
        _result = new CHABatch();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // Text and coordinate columns that hold NULL become null on the object. The integer
        // columns and weight are read directly, with no NULL check.
        _result.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _result.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _result.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any nonzero stored value, not only 1, reads back as completed.
        _result.setCompleted(_tmp != 0);
        _result.setTally_count(_cursor.getInt(_cursorIndexOfTallyCount));
        _result.setNon_tally_count(_cursor.getInt(_cursorIndexOfNonTallyCount));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setGate_pass_no(_cursor.isNull(_cursorIndexOfGatePassNo) ? null : _cursor.getString(_cursorIndexOfGatePassNo));
        _result.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _result.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _result.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _result.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _result.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _result.setBatch_status(_cursor.getInt(_cursorIndexOfBatchStatus));
        _result.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, in that order, even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CHABatch> loadAllBatchesByConsignmentId(final String id, final int isDone) {
    final String _sql = "SELECT * FROM cha_batch where consignment_id = ? and isCompleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, which matches no consignment_id, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // isDone is compared to the stored integer, so a row set to 2 through update matches neither 0
    // nor 1.
    _statement.bindLong(_argIndex, isDone);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_no_of_items");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tally_count");
      final int _cursorIndexOfNonTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "non_tally_count");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfGatePassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_pass_no");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LotNumber");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "Customer");
      final int _cursorIndexOfBatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_status");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // getCount sizes the list to the row count up front, so it does not grow while rows are
      // added.
      final List<CHABatch> _result = new ArrayList<CHABatch>(_cursor.getCount());
      // The cursor starts before the first row, so this loop reads each row once and skips
      // straight past an empty result.
      while (_cursor.moveToNext()) {
        final CHABatch _item;
        _item = new CHABatch();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmp != 0);
        _item.setTally_count(_cursor.getInt(_cursorIndexOfTallyCount));
        _item.setNon_tally_count(_cursor.getInt(_cursorIndexOfNonTallyCount));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setGate_pass_no(_cursor.isNull(_cursorIndexOfGatePassNo) ? null : _cursor.getString(_cursorIndexOfGatePassNo));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _item.setBatch_status(_cursor.getInt(_cursorIndexOfBatchStatus));
        _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CHABatch> loadAllBatchesByConsignment(final String id) {
    // created_date is stored as text, so DESC compares strings character by character, not as time
    // values. Rows whose created_date is NULL come last, because SQLite sorts NULL below every
    // other value.
    final String _sql = "SELECT * FROM cha_batch where consignment_id = ? ORDER BY created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_no_of_items");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tally_count");
      final int _cursorIndexOfNonTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "non_tally_count");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfGatePassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_pass_no");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LotNumber");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "Customer");
      final int _cursorIndexOfBatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_status");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // An empty result gives an empty list rather than null.
      final List<CHABatch> _result = new ArrayList<CHABatch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CHABatch _item;
        _item = new CHABatch();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmp != 0);
        _item.setTally_count(_cursor.getInt(_cursorIndexOfTallyCount));
        _item.setNon_tally_count(_cursor.getInt(_cursorIndexOfNonTallyCount));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setGate_pass_no(_cursor.isNull(_cursorIndexOfGatePassNo) ? null : _cursor.getString(_cursorIndexOfGatePassNo));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _item.setBatch_status(_cursor.getInt(_cursorIndexOfBatchStatus));
        _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CHABatch> loadAllBatchesByStatus(final String id, final int isFinished) {
    final String _sql = "SELECT * FROM cha_batch where consignment_id = ? and isCompleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // Only rows whose isCompleted equals isFinished exactly are returned, so 1 and any other
    // nonzero value select different rows.
    _statement.bindLong(_argIndex, isFinished);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_no_of_items");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tally_count");
      final int _cursorIndexOfNonTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "non_tally_count");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfGatePassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_pass_no");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LotNumber");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "Customer");
      final int _cursorIndexOfBatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_status");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // Rows are added in the order the cursor returns them; with no ORDER BY, that order is up to
      // SQLite.
      final List<CHABatch> _result = new ArrayList<CHABatch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CHABatch _item;
        _item = new CHABatch();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmp != 0);
        _item.setTally_count(_cursor.getInt(_cursorIndexOfTallyCount));
        _item.setNon_tally_count(_cursor.getInt(_cursorIndexOfNonTallyCount));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setGate_pass_no(_cursor.isNull(_cursorIndexOfGatePassNo) ? null : _cursor.getString(_cursorIndexOfGatePassNo));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _item.setBatch_status(_cursor.getInt(_cursorIndexOfBatchStatus));
        _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CHABatch> loadAllBatches(final String id) {
    final String _sql = "SELECT * FROM cha_batch where consignment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no consignment_id and yields an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_no_of_items");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tally_count");
      final int _cursorIndexOfNonTallyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "non_tally_count");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfGatePassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_pass_no");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LotNumber");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "Customer");
      final int _cursorIndexOfBatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_status");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // The list starts sized to the row count and is returned empty, not null, when the
      // consignment has no rows.
      final List<CHABatch> _result = new ArrayList<CHABatch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CHABatch _item;
        _item = new CHABatch();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _item.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _item.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmp != 0);
        _item.setTally_count(_cursor.getInt(_cursorIndexOfTallyCount));
        _item.setNon_tally_count(_cursor.getInt(_cursorIndexOfNonTallyCount));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setGate_pass_no(_cursor.isNull(_cursorIndexOfGatePassNo) ? null : _cursor.getString(_cursorIndexOfGatePassNo));
        _item.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _item.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _item.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _item.setLotNumber(_cursor.getInt(_cursorIndexOfLotNumber));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _item.setBatch_status(_cursor.getInt(_cursorIndexOfBatchStatus));
        _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including a throw while
      // mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed: every CHABatch field here maps to a plain text,
  // integer or real column through the bind and get calls above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
