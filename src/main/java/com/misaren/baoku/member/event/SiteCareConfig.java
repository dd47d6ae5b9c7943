/*
 * Holds an int type, a name and a list of SiteCareSetModel. The four constructors set different
 * subsets of these fields, and TYPE_1 to TYPE_4 are the named type values.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.baoku.SiteCareSetModel;

import java.util.List;

public class SiteCareConfig {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * Default 0 matches none of the TYPE_ constants, so a config built without an explicit type
     * reports 0.
     */
    private int type = 0;
    private String name;
    private List<SiteCareSetModel> careSets;

    public SiteCareConfig() {
    }

    public SiteCareConfig(int type, String name, List<SiteCareSetModel> careSets) {
        this.type = type;
        this.name = name;
        this.careSets = careSets;
    }

    /**
     * Sets only the name, so type stays 0 and careSets stays null.
     */
    public SiteCareConfig(String name) {
        this.name = name;
    }

    public SiteCareConfig(String name, List<SiteCareSetModel> careSets) {
        // No type parameter exists here, so this reads the field itself and type keeps its default
        // 0.
        this.type = type;
        this.name = name;
        this.careSets = careSets;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SiteCareSetModel> getCareSets() {
        return careSets;
    }

    public void setCareSets(List<SiteCareSetModel> careSets) {
        this.careSets = careSets;
    }
}
