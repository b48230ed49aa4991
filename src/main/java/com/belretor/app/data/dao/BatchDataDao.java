/*
 * Declares the Room queries for the batch table; Room supplies the implementation, and each method
 * runs its SQL against that table.
 */
package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.Batch;

import java.util.List;

/**
 * Room DAO for the batch table.
 */
@Dao
public interface BatchDataDao {

    /**
     * insert and insertAll overwrite a batch that clashes on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Batch batch);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Batch> batches);

    /**
     * Deletes the row whose primary key matches the given batch; the argument's other fields are
     * not compared.
     */
    @Delete
    void delete(Batch batch);

    /**
     * Sets isCompleted for one batchId; an unknown id changes no rows.
     */
    @Query("Update  batch set isCompleted = :status where batchId = :id")
    void update(String id, int status);

    /**
     * Arguments bind by name, not by position, so id is the second parameter but feeds the WHERE
     * clause.
     */
    @Query("Update  batch set total_no_of_items = :count_value , vehicle_no = :number,gate_pass_no=:gate_pass_no ,isCompleted = :isFinished where batchId = :id")
    void updateBatchDetails(int count_value, String id, String number, String gate_pass_no, int isFinished);

    @Query("SELECT * FROM batch WHERE batchId = :id LIMIT 1")
    Batch findByBatchId(String id);

    /**
     * Both date bounds are inclusive, and every other column must match exactly.
     */
    @Query("SELECT * FROM batch WHERE vehicle_no = :vehicle_no and total_no_of_items=:total_no_of_items and gate_pass_no=:gate_pass_no and created_date>=:start_date and created_date<=:end_date LIMIT 1")
    Batch findByBatchIdVehicle(String vehicle_no, String total_no_of_items, String gate_pass_no, String start_date, String end_date);

    @Query("SELECT * FROM batch where consignment_id = :consignmentId")
    List<Batch> loadAllBatches(String consignmentId);

    /**
     * Results come newest created_date first.
     */
    @Query("SELECT * FROM batch where consignment_id = :consignmentId ORDER BY created_date DESC")
    List<Batch> loadAllBatchesByConsignment(String consignmentId);

    @Query("SELECT * FROM batch where consignment_id = :consignmentId and isCompleted = :isCompleted")
    List<Batch> loadAllBatchesByConsignmentId(String consignmentId, int isCompleted);

    /**
     * Uses the same filter as loadAllBatchesByConsignmentId, with the flag named status.
     */
    @Query("SELECT * FROM batch where consignment_id = :consignmentId and isCompleted = :status")
    List<Batch> loadAllBatchesByStatus(String consignmentId, int status);

    /**
     * Removes every batch row, across all consignments.
     */
    @Query("DELETE FROM batch")
    void nukeTable();

    @Query("DELETE FROM batch where batchId = :id")
    void removeBatch(String id);

    /**
     * A null lat or lon stores NULL in that column.
     */
    @Query("UPDATE batch SET latitude= :lat,longitude=:lon where batchId = :batchId")
    void insertLocationConsignment(String batchId, Double lat, Double lon);
}
