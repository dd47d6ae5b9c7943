/*
 * Home data for one catalog: its key, name and two extra counts.
 */
package com.misaren.baoku.model;

public class CataLogModel extends BaseHomeModel {
    public String catalogKey;
    public String catalogName;
    public int houYiNum;//后裔
    public int renDingNum;//认定
}
