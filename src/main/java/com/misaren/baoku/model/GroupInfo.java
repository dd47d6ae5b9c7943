/*
 * Pairs a group name with its key as public Serializable fields.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    public String groupName;
    public String groupKey;
}
