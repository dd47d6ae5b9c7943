/*
 * Shows one fragment from a list and hides all the others in a single transaction.
 */
package com.misaren.baselibrary.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class FragmentSwitcher {
    public static void showFragment(List<Fragment> fragments, FragmentManager fragmentManager, int index) {
        // If any step throws, such as a bad index, the error is printed and the hides already
        // added are still committed. commitAllowingStateLoss lets the commit go through even after
        // the host's state has been saved.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        try {
            for (int i = 0; i < fragments.size(); i++) {
                ft.hide(fragments.get(i));
            }
            ft.show(fragments.get(index));
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ft.commitAllowingStateLoss();
        }
    }
}
