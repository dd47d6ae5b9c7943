package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PersonsModel {
    private String dis;
    private String father;
    private String name;
    private String person;
    private String resource;

    public String getDis() {
        return dis;
    }

    public String getFather() {
        return father;
    }

    public String getName() {
        return name;
    }

    public String getPerson() {
        return person;
    }

    public String getResource() {
        return resource;
    }

}
