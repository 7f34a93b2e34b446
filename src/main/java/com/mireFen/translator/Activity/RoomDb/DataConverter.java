/*
 * Lets Room keep a list of chat messages in one text column by turning the list into a JSON string
 * with Gson and back again. A null input yields null in both directions.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.room.TypeConverter;

import com.mireFen.translator.Activity.ModelClasses.ChatMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class DataConverter implements Serializable {

    @TypeConverter
    public String fromChatstring(ArrayList<ChatMessage> list) {
        if (list == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken carries the element type, so Gson rebuilds ChatMessage objects rather than
        // generic maps. An empty list becomes "[]".
        Type type = new TypeToken<ArrayList<ChatMessage>>() {
        }.getType();
        String json = gson.toJson(list, type);
        return json;
    }

    @TypeConverter
    public ArrayList<ChatMessage> toChatlist(String json) {
        if (json == null)
            return (null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ChatMessage>>() {
        }.getType();
        ArrayList<ChatMessage> chatList = gson.fromJson(json, type);
        return chatList;
    }
}
