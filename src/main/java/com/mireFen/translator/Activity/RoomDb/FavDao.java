package com.mireFen.translator.Activity.RoomDb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavDao {

    @Insert()
    void insertAll(FavEntity... favEntities);

    /**
     * Matches on favid only; the other fields are ignored. Returns rows removed, 0 if none.
     */
    @Delete
    int deletenotquery(FavEntity favEntity);

    @Query("SELECT * FROM TranslationFav")
    LiveData<List<FavEntity>> getalldatViewModel();

    /**
     * Without % or _ in the argument this is an exact match, ignoring ASCII case.
     */
    @Query("DELETE FROM TranslationFav WHERE favText_target LIKE :favtext_target")
    void deleteFromFavByTrans(String favtext_target);


    /**
     * favId is bound as text against the integer key column.
     */
    @Query("SELECT * FROM TranslationFav WHERE favid= :favId ")
    List<FavEntity> loadAllByIds(String favId);

    @Query("SELECT * FROM TranslationFav")
    List<FavEntity> getAlldata();

    @Query("DELETE FROM TranslationFav")
    void deleteAll();

    @Query("DELETE  FROM TranslationFav WHERE favid =:id")
    void delete(int id);


}
