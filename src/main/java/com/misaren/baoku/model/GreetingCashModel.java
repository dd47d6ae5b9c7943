/*
 * Public-field record of one cash entry: an int amount, a creation time kept as a String, check
 * type and status ints, content, target group and user keys, and user and group display data.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class GreetingCashModel implements Serializable {

    public int amount;
    public String createTime;
    public String name;
    public int checkType;
    public String content;
    public int status;
    public String targetGKey;
    public String targetUKey;
    public String userAvatar;
    public int gender;
    public String userNickName;

    public String groupName;
    public String groupAvatar;
}
