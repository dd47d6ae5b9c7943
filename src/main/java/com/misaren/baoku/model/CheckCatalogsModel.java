/*
 * Groups a key and a genealogy name with the list of persons under it.
 */
package com.misaren.baoku.model;

import com.misaren.baoku.member.model.PersonsModel;

import java.io.Serializable;
import java.util.List;

public class CheckCatalogsModel implements Serializable {

    private String key;
    private String genealogyName;//族谱名称
    /**
     * Stays null until set, whether by the setter or by a parser.
     */
    private List<PersonsModel> persons;//人员列表

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getGenealogyName() {
        return genealogyName;
    }

    public void setGenealogyName(String genealogyName) {
        this.genealogyName = genealogyName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model.
     */
    public List<PersonsModel> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsModel> persons) {
        this.persons = persons;
    }
}
