/*
 * Declares Room queries on the cha_batch table, which Room implements with generated code. Inserts
 * replace any batch with the same primary key. Status, location and detail changes are targeted
 * UPDATEs keyed by batchId, and reads filter by batchId or consignment_id.
 */
package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.CHABatch;

import java.util.List;

@Dao
public interface CHABatchDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CHABatch batch);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CHABatch> batchList);

    @Delete
    void delete(CHABatch batch);

    @Query("DELETE FROM cha_batch")
    void nukeTable();

    /**
     * isFinished is stored as an int in isCompleted, and the list queries below filter on the same
     * int.
     */
    @Query("Update  cha_batch set isCompleted = :isFinished where batchId = :id")
    void update(String id, int isFinished);

    @Query("DELETE FROM cha_batch where batchId = :bId")
    void removeBatch(String bId);

    /**
     * The Double parameters are boxed, so a null argument writes NULL into latitude or longitude.
     */
    @Query("UPDATE cha_batch SET latitude= :latitude,longitude=:longitude where batchId = :id")
    void insertLocationConsignment(String id, Double latitude, Double longitude);

    /**
     * The argument order differs from the column order in the SQL; Room binds by the :name
     * placeholders, not by position.
     */
    @Query("Update  cha_batch set total_no_of_items = :count_value , vehicle_no = :vNum,gate_pass_no=:gate_pass_no ,isCompleted = :isFinished where batchId = :id")
    void updateBatchDetails(int count_value, String id, String vNum, String gate_pass_no, int isFinished);

    @Query("SELECT * FROM cha_batch WHERE batchId = :id LIMIT 1")
    CHABatch findByBatchId(String id);

    /**
     * Uses the same consignment and isCompleted filter as loadAllBatchesByStatus.
     */
    @Query("SELECT * FROM cha_batch where consignment_id = :id and isCompleted = :isDone")
    List<CHABatch> loadAllBatchesByConsignmentId(String id, int isDone);

    /**
     * Lists the newest batches first by created_date; the other list queries have no ORDER BY.
     */
    @Query("SELECT * FROM cha_batch where consignment_id = :id ORDER BY created_date DESC")
    List<CHABatch> loadAllBatchesByConsignment(String id);

    @Query("SELECT * FROM cha_batch where consignment_id = :id and isCompleted = :isFinished")
    List<CHABatch> loadAllBatchesByStatus(String id, int isFinished);

    @Query("SELECT * FROM cha_batch where consignment_id = :id")
    List<CHABatch> loadAllBatches(String id);
}
