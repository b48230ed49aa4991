/*
 * Implements ConsignmentDataDao over the Room database handed to the constructor, mapping
 * Consignment objects to rows of the consignment table (id, consignment_id, client_id, admin_id).
 * The constructor builds two insertion adapters and one shared delete statement once. The write
 * methods reuse them, each inside its own transaction. The two reads acquire a fresh query, map
 * each cursor row back to a Consignment, and release cursor and query in finally blocks. Lookups
 * and deletes match on consignment_id, not on the numeric id, and each method first asserts it is
 * not inside a suspending transaction.
 */
package com.belretor.app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretor.app.data.modle.Consignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsignmentDataDao_Impl implements ConsignmentDataDao {
    // Database used for every query and transaction; the adapters and the shared statement below
    // are tied to it as well.
    private final RoomDatabase __db;

    // Used by insert: OR ABORT makes a row that clashes on a key fail with an exception instead of
    // replacing the existing row.
    private final EntityInsertionAdapter<Consignment> __insertionAdapterOfConsignment;

    // Used by insertAll: OR REPLACE deletes any existing row that clashes on a key and writes the
    // new one in its place.
    private final EntityInsertionAdapter<Consignment> __insertionAdapterOfConsignmentReplace;

    // Reused across calls to removeConsignment; each acquire must be matched by a release so the
    // compiled statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfRemoveConsignment;

    public ConsignmentDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConsignment = new EntityInsertionAdapter<Consignment>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0, leaving the key to the column's
                // own default, and passes any nonzero id through unchanged; id 0 is sent as NULL,
                // id 7 as 7.
                return "INSERT OR ABORT INTO `consignment` (`id`,`consignment_id`,`client_id`,`admin_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Consignment value) {
                // Parameters follow the column order of the INSERT; null strings go through
                // bindNull because bindString does not accept null.
                stmt.bindLong(1, value.id);
                if (value.getConsignmentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConsignmentId());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getClientId());
                }
                if (value.getAdminId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAdminId());
                }
            }
        };
        this.__insertionAdapterOfConsignmentReplace = new EntityInsertionAdapter<Consignment>(__db) {
            @Override
            public String createQuery() {
                // Same column list and id handling as the ABORT query; only the conflict clause
                // differs.
                return "INSERT OR REPLACE INTO `consignment` (`id`,`consignment_id`,`client_id`,`admin_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Consignment value) {
                // Binding must stay identical to the ABORT adapter and in step with this query's
                // column order.
                stmt.bindLong(1, value.id);
                if (value.getConsignmentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConsignmentId());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getClientId());
                }
                if (value.getAdminId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAdminId());
                }
            }
        };
        this.__preparedStmtOfRemoveConsignment = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM consignment where consignment_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Consignment consignmentData) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConsignment.insert(consignmentData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Consignment> consignmentData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so an exception part way rolls back
            // every row already inserted; an empty list commits nothing.
            __insertionAdapterOfConsignmentReplace.insert(consignmentData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeConsignment(final String consignmentId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before binding and released in finally only after the
        // transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveConsignment.acquire();
        // A null id binds NULL, and = never matches NULL in SQL, so removing with null deletes no
        // rows.
        if (consignmentId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, consignmentId);
        }
        __db.beginTransaction();
        try {
            // Deletes every row whose consignment_id matches, not just the first.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveConsignment.release(_stmt);
        }
    }

    @Override
    public Consignment findById(final String consignmentId) {
        // Returns one matching row or null when none matches; with no ORDER BY, which row LIMIT 1
        // keeps among several sharing the id is unspecified.
        final String _sql = "SELECT * FROM consignment WHERE consignment_id = ? LIMIT 1";
        // Acquired with one argument slot; release in finally hands it back for reuse.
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
            // Column indexes are looked up once by name, throwing if the table lacks a column, and
            // reused for the row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
            final Consignment _result;
            if (_cursor.moveToFirst()) {
                _result = new Consignment();
                // id is read with getInt, so it is held to int range even though insertion binds
                // it as a long.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpConsignmentId;
                // Each string column is checked for NULL first, so the setter receives null for a
                // missing value.
                if (_cursor.isNull(_cursorIndexOfConsignmentId)) {
                    _tmpConsignmentId = null;
                } else {
                    _tmpConsignmentId = _cursor.getString(_cursorIndexOfConsignmentId);
                }
                _result.setConsignmentId(_tmpConsignmentId);
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                _result.setClientId(_tmpClientId);
                final String _tmpAdminId;
                if (_cursor.isNull(_cursorIndexOfAdminId)) {
                    _tmpAdminId = null;
                } else {
                    _tmpAdminId = _cursor.getString(_cursorIndexOfAdminId);
                }
                _result.setAdminId(_tmpAdminId);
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
    public List<Consignment> loadAllConsignment() {
        // Returns every row in ascending id order; an empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM consignment ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
            // Sized from the cursor's row count so the list does not need to grow while filling.
            final List<Consignment> _result = new ArrayList<Consignment>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while(_cursor.moveToNext()) {
                final Consignment _item;
                _item = new Consignment();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpConsignmentId;
                if (_cursor.isNull(_cursorIndexOfConsignmentId)) {
                    _tmpConsignmentId = null;
                } else {
                    _tmpConsignmentId = _cursor.getString(_cursorIndexOfConsignmentId);
                }
                _item.setConsignmentId(_tmpConsignmentId);
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                _item.setClientId(_tmpClientId);
                final String _tmpAdminId;
                if (_cursor.isNull(_cursorIndexOfAdminId)) {
                    _tmpAdminId = null;
                } else {
                    _tmpAdminId = _cursor.getString(_cursorIndexOfAdminId);
                }
                _item.setAdminId(_tmpAdminId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The entity's columns map to int and String only, so no type converters are required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
