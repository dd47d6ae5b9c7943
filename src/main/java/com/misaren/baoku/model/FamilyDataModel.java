/*
 * Home data for one family: its key, name and a type value.
 */
package com.misaren.baoku.model;

public class FamilyDataModel extends BaseHomeModel {
    public String ftKey;
    public String ftName;
    public int type;

}
