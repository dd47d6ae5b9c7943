/*
 * Pairs a TreePeopleModel with a mutable selected flag, so a list can track choices without
 * altering the person model.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.model.TreePeopleModel;

public class PersonSelection {
    private TreePeopleModel person;
    /**
     * The false default is always overwritten, because the only constructor sets selected.
     */
    private boolean selected = false;

    public PersonSelection(TreePeopleModel person, boolean selected) {
        this.person = person;
        this.selected = selected;
    }

    public TreePeopleModel getPerson() {
        return person;
    }

    public void setPerson(TreePeopleModel person) {
        this.person = person;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
