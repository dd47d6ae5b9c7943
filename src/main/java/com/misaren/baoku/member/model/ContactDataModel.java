/*
 * Holds a contact's name, phone and firstlitter strings, all set and read through plain accessors;
 * any key absent from the JSON leaves its field null.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ContactDataModel implements Serializable {
    private String firstlitter;
    private String name;
    private String phone;

    public String getFirstlitter() {
        return firstlitter;
    }

    public void setFirstlitter(String firstlitter) {
        this.firstlitter = firstlitter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
