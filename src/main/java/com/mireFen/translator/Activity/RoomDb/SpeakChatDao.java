/*
 * Room data-access contract for the ChatMessage table: batch insert, delete by key, and reading
 * every row either as observable LiveData or as a one-off list.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SpeakChatDao {

    @Insert
    void insertAll(final SpeakChatEntity... speakChatEntities);

    @Query("DELETE  FROM ChatMessage WHERE id =:id")
    void delete(int id);

   @Query("SELECT * FROM ChatMessage")
    LiveData<List<SpeakChatEntity>> getAllChatdata();


   @Query("SELECT * FROM ChatMessage")
    List<SpeakChatEntity> fetchSingleChat();

}
