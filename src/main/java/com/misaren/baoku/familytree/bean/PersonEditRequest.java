/*
 * Bundles an int type and a target person with one more operand, chosen by which constructor is
 * used: a RelationType owner, a TreeContactDataModel contact, or a source person.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.control.RelationHelper.RelationType;
import com.misaren.baoku.familytree.model.TreeContactDataModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;

public class PersonEditRequest {
    public int type;
    public RelationType owner;
    public TreePeopleModel source;
    public TreePeopleModel target;
    public TreeContactDataModel contact;

    /**
     * Each constructor fills exactly one of owner, contact and source and leaves the other two
     * null, so readers must know which form was built.
     */
    public PersonEditRequest(int type, RelationType owner, TreePeopleModel target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    public PersonEditRequest(int type, TreeContactDataModel contact, TreePeopleModel target) {
        this.type = type;
        this.contact = contact;
        this.target = target;
    }

    public PersonEditRequest(int type, TreePeopleModel source, TreePeopleModel target) {
        this.type = type;
        this.source = source;
        this.target = target;
    }
}
