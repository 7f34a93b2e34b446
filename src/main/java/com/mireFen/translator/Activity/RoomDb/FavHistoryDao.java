/*
 * Declares the Room queries on the translation history table. It covers varargs inserts, deletes
 * by entity, key, target-text pattern or all rows, full and by-id reads, and a LiveData read.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavHistoryDao {

    @Insert()
    void insertAll(HistoryEntity... historyEntities);

    @Delete
    int deletenotquery(HistoryEntity historyEntity);

    @Query("SELECT * FROM translationhistory")
    LiveData<List<HistoryEntity>> getalldatViewModel();

    @Query("DELETE FROM translationhistory")
    void deleteAll();

    /**
     * Matches with LIKE, so % and _ in the argument act as wildcards, and ASCII letters match
     * regardless of case.
     */
    @Query("DELETE FROM TranslationHistory WHERE hisText_target LIKE :favtext_target")
    void deleteFromHisByTrans(String favtext_target);

    @Query("DELETE  FROM translationhistory WHERE historyid =:id")
    void delete(int id);

    @Query("SELECT * FROM translationhistory WHERE historyid= :hisId ")
    List<HistoryEntity> loadAllByIds(String hisId);

    @Query("SELECT * FROM translationhistory")
    List<HistoryEntity> getAlldata();

}
