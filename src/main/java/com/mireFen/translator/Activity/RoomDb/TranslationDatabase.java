/*
 * Room database over the history, favourites and chat tables, kept as one lazily built instance in
 * a static field. getInstance opens the database file named Translation on first use and returns
 * that same object until cleanUp forgets it. The DAO accessors and the three overridden framework
 * hooks are implemented by TranslationDatabase_Impl, which Room instantiates for this class.
 */
package com.mireFen.translator.Activity.RoomDb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@Database(entities = {HistoryEntity.class, FavEntity.class, SpeakChatEntity.class}, version =  1, exportSchema = false)
public abstract class TranslationDatabase extends RoomDatabase {
    private static TranslationDatabase dbTranslateText;

    public static TranslationDatabase getInstance(Context context) {
        if (null == dbTranslateText) {
            dbTranslateText = buildDatabaseInstance(context);
        }
        return dbTranslateText;
    }

    private static TranslationDatabase buildDatabaseInstance(Context context) {
        // With no migration defined, a version change drops and recreates every table, so stored
        // rows are lost; queries may also run on the main thread.
        return Room.databaseBuilder(context, TranslationDatabase.class, "Translation")
                .fallbackToDestructiveMigration()// used to clear the database when doing new migration
                .allowMainThreadQueries()
                .build();
    }

    public abstract FavHistoryDao HistoryDao();
    public abstract FavDao FavDao();

    public abstract SpeakChatDao SpeakChatDao();

    // Closes this instance and forgets it; the next getInstance builds a new one.
    public void cleanUp(){
        close();
        dbTranslateText = null;
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return null;
    }

}
