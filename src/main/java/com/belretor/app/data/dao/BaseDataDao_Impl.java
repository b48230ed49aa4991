/*
 * Stores and reads BaseData rows in the base_data table of a Room database, implementing
 * BaseDataDao. The constructor builds one insertion adapter and one reusable delete statement,
 * both tied to the database passed in. Every method then uses one of these or a freshly acquired
 * query. All four write methods run inside a transaction that commits only when
 * setTransactionSuccessful is reached, so a thrown error rolls the write back. All eight read
 * methods bind the consignment id, run the query through DBUtil, copy cursor columns into BaseData
 * objects or plain values, and close the cursor and release the query in a finally block.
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

import com.belretor.app.data.modle.BaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDataDao_Impl implements BaseDataDao {
  // Every statement is compiled against this database and every transaction is opened on it; all
  // methods share it.
  private final RoomDatabase __db;

  // Built once in the constructor; it turns a BaseData into the bound parameters of the INSERT OR
  // REPLACE below and runs it.
  private final EntityInsertionAdapter<BaseData> __insertionAdapterOfBaseData;

  // One compiled DELETE kept for reuse: a caller acquires it, binds, executes, then releases it so
  // the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBaseDataByConsignmentID;

  public BaseDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps a single compiled statement: createQuery supplies its SQL, and bind fills
    // the 14 placeholders in column order for each entity inserted.
    this.__insertionAdapterOfBaseData = new EntityInsertionAdapter<BaseData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a unique or primary key and then
        // writes the new one. nullif(?, 0) stores an id of 0 as NULL, which lets SQLite assign the
        // key for an integer primary key rather than storing 0.
        return "INSERT OR REPLACE INTO `base_data` (`id`,`barcode`,`cut_length`,`avg_sed`,`volume`,`consignment_id`,`volume_cft`,`grade`,`consignment_type`,`Mark`,`Hollow`,`Dia`,`Species`,`Camp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseData value) {
        // Parameter indexes are 1-based and must follow the column order of the INSERT: 1 is id, 2
        // is barcode, and so on up to 14 for Camp. Null strings are bound with bindNull instead of
        // bindString.
        stmt.bindLong(1, value.id);
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        // Numeric fields are bound straight from the getters with no null check, so these columns
        // always receive a number.
        stmt.bindDouble(3, value.getCutLength());
        stmt.bindDouble(4, value.getAvgSed());
        stmt.bindDouble(5, value.getVolume());
        if (value.getConsignmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConsignmentId());
        }
        stmt.bindDouble(7, value.getVolumeCft());
        if (value.getGrade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGrade());
        }
        // The consignment type is bound as an integer through bindLong, while the other numbers go
        // in as doubles.
        stmt.bindLong(9, value.getConsignmentType());
        if (value.getMark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMark());
        }
        stmt.bindDouble(11, value.getHollow());
        stmt.bindDouble(12, value.getDiameter());
        if (value.getSpecies() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpecies());
        }
        if (value.getCamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCamp());
        }
      }
    };
    // The ? is bound on each call in deleteBaseDataByConsignmentID, while the compiled statement
    // object is shared across calls.
    this.__preparedStmtOfDeleteBaseDataByConsignmentID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM base_data WHERE consignment_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BaseData baseData) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity to the adapter's statement and executes it. If this throws,
      // setTransactionSuccessful is skipped and the insert is rolled back.
      __insertionAdapterOfBaseData.insert(baseData);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded; it commits only when the transaction was marked
      // successful, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<BaseData> baseDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so either the whole list is stored or, on failure,
      // none of it is. The array holds one row id per list element, in list order; for example, a
      // list of three gives a length-3 array.
      long[] _result = __insertionAdapterOfBaseData.insertAndReturnIdsArray(baseDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBaseDataByConsignmentID(final String userIds) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It must be handed back with release, which the finally block
    // does even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBaseDataByConsignmentID.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and consignment_id = NULL is never true in SQL, so nothing is deleted.
    if (userIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userIds);
    }
    // Binding happens before the transaction opens; only the execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next caller.
      __preparedStmtOfDeleteBaseDataByConsignmentID.release(_stmt);
    }
  }

  @Override
  public BaseData findById(final String id) {
    // Matches on consignment_id, not on the id column, and returns the first matching row. With no
    // ORDER BY, SQLite decides which row that is. A null argument matches nothing, so the method
    // returns null.
    final String _sql = "SELECT * FROM base_data WHERE consignment_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor as returned rather than copying it, and the null leaves the
    // query without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws when a column is absent, so a table lacking any of these 14 columns fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfConsignmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_type");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "Mark");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "Hollow");
      final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "Dia");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "Species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Camp");
      final BaseData _result;
      // moveToFirst is false on an empty result, and the method then returns null instead of a
      // BaseData.
      if(_cursor.moveToFirst()) {
        _result = new BaseData();
        // String columns check isNull first and pass null through, while numeric columns are read
        // directly. Numbers written with bindDouble come back through getFloat, so they return at
        // float precision.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _result.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _result.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _result.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _result.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _result.setConsignmentType(_cursor.getInt(_cursorIndexOfConsignmentType));
        _result.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _result.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _result.setDiameter(_cursor.getFloat(_cursorIndexOfDiameter));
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
  public List<BaseData> getAllDataByConsignmentId(final String id) {
    // Returns every row of the consignment. The list is empty, not null, when nothing matches,
    // including for a null id.
    final String _sql = "SELECT * FROM base_data WHERE consignment_id = ?";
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
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfConsignmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_type");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "Mark");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "Hollow");
      final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "Dia");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "Species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Camp");
      // Capacity is taken from getCount so the list does not grow while it fills.
      final List<BaseData> _result = new ArrayList<BaseData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final BaseData _item;
        _item = new BaseData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _item.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _item.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _item.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _item.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _item.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _item.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _item.setConsignmentType(_cursor.getInt(_cursorIndexOfConsignmentType));
        _item.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _item.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _item.setDiameter(_cursor.getFloat(_cursorIndexOfDiameter));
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
  public BaseData findBarcodeByConsignmentId(final String id, final String barcode) {
    // LIKE applies SQL pattern rules to the barcode argument: % and _ in it act as wildcards, and
    // SQLite's default LIKE ignores case for ASCII letters. For example, "AB%" matches "ab123".
    // The SQL has no LIMIT, but only the first matching row is read.
    final String _sql = "SELECT * FROM base_data WHERE consignment_id = ? and barcode like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The second placeholder receives the barcode; the index is set directly rather than
    // incremented.
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfCutLength = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_length");
      final int _cursorIndexOfAvgSed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_sed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfVolumeCft = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_cft");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfConsignmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_type");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "Mark");
      final int _cursorIndexOfHollow = CursorUtil.getColumnIndexOrThrow(_cursor, "Hollow");
      final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "Dia");
      final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "Species");
      final int _cursorIndexOfCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Camp");
      final BaseData _result;
      if(_cursor.moveToFirst()) {
        _result = new BaseData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.setCutLength(_cursor.getFloat(_cursorIndexOfCutLength));
        _result.setAvgSed(_cursor.getFloat(_cursorIndexOfAvgSed));
        _result.setVolume(_cursor.getFloat(_cursorIndexOfVolume));
        _result.setConsignmentId(_cursor.isNull(_cursorIndexOfConsignmentId) ? null : _cursor.getString(_cursorIndexOfConsignmentId));
        _result.setVolumeCft(_cursor.getFloat(_cursorIndexOfVolumeCft));
        _result.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : _cursor.getString(_cursorIndexOfGrade));
        _result.setConsignmentType(_cursor.getInt(_cursorIndexOfConsignmentType));
        _result.setMark(_cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark));
        _result.setHollow(_cursor.getFloat(_cursorIndexOfHollow));
        _result.setDiameter(_cursor.getFloat(_cursorIndexOfDiameter));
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
  public List<String> getUniqueGradeByConsignmentId(final String id) {
    // DISTINCT folds repeated grades into one entry, and all NULL grades fold into a single null
    // entry.
    final String _sql = "SELECT DISTINCT grade FROM base_data WHERE consignment_id = ?";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, and a NULL value stays null in the list.
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Float> getUniqueLengthByConsignmentId(final String id) {
    // The same lookup as the grade query, but over cut_length. For example, lengths 3.0, 3.0 and
    // 4.5 give [3.0, 4.5], in an order left to SQLite.
    final String _sql = "SELECT DISTINCT cut_length FROM base_data WHERE consignment_id = ?";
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
      final List<Float> _result = new ArrayList<Float>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Float _item;
        // A NULL cut_length becomes a null Float rather than 0, which is why the list holds boxed
        // Floats.
        _item = _cursor.isNull(0) ? null : _cursor.getFloat(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUniqueSpeciesByConsigmentId(final String id) {
    // LIMIT 10 caps the result at ten distinct species, and with no ORDER BY, which ten come back
    // is not fixed. The lower-case species name still matches the Species column because SQLite
    // identifiers ignore case.
    final String _sql = "SELECT DISTINCT species FROM base_data WHERE consignment_id = ? LIMIT 10";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUniqueCampByConsigmentId(final String id) {
    // camp matches the Camp column regardless of case. Unlike the species lookup, this one returns
    // every distinct value.
    final String _sql = "SELECT DISTINCT camp FROM base_data WHERE consignment_id = ?";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUniqueMarkByConsigmentId(final String id) {
    // mark matches the Mark column regardless of case, and a NULL mark appears once as null.
    final String _sql = "SELECT DISTINCT mark FROM base_data WHERE consignment_id = ?";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteBaseData(final List<String> userIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on every call because the IN list needs one placeholder per id, so this
    // statement cannot be shared like the single-id delete.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM base_data WHERE consignment_id NOT IN (");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = userIds.size();
    // For example, three ids give "NOT IN (?,?,?)". An empty list gives "NOT IN ()", which SQLite
    // treats as true for every row, so the whole table is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in list order starting at 1. If any id is null, NOT IN yields NULL
    // rather than true for rows outside the list, so no row is deleted.
    for (String _item : userIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Deletes every row whose consignment_id is not among the given ids. With a non-empty list,
    // rows with a NULL consignment_id never match NOT IN and are kept.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports the type converters this DAO depends on: none, since every BaseData field is bound and
  // read as a plain string, integer or floating-point value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
