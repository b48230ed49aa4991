/*
 * Declares Room queries for the cha_base_data table, which reads and deletes rows by
 * consignment_id.
 */
package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.CHABaseData;

import java.util.List;

@Dao
public interface CHABaseDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CHABaseData baseData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<CHABaseData> baseDataList);


    /**
     * Deletes every row of one consignment; a null argument matches nothing.
     */
    @Query("DELETE FROM cha_base_data WHERE consignment_id =?")
    void deleteCHABaseDataByConsignmentID(String ConsignmentId);

    /**
     * Filters on consignment_id and returns one matching row, or null when none match.
     */
    @Query("SELECT * FROM cha_base_data WHERE consignment_id = :userId LIMIT 1")
    CHABaseData findById(String userId);

    /**
     * One row comes back per lot_number. SQLite takes the other columns from an arbitrary row of
     * each group.
     */
    @Query("SELECT * FROM cha_base_data WHERE consignment_id = :consignmentId group by lot_number")
    List<CHABaseData> getAllDataByConsignmentId(String consignmentId);

    /**
     * Returns every row of the consignment without grouping.
     */
    @Query("SELECT * FROM cha_base_data WHERE consignment_id = :consignmentId")
    List<CHABaseData> getDistinctDataByConsignmentId(String consignmentId);

    /**
     * barcode is matched with LIKE, so % and _ in barcodeId act as wildcards.
     */
    @Query("SELECT * FROM cha_base_data WHERE consignment_id = :consignmentId and barcode like :barcodeId and lot_number = :lotNumber LIMIT 1")
    CHABaseData findBarcodeByConsignmentId(String consignmentId, String barcodeId, int lotNumber);

    /**
     * Keeps only the listed consignments; with an empty list, SQLite's NOT IN () matches every
     * row.
     */
    @Query("DELETE FROM cha_base_data WHERE consignment_id NOT IN (:consignmentId)")
    void deleteCHABaseData(List<String> consignmentId);

}
