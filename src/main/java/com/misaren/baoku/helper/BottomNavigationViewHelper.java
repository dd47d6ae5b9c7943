/*
 * Turns off shifting mode on a BottomNavigationView by showing every label and disabling
 * horizontal item translation, then reapplies each item's checked state.
 */
package com.misaren.baoku.helper;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

/**
 * Shows every item of the bottom navigation with its label (no shifting animation).
 */
public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
        // Assumes the first child is the menu view holding the item views; a child of any other
        // type makes this cast throw.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            // An item with no menu data is set to unchecked.
            item.setChecked(item.getItemData() != null && item.getItemData().isChecked());
        }
    }
}
