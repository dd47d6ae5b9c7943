/*
 * Serves both as a fastjson target and as an ORMLite row: level, name and _key are stored as
 * columns of the TreeTopGenealogyModel table, and _key is the row's id.
 */
package com.misaren.baoku.familytree.model;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;
import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
@DatabaseTable(tableName = "TreeTopGenealogyModel")
public class TreeTopGenealogyModel implements Serializable {
    @DatabaseField
    private int level;
    @DatabaseField
    private String name;
    /**
     * As the id column, _key must be unique per row, and ORMLite uses it to find a row to update
     * or delete.
     */
    @DatabaseField(id = true)
    private String _key;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * Pins the JSON property name to _key on both the getter and the setter.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
