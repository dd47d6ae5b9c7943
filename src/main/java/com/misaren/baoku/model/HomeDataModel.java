/*
 * Public-field entry for home lists. It is tagged by type with one of the four TYPE_ constants and
 * carries tree, catalog and other-organization keys and names, plus several counts.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class HomeDataModel implements Serializable {

    /**
     * These are the values 0 to 3 for type; since an int defaults to 0, an unset type reads as
     * TYPE_FAMILY.
     */
    public static final int TYPE_FAMILY = 0;
    public static final int TYPE_GENEALOGY = 1;
    public static final int TYPE_CULTURE = 2;
    public static final int TYPE_GENE = 3;


    public String ftKey;
    public String ctKey;
    public String ftName;
    public String ctName;
    public int personNum;
    public boolean mainFT;
    public int type;


    public int houYiNum;
    public int attendNum;

    public int userNum;
    public int albumNum;
    public int renDingNum;


    public String catalogKey; //区域key
    public String catalogName; //区域名称

    public String otherOrgKey;
    public String otherOrgName;


}
