package com.belretor.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belretor.app.data.modle.BaseData;

import java.util.List;

@Dao
public interface BaseDataDao
{
    /**
     * The team column holds the batch id that the method names call the consignment id.
     */
    @Query("SELECT * FROM base_data where team = :batch_id")
    List<BaseData> getAllDataByConsignmentId(String batch_id);

    /**
     * The barcode goes to LIKE, so % and _ in it act as wildcards; Room returns the first matching
     * row, or null if none match.
     */
    @Query("SELECT * FROM base_data WHERE object_id LIKE :barcode AND team = :batch_id")
    BaseData findBarcodeByConsignmentId(String batch_id, String barcode);

    @Query("SELECT * FROM base_data WHERE object_id LIKE :barcode")
    BaseData findById(String barcode);

    @Insert
    void insert(BaseData title);

    /**
     * Returns the new row ids in the order of the input list.
     */
    @Insert
    long[] insertAll(List<BaseData> baseDataList);

    /**
     * Room binds one argument per id, so an empty list deletes nothing.
     */
    @Query("DELETE FROM base_data WHERE object_id IN (:object_ids)")
    void deleteBaseData(List<String> object_ids);

    @Query("DELETE FROM base_data WHERE team = :batch_id")
    void deleteBaseDataByConsignmentID(String batch_id);

    @Query("SELECT DISTINCT camp_name FROM base_data WHERE team = :batch_id")
    List<String> getUniqueCampByConsigmentId(String batch_id);

    @Query("SELECT DISTINCT mark FROM base_data WHERE team = :batch_id")
    List<String> getUniqueMarkByConsigmentId(String batch_id);

    @Query("SELECT DISTINCT species FROM base_data WHERE team = :batch_id")
    List<String> getUniqueSpeciesByConsigmentId(String batch_id);

    @Query("SELECT DISTINCT grade FROM base_data WHERE team = :batch_id")
    List<String> getUniqueGradeByConsignmentId(String batch_id);

    @Query("SELECT DISTINCT length FROM base_data WHERE team = :batch_id")
    List<Float> getUniqueLengthByConsignmentId(String batch_id);
}
