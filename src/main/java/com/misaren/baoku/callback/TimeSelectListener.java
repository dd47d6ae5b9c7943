/*
 * Receives a chosen time as separate day and hour values.
 */
package com.misaren.baoku.callback;

public interface TimeSelectListener {
    void onTimeSelected(int day, int hour);
}
