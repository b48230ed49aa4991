package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.Batch;

import java.util.List;

/**
 * Room DAO for the batches table. All LIKE filters here match ASCII letters case-insensitively,
 * and % and _ in arguments act as wildcards.
 */
@Dao
public interface BatchDataDao {

    /**
     * insert overwrites a batch that clashes on a key, while insertAll skips such batches and
     * keeps the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Batch batch);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<Batch> batches);

    @Delete
    void delete(Batch batch);

    @Query("UPDATE batches SET status =:status WHERE batch_id = :id")
    void update(String id, int status);

    @Query("UPDATE batches SET status =:status, is_sync = :isSync, deviceId = :deviceId, lastSavedTime = :lastSavedTime where consignmentId = :consignmentId")
    void updateBatchDetails(int status, String isSync, String deviceId, String lastSavedTime, int consignmentId);

    @Query("SELECT * FROM batches WHERE batch_id = :id")
    Batch findByBatchId(String id);

    @Query("SELECT * FROM batches WHERE batch_number = :batchId AND truck_license = :vehicleId and deviceId like :deviceId and consignmentId like :consignmentId and selectPurchaseOrder like :selectPurchaseOrder")
    Batch findByBatchIdVehicle(String batchId, String vehicleId,String deviceId, String consignmentId, String selectPurchaseOrder);

    /**
     * This is a substring match on either column. An empty query matches every row whose
     * batch_number or truck_license is not NULL.
     */
    @Query("SELECT * FROM batches WHERE batch_number like '%'|| :query || '%' OR truck_license like '%' || :query || '%'")
    List<Batch> loadAllBatches(String query);

    /**
     * consignmentId is matched as a substring, so 1 also selects batches of consignment 12.
     * Results come newest lastSavedTime first.
     */
    @Query("SELECT * FROM batches where consignmentId like '%' || :consignmentId || '%' order by lastSavedTime DESC")
    List<Batch> loadAllBatchesByConsignment(String consignmentId);

    @Query("SELECT * FROM batches where consignmentId like '%' || :consignmentId || '%' and is_sync =:isSync order by lastSavedTime DESC")
    List<Batch> loadAllBatchesByConsignmentId(String consignmentId, int isSync);

    @Query("SELECT * FROM batches where consignmentId like '%' || :consignmentId || '%' and status =:status order by lastSavedTime DESC")
    List<Batch> loadAllBatchesByStatus(String consignmentId, int status);

    @Query("DELETE FROM batches")
    void nukeTable();

    /**
     * This is keyed on batch_number, unlike update and findByBatchId, which use batch_id.
     */
    @Query("DELETE FROM batches WHERE batch_number = :id")
    void removeBatch(String id);

    /**
     * The same substring match applies here, so every batch whose consignmentId contains the value
     * gets these coordinates.
     */
    @Query("UPDATE batches SET consignmentLat = :lat, consignmentLong = :lon where consignmentId like '%' || :consignmentId || '%'")
    void insertLocationConsignment(String consignmentId, Double lat, Double lon);
}
