/*
 * Holds one saved chat in the ChatMessage table: a list of ChatMessage objects stored as one TEXT
 * column, a name, a size kept as text, and an auto-numbered key. SpeakChatDao_Impl builds rows
 * with the empty constructor and setters, assigning Chatlist directly.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.mireFen.translator.Activity.ModelClasses.ChatMessage;

import java.util.ArrayList;

@Entity(tableName = "ChatMessage",            indices = {@Index(value = {"Chatlist"}),
        @Index(value = {"ChatName"}), @Index(value = {"size"}), @Index(value = {"id"} , unique = true)})
public class SpeakChatEntity {
    public SpeakChatEntity() {
    }

    // Starts as an empty list, but the three-argument constructor or setChatlist can replace it
    // with null.
    @ColumnInfo(name = "Chatlist")
    public ArrayList<ChatMessage> Chatlist =new ArrayList<>();
    @ColumnInfo(name = "ChatName")
    public String ChatName;

    // Stays 0 until inserted; SpeakChatDao_Impl binds 0 as NULL so SQLite picks the key.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;
    @ColumnInfo(name = "size")
    public String size;

    public SpeakChatEntity(ArrayList<ChatMessage> chatlist, String chatName, String size) {
        this.Chatlist = chatlist;
        this.ChatName = chatName;
        this.size = size;
    }

    public ArrayList<ChatMessage> getChatlist() {
        // Replaces a null list with a new empty one and keeps it, so callers can add to the result
        // directly.
        if (Chatlist == null) {
            Chatlist = new ArrayList<>();}
        return Chatlist;
    }

    public void setChatlist(ArrayList<ChatMessage> chatlist) {
        this.Chatlist = chatlist;
    }

    public String getChatName() {
        return ChatName;
    }

    public void setChatName(String chatName) {
        this.ChatName = chatName;
    }

    public void setSize(String size) {
        this.size = size;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;

    }


    public String getSize() {
        return size;
    }

}
