package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RelationDetailModel {
    private String avatar;
    private String name;
    private String relationship;
    private String relationshipType;
    private String treeName;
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

}
