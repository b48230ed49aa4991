/*
 * Implements BatchDataDao on top of a Room database, so that Batch objects can be stored in and
 * read from the `batch` table. Each write either reuses a prepared statement or an entity adapter
 * built once in the constructor, and runs it inside its own transaction. Each read borrows a
 * pooled query, binds its arguments, and copies every one of the 18 columns of each matching row
 * into a new Batch. A null string or Double argument is bound as SQL NULL. Because `= NULL` never
 * matches in SQL, a null key finds, changes or deletes no rows.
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

import com.belretor.app.data.modle.Batch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatchDataDao_Impl implements BatchDataDao {
  // The database that all statements, transactions and queries in this class run against; set once
  // in the constructor.
  private final RoomDatabase __db;

  // Writes one or many Batch rows with INSERT OR REPLACE. A row that clashes on a unique key is
  // replaced rather than causing a failure.
  private final EntityInsertionAdapter<Batch> __insertionAdapterOfBatch;

  // Deletes a Batch by matching its `id` column alone; the object's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<Batch> __deletionAdapterOfBatch;

  // Prepared statement that empties the whole `batch` table; it has no arguments.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Prepared statement that sets `isCompleted` for every row with the given `batchId`; used by
  // update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Prepared statement that deletes all rows sharing a `batchId`; used by removeBatch.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBatch;

  // Prepared statement that overwrites latitude and longitude for a `batchId`; despite the method
  // name it updates rows and never inserts one.
  private final SharedSQLiteStatement __preparedStmtOfInsertLocationConsignment;

  // Prepared statement that rewrites item total, vehicle number, gate pass number and completion
  // flag for a `batchId`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBatchDetails;

  // Builds every adapter and shared statement up front. The SQL of each one is only requested when
  // it is first used, so building it here costs little. The instance is tied to the given database
  // for its whole life.
  public BatchDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the 18 placeholders must stay in the same order as the
    // bindLong/bindString calls in bind below. A column added to one and not the other shifts
    // every later value into the wrong column.
    this.__insertionAdapterOfBatch = new EntityInsertionAdapter<Batch>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A Batch that has never been saved (id 0) is
        // therefore inserted without an explicit key, and the table can assign one when `id` is an
        // integer primary key. A nonzero id is kept, and then OR REPLACE overwrites any row that
        // already has it.
        return "INSERT OR REPLACE INTO `batch` (`id`,`batchId`,`vehicle_no`,`total_no_of_items`,`consignment_id`,`isCompleted`,`tally_count`,`non_tally_count`,`count`,`gate_pass_no`,`created_date`,`updated_date`,`latitude`,`longitude`,`location_id`,`e_way_no`,`app_user`,`app_user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Batch value) {
        // Position 1 feeds the nullif(?, 0) placeholder, so this value decides between a new key
        // and replacing the row with that key.
        stmt.bindLong(1, value.id);
        // Each nullable String field is checked first, so a null is written as SQL NULL rather
        // than passed to bindString.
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
        // The count fields are bound directly as numbers and have no null branch, so they always
        // receive a value, including 0.
        stmt.bindLong(4, value.getTotalNoOfItems());
        if (value.getConsignmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConsignmentId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The readers below turn any nonzero value back into
        // true.
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Positions 7 to 9 hold the tally, non-tally and plain counts in the same order as the
        // column list.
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
        // Latitude and longitude are boxed Doubles, so null is checked before bindDouble unboxes
        // them; a missing coordinate is stored as NULL rather than 0.0.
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
        if (value.getE_way_No() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE_way_No());
        }
        if (value.getApp_user() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApp_user());
        }
        if (value.getApp_user_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApp_user_id());
        }
      }
    };
    // Room's combined delete-or-update adapter, used here only for deleting.
    this.__deletionAdapterOfBatch = new EntityDeletionOrUpdateAdapter<Batch>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so an object whose id was never assigned (0) matches no
        // row unless a row with id 0 exists.
        return "DELETE FROM `batch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Batch value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands the same statement back on
    // acquire while no other caller holds it. That is why every user pairs acquire with release in
    // a finally block.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM batch";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first `?` is the completion flag and the second the batchId, which matches the order
        // in which update binds them.
        final String _query = "Update  batch set isCompleted = ? where batchId = ?";
        return _query;
      }
    };
    // Deletes by the business `batchId` rather than the numeric `id`, so every row sharing that
    // batchId is removed.
    this.__preparedStmtOfRemoveBatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM batch where batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertLocationConsignment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is latitude, longitude, batchId, while the Java method takes the id
        // first; insertLocationConsignment reorders them when binding.
        final String _query = "UPDATE batch SET latitude= ?,longitude=? where batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBatchDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in this order: item total, vehicle number, gate pass number,
        // completion flag, batchId. updateBatchDetails binds them in this order, not in its
        // parameter order.
        final String _query = "Update  batch set total_no_of_items = ? , vehicle_no = ?,gate_pass_no=? ,isCompleted = ? where batchId = ?";
        return _query;
      }
    };
  }

  // Writes one Batch through the insertion adapter inside its own transaction, so a failure leaves
  // the table as it was.
  @Override
  public void insert(final Batch batch) {
    // Room throws here if the calling thread is inside a suspending transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfBatch.insert(batch);
      // Marking success must come after the insert and before endTransaction; otherwise the
      // transaction ends in a rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: either every Batch is stored, or, if any row throws,
  // none of them are. An empty list commits without changing anything.
  @Override
  public void insertAll(final List<Batch> batchList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same INSERT OR REPLACE. Two elements with the same nonzero
      // id leave only the later one in the table.
      __insertionAdapterOfBatch.insert(batchList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose `id` equals batch.id, inside a transaction. No error is raised when no
  // row matches.
  @Override
  public void delete(final Batch batch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here.
      __deletionAdapterOfBatch.handle(batch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row in `batch` inside one transaction; other tables are untouched.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and given back in the finally block,
    // whether the delete succeeds or not.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, but the method returns void, so
      // callers cannot learn the count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the shared statement is not handed to another
      // caller while this transaction is still open.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Sets `isCompleted` to the given int on every row whose batchId equals id. For example,
  // update("B1", 1) marks all "B1" rows complete. Any nonzero value reads back as true, so 2 would
  // also read as complete.
  @Override
  public void update(final String id, final int isFinished) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Arguments are bound by position: the flag goes to 1 and the batchId to 2, following the SQL
    // text rather than the parameter order.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFinished);
    _argIndex = 2;
    // A null id binds NULL; `batchId = NULL` is never true in SQL, so the call changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The bound statement runs inside a transaction of its own, so this single update commits or
    // rolls back on its own.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Deletes every row whose batchId equals bId. A null bId matches no row and deletes nothing.
  @Override
  public void removeBatch(final String bId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBatch.acquire();
    int _argIndex = 1;
    // Binding is done before beginTransaction, so only the execution itself is inside the
    // transaction.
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

  // Overwrites the coordinates of every row with batchId id. Passing null for latitude or
  // longitude clears that column to NULL instead of leaving it unchanged.
  @Override
  public void insertLocationConsignment(final String id, final Double latitude,
      final Double longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertLocationConsignment.acquire();
    // Example: insertLocationConsignment("B7", 12.5, 77.1) binds 12.5 to position 1, 77.1 to
    // position 2 and "B7" to position 3, following the SQL rather than the argument order.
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
    // The id is bound last because the WHERE clause comes after the SET list.
    _argIndex = 3;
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

  // Rewrites four columns of every row with batchId id. Example: updateBatchDetails(40, "B7",
  // "KA01", "GP9", 1) binds 40, "KA01", "GP9", 1, "B7" in that order. Passing a null number or
  // gate_pass_no clears that column.
  @Override
  public void updateBatchDetails(final int count_value, final String id, final String number,
      final String gate_pass_no, final int isFinished) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBatchDetails.acquire();
    // count_value lands in `total_no_of_items`, not in the `count` column; the other count columns
    // are left as they are.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count_value);
    _argIndex = 2;
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    _argIndex = 3;
    if (gate_pass_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gate_pass_no);
    }
    // isFinished is written as given, so any value other than 0 reads back as complete.
    _argIndex = 4;
    _stmt.bindLong(_argIndex, isFinished);
    // The batchId is bound last to match the WHERE clause; a null id leaves every row unchanged.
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

  // Returns the first row matching vehicle, item total and gate pass whose created_date lies
  // between start_date and end_date inclusive, or null if none matches. Which row comes first
  // among several matches is not fixed, because the query has no ORDER BY.
  @Override
  public Batch findByBatchIdVehicle(final String vehicle_no, final String total_no_of_items,
      final String gate_pass_no, final String start_date, final String end_date) {
    // created_date is compared as text, so the range only works when the stored strings and both
    // bounds share a format that sorts in time order. A null for any argument makes its comparison
    // unknown, so no row is returned.
    final String _sql = "SELECT * FROM batch WHERE vehicle_no = ? and total_no_of_items=? and gate_pass_no=? and created_date>=? and created_date<=? LIMIT 1";
    // Borrows a pooled query with room for five arguments; it must be released in the finally
    // block below so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (vehicle_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicle_no);
    }
    _argIndex = 2;
    // The item total is bound as a string even though Batch stores it as an int, so the match
    // relies on how SQLite compares that text with the stored column.
    if (total_no_of_items == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, total_no_of_items);
    }
    _argIndex = 3;
    if (gate_pass_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gate_pass_no);
    }
    _argIndex = 4;
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 5;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    // The same coroutine-transaction check as the writes is done after binding and just before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without being copied first. null means no
    // cancellation signal is passed, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of yielding a partly filled Batch.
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
      final int _cursorIndexOfEWayNo = CursorUtil.getColumnIndexOrThrow(_cursor, "e_way_no");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
      final Batch _result;
      // LIMIT 1 leaves at most one row, so moveToFirst is enough; it returns false on an empty
      // result.
      if (_cursor.moveToFirst()) {
        _result = new Batch();
        // id is set directly on the field while the other columns go through setters; it carries
        // the table key, so the object can later be passed to delete or re-inserted as a replace.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _result.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        // Number columns are read with getInt and have no isNull check, unlike the String and
        // Double columns around them.
        _result.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        // The stored flag becomes a boolean by comparison with zero: 0 gives false, and 1 or any
        // other nonzero value gives true.
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _result.setCompleted(_tmp != 0);
        _result.setTally_count(_cursor.getInt(_cursorIndexOfTallyCount));
        _result.setNon_tally_count(_cursor.getInt(_cursorIndexOfNonTallyCount));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setGate_pass_no(_cursor.isNull(_cursorIndexOfGatePassNo) ? null : _cursor.getString(_cursorIndexOfGatePassNo));
        _result.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getString(_cursorIndexOfCreatedDate));
        _result.setUpdatedDate(_cursor.isNull(_cursorIndexOfUpdatedDate) ? null : _cursor.getString(_cursorIndexOfUpdatedDate));
        // A NULL coordinate becomes a null Double rather than 0.0, keeping "no location" distinct
        // from a real zero value.
        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        _result.setLocation_Id(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        _result.setE_way_No(_cursor.isNull(_cursorIndexOfEWayNo) ? null : _cursor.getString(_cursorIndexOfEWayNo));
        _result.setApp_user(_cursor.isNull(_cursorIndexOfAppUser) ? null : _cursor.getString(_cursorIndexOfAppUser));
        _result.setApp_user_id(_cursor.isNull(_cursorIndexOfAppUserId) ? null : _cursor.getString(_cursorIndexOfAppUserId));
      } else {
        // No matching row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query to the pool, on every path including
      // exceptions thrown while reading.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Batch by its business batchId. It returns null when there is no such row or when
  // id is null.
  @Override
  public Batch findByBatchId(final String id) {
    // LIMIT 1 picks an arbitrary row if several share the batchId; no order is specified.
    final String _sql = "SELECT * FROM batch WHERE batchId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a null id makes `batchId = NULL`, which matches nothing, so the result is null.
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
      final int _cursorIndexOfEWayNo = CursorUtil.getColumnIndexOrThrow(_cursor, "e_way_no");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
      final Batch _result;
      // The row-to-object mapping is the same as in findByBatchIdVehicle; changes to the column
      // set must be made in every reader here.
      if (_cursor.moveToFirst()) {
        _result = new Batch();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setBatchId(_cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId));
        _result.setVehicleNo(_cursor.isNull(_cursorIndexOfVehicleNo) ? null : _cursor.getString(_cursorIndexOfVehicleNo));
        _result.setTotalNoOfItems(_cursor.getInt(_cursorIndexOfTotalNoOfItems));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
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
        _result.setE_way_No(_cursor.isNull(_cursorIndexOfEWayNo) ? null : _cursor.getString(_cursorIndexOfEWayNo));
        _result.setApp_user(_cursor.isNull(_cursorIndexOfAppUser) ? null : _cursor.getString(_cursorIndexOfAppUser));
        _result.setApp_user_id(_cursor.isNull(_cursorIndexOfAppUserId) ? null : _cursor.getString(_cursorIndexOfAppUserId));
      } else {
        // An empty result returns null, not an empty Batch.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every batch of consignment id whose completion flag equals isDone exactly. An empty
  // list is returned when none match.
  @Override
  public List<Batch> loadAllBatchesByConsignmentId(final String id, final int isDone) {
    // The flag is compared by exact value, so passing 1 does not find rows stored with some other
    // nonzero value, even though those read back as true.
    final String _sql = "SELECT * FROM batch where consignment_id = ? and isCompleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // isDone is bound as a number at position 2, after the consignment id at position 1.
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
      final int _cursorIndexOfEWayNo = CursorUtil.getColumnIndexOrThrow(_cursor, "e_way_no");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
      // The list is sized from the row count up front, to avoid regrowing while rows are added; it
      // is returned even when empty.
      final List<Batch> _result = new ArrayList<Batch>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, goes through
      // the loop body exactly once.
      while(_cursor.moveToNext()) {
        final Batch _item;
        _item = new Batch();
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
        _item.setE_way_No(_cursor.isNull(_cursorIndexOfEWayNo) ? null : _cursor.getString(_cursorIndexOfEWayNo));
        _item.setApp_user(_cursor.isNull(_cursorIndexOfAppUser) ? null : _cursor.getString(_cursorIndexOfAppUser));
        _item.setApp_user_id(_cursor.isNull(_cursorIndexOfAppUserId) ? null : _cursor.getString(_cursorIndexOfAppUserId));
        // Each row becomes its own new Batch, and rows keep the order in which the cursor returns
        // them, which this query does not fix.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether the loop completes or throws part
      // way.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all batches of a consignment, newest first by created_date, with no filter on
  // completion. A null id gives an empty list.
  @Override
  public List<Batch> loadAllBatchesByConsignment(final String id) {
    // DESC ordering on a text column puts the largest string first, which is the newest only if
    // the stored date strings sort in time order.
    final String _sql = "SELECT * FROM batch where consignment_id = ? ORDER BY created_date DESC";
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
      final int _cursorIndexOfEWayNo = CursorUtil.getColumnIndexOrThrow(_cursor, "e_way_no");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
      // The result holds one Batch per row in descending created_date order.
      final List<Batch> _result = new ArrayList<Batch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Batch _item;
        _item = new Batch();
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
        _item.setE_way_No(_cursor.isNull(_cursorIndexOfEWayNo) ? null : _cursor.getString(_cursorIndexOfEWayNo));
        _item.setApp_user(_cursor.isNull(_cursorIndexOfAppUser) ? null : _cursor.getString(_cursorIndexOfAppUser));
        _item.setApp_user_id(_cursor.isNull(_cursorIndexOfAppUserId) ? null : _cursor.getString(_cursorIndexOfAppUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL, with the same binding, as loadAllBatchesByConsignmentId, so both return the
  // same rows for the same arguments.
  @Override
  public List<Batch> loadAllBatchesByStatus(final String id, final int isFinished) {
    // Both conditions must hold: a matching consignment id and an exactly equal completion flag.
    final String _sql = "SELECT * FROM batch where consignment_id = ? and isCompleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // isFinished goes to position 2; 0 selects open batches and 1 selects those stored as
    // complete.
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
      final int _cursorIndexOfEWayNo = CursorUtil.getColumnIndexOrThrow(_cursor, "e_way_no");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
      final List<Batch> _result = new ArrayList<Batch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Batch _item;
        _item = new Batch();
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
        _item.setE_way_No(_cursor.isNull(_cursorIndexOfEWayNo) ? null : _cursor.getString(_cursorIndexOfEWayNo));
        _item.setApp_user(_cursor.isNull(_cursorIndexOfAppUser) ? null : _cursor.getString(_cursorIndexOfAppUser));
        _item.setApp_user_id(_cursor.isNull(_cursorIndexOfAppUserId) ? null : _cursor.getString(_cursorIndexOfAppUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every batch of a consignment in no set order and whatever its completion state; use
  // loadAllBatchesByConsignment for a newest-first list.
  @Override
  public List<Batch> loadAllBatches(final String id) {
    // There is no ORDER BY, so the order of the result may change between calls.
    final String _sql = "SELECT * FROM batch where consignment_id = ?";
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
      final int _cursorIndexOfEWayNo = CursorUtil.getColumnIndexOrThrow(_cursor, "e_way_no");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
      // Sized from getCount; a consignment with no rows gives an empty, non-null list.
      final List<Batch> _result = new ArrayList<Batch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Batch _item;
        _item = new Batch();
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
        _item.setE_way_No(_cursor.isNull(_cursorIndexOfEWayNo) ? null : _cursor.getString(_cursorIndexOfEWayNo));
        _item.setApp_user(_cursor.isNull(_cursorIndexOfAppUser) ? null : _cursor.getString(_cursorIndexOfAppUser));
        _item.setApp_user_id(_cursor.isNull(_cursorIndexOfAppUserId) ? null : _cursor.getString(_cursorIndexOfAppUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO needs. An empty list means every Batch
  // field maps to a column without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
