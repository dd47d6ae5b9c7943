/*
 * Serializable pair of a name string and an int role, set by the only constructor or by the
 * setters.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class UserAddCheckModel implements Serializable {
    private String ckName;
    /**
     * role is a plain int with no range check here.
     */
    private int role;

    public UserAddCheckModel (String ckName, int role) {
        this.ckName = ckName;
        this.role = role;
    }

    public String getCkName () {
        return ckName;
    }

    public void setCkName (String ckName) {
        this.ckName = ckName;
    }

    public int getRole () {
        return role;
    }

    public void setRole (int role) {
        this.role = role;
    }
}
