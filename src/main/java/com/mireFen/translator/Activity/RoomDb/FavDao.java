/*
 * Declares the Room queries on the TranslationFav table, which pairs a source text with a target
 * text. It covers inserts, full and by-id reads, a LiveData read, and deletes by entity, key,
 * target text or all rows.
 */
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

    @Delete
    int deletenotquery(FavEntity favEntity);

    @Query("SELECT * FROM TranslationFav")
    LiveData<List<FavEntity>> getalldatViewModel();

    /**
     * Removes the rows whose translated text is exactly this one.
     */
    @Query("DELETE FROM TranslationFav WHERE favText_target = :favtext_target")
    void deleteFromFavByTrans(String favtext_target);


    /**
     * Returns a list, which holds at most one row because favid is the primary key, and is empty
     * when nothing matches.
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
