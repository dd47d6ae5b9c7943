/*
 * Wraps a FamilyTreeView.ShowState reference in a public field so it can be passed as one object.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.view.FamilyTreeView.ShowState;

public class ListenerHolder {
    public ShowState listener;

    public ListenerHolder(ShowState listener) {
        this.listener = listener;
    }
}
