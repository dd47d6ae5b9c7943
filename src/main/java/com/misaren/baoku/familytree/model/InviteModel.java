/*
 * Invite data with public fields and no logic; because it is Serializable, Java serialization can
 * carry it as a whole.
 */
package com.misaren.baoku.familytree.model;

import java.io.Serializable;

public class InviteModel implements Serializable {
    public String avatar;
    public String nickName;
    public int allPersonNum;
    public int allBindNum;
    public String inviteCode;
    public String ftName;
    public String familyTreeKey;
    public int type;
    public String msg;
}
