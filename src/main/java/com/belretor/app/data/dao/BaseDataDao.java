/*
 * Room data access for base_data rows grouped by consignment id: lookups, inserts that replace on
 * conflict, deletes, and distinct-value lists of camp, mark, species, grade and cut length for one
 * consignment.
 */
package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretor.app.data.modle.BaseData;

import java.util.List;

@Dao
public interface BaseDataDao
{
    @Query("SELECT * FROM base_data WHERE consignment_id = :batch_id")
    List<BaseData> getAllDataByConsignmentId(String batch_id);

    /**
     * LIKE lets the caller pass % or _ wildcards in barcode; with no match Room returns null, and
     * with several matches it maps the first row.
     */
    @Query("SELECT * FROM base_data WHERE consignment_id = :batch_id and barcode like :barcode")
    BaseData findBarcodeByConsignmentId(String batch_id, String barcode);

    @Query("SELECT * FROM base_data WHERE consignment_id = :consignmentId LIMIT 1")
    BaseData findById(String consignmentId);

    /**
     * REPLACE overwrites an existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BaseData title);

    /**
     * Room returns one new row id per inserted element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<BaseData> baseDataList);

    /**
     * Keeps the rows of the listed consignments and deletes the rest; an empty list deletes all.
     */
    @Query("DELETE FROM base_data WHERE consignment_id NOT IN (:object_ids)")
    void deleteBaseData(List<String> object_ids);

    @Query("DELETE FROM base_data WHERE consignment_id = :batch_id")
    void deleteBaseDataByConsignmentID(String batch_id);

    @Query("SELECT DISTINCT camp FROM base_data WHERE consignment_id = :batch_id")
    List<String> getUniqueCampByConsigmentId(String batch_id);

    @Query("SELECT DISTINCT mark FROM base_data WHERE consignment_id = :batch_id")
    List<String> getUniqueMarkByConsigmentId(String batch_id);

    /**
     * Unlike the other distinct queries, this one is capped at ten species.
     */
    @Query("SELECT DISTINCT species FROM base_data WHERE consignment_id = :batch_id LIMIT 10")
    List<String> getUniqueSpeciesByConsigmentId(String batch_id);

    @Query("SELECT DISTINCT grade FROM base_data WHERE consignment_id = :batch_id")
    List<String> getUniqueGradeByConsignmentId(String batch_id);

    /**
     * cut_length values come back as Float, one per distinct value.
     */
    @Query("SELECT DISTINCT cut_length FROM base_data WHERE consignment_id = :batch_id")
    List<Float> getUniqueLengthByConsignmentId(String batch_id);
}
