/*
 * Listener given the long-pressed view together with its tree person model.
 */
package com.misaren.baoku.familytree.callbacks;

import android.view.View;

import com.misaren.baoku.familytree.model.TreePeopleModel;

public interface PeopleLongClickListener {
    void onPeopleLongClick(View view, TreePeopleModel model);
}
