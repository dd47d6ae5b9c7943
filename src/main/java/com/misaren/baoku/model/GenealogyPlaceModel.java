/*
 * Holds one place as three strings, address, name and tel, each read and written only through its
 * getter and setter with no checks or conversion, so any value the server leaves out stays null.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GenealogyPlaceModel implements Serializable {
    private String address;
    private String name;
    private String tel;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
