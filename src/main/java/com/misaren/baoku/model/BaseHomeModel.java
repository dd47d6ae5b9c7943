/*
 * Base for home-screen data models: four type codes from 0 to 3 and counts of persons, albums and
 * members.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class BaseHomeModel implements Serializable {
    public static final int TYPE_LOVE=0;
    public static final int TYPE_FAMILY=1;
    public static final int TYPE_GENEALOGY=2;
    public static final int TYPE_CULTURE=3;
    public int personNum;//人数
    public int albumNum;//相册数
    public int userNum;//成员数
}
