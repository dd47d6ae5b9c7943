package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GenealogyPlaceModel {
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

}
