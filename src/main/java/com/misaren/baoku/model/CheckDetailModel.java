package com.misaren.baoku.model;

import java.io.Serializable;

public class CheckDetailModel implements Serializable {

    public long checkTime;//签到时间
    /**
     * This flag and the next are held as int, not boolean.
     */
    public int isCheckAnswer;//签到答案
    public int isHasBlessing;//祝福语
    public String avatar;//头像
    public String nickName;//昵称
    public String checkKey;//签到Id
    public String userKey;//用户Id
    public int stepsNum;//步数
    public int gender;//性别

    public CheckDetailModel() {
    }
}
