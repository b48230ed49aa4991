/*
 * Declares Room access to the consignment table: inserting one or many consignments, removing or
 * finding one by consignment_id, and listing all of them in ascending id order.
 */
package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.Consignment;

import java.util.List;

@Dao
public interface ConsignmentDataDao {

    /**
     * Uses Room's default ABORT strategy, so a duplicate primary key throws here, while insertAll
     * replaces the existing row.
     */
    @Insert
    void insert(Consignment consignmentData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Consignment> consignmentData);

    @Query("DELETE FROM consignment where consignment_id = :consignmentId")
    void removeConsignment(String consignmentId);

    @Query("SELECT * FROM consignment WHERE consignment_id = :consignmentId LIMIT 1")
    Consignment findById(String consignmentId);

    @Query("SELECT * FROM consignment ORDER BY id ASC")
    List<Consignment> loadAllConsignment();
}
