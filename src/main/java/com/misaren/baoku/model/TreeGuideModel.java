/*
 * Serializable public-field holder for _key, cover, name and summary; fastjson maps _key through
 * its explicit JSONField name.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TreeGuideModel implements Serializable{

    @JSONField(name = "_key")
    public String _key;

    public String cover;

    public String name;

    public String summary;
}
