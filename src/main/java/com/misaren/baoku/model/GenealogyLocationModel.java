/*
 * Describes one user with an int gender and a list of Double values in checklocation.
 */
package com.misaren.baoku.model;

import java.util.ArrayList;

public class GenealogyLocationModel {
    public String userKey;
    public String userName;
    public String userAvatar;
    public int userGender;
    /**
     * Starts as an empty list rather than null, so callers can add to it at once.
     */
    public ArrayList<Double> checklocation = new ArrayList<>();

}
