/*
 * Wraps one TreePeopleModel in a public mutable field.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.model.TreePeopleModel;

public class PersonWrapper {
    public TreePeopleModel person;

    public PersonWrapper(TreePeopleModel person) {
        this.person = person;
    }
}
