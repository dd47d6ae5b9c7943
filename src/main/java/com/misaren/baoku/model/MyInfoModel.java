/*
 * Public-field summary holding album, pujuan and star counts and a double balance.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class MyInfoModel implements Serializable {

    public int albumNum; // 个人相册张数
    public int pujuan;  //谱卷总数
    public int starNumber;//星星总数
    public double balance;// 账户总余额

    public void setPujuan(int pujuan) {
        this.pujuan = pujuan;
    }

    /**
     * Turns pujuan into text by string concatenation; for example, 12 gives "12".
     */
    public String getStrPuQuanValue() {
        return pujuan + "";
    }


}
