/*
 * Holds five strings, dis, father, name, person and resource, each set and read through a plain
 * accessor with no checks; an absent key leaves its field null.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PersonsModel implements Serializable {
    /**
     * Fields are independent: setting one never changes another, and none is validated or trimmed.
     */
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

    public void setPerson(String person) {
        this.person = person;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
