package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class IsHasGenealogyModel {
    private String familyKey;

    public String getFamilyKey() {
        return familyKey;
    }

}
