/*
 * Holds a logo, a name and a key as strings; the key's accessors carry JSONField so the JSON name
 * stays _key in both directions, whatever fastjson would derive from get_key.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RelateFamilyTreeSiteModel implements Serializable {
    private String logo;
    private String name;
    private String _key;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

}
