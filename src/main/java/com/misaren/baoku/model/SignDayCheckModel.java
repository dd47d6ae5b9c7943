/*
 * Public-field holder for a year, month, day, a checkDateStr string and an int sumPuJuanNum.
 */
package com.misaren.baoku.model;

/**
 * Sign day check.
 */

public class SignDayCheckModel {
    public int year;
    public int month;
    public int day;
    public String checkDateStr;
    public int sumPuJuanNum;
}
