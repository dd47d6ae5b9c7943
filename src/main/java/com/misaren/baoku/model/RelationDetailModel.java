/*
 * Carries five strings and one int through plain accessors; relationship and relationshipType are
 * stored apart and nothing here keeps them in step.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RelationDetailModel implements Serializable {
    private String avatar;
    private String name;
    private String relationship;
    private String relationshipType;
    private String treeName;
    /**
     * Reads 0 when absent. Its accessors are spelled getgDiff and setgDiff, and fastjson takes the
     * JSON name from them, so renaming either can change which key is read or written.
     */
    private int gDiff;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getTreeName() {
        return treeName;
    }

    public int getgDiff() {
        return gDiff;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    public void setgDiff(int gDiff) {
        this.gDiff = gDiff;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
