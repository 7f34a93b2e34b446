package com.mireFen.translator.classes;

/**
 * Told by Delete_History and Delete_Fav to reload its list after the table was emptied.
 */
public interface deleteListener {
    void updatedb();
}
