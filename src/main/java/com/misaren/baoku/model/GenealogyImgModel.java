/*
 * Carries a list of image strings and int read and download values as public fields, plus imageNum
 * and total counts behind getters and setters.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class GenealogyImgModel implements Serializable{
    public int read;
    public int download;
    public List<String> data;

    /**
     * Both counts stay 0 until their setters are called.
     */
    private int imageNum;
    private int total;

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
