/*
 * Public-field record of one application: the user's avatar, gender, nickname and key, an int
 * status and type, a reason, a role and a long time.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class OperApplyModel implements Serializable {
    public String userAvatar;
    public int userGender;
    public String userNickName;
    public String userKey;
    public int applyStatus;
    public int type;
    public String applyReason;
    public String role;
    public long time;

    public OperApplyModel() {
    }

    /**
     * Presets only type; every other field stays null or 0.
     */
    public OperApplyModel(int type) {
        this.type = type;
    }
}
