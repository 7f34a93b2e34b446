/*
 * Maps one translation-history row in the Room table TranslationHistory: an auto-numbered key plus
 * the source text and its translated target text, both nullable TEXT columns with their own
 * indices. Room fills rows through the public fields or the getter and setter pairs, and the
 * no-argument constructor lets it create an empty row first.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "TranslationHistory",             indices = {@Index(value = {"hisText_source"}),
        @Index(value = {"hisText_target"}), @Index(value = {"historyid"}, unique = true)})
public class HistoryEntity {
        // Left at 0 on a new row; with autoGenerate, Room treats 0 as unset and SQLite assigns the
        // next key on insert.
        @PrimaryKey(autoGenerate = true)
        @NonNull
        public int  historyid;


    @ColumnInfo(name = "hisText_source")
    public String Histext_source;
    @ColumnInfo(name = "hisText_target")
    public String Histext_target;

    public HistoryEntity(){

    }
    public HistoryEntity(String histext_source, String histext_target) {
        this.Histext_source = histext_source;
        this.Histext_target = histext_target;
    }



    public int  getHistoryid() {
        return historyid;
    }

    public void setHistoryid(int historyid) {
        this.historyid = historyid;
    }

    public String getHistext_source() {
        return Histext_source;
    }

    public void setHistext_source(String histext_source) {
        this.Histext_source = histext_source;
    }

    public String getHistext_target() {
        return Histext_target;
    }

    public void setHistext_target(String histext_target) {
        this.Histext_target = histext_target;
    }
}
