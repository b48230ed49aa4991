package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.MasterScanData;

import java.util.List;

@Dao
public interface MasterScanDataDao {

    /**
     * The master (consignment) id is the first parameter and the barcode the second. No match gives
     * an empty list.
     */
    @Query("select * from master_scan_data where masterId = :masterId and barcode = :barcodeValue")
    List<MasterScanData> checkForBarCode(String masterId, String barcodeValue);

    /**
     * Runs exactly the same query as checkForBarCode.
     */
    @Query("select * from master_scan_data where masterId = :masterId and barcode = :barcodeValue")
    List<MasterScanData> checkForBarCodeOnline(String masterId, String barcodeValue);

    @Query("SELECT * FROM master_scan_data " +
            "WHERE id = :nameId LIMIT 1")
    MasterScanData findByName(int nameId);

    /**
     * Machine scans only: rows with no vehicle and no batch, in id order.
     */
    @Query("SELECT * FROM master_scan_data WHERE (vehicle_no = ' ' OR vehicle_no IS NULL) AND (batchId = ' ' OR batchId IS NULL) ORDER BY id ASC")
    List<MasterScanData> loadAll();

    @Query("SELECT * FROM master_scan_data WHERE batchId = :batch_id ORDER BY id ASC")
    List<MasterScanData> loadByBatchId(final String batch_id);

    /**
     * Returns one row per grade and length pair, in the order of getCount. The other columns come
     * from an unspecified row in each group.
     */
    @Query("SELECT * FROM master_scan_data WHERE batchId = :batch_id GROUP BY grade, length ORDER BY grade, length")
    List<MasterScanData> loadByBatchIdGroupByGradeLength(final String batch_id);

    @Insert
    void insert(MasterScanData datum);

    /**
     * Changes only these four columns and leaves the rest of the row as it is.
     */
    @Query("UPDATE master_scan_data SET machine_id = :machineId, length = :length, breath = :breath, grade = :grade WHERE id = :id")
    void update(int id, String machineId, Float length, Float breath, String grade);

    @Delete
    void delete(MasterScanData datum);

    @Query("DELETE FROM master_scan_data WHERE (vehicle_no = ' ' OR vehicle_no IS NULL) AND (batchId = ' ' OR batchId IS NULL)")
    void nukeTable();

    @Query("DELETE  FROM master_scan_data WHERE id = :idValue")
    void deleteMasterDataByID(String idValue);

    @Query("DELETE  FROM master_scan_data WHERE id = :Id")
    void deleteBatchByID(int Id);

    @Query("DELETE FROM master_scan_data WHERE batchId =:batchId")
    void deleteBatchScan(String batchId);

    /**
     * One count per grade and length group of the batch, in the order of
     * loadByBatchIdGroupByGradeLength.
     */
    @Query(" SELECT COUNT(*) AS count_value From master_scan_data WHERE batchId = :batchId GROUP BY grade, length ORDER BY grade, length")
    List<Integer> getCount(String batchId);

    /**
     * The machine scans (as in loadAll) of one consignment.
     */
    @Query("SELECT * FROM master_scan_data WHERE (vehicle_no = ' ' OR vehicle_no IS NULL) AND (batchId = ' ' OR batchId IS NULL) AND masterId = :masterId")
    List<MasterScanData> getMachineScannedList(String masterId);

    /**
     * Rows whose id already exists are overwritten as whole rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MasterScanData> MasterScnaData);
}
