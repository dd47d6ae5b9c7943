package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * checkType2 starts at 2, the sign-in type listed above.
 */
public class SignInModel implements Serializable {
    /**
     * 1 好友入群  2 签到  3 加好友  4 发单品 5 发多品单文章
     */
    public int checkType1;
    public int checkType2 = 2;
    public int getPuJuanNum;

    public int hasCheck;  // 1 为未签到    2为已签到  0为非今天
    public int hasCheckNum;
    public String dateStr;  //xx1-4,xx5-10
}
