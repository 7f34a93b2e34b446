/*
 * Callback contract that reports which list position was clicked, as an int.
 */
package com.mireFen.translator.Activity.ModelClasses;

public interface OnItemClickListener {
    void onItemClick(int position);
}
