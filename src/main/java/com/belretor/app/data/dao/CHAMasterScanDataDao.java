/*
 * Declares Room queries on the cha_master_scan_data table, which Room implements with generated
 * code. Rows are inserted or replaced by primary key, and edited or deleted by id or batchId. They
 * are read by id, by batch, or by master id and barcode, or grouped by grade and length for
 * per-group listings and counts.
 */
package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.CHAMasterScanData;

import java.util.List;

@Dao
public interface CHAMasterScanDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CHAMasterScanData masterScanData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CHAMasterScanData> masterScanData);

    @Delete
    void delete(CHAMasterScanData masterScanData);

    /**
     * The diameter argument is written to the breath column, and a row is changed only when its id
     * matches.
     */
    @Query("Update  cha_master_scan_data set length = :length,machine_id=:machineId,breath=:diameter,grade=:grade where  id = :id")
    void update(int id, String machineId, Float length, Float diameter, String grade);

    @Query("DELETE FROM cha_master_scan_data where  vehicle_no= ' ' OR vehicle_no IS NULL AND batchId=' ' OR batchId IS NULL")
    void nukeTable();

    @Query("DELETE FROM cha_master_scan_data where batchId = :batchId")
    void deleteBatchScan(String batchId);

    @Query("DELETE FROM cha_master_scan_data where id = :id")
    void deleteBatchByID(int id);

    @Query("SELECT * FROM cha_master_scan_data WHERE id = :id LIMIT 1")
    CHAMasterScanData findByName(int id);

    @Query("SELECT * FROM cha_master_scan_data where  vehicle_no= ' ' OR vehicle_no IS NULL AND batchId=' ' OR batchId IS NULL ORDER BY id ASC")
    List<CHAMasterScanData> loadAll();

    /**
     * The barcode match uses =, so it is exact and case-sensitive under SQLite's default
     * collation.
     */
    @Query("SELECT * FROM cha_master_scan_data where masterId = :id AND barcode=:barcode")
    List<CHAMasterScanData> checkForBarCode(String id, String barcode);

    @Query("SELECT * FROM cha_master_scan_data where batchId = :batchId")
    List<CHAMasterScanData> loadByBatchId(String batchId);

    /**
     * Returns one row per distinct grade and length pair; the other columns of each row come from
     * one row in that group.
     */
    @Query("SELECT * FROM cha_master_scan_data where batchId = :batchId Group by grade,length")
    List<CHAMasterScanData> loadByBatchIdGroupByGradeLength(String batchId);

    /**
     * Returns one count per distinct grade and length pair in the batch; a batch with no rows
     * gives an empty list.
     */
    @Query("SELECT COUNT(id) FROM cha_master_scan_data where batchId = :batchId Group by grade,length")
    List<Integer> getCount(String batchId);

    @Query("SELECT * FROM cha_master_scan_data where  vehicle_no= ' ' OR vehicle_no IS NULL AND batchId=' ' OR batchId IS NULL AND masterId = :id")
    List<CHAMasterScanData> getMachineScannedList(String id);
}
