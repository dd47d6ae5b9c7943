/*
 * Listener given the clicked view together with the tree person model tied to it.
 */
package com.misaren.baoku.familytree.callbacks;

import android.view.View;

import com.misaren.baoku.familytree.model.TreePeopleModel;

public interface PeopleClickListener {
    void onPeopleClick(View view, TreePeopleModel model);
}
