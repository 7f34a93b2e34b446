/*
 * Callback that receives the list position of an item to delete.
 */
package com.mireFen.translator.classes;

public interface DeleteItem {
    void deleteItem(int position );
}
