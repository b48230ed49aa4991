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
     * The barcode is the first parameter and batch_id the second. No match gives an empty list.
     */
    @Query("select * from masterscandata where batch_id = :batch_id and barcode = :barcodeValue")
    List<MasterScanData> checkForBarCode(String barcodeValue, String batch_id);

    /**
     * Runs exactly the same query as checkForBarCode.
     */
    @Query("select * from masterscandata where batch_id = :batch_id and barcode = :barcodeValue")
    List<MasterScanData> checkForBarCodeOnline(String barcodeValue, String batch_id);

    @Query("SELECT * FROM masterscandata " +
            "WHERE id = :nameId LIMIT 1")
    MasterScanData findByName(int nameId);

    @Query("SELECT * FROM masterscandata")
    List<MasterScanData> loadAll();

    @Query("SELECT * FROM masterscandata WHERE batch_id = :batch_id ORDER BY id ASC")
    List<MasterScanData> loadByBatchId(final String batch_id);

    /**
     * Returns one row per grade and cut_length pair. The other columns come from an unspecified
     * row in each group.
     */
    @Query("SELECT * FROM masterscandata WHERE batch_id = :batch_id GROUP BY grade, cut_length")
    List<MasterScanData> loadByBatchIdGroupByGradeLength(final String batch_id);

    @Insert
    void insert(MasterScanData datum);

    /**
     * Changes only these four columns and leaves the rest of the row as it is.
     */
    @Query("UPDATE masterscandata SET grade = :grade, volume = :volume, volume_cft = :volume_cft, mark = :mark WHERE id = :id")
    void update(int id, String grade, Float volume, Float volume_cft, String mark);

    @Delete
    void delete(MasterScanData datum);

    @Query("DELETE FROM masterscandata")
    void nukeTable();

    @Query("DELETE  FROM masterscandata WHERE id = :idValue")
    void deleteMasterDataByID(String idValue);

    @Query("DELETE  FROM masterscandata WHERE id = :Id")
    void deleteBatchByID(int Id);

    @Query("DELETE FROM masterscandata WHERE batch_id =:batchId")
    void deleteBatchScan(String batchId);

    /**
     * The count arrives as a list holding a single element.
     */
    @Query(" SELECT COUNT(*) AS count_value From masterscandata WHERE machine_id = :machineValue")
    List<Integer> getCount(String machineValue );

    /**
     * At most 20 rows, with no ORDER BY, so which 20 is not defined.
     */
    @Query("SELECT * FROM masterscandata WHERE machine_id = :machineId limit 20")
    List<MasterScanData> getMachineScannedList(String machineId);

    /**
     * Rows whose id already exists are overwritten as whole rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MasterScanData> MasterScnaData);
}
