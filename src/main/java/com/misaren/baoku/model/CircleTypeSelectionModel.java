/*
 * Selection state for circle types. The three b-flags start at 1, btotal at 0, and groupKey at an
 * empty mutable list, so keys can be added without a null check.
 */
package com.misaren.baoku.model;

import java.util.ArrayList;
import java.util.List;

public class CircleTypeSelectionModel{
    public int bmine = 1;
    public int bfriends = 1;
    public int bselected = 1;
    public int btotal = 0;
    public List<String> groupKey = new ArrayList<>();
}
