/*
 * Callback handed a loaded family tree model, which is annotated as never null.
 */
package com.misaren.baoku.familytree.callbacks;

import android.support.annotation.NonNull;

import com.misaren.baoku.member.model.FamilyTreeModel;

public interface FamilyTreeCallback {
    void onFamilyTreeLoaded(@NonNull FamilyTreeModel familyTreeModel);
}
