/*
 * Wraps one TreePeopleModel in a public field.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.model.TreePeopleModel;

public class PersonHolder {
    public TreePeopleModel person;

    public PersonHolder(TreePeopleModel treePeopleModel) {
        person = treePeopleModel;
    }
}
