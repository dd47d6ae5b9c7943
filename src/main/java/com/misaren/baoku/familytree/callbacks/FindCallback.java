/*
 * Callback that hands one tree person model back to its caller.
 */
package com.misaren.baoku.familytree.callbacks;

import com.misaren.baoku.familytree.model.TreePeopleModel;

public interface FindCallback {
    void onFindCallBack(TreePeopleModel familyUserModel);
}
